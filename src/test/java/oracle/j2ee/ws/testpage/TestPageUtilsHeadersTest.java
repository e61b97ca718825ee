/*
 * Checks how the checkbox and part fields of the greet form become SOAP header elements for
 * reliability, WS-Security, addressing and the owsm agent. The headers are checked both alone and
 * inside the envelopes that getMessage builds. Header elements are serialized to text so that
 * their content can be matched with regular expressions.
 */
package oracle.j2ee.ws.testpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringWriter;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPMessage;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.w3c.dom.Element;

public class TestPageUtilsHeadersTest {

  static final String WSRM = "http://www.oasis-open.org/committees/wsrm/schema/1.1/SOAP1.1";
  static final String WSSE = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";

  /**
   * Starts from the full greet form and appends the given name and value pairs, so the array must
   * have an even length.
   */
  private static MockHttpServletRequest form(String[] fields) {
    MockHttpServletRequest request = TestPageUtilsMessageTest.greetForm("GreetingPort");
    for (int i = 0; i < fields.length; i += 2) {
      request.addParameter(fields[i], fields[i + 1]);
    }
    return request;
  }

  /**
   * An identity transform serializes the element together with its namespace declarations. Any
   * leading XML declaration is absorbed by the regexes' leading wildcard.
   */
  private static String xml(Element element) throws Exception {
    StringWriter out = new StringWriter();
    TransformerFactory.newInstance().newTransformer().transform(new DOMSource(element), new StreamResult(out));
    return out.toString();
  }

  @Test
  public void reliabilityHeadersFollowTheFormsOptions() throws Exception {
    Element header = TestPageUtils.getReliabilityHeaders(form(new String[] {"header_reliability_cb", "on",
        "header_reliability_part_guaranteed-delivery", "on", "header_reliability_part_duplicate-elimination", "on",
        "header_reliability_part_reply-pattern", "Callback",
        "header_reliability_part_reply-to-url", "http://localhost:9/reply"}));
    assertEquals(WSRM, header.getNamespaceURI());
    assertEquals("Request", header.getLocalName());
    String text = xml(header);
    // With both options on, the request ends with AckRequested and DuplicateElimination. These
    // follow a MessageId whose groupId is a fresh uuid, an ExpiryTime in UTC, and a ReplyPattern
    // that nests the reply URL.
    assertTrue(text, text.matches("(?s).*<wsrm:MessageId groupId=\"uuid:[-0-9a-f]{36}\"/>"
        + "<wsrm:ExpiryTime>\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d(\\.\\d+)?Z</wsrm:ExpiryTime>"
        + "<wsrm:ReplyPattern><wsrm:Value>Callback</wsrm:Value><wsrm:ReplyTo><wsrm:BareURI>http://localhost:9/reply"
        + "</wsrm:BareURI></wsrm:ReplyTo></wsrm:ReplyPattern><wsrm:AckRequested/><wsrm:DuplicateElimination/>.*"));

    // A reply-to value that is not a URL is dropped, leaving ReplyPattern with only its Value.
    text = xml(TestPageUtils.getReliabilityHeaders(form(new String[] {"header_reliability_cb", "on",
        "header_reliability_part_reply-pattern", "Callback", "header_reliability_part_reply-to-url", "not a url"})));
    assertTrue(text, text.contains("<wsrm:ReplyPattern><wsrm:Value>Callback</wsrm:Value></wsrm:ReplyPattern></wsrm:Request>"));
    // Without the header_reliability_cb field, no header is built at all.
    assertNull(TestPageUtils.getReliabilityHeaders(form(new String[0])));
  }

  @Test
  public void securityHeadersHoldTheUserNameToken() throws Exception {
    MockHttpServletRequest request = form(new String[] {"header_security_cb", "on",
        "header_security_part_username", "scott", "header_security_part_password", "tiger"});
    Element header = TestPageUtils.getSecurityHeaders(request);
    assertEquals(WSSE, header.getNamespaceURI());
    String text = xml(header);
    assertTrue(text, text.contains("<wsse:Username>scott</wsse:Username>"));
    // The password is sent as plain text, marked by the PasswordText type.
    assertTrue(text, text.contains("#PasswordText\">tiger</wsse:Password>"));
    SOAPMessage message = MessageFactory.newInstance().createMessage();
    TestPageUtils.insertSecurityHeaders(message, request);
    // insertSecurityHeaders places the same element that getSecurityHeaders builds as the first
    // child of the message header.
    assertEquals(text, xml((Element)message.getSOAPHeader().getChildElements().next()));
    assertNull(TestPageUtils.getSecurityHeaders(form(new String[0])));
  }

  @Test
  public void getMessageAddsTheCheckedHeadersAroundTheSameBody() throws Exception {
    // The body stays the same as the one built without headers, while each checked group adds its
    // own header. Security is marked mustUnderstand=1, and the password a<b is escaped to a&lt;b.
    // Addressing puts priority and completion persist policy as bpel attributes on MessageID.
    String envelope = TestPageUtils.getMessage(null, TestPageUtilsMessageTest.WSDL, form(new String[] {
        "header_reliability_cb", "on", "header_security_cb", "on", "header_security_part_username", "scott",
        "header_security_part_password", "a<b", "header_addressing_cb", "on",
        "header_addressing_part_message-id", "m-1", "header_addressing_part_priority", "5",
        "header_addressing_part_completion-persist-policy", "on"}));
    assertTrue(envelope, envelope.contains("<env:Body>" + TestPageUtilsMessageTest.GREET_BODY + "</env:Body>"));
    assertTrue(envelope, envelope.contains("<wsrm:Request xmlns:wsrm=\"" + WSRM + "\">"));
    assertTrue(envelope, envelope.matches("(?s).*<wsse:Security [^>]*mustUnderstand=\"1\".*<wsse:Username>scott"
        + "</wsse:Username><wsse:Password [^>]*>a&lt;b</wsse:Password>.*"));
    assertTrue(envelope, envelope.matches("(?s).*<wsa:MessageID [^>]*bpel:priority=\"5\"[^>]*>m-1</wsa:MessageID>.*"));
    assertTrue(envelope, envelope.contains("bpel:completionPersistPolicy=\"on\""));

    // The overload that takes an operation model adds the same headers.
    String operation = TestPageUtils.getMessage(TestPageUtilsMessageTest.operation("greet"), form(new String[] {
        "header_reliability_cb", "on", "header_security_cb", "on", "header_security_part_username", "scott",
        "header_security_part_password", "tiger"}));
    assertTrue(operation, operation.contains("<wsrm:Request") && operation.contains("<wsse:Username>scott"));
  }

  @Test
  public void owsmNeedsAnExistingConfigurationDirectory() {
    // An existing directory, the temp directory here, lets the message be built with its usual
    // body. A missing directory makes getMessage throw TestPageException with a fixed message.
    String envelope = TestPageUtils.getMessage(null, TestPageUtilsMessageTest.WSDL, form(new String[] {
        "header_owsmAgent_cb", "on", "header_owsmAgent_part_config", System.getProperty("java.io.tmpdir")}));
    assertTrue(envelope, envelope.contains("<env:Body>" + TestPageUtilsMessageTest.GREET_BODY + "</env:Body>"));
    try {
      TestPageUtils.getMessage(null, TestPageUtilsMessageTest.WSDL, form(new String[] {
          "header_owsmAgent_cb", "on", "header_owsmAgent_part_config", "no/such/directory"}));
      fail();
    } catch (TestPageException e) {
      assertEquals("Invalid owsm configuration directory", e.getMessage());
    }
  }
}
