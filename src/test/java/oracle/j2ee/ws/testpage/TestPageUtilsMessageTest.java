/*
 * Builds request messages from a simulated greet or add form against the sample WSDL and compares
 * them with the exact expected text. The cases cover SOAP 1.1 and 1.2 ports, rpc style, REST
 * forms, failures and header collection. The header tests share greetForm and GREET_BODY, so
 * changing either affects both test classes.
 */
package oracle.j2ee.ws.testpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import oracle.webservices.mdds.MddsModelFactory;
import oracle.webservices.model.Operation;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class TestPageUtilsMessageTest {

  static final String WSDL = MddsTestpageJsGeneratorTest.WSDL;
  static final QName SERVICE = new QName("urn:example:greeting", "GreetingService");
  /**
   * Form fields nest as ora_testpage_ and the operation, then _part_ and a name for each level;
   * GREET is the prefix of the fields inside the greet request's parameters part.
   */
  static final String GREET = "ora_testpage_greet_part_parameters_part_";

  /**
   * The form that the greet editor submits.
   */
  static MockHttpServletRequest greetForm(String portName) {
    MockHttpServletRequest request = new MockHttpServletRequest();
    request.addParameter("operationName", "greet");
    request.addParameter("portName", portName);
    request.addParameter(GREET + "count", "3");
    request.addParameter(GREET + "name", "Ada & <Bob>");
    request.addParameter(GREET + "title", "Dr");
    request.addParameter(GREET + "mood", "happy");
    // An array sends its length and a comma-ended list of the indexes in use; with indexes 0,2,
    // the values of tags0 and tags2 become the two tags elements.
    request.addParameter(GREET + "tags_length", "2");
    request.addParameter(GREET + "tags_indexes", "0,2,");
    request.addParameter(GREET + "tags0", "red");
    request.addParameter(GREET + "tags2", "blue");
    request.addParameter(GREET + "address_part_street", "Main");
    // _att_ marks an attribute, and its quote character must come out as &quot;.
    request.addParameter(GREET + "address_att_country", "UK\"");
    request.addParameter(GREET + "family_cb", "on");
    request.addParameter(GREET + "family_part_name", "Eve");
    request.addParameter(GREET + "family_part_child_cb", "on");
    request.addParameter(GREET + "family_part_child_part_name", "Cain");
    return request;
  }

  /**
   * title is absent because its title_cb field is not set. Text values are escaped, so &, < and >
   * become &amp;, &lt; and &gt;.
   */
  static final String GREET_BODY = "<greet xmlns=\"urn:example:greeting\"><count>3</count>"
      + "<name>Ada &amp; &lt;Bob&gt;</name><mood>happy</mood><tags>red</tags><tags>blue</tags>"
      + "<address country=\"UK&quot;\"><street>Main</street></address>"
      + "<family><name>Eve</name></family></greet>";

  @Test
  public void buildsTheEnvelopeFromTheFormAndCollectsTheHeaders() {
    List headers = new ArrayList();
    String envelope = TestPageUtils.getMessage(SERVICE, WSDL, greetForm("GreetingPort"), headers);
    assertEquals("<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\"><env:Body>"
        + GREET_BODY + "</env:Body></env:Envelope>", envelope);
    assertEquals(1, headers.size());
    // The list receives the QName of each header the operation declares, here session, while the
    // envelope itself carries no header element.
    assertEquals(new QName("urn:example:greeting", "session"), headers.get(0));
  }

  @Test
  public void checkedOptionalPartsAndSoap12() {
    MockHttpServletRequest request = greetForm("GreetingPort12");
    request.addParameter(GREET + "title_cb", "on");
    request.addParameter(GREET + "address_part_city_cb", "on");
    String envelope = TestPageUtils.getMessage(null, WSDL, request);
    // The 1.2 port switches the envelope namespace.
    assertTrue(envelope, envelope.startsWith("<env:Envelope xmlns:env=\"http://www.w3.org/2003/05/soap-envelope\">"));
    assertTrue(envelope, envelope.contains("<name>Ada &amp; &lt;Bob&gt;</name><title>Dr</title>"));
    // A checked optional part with no value yields an empty element in its place, after street.
    assertTrue(envelope, envelope.contains("<street>Main</street><city></city>"));
  }

  @Test
  public void missingRequiredValueGivesAnEmptyElementAndAnUnreadableWsdlNothing() {
    MockHttpServletRequest request = greetForm("GreetingPort");
    request.removeParameter(GREET + "count");
    // A missing required value still produces its element, left empty. An unreadable or null WSDL
    // gives the empty string, and the GreetingHttpPort port gives null.
    assertTrue(TestPageUtils.getMessage(SERVICE, WSDL, request).contains("<greet xmlns=\"urn:example:greeting\"><count></count><name>"));
    assertEquals("", TestPageUtils.getMessage(SERVICE, "no/such.wsdl", request));
    assertEquals("", TestPageUtils.getMessage(SERVICE, null, request));
    assertNull(TestPageUtils.getMessage(SERVICE, WSDL, withPort(request, "GreetingHttpPort")));
  }

  @Test
  public void rpcStyleWrapsThePartsInTheOperationElement() {
    MockHttpServletRequest request = new MockHttpServletRequest();
    request.addParameter("operationName", "add");
    request.addParameter("portName", "GreetingPort");
    request.addParameter("ora_testpage_add_part_a", "1");
    request.addParameter("ora_testpage_add_part_b", "2");
    // rpc style wraps the parts in an element named after the operation in the target namespace,
    // and the parts themselves are unqualified.
    assertEquals("<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\"><env:Body>"
        + "<add xmlns=\"urn:example:greeting\"><a xmlns=\"\">1</a><b xmlns=\"\">2</b></add></env:Body></env:Envelope>",
        TestPageUtils.getMessage(SERVICE, WSDL, request));
  }

  @Test
  public void buildsFromTheOperationModelAnEnvelopeARestUrlOrARestPayload() throws Exception {
    Operation[] operations = {operation("greet"), operation("add")};
    MockHttpServletRequest request = greetForm("GreetingPort");
    request.addParameter("ora_testpage_add_part_a", "1");
    request.addParameter("ora_testpage_add_part_b", "2");
    // With the third argument true, the result is a REST path: /operation, then each part as a
    // URL-encoded query parameter, so & becomes %26 and < becomes %3C.
    assertEquals("/add?a=1&b=2", TestPageUtils.getMessage(operations[1], request, true, false));
    assertTrue(TestPageUtils.getMessage(operations[0], request, true, false).startsWith("/greet?count=3&name=Ada+%26+%3CBob%3E&title=null&mood=happy&"));
    assertTrue(TestPageUtils.getMessage(operations[0], request).contains("<env:Body>" + GREET_BODY + "</env:Body>"));
    // With the fourth argument true, only the payload inside the body comes back. This is the same
    // text that getPayload gives for a port of either SOAP version.
    assertEquals(GREET_BODY, TestPageUtils.getMessage(operations[0], request, false, true));
    assertEquals(GREET_BODY, TestPageUtils.getPayload(SERVICE, WSDL, request));
    assertEquals(GREET_BODY, TestPageUtils.getPayload(null, WSDL, withPort(request, "GreetingPort12")));
  }

  static Operation operation(String name) throws Exception {
    return MddsModelFactory.newInstance().createModelFromWSDL(WSDL).getService(SERVICE).getPort("GreetingPort")
        .getOperation(name, "", "");
  }

  static MockHttpServletRequest withPort(MockHttpServletRequest request, String portName) {
    request.setParameter("portName", portName);
    return request;
  }
}
