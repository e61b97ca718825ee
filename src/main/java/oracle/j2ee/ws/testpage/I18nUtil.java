/*
 * Resolves a test page text by key and locale from the class-based bundle family.
 */
package oracle.j2ee.ws.testpage;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Looks up the test page's texts in the TestPageMessageBundle family.
 */
public class I18nUtil {

  private static final String BUNDLE_NAME = "oracle.j2ee.ws.testpage.TestPageMessageBundle";

  /**
   * Returns the text of the key for the locale, falling back through the bundle chain to the
   * English base bundle, not to the machine's default locale; a key that no bundle holds raises
   * MissingResourceException.
   */
  public static String getString(String key, Locale locale) {
    // FORMAT_CLASS restricts lookup to bundle classes, so a properties file of the same name is
    // never read.
    return ResourceBundle.getBundle(BUNDLE_NAME, locale,
        ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_CLASS)).getString(key);
  }
}
