/*
 * Checks TestPageUtils's form-text codec and its JavaScript escaping: encode with a charset and a
 * flag that picks + (true) or %20 (false) for a space, decodeUnit back, including %uXXXX escapes,
 * a cut-off escape and an unknown charset, and makeMessageJsSafe on quotes, backslashes, line
 * breaks and closing tags.
 */
package oracle.j2ee.ws.testpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TestPageUtilsTextTest {

  @Test
  public void encodesAndDecodesFormText() throws Exception {
    assertEquals("a+b%26%C3%A9", TestPageUtils.encode("a b&\u00e9", "UTF-8", true));
    assertEquals("a%20b%26%C3%A9", TestPageUtils.encode("a b&\u00e9", "UTF-8", false));
    // The alias latin1 is accepted, and é becomes the single byte E9, where UTF-8 gives the two
    // bytes C3 A9.
    assertEquals("%E9", TestPageUtils.encode("\u00e9", "latin1", true));
    assertEquals("a b&\u00e9", TestPageUtils.decodeUnit("a+b%26%C3%A9", "UTF-8"));
    // decodeUnit reads both + and %20 as a space, so either form from encode decodes to the same
    // text.
    assertEquals("a b&\u00e9", TestPageUtils.decodeUnit("a%20b%26%C3%A9", "UTF-8"));
    assertEquals("\u00e9", TestPageUtils.decodeUnit("%E9", "ISO-8859-1"));
    assertNull(TestPageUtils.encode(null, "UTF-8", true));
  }

  @Test
  public void decodesUnicodeEscapesAndATruncatedEscape() {
    // %u with four hex digits decodes as one UTF-16 unit, here U+20AC, whatever charset is named.
    assertEquals("x\u20acy", TestPageUtils.decodeUnit("x%u20ACy", "UTF-8"));
    // The trailing %4 lacks its second hex digit; it is dropped and the call does not fail.
    assertEquals("ab", TestPageUtils.decodeUnit("ab%4", "UTF-8"));
    // An unknown charset name gives null, not an exception.
    assertNull(TestPageUtils.decodeUnit("a", "no-such-charset"));
  }

  @Test
  public void makesMessagesSafeInsideAJavaScriptString() {
    // Each ' and \ gains a backslash, line breaks become \n and \r, and </ becomes <\/ so the text
    // cannot end an enclosing script block; the opening <a> is left alone.
    assertEquals("it\\'s a \\\\ b\\n\\r<a><\\/a>", TestPageUtils.makeMessageJsSafe("it's a \\ b\n\r<a></a>"));
    assertEquals("", TestPageUtils.makeMessageJsSafe(""));
    assertNull(TestPageUtils.makeMessageJsSafe(null));
  }
}
