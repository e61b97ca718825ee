package oracle.webservices.mdds;

import javax.xml.namespace.QName;

/**
 * Stand-in for the hosting runtime's prototype of an element that may repeat.
 */
public class ArrayPrototype implements Prototype {

  private final Prototype prototype;

  public ArrayPrototype(Prototype prototype) {
    this.prototype = prototype;
  }

  /**
   * The prototype of one item.
   */
  public Prototype getPrototype() {
    return prototype;
  }

  public QName getQName() {
    return null;
  }
}
