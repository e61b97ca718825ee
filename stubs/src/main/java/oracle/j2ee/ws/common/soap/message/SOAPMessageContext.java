package oracle.j2ee.ws.common.soap.message;

import java.util.HashMap;
import java.util.Map;

import javax.xml.soap.SOAPMessage;

/**
 * Stand-in for the host's message context: the SOAP message that the interceptors handle and the
 * properties of its call.
 */
public class SOAPMessageContext {

  private SOAPMessage message;
  private final Map properties = new HashMap();

  public SOAPMessage getMessage() {
    return message;
  }

  public void setMessage(SOAPMessage message) {
    this.message = message;
  }

  public void setProperty(String name, Object value) {
    properties.put(name, value);
  }
}
