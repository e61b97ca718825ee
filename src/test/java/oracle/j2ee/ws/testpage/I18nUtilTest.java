/*
 * Checks lookup by locale through I18nUtil, and checks that every shipped locale bundle holds
 * exactly the base bundle's keys.
 */
package oracle.j2ee.ws.testpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.HashSet;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

import org.junit.Test;

public class I18nUtilTest {

  @Test
  public void givesTheTextOfEachLocaleAndEnglishAsFallback() {
    assertEquals("Web Service testen", I18nUtil.getString("MSG_TESTPAGE_HEADING", Locale.GERMAN));
    assertEquals("Tester un service Web", I18nUtil.getString("MSG_TESTPAGE_HEADING", Locale.FRENCH));
    assertEquals("\uc6f9 \uc11c\ube44\uc2a4 \ud14c\uc2a4\ud2b8", I18nUtil.getString("MSG_TESTPAGE_HEADING", Locale.KOREAN));
    assertEquals("Test Web Service", I18nUtil.getString("MSG_TESTPAGE_HEADING", Locale.ENGLISH));
    // No Italian bundle exists, so the chain ends at the English base, not at the machine's
    // default locale.
    assertEquals("Test Web Service", I18nUtil.getString("MSG_TESTPAGE_HEADING", Locale.ITALIAN));
    assertEquals("Probar Servicio Web", I18nUtil.getString("MSG_TESTPAGE_HEADING", new Locale("es", "ES")));
    // The chain for es_MX is es_MX, es, then base; es_ES is on no step of it, so English comes
    // back.
    assertEquals("Test Web Service", I18nUtil.getString("MSG_TESTPAGE_HEADING", new Locale("es", "MX")));
  }

  @Test(expected = MissingResourceException.class)
  public void unknownKeyIsMissing() {
    I18nUtil.getString("NO_SUCH_KEY", Locale.GERMAN);
  }

  @Test
  public void baseBundleHoldsExactlyTheKeysOfEveryLocale() {
    Set base = keys(TestPageMessageBundle.CONTENTS);
    // Must change with every key added to or removed from CONTENTS.
    assertEquals(95, base.size());
    String[] locales = {"de", "es_ES", "fr", "fr_CA", "ko", "pt_BR", "sv", "zh_CN", "zh_TW"};
    for (int i = 0; i < locales.length; i++) {
      ResourceBundle bundle = ResourceBundle.getBundle("oracle.j2ee.ws.testpage.TestPageMessageBundle_" + locales[i]);
      assertEquals(locales[i], base, new HashSet(bundle.keySet()));
      // If two distinct keys give the same text in one locale, entries may have been shifted onto
      // the wrong key.
      assertNotEquals(locales[i], bundle.getString("JS_COMPLETION_PERSIST_POLICY"), bundle.getString("JS_CONFIRM_DELETE"));
    }
  }

  private static Set keys(Object[][] contents) {
    Set keys = new HashSet();
    for (int i = 0; i < contents.length; i++) {
      keys.add(contents[i][0]);
    }
    return keys;
  }
}
