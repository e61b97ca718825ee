package oracle.webservices.mdds;

import javax.xml.namespace.QName;

/**
 * Stand-in for the hosting runtime's description of the data that a message part holds.
 */
public interface Prototype {

  /**
   * The XML schema type's name, or for a header the element's; null for an anonymous type.
   */
  QName getQName();
}
