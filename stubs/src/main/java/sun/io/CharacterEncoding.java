package sun.io;

import java.nio.charset.Charset;

/**
 * Stand-in for the JDK-internal sun.io.CharacterEncoding that later JDKs dropped; it answers
 * through java.nio.charset.Charset.
 */
public class CharacterEncoding {

  /**
   * Returns the canonical charset name for a known name or alias, or null for an unknown one.
   */
  public static String aliasName(String name) {
    // Gives the java.nio canonical name, such as UTF-8, where the JDK class gave its historical
    // names, such as UTF8.
    try {
      return Charset.forName(name).name();
    } catch (IllegalArgumentException e) {
      return null;
    }
  }
}
