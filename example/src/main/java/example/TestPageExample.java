/*
 * Runs the test page's steps from the command line. The name=value arguments fill a map that a
 * dynamic proxy serves as HttpServletRequest parameters, so TestPageUtils reads them as if a form
 * had been posted. The WSDL is parsed into a model to write the editors' script for the named port
 * of its first service. The request envelope is then built from the same WSDL and form, sent once,
 * and reused unchanged by three stress threads that share one observer. The threads are joined
 * before the observer's count is read, so the report covers every thread that finished.
 */
package example;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.j2ee.ws.testpage.MddsTestpageJsGenerator;
import oracle.j2ee.ws.testpage.TestPageUtils;
import oracle.j2ee.ws.testpage.stress.InvokerObserver;
import oracle.j2ee.ws.testpage.stress.InvokerThread;
import oracle.webservices.mdds.MddsModelFactory;
import oracle.webservices.model.Model;

/**
 * Plays the test page's part: writes the form editors' script for a port of a WSDL, builds the
 * request from the submitted form fields, sends it and runs a short stress test.
 *
 * Usage: TestPageExample wsdl script-file name=value... (the form fields, with operationName,
 * portName and endpointURL)
 */
public class TestPageExample {

  public static void main(String[] args) throws Exception {
    final Map form = new HashMap();
    for (int i = 2; i < args.length; i++) {
      // Splits at the first '=', so a value may itself hold '=': a=b=c gives key a and value b=c.
      // An argument without '=' makes indexOf return -1, and substring then throws.
      form.put(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
    }
    HttpServletRequest request = (HttpServletRequest)Proxy.newProxyInstance(
        TestPageExample.class.getClassLoader(), new Class[] {HttpServletRequest.class},
        (proxy, method, methodArgs) -> method.getName().equals("getParameter") ? form.get(methodArgs[0]) : null);

    Model model = MddsModelFactory.newInstance().createModelFromWSDL(args[0]);
    PrintWriter script = new PrintWriter(new FileWriter(args[1]));
    new MddsTestpageJsGenerator(script).generateTestJsWithLib(
        model.getServices()[0].getPort((String)form.get("portName")), Locale.getDefault());
    script.close();
    System.out.println("Script written to " + args[1]);

    String envelope = TestPageUtils.getMessage(null, args[0], request);
    System.out.println("Request:\n" + envelope);
    // A SOAP 1.2 envelope namespace in the built message selects application/soap+xml; any other
    // envelope is sent as text/xml.
    String contentType = envelope.contains("http://www.w3.org/2003/05/soap-envelope") ? "application/soap+xml"
        : "text/xml";
    String endpointURL = (String)form.get("endpointURL");
    System.out.println("Response:\n" + TestPageUtils.sendMessage(envelope, endpointURL, contentType, ""));

    InvokerThread.resetThreadIds();
    InvokerObserver observer = new InvokerObserver();
    PrintWriter out = new PrintWriter(System.out);
    observer.setOutputStream(out);
    Thread[] threads = new Thread[3];
    for (int i = 0; i < threads.length; i++) {
      InvokerThread invoker = new InvokerThread(endpointURL, contentType, (String)form.get("operationName"),
          envelope, true);
      invoker.setLoopCount(2);
      invoker.setDelay(100);
      invoker.setObserver(observer);
      threads[i] = new Thread(invoker);
      threads[i].start();
    }
    for (int i = 0; i < threads.length; i++) {
      threads[i].join();
    }
    out.println();
    out.println("Stress test: " + observer.getCompletedThreadCount() + " of " + threads.length
        + " threads completed");
    out.flush();
  }
}
