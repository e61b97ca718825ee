/*
 * Declared here as an interface, while the parser's own XMLElement is a class.
 */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

import org.w3c.dom.Element;

/**
 * Stand-in for the host XML parser's element, which prints its own markup. The SAAJ stand-in
 * (oracle.j2ee.ws.saaj.soap.MessageFactoryImpl) hands out the SOAP body's element children as
 * XMLElements.
 */
public interface XMLElement extends Element {

  void print(Writer out) throws IOException;

  /**
   * Prints the markup in UTF-8.
   */
  void print(OutputStream out) throws IOException;
}
