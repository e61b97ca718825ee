package oracle.webservices.mdds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import oracle.j2ee.ws.mdds.AnyPrototype;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Part of the model factory stand-in: builds prototypes from the DOM of a WSDL's XML schemas.
 * Each type declaration gets one prototype, built once and shared, so that a type that contains
 * itself refers back to its own prototype.
 */
class SchemaPrototypes {

  private final Map elements = new HashMap();
  private final Map types = new HashMap();
  private final Map prototypes = new IdentityHashMap();

  void addSchema(Element schema) {
    String targetNamespace = schema.getAttribute("targetNamespace");
    List children = children(schema);
    for (int i = 0; i < children.size(); i++) {
      Element child = (Element)children.get(i);
      QName name = new QName(targetNamespace, child.getAttribute("name"));
      if ("element".equals(child.getLocalName())) {
        elements.put(name, child);
      } else if (child.getLocalName().endsWith("Type")) {
        types.put(name, child);
      }
    }
  }

  Element getElement(QName name) {
    Element element = (Element)elements.get(name);
    if (element == null) {
      throw new IllegalArgumentException("Unknown schema element " + name);
    }
    return element;
  }

  Prototype createTypePrototype(QName name) {
    if (AtomicPrototype.XSD_NAMESPACE.equals(name.getNamespaceURI())) {
      return new AtomicPrototype(name.getLocalPart());
    }
    Element type = (Element)types.get(name);
    if (type == null) {
      throw new IllegalArgumentException("Unknown schema type " + name);
    }
    return createDeclaredTypePrototype(type, name);
  }

  Prototype createElementPrototype(Element element) {
    if (element.hasAttribute("ref")) {
      return createElementPrototype(getElement(resolve(element, element.getAttribute("ref"))));
    }
    if (element.hasAttribute("type")) {
      return createTypePrototype(resolve(element, element.getAttribute("type")));
    }
    List children = children(element);
    for (int i = 0; i < children.size(); i++) {
      Element child = (Element)children.get(i);
      if (child.getLocalName().endsWith("Type")) {
        return createDeclaredTypePrototype(child, null);
      }
    }
    return new AtomicPrototype("anyType");
  }

  private Prototype createDeclaredTypePrototype(Element type, QName name) {
    Prototype prototype = (Prototype)prototypes.get(type);
    if (prototype == null) {
      if ("simpleType".equals(type.getLocalName())) {
        prototype = createSimplePrototype(type);
        prototypes.put(type, prototype);
      } else {
        ComplexPrototype complexPrototype = new ComplexPrototype(name);
        prototypes.put(type, complexPrototype);
        addContent(complexPrototype, type);
        prototype = complexPrototype;
      }
    }
    return prototype;
  }

  /**
   * A simple type is its built-in base; with enumerations it lists their values.
   */
  private Prototype createSimplePrototype(Element simpleType) {
    String baseType = "string";
    List values = new ArrayList();
    List children = children(simpleType);
    for (int i = 0; i < children.size(); i++) {
      Element restriction = (Element)children.get(i);
      if ("restriction".equals(restriction.getLocalName())) {
        if (restriction.hasAttribute("base")) {
          QName base = resolve(restriction, restriction.getAttribute("base"));
          baseType = ((AtomicPrototype)createTypePrototype(base)).getType();
        }
        List facets = children(restriction);
        for (int j = 0; j < facets.size(); j++) {
          Element facet = (Element)facets.get(j);
          if ("enumeration".equals(facet.getLocalName())) {
            values.add(facet.getAttribute("value"));
          } else if ("simpleType".equals(facet.getLocalName())) {
            baseType = ((AtomicPrototype)createSimplePrototype(facet)).getType();
          }
        }
      }
    }
    return values.isEmpty() ? new AtomicPrototype(baseType) : new EnumerationPrototype(baseType, values);
  }

  /**
   * Adds the elements and attributes declared under a complex type, its groups and its base.
   */
  private void addContent(ComplexPrototype prototype, Element declaration) {
    List children = children(declaration);
    for (int i = 0; i < children.size(); i++) {
      Element child = (Element)children.get(i);
      String kind = child.getLocalName();
      if ("element".equals(kind)) {
        addElementPart(prototype, child);
      } else if ("any".equals(kind)) {
        prototype.addPart("any", new QName("", "any"), new AnyPrototype(), !"0".equals(child.getAttribute("minOccurs")),
            false);
      } else if ("attribute".equals(kind)) {
        Prototype type = new AtomicPrototype("string");
        if (child.hasAttribute("type")) {
          type = createTypePrototype(resolve(child, child.getAttribute("type")));
        } else if (!children(child).isEmpty()) {
          type = createSimplePrototype((Element)children(child).get(0));
        }
        prototype.addAtt(child.getAttribute("name"), type, "required".equals(child.getAttribute("use")));
      } else if ("extension".equals(kind)) {
        QName base = resolve(child, child.getAttribute("base"));
        if (!AtomicPrototype.XSD_NAMESPACE.equals(base.getNamespaceURI())) {
          addContent(prototype, (Element)types.get(base));
        }
        addContent(prototype, child);
      } else if ("sequence".equals(kind) || "all".equals(kind) || "choice".equals(kind)
          || "complexContent".equals(kind)) {
        addContent(prototype, child);
      }
    }
  }

  private void addElementPart(ComplexPrototype prototype, Element element) {
    Element schema = schemaOf(element);
    Element declaration = element;
    QName elementName;
    if (element.hasAttribute("ref")) {
      elementName = resolve(element, element.getAttribute("ref"));
      declaration = getElement(elementName);
    } else {
      String form = element.hasAttribute("form") ? element.getAttribute("form")
          : schema.getAttribute("elementFormDefault");
      String namespace = "qualified".equals(form) ? schema.getAttribute("targetNamespace") : "";
      elementName = new QName(namespace, element.getAttribute("name"));
    }
    Prototype partPrototype = createElementPrototype(declaration);
    String maxOccurs = element.getAttribute("maxOccurs");
    if ("unbounded".equals(maxOccurs) || (maxOccurs.length() > 0 && Integer.parseInt(maxOccurs) > 1)) {
      partPrototype = new ArrayPrototype(partPrototype);
    }
    prototype.addPart(elementName.getLocalPart(), elementName, partPrototype,
        !"0".equals(element.getAttribute("minOccurs")), "true".equals(declaration.getAttribute("nillable")));
  }

  /**
   * Resolves a prefixed name against the namespaces in scope at the element.
   */
  static QName resolve(Element element, String prefixedName) {
    int colon = prefixedName.indexOf(':');
    String prefix = colon < 0 ? null : prefixedName.substring(0, colon);
    String namespace = element.lookupNamespaceURI(prefix);
    return new QName(namespace == null ? "" : namespace, prefixedName.substring(colon + 1));
  }

  private static Element schemaOf(Element element) {
    Node node = element;
    while (!"schema".equals(node.getLocalName())) {
      node = node.getParentNode();
    }
    return (Element)node;
  }

  private static List children(Element element) {
    List children = new ArrayList();
    for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
      if (node instanceof Element) {
        children.add(node);
      }
    }
    return children;
  }
}
