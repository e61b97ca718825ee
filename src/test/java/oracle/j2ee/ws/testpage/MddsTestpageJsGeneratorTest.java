package oracle.j2ee.ws.testpage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;

import oracle.webservices.mdds.MddsModelFactory;
import oracle.webservices.model.Port;

import org.junit.Test;

public class MddsTestpageJsGeneratorTest {

  static final String WSDL = "example/greeting.wsdl";

  private static String generate(String portName, Locale locale) throws Exception {
    Port port = MddsModelFactory.newInstance().createModelFromWSDL(WSDL).getServices()[0].getPort(portName);
    StringWriter out = new StringWriter();
    new MddsTestpageJsGenerator(new PrintWriter(out)).generateTestJsWithLib(port, locale);
    return out.toString();
  }

  @Test
  public void writesTheLibraryAndAnEditorPerOperation() throws Exception {
    String js = generate("GreetingPort", Locale.FRENCH);
    assertTrue(js.contains("tpJSBundle[\"JS_RELIABILITY_LABEL\"]=\"Messagerie fiable\";"));
    assertTrue(js.contains("tpJSBundle[\"ERROR_TESTPAGE_INVALID_FORM_VALUES\"]=\"Les valeurs de panneau"));
    assertTrue(js.contains("Les valeurs de panneau ne sont pas toutes valides.</font>"));
    assertTrue(js.contains("new ComplexPrototype(" + MddsTestpageJsGenerator.i18nLookup("JS_SECURITY_LABEL") + ")"));
    assertTrue(js.contains("function writeOutArrayElement(id)"));
    assertTrue(js.contains("function syncFormRadioField(field, value)"));
    String editors = js.substring(js.indexOf("function get_operation0"));
    String[] expected = {
      "var var2 = new ComplexPrototype( \"parameters\" );",
      "var1.setPart(0, \"parameters\", var2, true, false );",
      "var var3 = new AtomicPrototype( \"count\" , \"xsd:int\");",
      "var2.setPart(2, \"title\", var5, false, false );",
      "moodvalues[1] = \"sad\"",
      "var mood = new EnumerationPrototype( \"mood\" , \"string\" , moodvalues);",
      "var var6 = new ArrayPrototype( \"tags\" );",
      "var var7 = new AtomicPrototype( \"tags_array\" , \"xsd:string\");",
      "var8.setPart(1, \"city\", var10, true, true );",
      "var8.setAtt(0, \"country\", var11, true );",
      "var var14 = new WrappedPrototype( \"child\", var12 );",
      "return var1.makeEditor(\"ora_testpage_greet\");",
      "function get_operation1(wsm_interceptors) {",
      "new AtomicPrototype( \"a\" , \"xsd:int\");",
      "return var15.makeEditor(\"ora_testpage_add\");",
      "case \"add\" : \n      return get_operation1(wsm_interceptors);"};
    for (int i = 0; i < expected.length; i++) {
      assertTrue(expected[i], editors.contains(expected[i]));
    }
  }

  @Test
  public void anOperationWithoutPrototypeGetsAnEmptyEditorAndEnglishIsTheFallback() throws Exception {
    String js = generate("GreetingHttpPort", Locale.ITALIAN);
    assertTrue(js.contains("tpJSBundle[\"JS_RELIABILITY_LABEL\"]=\"Reliable Messaging\";"));
    String editors = js.substring(js.indexOf("function get_operation0"));
    assertTrue(editors.contains("return var1.makeEditor(\"ora_testpage_greet\");"));
    assertFalse(editors.contains("setPart"));
  }
}
