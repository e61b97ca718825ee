package oracle.j2ee.ws.common.util;

import javax.xml.soap.Name;

/**
 * Stand-in for the host's adapter that gives a namespace, local part and prefix as a SAAJ Name.
 */
public class QNameAdapter implements Name {

  private final String uri;
  private final String localName;
  private final String prefix;

  public QNameAdapter(String uri, String localName, String prefix) {
    this.uri = uri;
    this.localName = localName;
    this.prefix = prefix;
  }

  public String getLocalName() {
    return localName;
  }

  public String getQualifiedName() {
    return prefix == null || prefix.length() == 0 ? localName : prefix + ":" + localName;
  }

  public String getPrefix() {
    return prefix;
  }

  public String getURI() {
    return uri;
  }
}
