/*
 * Starts a local echo endpoint, runs three InvokerThreads that each post ENVELOPE twice and report
 * to one shared InvokerObserver writing into a string, then checks that the observer counted three
 * finished threads and wrote one handleResult script tag per call.
 */
package oracle.j2ee.ws.testpage.stress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import echo.EchoEndpoint;
import oracle.j2ee.ws.testpage.TestPageUtilsSendTest;

public class InvokerThreadTest {

  @Test
  public void threadsReportEachCallAndTheirEnd() throws Exception {
    // Port 0 lets the system pick a free port, and null credentials mean the endpoint asks for no
    // authentication.
    HttpServer server = EchoEndpoint.start(0, null, null);
    try {
      StringWriter out = new StringWriter();
      InvokerObserver observer = new InvokerObserver();
      observer.setOutputStream(new PrintWriter(out));
      // The thread ids come from a static counter; resetting it keeps them below 3, as the tag
      // check requires, even after other tests have made InvokerThreads.
      InvokerThread.resetThreadIds();
      Thread[] threads = new Thread[3];
      for (int i = 0; i < threads.length; i++) {
        InvokerThread invoker = new InvokerThread(TestPageUtilsSendTest.url(server, "http"), "text/xml", "greet",
            TestPageUtilsSendTest.ENVELOPE, true);
        // Three threads times two loops gives the 6 tags counted below.
        invoker.setLoopCount(2);
        invoker.setDelay(10);
        invoker.setObserver(observer);
        threads[i] = new Thread(invoker);
        threads[i].start();
      }
      for (int i = 0; i < threads.length; i++) {
        threads[i].join();
      }
      assertEquals(3, observer.getCompletedThreadCount());
      // Group 1 is the thread id and group 2 the loop index, which is followed by a space inside
      // its quotes; the id must be below 3 and the index below 2.
      Matcher tag = Pattern.compile("<script type=\"text/javascript\">handleResult\\( '(\\d)' , '(\\d) ', \\d+ , false \\);"
          + "</script>").matcher(out.toString());
      int tags = 0;
      while (tag.find()) {
        assertTrue(Integer.parseInt(tag.group(1)) < 3 && Integer.parseInt(tag.group(2)) < 2);
        tags++;
      }
      assertEquals(6, tags);
    } finally {
      // Stopping in finally frees the port even when an assertion fails.
      server.stop(0);
    }
  }
}
