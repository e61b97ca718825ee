package oracle.j2ee.ws.mdds;

import java.io.IOException;
import java.io.Writer;

/**
 * Stand-in for the hosting runtime's envelope builder that writes a SOAP envelope as XML text to
 * a Writer; it escapes text and attribute values.
 */
public class WriterEnvelopeBuilder {

  private final Writer writer;

  public WriterEnvelopeBuilder(Writer writer) {
    this.writer = writer;
  }

  public void startElement(String name) throws IOException {
    writer.write("<" + name);
  }

  public void attribute(String name, String value) throws IOException {
    writer.write(" " + name + "=\"" + escape(value) + "\"");
  }

  public void endStartElement() throws IOException {
    writer.write(">");
  }

  public void text(String value) throws IOException {
    writer.write(escape(value));
  }

  /**
   * Writes markup as it is.
   */
  public void markup(String value) throws IOException {
    writer.write(value);
  }

  public void endElement(String name) throws IOException {
    writer.write("</" + name + ">");
  }

  private static String escape(String value) {
    return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }
}
