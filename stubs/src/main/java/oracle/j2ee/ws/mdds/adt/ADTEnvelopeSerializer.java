package oracle.j2ee.ws.mdds.adt;

import java.io.IOException;

import javax.xml.namespace.QName;

import oracle.j2ee.ws.mdds.AnyPrototype;
import oracle.j2ee.ws.mdds.WriterEnvelopeBuilder;
import oracle.webservices.mdds.ArrayPrototype;
import oracle.webservices.mdds.ComplexPrototype;
import oracle.webservices.mdds.MessagePrototype;
import oracle.webservices.mdds.Prototype;
import oracle.webservices.mdds.adt.ArrayNode;
import oracle.webservices.mdds.adt.ComplexNode;
import oracle.webservices.mdds.adt.MessageNode;

/**
 * Stand-in for the hosting runtime's serializer of a message's data tree into a SOAP envelope.
 * The body holds the parts that the node has, in the prototype's order: in document style each
 * part's element, in rpc style the parts inside the operation's element. Each element that
 * changes namespace declares it as the default namespace.
 */
public class ADTEnvelopeSerializer {

  private static final String SOAP11_NAMESPACE = "http://schemas.xmlsoap.org/soap/envelope/";
  private static final String SOAP12_NAMESPACE = "http://www.w3.org/2003/05/soap-envelope";

  public void serialize(MessagePrototype prototype, MessageNode node, WriterEnvelopeBuilder builder)
      throws IOException {
    builder.startElement("env:Envelope");
    builder.attribute("xmlns:env", prototype.getSoapVersion() == 2 ? SOAP12_NAMESPACE : SOAP11_NAMESPACE);
    builder.endStartElement();
    builder.startElement("env:Body");
    builder.endStartElement();
    QName rpcElementName = prototype.getRpcElementName();
    if (rpcElementName != null) {
      startElement(rpcElementName, "", builder);
      builder.endStartElement();
      writeParts(prototype, node, builder, rpcElementName.getNamespaceURI());
      builder.endElement(rpcElementName.getLocalPart());
    } else {
      writeParts(prototype, node, builder, "");
    }
    builder.endElement("env:Body");
    builder.endElement("env:Envelope");
  }

  private void writeParts(ComplexPrototype prototype, ComplexNode node, WriterEnvelopeBuilder builder,
      String namespace) throws IOException {
    for (int i = 0; i < prototype.getNumParts(); i++) {
      if (node.hasPart(prototype.getPartName(i))) {
        writeValue(prototype.getPartElementName(i), prototype.getPartPrototype(i),
            node.getPart(prototype.getPartName(i)), builder, namespace);
      }
    }
  }

  private void writeValue(QName elementName, Prototype prototype, Object value, WriterEnvelopeBuilder builder,
      String namespace) throws IOException {
    if (value instanceof ArrayNode) {
      Object[] values = ((ArrayNode)value).getValues();
      for (int i = 0; i < values.length; i++) {
        writeValue(elementName, ((ArrayPrototype)prototype).getPrototype(), values[i], builder, namespace);
      }
      return;
    }
    if (prototype instanceof AnyPrototype) {
      if (value != null) {
        builder.markup(value.toString());
      }
      return;
    }
    startElement(elementName, namespace, builder);
    if (value instanceof ComplexNode) {
      ComplexPrototype complexPrototype = (ComplexPrototype)prototype;
      ComplexNode complexNode = (ComplexNode)value;
      for (int i = 0; i < complexPrototype.getNumAtts(); i++) {
        Object att = complexNode.getAtt(complexPrototype.getAttName(i));
        if (att != null) {
          builder.attribute(complexPrototype.getAttName(i), att.toString());
        }
      }
      builder.endStartElement();
      writeParts(complexPrototype, complexNode, builder, elementName.getNamespaceURI());
    } else {
      builder.endStartElement();
      if (value != null) {
        builder.text(value.toString());
      }
    }
    builder.endElement(elementName.getLocalPart());
  }

  private void startElement(QName elementName, String namespace, WriterEnvelopeBuilder builder)
      throws IOException {
    builder.startElement(elementName.getLocalPart());
    if (!elementName.getNamespaceURI().equals(namespace)) {
      builder.attribute("xmlns", elementName.getNamespaceURI());
    }
  }
}
