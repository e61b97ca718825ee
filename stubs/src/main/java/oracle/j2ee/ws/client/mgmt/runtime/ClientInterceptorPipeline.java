package oracle.j2ee.ws.client.mgmt.runtime;

import java.io.File;

import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.HandlerInfo;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;

import oracle.j2ee.ws.common.soap.message.SOAPMessageContext;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the host's client interceptor pipeline. It reads the port-info configuration under
 * oracle.wsmgmt.config-element and runs the interceptors that runtime/@enabled names: security
 * adds a wsse:Security header with a UsernameToken (password as PasswordText); owsm stands for a
 * policy agent that this machine lacks, so it only checks that owsm/@init-home is an existing
 * directory and passes the message on unchanged.
 */
public class ClientInterceptorPipeline {

  private static final String WSSE_NAMESPACE =
    "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
  private static final String PASSWORD_TEXT =
    "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordText";

  private Element runtime;

  /**
   * Throws JAXRPCException when owsm is enabled and its init-home is not an existing directory.
   */
  public void init(HandlerInfo handlerInfo) {
    Element portInfo = (Element)handlerInfo.getHandlerConfig().get("oracle.wsmgmt.config-element");
    runtime = child(portInfo, "runtime");
    if (isEnabled("owsm")) {
      String initHome = child(runtime, "owsm").getAttribute("init-home");
      if (!new File(initHome).isDirectory()) {
        throw new JAXRPCException("owsm init-home is not a directory: " + initHome);
      }
    }
  }

  public boolean handleRequest(SOAPMessageContext context) {
    if (isEnabled("security")) {
      Element token = child(child(child(runtime, "security"), "outbound"), "username-token");
      try {
        addSecurityHeader(context.getMessage(), token.getAttribute("name"), token.getAttribute("password"));
      } catch (SOAPException e) {
        throw new JAXRPCException(e);
      }
    }
    return true;
  }

  private boolean isEnabled(String interceptor) {
    return ("," + runtime.getAttribute("enabled") + ",").contains("," + interceptor + ",");
  }

  private static void addSecurityHeader(SOAPMessage message, String userName, String password)
      throws SOAPException {
    SOAPEnvelope envelope = message.getSOAPPart().getEnvelope();
    SOAPHeader header = message.getSOAPHeader();
    if (header == null) {
      header = envelope.addHeader();
    }
    SOAPElement security = header.addChildElement("Security", "wsse", WSSE_NAMESPACE);
    security.addAttribute(envelope.createName("mustUnderstand"), "1");
    SOAPElement token = security.addChildElement("UsernameToken", "wsse");
    token.addChildElement("Username", "wsse").addTextNode(userName);
    SOAPElement passwordElement = token.addChildElement("Password", "wsse");
    passwordElement.setAttribute("Type", PASSWORD_TEXT);
    passwordElement.addTextNode(password);
  }

  private static Element child(Element parent, String localName) {
    NodeList children = parent.getElementsByTagName(localName);
    return (Element)children.item(0);
  }
}
