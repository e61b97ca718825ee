package oracle.webservices.model;

import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Stand-in for the hosting runtime's model of a WSDL service: its ports by local name.
 */
public class Service {

  private final QName qName;
  private final Map ports;

  public Service(QName qName, Map ports) {
    this.qName = qName;
    this.ports = ports;
  }

  public QName getQName() {
    return qName;
  }

  /**
   * Returns the port of the given local name, or null.
   */
  public Port getPort(String localName) {
    return (Port)ports.get(localName);
  }
}
