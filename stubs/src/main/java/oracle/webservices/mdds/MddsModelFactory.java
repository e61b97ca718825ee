package oracle.webservices.mdds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.wsdl.BindingOperation;
import javax.wsdl.Definition;
import javax.wsdl.Part;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.ExtensionRegistry;
import javax.wsdl.extensions.UnknownExtensibilityElement;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.xml.namespace.QName;

import oracle.webservices.model.Message;
import oracle.webservices.model.Model;
import oracle.webservices.model.Operation;
import oracle.webservices.model.Port;
import oracle.webservices.model.Service;

import org.w3c.dom.Element;

/**
 * Stand-in for the hosting runtime's model factory: it reads a WSDL with wsdl4j and builds the
 * model of its services, ports and operations, with a MessagePrototype for each input message of
 * a SOAP 1.1 or SOAP 1.2 binding (document or rpc style, literal use). The WSDL's extensions,
 * the SOAP binding elements and the inline schemas, are read from their DOM.
 */
public class MddsModelFactory {

  private static final String SOAP11_BINDING_NAMESPACE = "http://schemas.xmlsoap.org/wsdl/soap/";
  private static final String SOAP12_BINDING_NAMESPACE = "http://schemas.xmlsoap.org/wsdl/soap12/";

  public static MddsModelFactory newInstance() {
    return new MddsModelFactory();
  }

  /**
   * Reads the WSDL at a file path or URL; throws WSDLException on one it cannot read.
   */
  public Model createModelFromWSDL(String location) throws WSDLException {
    WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
    reader.setFeature("javax.wsdl.verbose", false);
    reader.setExtensionRegistry(new ExtensionRegistry());
    Definition definition = reader.readWSDL(location);
    SchemaPrototypes schemas = new SchemaPrototypes();
    if (definition.getTypes() != null) {
      for (Iterator it = definition.getTypes().getExtensibilityElements().iterator(); it.hasNext();) {
        schemas.addSchema(((UnknownExtensibilityElement)it.next()).getElement());
      }
    }
    List services = new ArrayList();
    for (Iterator it = definition.getAllServices().values().iterator(); it.hasNext();) {
      javax.wsdl.Service service = (javax.wsdl.Service)it.next();
      Map ports = new LinkedHashMap();
      for (Iterator portIt = service.getPorts().values().iterator(); portIt.hasNext();) {
        javax.wsdl.Port port = (javax.wsdl.Port)portIt.next();
        ports.put(port.getName(), createPort(definition, port.getBinding(), schemas));
      }
      services.add(new Service(service.getQName(), ports));
    }
    return new Model((Service[])services.toArray(new Service[services.size()]));
  }

  private Port createPort(Definition definition, javax.wsdl.Binding binding, SchemaPrototypes schemas) {
    Element soapBinding = findSoapElement(binding.getExtensibilityElements(), "binding");
    List operations = new ArrayList();
    for (Iterator it = binding.getBindingOperations().iterator(); it.hasNext();) {
      BindingOperation bindingOperation = (BindingOperation)it.next();
      javax.wsdl.Operation operation = bindingOperation.getOperation();
      MessagePrototype prototype = null;
      if (soapBinding != null && operation.getInput() != null) {
        String style = soapBinding.getAttribute("style");
        Element soapOperation = findSoapElement(bindingOperation.getExtensibilityElements(), "operation");
        if (soapOperation != null && soapOperation.getAttribute("style").length() > 0) {
          style = soapOperation.getAttribute("style");
        }
        int soapVersion = SOAP12_BINDING_NAMESPACE.equals(soapBinding.getNamespaceURI()) ? 2 : 1;
        prototype = createMessagePrototype(definition, bindingOperation, soapVersion, "rpc".equals(style), schemas);
      }
      operations.add(new Operation(operation.getName(),
          operation.getInput() == null ? null : operation.getInput().getName(),
          operation.getOutput() == null ? null : operation.getOutput().getName(),
          new Message(MessagePrototype.EXTENSION_TYPE, prototype)));
    }
    return new Port((Operation[])operations.toArray(new Operation[operations.size()]));
  }

  private MessagePrototype createMessagePrototype(Definition definition, BindingOperation bindingOperation,
      int soapVersion, boolean rpc, SchemaPrototypes schemas) {
    String operationName = bindingOperation.getName();
    List extensions = bindingOperation.getBindingInput().getExtensibilityElements();
    Element body = findSoapElement(extensions, "body");
    List partNames = null;
    if (body != null && body.getAttribute("parts").trim().length() > 0) {
      partNames = java.util.Arrays.asList(body.getAttribute("parts").trim().split("\\s+"));
    }
    javax.wsdl.Message message = bindingOperation.getOperation().getInput().getMessage();
    QName rpcElementName = rpc ? new QName(body == null ? "" : body.getAttribute("namespace"), operationName) : null;
    MessagePrototype prototype = new MessagePrototype(message.getQName(), soapVersion, rpcElementName);
    List parts = message.getOrderedParts(partNames);
    for (Iterator it = parts.iterator(); it.hasNext();) {
      Part part = (Part)it.next();
      if (part.getElementName() != null) {
        Element declaration = schemas.getElement(part.getElementName());
        prototype.addPart(part.getName(), part.getElementName(), schemas.createElementPrototype(declaration),
            true, "true".equals(declaration.getAttribute("nillable")));
      } else {
        prototype.addPart(part.getName(), new QName("", part.getName()),
            schemas.createTypePrototype(part.getTypeName()), true, false);
      }
    }
    if (!rpc && parts.size() == 1 && prototype.getPartPrototype(0) instanceof ComplexPrototype
        && prototype.getPartElementName(0).getLocalPart().equals(operationName)) {
      prototype.setWrappedParams((ComplexPrototype)prototype.getPartPrototype(0));
    }
    for (Iterator it = extensions.iterator(); it.hasNext();) {
      Element header = soapElement(it.next(), "header");
      if (header != null) {
        Part part = definition.getMessage(SchemaPrototypes.resolve(header, header.getAttribute("message")))
            .getPart(header.getAttribute("part"));
        ComplexPrototype headerPrototype = new ComplexPrototype(part.getElementName());
        headerPrototype.addPart(part.getElementName().getLocalPart(), part.getElementName(),
            schemas.createElementPrototype(schemas.getElement(part.getElementName())), true, false);
        prototype.addHeaderPrototype(headerPrototype);
      }
    }
    return prototype;
  }

  private static Element findSoapElement(List extensions, String localName) {
    for (Iterator it = extensions.iterator(); it.hasNext();) {
      Element element = soapElement(it.next(), localName);
      if (element != null) {
        return element;
      }
    }
    return null;
  }

  private static Element soapElement(Object extension, String localName) {
    Element element = ((UnknownExtensibilityElement)extension).getElement();
    String namespace = element.getNamespaceURI();
    boolean soap = SOAP11_BINDING_NAMESPACE.equals(namespace) || SOAP12_BINDING_NAMESPACE.equals(namespace);
    return soap && localName.equals(element.getLocalName()) ? element : null;
  }
}
