/*
 * Sends envelopes with TestPageUtils to local echo endpoints, one open and one that requires basic
 * credentials. The tests check the answers, the request headers, the fault and failure reports,
 * and payload extraction. The endpoints start once for the whole class on free ports and stop
 * after all tests, so each test adds its contexts under its own path.
 */
package oracle.j2ee.ws.testpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.net.ServerSocket;
import java.util.Locale;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import echo.EchoEndpoint;

public class TestPageUtilsSendTest {

  public static final String ENVELOPE = "<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\"><env:Body>"
      + TestPageUtilsMessageTest.GREET_BODY + "</env:Body></env:Envelope>";

  static HttpServer open;
  static HttpServer guarded;

  @BeforeClass
  public static void startEndpoints() throws Exception {
    // Port 0 lets the system pick a free port, which is read back later through getAddress.
    open = EchoEndpoint.start(0, null, null);
    guarded = EchoEndpoint.start(0, "scott", "tiger");
  }

  @AfterClass
  public static void stopEndpoints() {
    open.stop(0);
    guarded.stop(0);
  }

  public static String url(HttpServer server, String scheme) {
    return scheme + "://localhost:" + server.getAddress().getPort() + "/greeting";
  }

  /**
   * Binds a free port and closes it at once, so nothing is listening there when the URL is used.
   */
  static String closedPortUrl() throws Exception {
    ServerSocket socket = new ServerSocket(0);
    socket.close();
    return "http://localhost:" + socket.getLocalPort() + "/greeting";
  }

  @Test
  public void sendsTheRequestAndReturnsTheAnswer() {
    final String[] received = new String[2];
    // Records the SOAPAction and Content-Type headers, then answers the same way the echo endpoint
    // does.
    open.createContext("/recorded", exchange -> {
      received[0] = exchange.getRequestHeaders().getFirst("SOAPAction");
      received[1] = exchange.getRequestHeaders().getFirst("Content-Type");
      new EchoEndpoint(null, null).handle(exchange);
    });
    assertEquals(ENVELOPE, TestPageUtils.sendMessage(ENVELOPE, url(open, "http").replace("greeting", "recorded"),
        "text/xml", "urn:greet"));
    // The action urn:greet arrives wrapped in double quotes.
    assertEquals("\"urn:greet\"", received[0]);
    assertTrue(received[1], received[1].startsWith("text/xml"));
    String soap12 = ENVELOPE.replace("http://schemas.xmlsoap.org/soap/envelope/", "http://www.w3.org/2003/05/soap-envelope");
    assertEquals(soap12, TestPageUtils.sendMessage(soap12, url(open, "http"), "application/soap+xml", ""));
  }

  @Test
  public void aFaultSentWithStatus500IsAnAnswer() {
    final String fault = "<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\"><env:Body><env:Fault>"
        + "<faultcode>env:Server</faultcode><faultstring>no</faultstring></env:Fault></env:Body></env:Envelope>";
    open.createContext("/fault", exchange -> {
      exchange.getRequestBody().readAllBytes();
      exchange.getResponseHeaders().set("Content-Type", "text/xml");
      // The fault text is ASCII, so its character count equals the byte count that the header
      // declares.
      exchange.sendResponseHeaders(500, fault.length());
      exchange.getResponseBody().write(fault.getBytes("UTF-8"));
      exchange.close();
    });
    // Status 500 with a SOAP fault returns the fault text, not an error report.
    assertEquals(fault, TestPageUtils.sendMessage(ENVELOPE, url(open, "http").replace("greeting", "fault"), "text/xml", ""));
  }

  @Test
  public void sendsBasicCredentials() {
    String url = url(guarded, "http");
    assertEquals(ENVELOPE, TestPageUtils.sendMessage(ENVELOPE, url, "text/xml", "", "scott", "tiger"));
    // A wrong or missing password gives a text containing the 401 status rather than an exception.
    assertTrue(TestPageUtils.sendMessage(ENVELOPE, url, "text/xml", "", "scott", "lion").contains("401"));
    assertTrue(TestPageUtils.sendMessage(ENVELOPE, url, "text/xml", "").contains("401"));
  }

  @Test
  public void reportsSslAndConnectionFailures() throws Exception {
    // https against a plain HTTP server fails the handshake. The report is the localized SSL
    // prefix followed by the detail.
    String ssl = TestPageUtils.sendMessage(ENVELOPE, url(open, "https"), "text/xml", "");
    String prefix = I18nUtil.getString("ERROR_TESTPAGE_SSL", Locale.getDefault());
    assertTrue(ssl, ssl.startsWith(prefix) && ssl.length() > prefix.length());
    assertEquals("Connection refused", TestPageUtils.sendMessage(ENVELOPE, closedPortUrl(), "text/xml", ""));
  }

  @Test
  public void postsRestMessages() throws Exception {
    assertEquals(TestPageUtilsMessageTest.GREET_BODY,
        TestPageUtils.sendRestMessage(TestPageUtilsMessageTest.GREET_BODY, url(open, "http")));
    // A failed REST post returns null, whereas sendMessage returns a message.
    assertNull(TestPageUtils.sendRestMessage(TestPageUtilsMessageTest.GREET_BODY, closedPortUrl()));
  }

  @Test
  public void extractsThePayloadOfSoap11And12Messages() throws Exception {
    String[][] versions = {{"http://schemas.xmlsoap.org/soap/envelope/", "text/xml"},
        {"http://www.w3.org/2003/05/soap-envelope", "application/soap+xml"}};
    for (int i = 0; i < versions.length; i++) {
      MimeHeaders headers = new MimeHeaders();
      headers.addHeader("Content-Type", versions[i][1]);
      String envelope = "<env:Envelope xmlns:env=\"" + versions[i][0] + "\" xmlns:g=\"urn:g\"><env:Body>\n"
          + "<g:a x=\"1\"><g:b>&amp;</g:b></g:a><c/></env:Body></env:Envelope>";
      SOAPMessage message = MessageFactory.newInstance().createMessage(headers,
          new ByteArrayInputStream(envelope.getBytes("UTF-8")));
      // The payload is the first element of the body, carrying the namespace declarations it uses.
      // The leading newline and the sibling c element are left out, for both versions.
      assertEquals("<g:a x=\"1\" xmlns:g=\"urn:g\"><g:b>&amp;</g:b></g:a>", TestPageUtils.getPayload(message));
      assertEquals("<g:a x=\"1\" xmlns:g=\"urn:g\"><g:b>&amp;</g:b></g:a>", TestPageUtils.getRESTRequest(message));
    }
  }
}
