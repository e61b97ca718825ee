package oracle.webservices.mdds;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Stand-in for the hosting runtime's prototype of a complex type: its element parts and its
 * attributes. One prototype stands for each type, so a type that contains itself refers back to
 * the same prototype.
 */
public class ComplexPrototype implements Prototype {

  private final QName qName;
  private final List parts = new ArrayList();
  private final List atts = new ArrayList();

  private static class Member {
    String name;
    QName elementName;
    Prototype prototype;
    boolean required;
    boolean nillable;
  }

  public ComplexPrototype(QName qName) {
    this.qName = qName;
  }

  public QName getQName() {
    return qName;
  }

  /**
   * Adds a part, written as the element elementName.
   */
  public void addPart(String name, QName elementName, Prototype prototype, boolean required, boolean nillable) {
    Member part = new Member();
    part.name = name;
    part.elementName = elementName;
    part.prototype = prototype;
    part.required = required;
    part.nillable = nillable;
    parts.add(part);
  }

  public void addAtt(String name, Prototype prototype, boolean required) {
    Member att = new Member();
    att.name = name;
    att.prototype = prototype;
    att.required = required;
    atts.add(att);
  }

  public int getNumParts() {
    return parts.size();
  }

  public String getPartName(int i) {
    return ((Member)parts.get(i)).name;
  }

  public QName getPartElementName(int i) {
    return ((Member)parts.get(i)).elementName;
  }

  public Prototype getPartPrototype(int i) {
    return ((Member)parts.get(i)).prototype;
  }

  public boolean isPartRequired(int i) {
    return ((Member)parts.get(i)).required;
  }

  public boolean isPartNillable(int i) {
    return ((Member)parts.get(i)).nillable;
  }

  public int getNumAtts() {
    return atts.size();
  }

  public String getAttName(int i) {
    return ((Member)atts.get(i)).name;
  }

  public Prototype getAttPrototype(int i) {
    return ((Member)atts.get(i)).prototype;
  }

  public boolean isAttRequired(int i) {
    return ((Member)atts.get(i)).required;
  }
}
