package oracle.j2ee.ws.common.mgmt.util;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Stand-in for the host's XML utilities.
 */
public class XMLUtil {

  /**
   * Parses the text, namespace aware, to its document element; throws IllegalArgumentException
   * on text that is not well formed.
   */
  public static Element elementFromString(String xml) {
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
    } catch (Exception e) {
      throw new IllegalArgumentException(e.getMessage(), e);
    }
  }
}
