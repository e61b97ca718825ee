package oracle.webservices.mdds;

import javax.xml.namespace.QName;

/**
 * Stand-in for the hosting runtime's prototype of a simple value of an XML schema built-in type.
 */
public class AtomicPrototype implements Prototype {

  public static final String XSD_NAMESPACE = "http://www.w3.org/2001/XMLSchema";

  private final String type;

  public AtomicPrototype(String type) {
    this.type = type;
  }

  /**
   * The built-in type's local name, such as int or anyType.
   */
  public String getType() {
    return type;
  }

  public QName getQName() {
    return new QName(XSD_NAMESPACE, type);
  }
}
