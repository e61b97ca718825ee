package oracle.j2ee.ws.saaj.client.p2p;

import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;

/**
 * Stand-in for the host's SAAJ connection factory, registered in META-INF/services so that
 * SOAPConnectionFactory.newInstance() finds it; it creates HttpSOAPConnections.
 */
public class HttpSOAPConnectionFactory extends SOAPConnectionFactory {

  public SOAPConnection createConnection() {
    return new HttpSOAPConnection();
  }
}
