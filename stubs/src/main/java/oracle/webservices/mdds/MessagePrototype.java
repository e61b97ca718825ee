package oracle.webservices.mdds;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Stand-in for the hosting runtime's prototype of an operation's input message: its body parts,
 * its SOAP headers, its SOAP version and its style.
 */
public class MessagePrototype extends ComplexPrototype {

  /**
   * The type under which an operation's message carries its MessagePrototype.
   */
  public static final String EXTENSION_TYPE = MessagePrototype.class.getName();

  private final int soapVersion;
  private final QName rpcElementName;
  private ComplexPrototype wrappedParams;
  private final List headers = new ArrayList();

  /**
   * @param soapVersion 1 for SOAP 1.1, 2 for SOAP 1.2
   * @param rpcElementName the operation's element in rpc style, null in document style
   */
  public MessagePrototype(QName qName, int soapVersion, QName rpcElementName) {
    super(qName);
    this.soapVersion = soapVersion;
    this.rpcElementName = rpcElementName;
  }

  public int getSoapVersion() {
    return soapVersion;
  }

  public QName getRpcElementName() {
    return rpcElementName;
  }

  public boolean isDocLitWrapped() {
    return wrappedParams != null;
  }

  /**
   * The content of the wrapper element of a document-literal wrapped message, else null.
   */
  public ComplexPrototype getWrappedParams() {
    return wrappedParams;
  }

  public void setWrappedParams(ComplexPrototype wrappedParams) {
    this.wrappedParams = wrappedParams;
  }

  public void addHeaderPrototype(Prototype header) {
    headers.add(header);
  }

  public int getNumHeaders() {
    return headers.size();
  }

  public Prototype getHeaderPrototype(int i) {
    return (Prototype)headers.get(i);
  }
}
