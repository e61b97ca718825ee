/*
 * Generates the test page script from ports of sample WSDLs and searches the text for the bundle
 * entries, library functions and per-operation editor code it must contain. Each editor check cuts
 * the output at the first get_operation function, so the library part before it cannot satisfy the
 * editor assertions.
 */
package oracle.j2ee.ws.testpage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;
import java.util.regex.Pattern;

import oracle.webservices.mdds.MddsModelFactory;
import oracle.webservices.model.Port;

import org.junit.Test;

public class MddsTestpageJsGeneratorTest {

  static final String WSDL = "example/greeting.wsdl";

  private static String generate(String portName, Locale locale) throws Exception {
    return generate(WSDL, portName, locale);
  }

  /**
   * Uses the first service of the WSDL and picks the port by name; the whole script, library
   * included, is collected in memory.
   */
  private static String generate(String wsdl, String portName, Locale locale) throws Exception {
    Port port = MddsModelFactory.newInstance().createModelFromWSDL(wsdl).getServices()[0].getPort(portName);
    StringWriter out = new StringWriter();
    new MddsTestpageJsGenerator(new PrintWriter(out)).generateTestJsWithLib(port, locale);
    return out.toString();
  }

  @Test
  public void writesTheLibraryAndAnEditorPerOperation() throws Exception {
    String js = generate("GreetingPort", Locale.FRENCH);
    assertTrue(js.contains("tpJSBundle[\"JS_RELIABILITY_LABEL\"]=\"Messagerie fiable\";"));
    assertTrue(js.contains("tpJSBundle[\"ERROR_TESTPAGE_INVALID_FORM_VALUES\"]=\"Les valeurs de panneau"));
    // The same invalid-values text also appears inside HTML, ending with a closing font tag.
    assertTrue(js.contains("Les valeurs de panneau ne sont pas toutes valides.</font>"));
    // i18nLookup gives the script expression that reads a key's text, which the security block
    // passes to its prototype.
    assertTrue(js.contains("new ComplexPrototype(" + MddsTestpageJsGenerator.i18nLookup("JS_SECURITY_LABEL") + ")"));
    assertTrue(js.contains("function writeOutArrayElement(id)"));
    assertTrue(js.contains("function syncFormRadioField(field, value)"));
    String editors = js.substring(js.indexOf("function get_operation0"));
    // Variable numbers continue across operations, so the add editor's root is var16 after greet
    // used var1 to var15. A switch maps each operation name to its get_operation function.
    String[] expected = {
      "var var2 = new ComplexPrototype( \"parameters\" );",
      "var1.setPart(0, \"parameters\", var2, true, false );",
      "var var3 = new AtomicPrototype( \"count\" , \"xsd:int\");",
      "var2.setPart(2, \"title\", var5, false, false );",
      "var6values[1] = \"sad\"",
      "var var6 = new EnumerationPrototype( \"mood\" , \"string\" , var6values);",
      "var var7 = new ArrayPrototype( \"tags\" );",
      "var var8 = new AtomicPrototype( \"tags_array\" , \"xsd:string\");",
      "var9.setPart(1, \"city\", var11, true, true );",
      "var9.setAtt(0, \"country\", var12, true );",
      "var var15 = new WrappedPrototype( \"child\", var13 );",
      "return var1.makeEditor(\"ora_testpage_greet\");",
      "function get_operation1(wsm_interceptors) {",
      "new AtomicPrototype( \"a\" , \"xsd:int\");",
      "return var16.makeEditor(\"ora_testpage_add\");",
      "case \"add\" : \n      return get_operation1(wsm_interceptors);"};
    for (int i = 0; i < expected.length; i++) {
      assertTrue(expected[i], editors.contains(expected[i]));
    }
  }

  @Test
  public void editorsForHyphenatedNamesOptionalBodyPartsAndRecursiveTypes() throws Exception {
    String js = generate("src/test/resources/place.wsdl", "PlacePort", Locale.ENGLISH);
    String editors = js.substring(js.indexOf("function get_operation0"));
    assertTrue(editors.contains("new EnumerationPrototype( \"day-part\" , \"string\" , var4values);"));
    // No declared variable name may contain a character other than a word character, so a
    // hyphenated name such as day-part must not reach an identifier. The matched script is shown
    // if the check fails.
    assertFalse(editors, Pattern.compile("var [^ ]*[^\\w ]").matcher(editors).find());
    // an optional part's check box is added beside its label, not in its place
    assertFalse(js.contains("div.innerHTML ="));
    // adding to a recursive type's editor needs the indexes field that each array editor has
    String wrapped = js.substring(js.indexOf("function WrappedEditor"), js.indexOf("//writeOutArrayElement"));
    assertTrue(wrapped.contains("this.array_length = 0;"));
    assertTrue(wrapped.contains("id=\"' + contId +'_indexes\""));
  }

  @Test
  public void anOperationWithoutPrototypeGetsAnEmptyEditorAndEnglishIsTheFallback() throws Exception {
    // The operation of GreetingHttpPort gets only a root editor with no parts. Italian has no
    // bundle, so it gets the English texts.
    String js = generate("GreetingHttpPort", Locale.ITALIAN);
    assertTrue(js.contains("tpJSBundle[\"JS_RELIABILITY_LABEL\"]=\"Reliable Messaging\";"));
    String editors = js.substring(js.indexOf("function get_operation0"));
    assertTrue(editors.contains("return var1.makeEditor(\"ora_testpage_greet\");"));
    assertFalse(editors.contains("setPart"));
  }
}
