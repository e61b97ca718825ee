package oracle.j2ee.ws.mdds;

import javax.xml.namespace.QName;

import oracle.webservices.mdds.Prototype;

/**
 * Stand-in for the hosting runtime's prototype of xsd:any: markup of any element, taken as the
 * caller writes it.
 */
public class AnyPrototype implements Prototype {

  public QName getQName() {
    return null;
  }
}
