package oracle.j2ee.ws.saaj.soap;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import com.sun.xml.messaging.saaj.soap.ver1_1.Message1_1Impl;
import com.sun.xml.messaging.saaj.soap.ver1_2.Message1_2Impl;

import oracle.xml.parser.v2.XMLElement;

/**
 * Stand-in for the host's SAAJ message factory. Its messages are saaj-impl's, for SOAP 1.1 or,
 * by the application/soap+xml content type, SOAP 1.2; their SOAP body gives out its element
 * children as XMLElements that print their own markup.
 */
public class MessageFactoryImpl extends MessageFactory {

  public SOAPMessage createMessage() {
    return new Message11();
  }

  public SOAPMessage createMessage(MimeHeaders headers, InputStream in) throws IOException, SOAPException {
    String[] contentType = headers.getHeader("Content-Type");
    if (contentType != null && contentType[0].toLowerCase().startsWith("application/soap+xml")) {
      return new Message12(headers, in);
    }
    return new Message11(headers, in);
  }

  private static class Message11 extends Message1_1Impl {
    Message11() {
    }

    Message11(MimeHeaders headers, InputStream in) throws IOException, SOAPException {
      super(headers, in);
    }

    public SOAPBody getSOAPBody() throws SOAPException {
      return printingBody(super.getSOAPBody());
    }
  }

  private static class Message12 extends Message1_2Impl {
    Message12(MimeHeaders headers, InputStream in) throws IOException, SOAPException {
      super(headers, in);
    }

    public SOAPBody getSOAPBody() throws SOAPException {
      return printingBody(super.getSOAPBody());
    }
  }

  private static SOAPBody printingBody(final SOAPBody body) {
    return (SOAPBody)Proxy.newProxyInstance(SOAPBody.class.getClassLoader(), new Class[] {SOAPBody.class},
        new InvocationHandler() {
          public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            Object result = call(body, method, args);
            if (!(result instanceof Iterator) || !method.getName().equals("getChildElements")) {
              return result;
            }
            List children = new ArrayList();
            for (Iterator it = (Iterator)result; it.hasNext();) {
              Object child = it.next();
              children.add(child instanceof SOAPElement ? printingElement((SOAPElement)child) : child);
            }
            return children.iterator();
          }
        });
  }

  private static XMLElement printingElement(final SOAPElement element) {
    return (XMLElement)Proxy.newProxyInstance(XMLElement.class.getClassLoader(),
        new Class[] {XMLElement.class, SOAPElement.class}, new InvocationHandler() {
          public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (!method.getName().equals("print")) {
              return call(element, method, args);
            }
            StreamResult result = args[0] instanceof Writer ? new StreamResult((Writer)args[0])
                : new StreamResult((OutputStream)args[0]);
            try {
              Transformer transformer = TransformerFactory.newInstance().newTransformer();
              transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
              transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
              transformer.transform(new DOMSource(element), result);
            } catch (TransformerException e) {
              throw new IOException(e.getMessage(), e);
            }
            return null;
          }
        });
  }

  private static Object call(Object target, Method method, Object[] args) throws Throwable {
    try {
      return method.invoke(target, args);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }
}
