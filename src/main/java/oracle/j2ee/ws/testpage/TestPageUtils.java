/*
 * Builds, sends and reformats SOAP requests for a web-service test page, driven by HTTP form
 * parameters. getMessage and getPayload load a model from a WSDL, pick the operation named in the
 * request, and walk its input message prototype with setParams. That walk fills a data tree from
 * form fields named by a parent-prefix convention, and the tree is then serialized to text. When
 * reliability, addressing, security or owsm options are checked, the text is reparsed into a
 * SOAPMessage, headers are inserted, and an interceptor pipeline may rewrite it. sendMessage and
 * sendRestMessage deliver the text over SAAJ or a plain URLConnection, while encode, decodeUnit
 * and makeMessageJsSafe convert strings for URLs and script literals. All methods are static; the
 * only fields are constants, so no state is shared between calls.
 */
package oracle.j2ee.ws.testpage;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.security.PrivilegedActionException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.net.ssl.SSLException;
import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;
import javax.xml.rpc.handler.HandlerInfo;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.Name;
import javax.xml.soap.Node;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPHeaderElement;
import javax.xml.soap.SOAPMessage;

import oracle.j2ee.ws.client.mgmt.runtime.ClientInterceptorPipeline;
import oracle.j2ee.ws.common.mgmt.util.XMLUtil;
import oracle.j2ee.ws.common.reliability.AckRequested;
import oracle.j2ee.ws.common.reliability.DuplicateElimination;
import oracle.j2ee.ws.common.reliability.ExpiryTime;
import oracle.j2ee.ws.common.reliability.GroupId;
import oracle.j2ee.ws.common.reliability.MessageId;
import oracle.j2ee.ws.common.reliability.ReliabilityHeaders;
import oracle.j2ee.ws.common.reliability.ReplyPattern;
import oracle.j2ee.ws.common.reliability.ReplyTo;
import oracle.j2ee.ws.common.reliability.Request;
import oracle.j2ee.ws.common.soap.message.SOAPMessageContext;
import oracle.j2ee.ws.common.util.QNameAdapter;
import oracle.j2ee.ws.mdds.AnyPrototype;
import oracle.j2ee.ws.mdds.WriterEnvelopeBuilder;
import oracle.j2ee.ws.mdds.adt.ADTEnvelopeSerializer;
import oracle.j2ee.ws.saaj.client.p2p.HttpSOAPConnection;
import oracle.webservices.mdds.ArrayPrototype;
import oracle.webservices.mdds.AtomicPrototype;
import oracle.webservices.mdds.ComplexPrototype;
import oracle.webservices.mdds.MddsModelFactory;
import oracle.webservices.mdds.MessagePrototype;
import oracle.webservices.mdds.Prototype;
import oracle.webservices.mdds.adt.ArrayNode;
import oracle.webservices.mdds.adt.ComplexNode;
import oracle.webservices.mdds.adt.DataTreeFactory;
import oracle.webservices.mdds.adt.MessageNode;
import oracle.webservices.model.Model;
import oracle.webservices.model.Operation;
import oracle.webservices.model.Service;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Element;

import sun.io.CharacterEncoding;

/**
 * This class provides a set of utility methods targeted to support the webservice test page.
 */
public class TestPageUtils {

  /**
   * Added to the current time when the reliability Request header's expiry is set, so every built
   * message expires 10,000 ms (ten seconds) after the header is created.
   */
  private static final int EXPIRY_TIME_OFFSET_MS = 10000;
  /**
   * Looked up once at class load with the JVM's default locale, not the request's locale;
   * sendMessage puts it in front of the innermost SSL cause message.
   */
  private static final String SSL_ERROR_PREFIX = I18nUtil.getString("ERROR_TESTPAGE_SSL", Locale.getDefault());
  /**
   * This method returns a string representation of the message for this operation.
   */
  public static String getMessage(QName service, String wsdlLocation, HttpServletRequest request) {
    // Passes null for soapHeaders, so the message's header QNames are not collected.
    return getMessage(service, wsdlLocation, request, null);
  }

  /**
   * This method returns a string representation of the message for this operation. Return the list
   * of SOAP headers via 'soapHeaders'
   */
  public static String getMessage(QName service, String wsdlLocation, HttpServletRequest request, List soapHeaders) {
    // The operationName parameter holds up to three comma-separated tokens: operation, input name
    // and output name. For example, "echo,echoIn,echoOut" gives all three, while "echo" alone
    // leaves both names as empty strings. A missing or empty parameter makes the tokenizer throw
    // here, before the try block, so that exception propagates to the caller.
    String operationName = request.getParameter("operationName");
    StringTokenizer tokenizer = new StringTokenizer(operationName, ",");
    operationName = (String)tokenizer.nextElement();
    String inputName = "";
    String outputName = "";
    if (tokenizer.hasMoreElements()) {
      inputName = (String)tokenizer.nextElement();
      if (tokenizer.hasMoreElements()) {
        outputName = (String)tokenizer.nextElement();
      }
    }
    // Local name of the port inside the chosen service; it is passed straight to getPort.
    String portLocalName = request.getParameter("portName");
    // Each checkbox counts as set only when its parameter is exactly "on" (see isOptionChecked).
    boolean addReliabilityHeaders = isOptionChecked(request, "header_reliability_cb");
    boolean addSecurityHeaders = isOptionChecked(request, "header_security_cb");
    boolean addOwsmHeaders = isOptionChecked(request, "header_owsmAgent_cb");
    boolean addAddressingHeaders = isOptionChecked(request, "header_addressing_cb");

    
    Model model = null;
    // With no WSDL location no model can be built, and the else branch returns an empty string.
    if (wsdlLocation != null) {
      MddsModelFactory modelFactory = MddsModelFactory.newInstance();
      try {
        model = modelFactory.createModelFromWSDL(wsdlLocation);

        // Default MIME type for SOAP 1.1. It is only used if the serialized text is reparsed into
        // a SOAPMessage to add headers.
        String contentType = "text/xml";

        // Get the input message
        Service serviceModel = null;
        // When no service QName is given, the first service in the WSDL model is used.
        if (service != null) {
          serviceModel = model.getService(service);
        } else {
          serviceModel = model.getServices()[0];
        }
        // The input and output names let getOperation pick among operations that share a name;
        // they are empty strings when the form did not supply them.
        Operation operation = serviceModel.getPort(portLocalName).getOperation(operationName, inputName, outputName);
        MessagePrototype prototype =
          (MessagePrototype)operation.getInputMessage().getExtension(MessagePrototype.EXTENSION_TYPE);
        // An input message without a MessagePrototype extension yields null, which differs from
        // the "" returned for failures.
        if (prototype == null) {
          return null;
        }
        // SOAP 1.2
        if (prototype.getSoapVersion() == 2) {
          // Passed to createSOAPMessage as the Content-type MIME header when the text is reparsed.
          contentType = "application/soap+xml";
        }
        
        // collect the QNames of the message's SOAP headers
        if (soapHeaders != null) {
          // Header QNames are appended in prototype order to the caller's list, which is never
          // cleared here.
          for (int i = 0; i < prototype.getNumHeaders(); i++) {
            soapHeaders.add(prototype.getHeaderPrototype(i).getQName());
          }
        }
        
        // Serialize input message
        StringWriter sw = new StringWriter();
        // The builder writes into sw, so after aes.serialize the whole envelope is available as
        // text from sw.
        WriterEnvelopeBuilder web = new WriterEnvelopeBuilder(sw);
        ADTEnvelopeSerializer aes = new ADTEnvelopeSerializer();
        DataTreeFactory dataTreeFactory = DataTreeFactory.newInstance();
        // Root node of the data tree; setParams adds each message part to it as a named child.
        MessageNode messageNode = dataTreeFactory.createMessageNode();

        int numParts = prototype.getNumParts();
        // Iterate over the message's parts
        for (int i = 0; i < numParts; i++) {
          Prototype protPart = prototype.getPartPrototype(i);
          // Need to remember parents to break infinite recursion
          String parentName = new StringBuffer().append(MddsTestpageJsGenerator.OPERATION_PREFIX).append(operationName).append("_part_").toString();
          // Each part gets a new recursion list, so a type seen in one part does not count against
          // another. asAttribute is false because top-level parts are elements. isDocLitWrapped is
          // passed as isWrapperElement, so the children of a wrapper get fresh lists too.
          setParams(protPart, messageNode, request, prototype.getPartName(i), parentName, new ArrayList(),
              prototype.isPartRequired(i), prototype.isPartNillable(i), false, prototype.isDocLitWrapped());
        }
        // Walks the prototype and the filled node tree together and writes the envelope through
        // web into sw.
        aes.serialize(prototype, messageNode, web);
        String serializedMessage = sw.toString();
        
        // if addressing, security, or an owsm header has to be added
        if (addReliabilityHeaders || addSecurityHeaders || addOwsmHeaders || addAddressingHeaders) {
          // create SOAPMessage
          SOAPMessage message = createSOAPMessage(serializedMessage, contentType);
          // Order matters: reliability and addressing headers are placed first, so the pipeline
          // that follows sees and can process a message that already carries them.
          if (addReliabilityHeaders) {
            insertReliabilityHeaders(message, request);
          }
          if (addAddressingHeaders) {
            insertAddressingHeaders(message, request);
          }

          // The pipeline runs even when only reliability or addressing was chosen. In that case it
          // enables no interceptor and returns the message unchanged.
          try {
            message = insertHeadersUsingPipeline(message, request, operationName);
          } catch(Throwable e) {
            // Any Throwable from the pipeline, Errors included, becomes a TestPageException, which
            // the outer handler rethrows instead of turning it into "".
            throw new TestPageException("Invalid owsm configuration directory", e);
           }
          // Serialize the overall message
          serializedMessage = getSerializedMessage(message);
  
        }
        return serializedMessage;
      } catch (TestPageException tpe) {
    	  // TestPageException is thrown without a throws clause, so it is unchecked. Without this
    	  // handler it would fall into the Exception handler below and be reduced to "".
    	  throw tpe;
      } catch (Exception e) {
        // Any other failure, such as a WSDL parse error, an unknown port or a serialization error,
        // yields an empty string.
        return "";
      }
    } else {
      return "";
    }
  }
  // Insert a AddressingHeaders header to a given SOAP message
  private static void insertAddressingHeaders(SOAPMessage message, HttpServletRequest request) throws SOAPException {
	  // Repeats the caller's checkbox test, so the method does nothing unless addressing was
	  // selected.
	  if (isOptionChecked(request, "header_addressing_cb")) {
		  // SAAJ returns null when the envelope has no Header, so one is added before header
		  // elements are appended.
		  SOAPHeader soapHeader = message.getSOAPHeader();
		  if (soapHeader == null) {
		    SOAPEnvelope envelope = message.getSOAPPart().getEnvelope();
		    soapHeader = envelope.addHeader();
		  }
		  // The three form values become the MessageID text and two bpel-prefixed attributes; null
		  // parameters are passed on as they are.
		  String priority = request.getParameter("header_addressing_part_priority");
		  String messageID = request.getParameter("header_addressing_part_message-id");
		  String completionPolicy = request.getParameter("header_addressing_part_completion-persist-policy");
		  String wsaNs = "http://schemas.xmlsoap.org/ws/2004/08/addressing";
		  
	     // Creates a wsa:MessageID header element in the addressing namespace held in wsaNs.
	     SOAPHeaderElement messageIDHeader =
	                soapHeader.addHeaderElement(
	                    new QNameAdapter(wsaNs, "MessageID", "wsa"));
	        messageIDHeader.setValue(messageID);
	        String bpelNs = "http://schemas.oracle.com/bpel";
	        messageIDHeader.setAttributeNS(bpelNs, "bpel:priority", priority);
	        messageIDHeader.setAttributeNS(bpelNs, "bpel:completionPersistPolicy", completionPolicy);
	        // Declares the bpel prefix on the element itself, so the two prefixed attributes above
	        // serialize with a bound namespace.
	        messageIDHeader.addNamespaceDeclaration("bpel", bpelNs);
	        
	    }
  }

  public static String getMessage(Operation operation, HttpServletRequest request) {
    // Builds a plain SOAP request, with neither the REST GET nor the REST POST form.
    return getMessage(operation, request, false, false);
  }

  /**
   * Works from an already resolved Operation, so no WSDL or form tokens are parsed. Unlike the
   * WSDL overload, it does not read the addressing checkbox. Exceptions from the pipeline end in
   * the generic handler and give "".
   */
  public static String getMessage(Operation operation, HttpServletRequest request, boolean restGet, boolean restPost) {
    try {
        boolean addReliabilityHeaders = isOptionChecked(request, "header_reliability_cb");
        boolean addSecurityHeaders = isOptionChecked(request, "header_security_cb");
        boolean addOwsmHeaders = isOptionChecked(request, "header_owsmAgent_cb");

        String operationName = operation.getOperationName();
        String contentType = "text/xml";
        // Get the input message
        MessagePrototype prototype =
          (MessagePrototype)operation.getInputMessage().getExtension(MessagePrototype.EXTENSION_TYPE);
        if (prototype == null) {
          return null;
        }
        // SOAP 1.2
        if (prototype.getSoapVersion() == 2) {
          contentType = "application/soap+xml";
        }
        // Serialize input message
        StringWriter sw = new StringWriter();
        WriterEnvelopeBuilder web = new WriterEnvelopeBuilder(sw);
        ADTEnvelopeSerializer aes = new ADTEnvelopeSerializer();
        DataTreeFactory dataTreeFactory = DataTreeFactory.newInstance();
        MessageNode messageNode = dataTreeFactory.createMessageNode();

        int numParts = prototype.getNumParts();
        // Iterate over the message's parts
        for (int i = 0; i < numParts; i++) {
          Prototype protPart = prototype.getPartPrototype(i);
          // Need to remember parents to break infinite recursion
          String parentName = new StringBuffer().append(MddsTestpageJsGenerator.OPERATION_PREFIX).append(operationName).append("_part_").toString();
          setParams(protPart, messageNode, request, prototype.getPartName(i), parentName, new ArrayList(),
              prototype.isPartRequired(i), prototype.isPartNillable(i), false, prototype.isDocLitWrapped());
        }
        // For REST GET the result is a relative URL with a query string instead of XML, and all
        // header options are ignored. In doc/literal wrapped style the single part is a wrapper
        // node, so the query is built from the wrapper's children and the wrapped parameter
        // prototype.
        if (restGet) {
          if (prototype.isDocLitWrapped()) {
            return createRESTGetUrl(prototype.getWrappedParams(), ((ComplexNode)messageNode.getPart(prototype.getPartName(0))),
                operationName);
          } else {
            return createRESTGetUrl(prototype, messageNode, operationName);
          }
        }

        aes.serialize(prototype, messageNode, web);
        String serializedMessage = sw.toString();

        // For REST POST only the first body element of the reparsed envelope is returned, and no
        // headers are added.
        if (restPost) {
          return getRESTRequest(createSOAPMessage(serializedMessage, contentType));
        }
        // if addressing, security ,or an owsm header has to be added
        if (addReliabilityHeaders || addSecurityHeaders || addOwsmHeaders) {
          // create SOAPMessage
          SOAPMessage message = createSOAPMessage(serializedMessage, contentType);
          if (addReliabilityHeaders) {
            insertReliabilityHeaders(message, request);
          }

          // Pipeline failures here propagate to the generic handler below and give "".
          message = insertHeadersUsingPipeline(message, request, operationName);
          // Serialize the overall message
          serializedMessage = getSerializedMessage(message);
        }
        return serializedMessage;
    } catch (Exception e) {
      return "";
    }
  }

  /**
   * Create a GET URL from parameters
   */
  private static String createRESTGetUrl(ComplexPrototype prototype, ComplexNode messageNode, String operationName)
      throws UnsupportedEncodingException {
    // Example: operation "add" whose parts a and b hold the form strings "1" and "x y" gives
    // "/add?a=1&b=x+y".
    StringBuffer buffer = new StringBuffer();
    buffer.append("/");
    buffer.append(operationName);
    buffer.append("?");
    // With zero parts the result ends in "?" with nothing after it.
    int parts=prototype.getNumParts();
    for (int i=0;i<parts;i++) {
      String partName = prototype.getPartName(i);
      buffer.append(partName);
      buffer.append("=");
      // Values are percent-encoded as UTF-8, with spaces written as '+', as query strings expect.
      buffer.append(encode(String.valueOf(messageNode.getPart(partName)), "UTF-8", true));
      // "&" goes only between pairs, never after the last one.
      if (i!=(parts-1)) {buffer.append("&");}
    }
    return buffer.toString();
  }

  /**
   * Returns the payload of the body of the given SOAPMessage.
   *
   * @param message A SOAPMessage
   * @return String representation of the payload embedded in the SOAPBody.
   */
  public static String getPayload(SOAPMessage message) {
    try {
      // Returns the first element child of the Body, printed through the parser's XMLElement. Text
      // nodes are skipped, an empty Body gives null, and any exception, including a failed cast,
      // also gives null.
      Iterator children = message.getSOAPBody().getChildElements();
      Node n;
      while (children.hasNext()) {
        n = (Node)children.next();
        if (n instanceof Element) {
          StringWriter sw = new StringWriter();
          ((XMLElement)n).print(sw);
          return sw.toString();
        }
      }
    } catch (Exception e) {
    }
    return null;
  }

  /**
   * Return the payload.
   */
  public static String getPayload(QName service, String wsdlLocation, HttpServletRequest request) {
    // Parses the form the same way as getMessage but never adds headers. It returns only the body
    // payload, and null on every failure.
    String operationName = request.getParameter("operationName");
    StringTokenizer tokenizer = new StringTokenizer(operationName, ",");
    operationName = (String)tokenizer.nextElement();
    String inputName = "";
    String outputName = "";
    if (tokenizer.hasMoreElements()) {
      inputName = (String)tokenizer.nextElement();
      if (tokenizer.hasMoreElements()) {
        outputName = (String)tokenizer.nextElement();
      }
    }
    String portLocalName = request.getParameter("portName");
    Model model = null;

    if (wsdlLocation != null) {
      MddsModelFactory modelFactory = MddsModelFactory.newInstance();
      try {
        model = modelFactory.createModelFromWSDL(wsdlLocation);
        String contentType = "text/xml";

        // Get the input message
        Service serviceModel = null;
        if (service != null) {
          serviceModel = model.getService(service);
        } else {
          serviceModel = model.getServices()[0];
        }
        Operation operation = serviceModel.getPort(portLocalName).getOperation(operationName, inputName, outputName);
        MessagePrototype prototype =
          (MessagePrototype)operation.getInputMessage().getExtension(MessagePrototype.EXTENSION_TYPE);
        if (prototype == null) {
          return null;
        }
        // SOAP 1.2
        if (prototype.getSoapVersion() == 2) {
          contentType = "application/soap+xml";
        }
        // Serialize input message
        StringWriter sw = new StringWriter();
        WriterEnvelopeBuilder web = new WriterEnvelopeBuilder(sw);
        ADTEnvelopeSerializer aes = new ADTEnvelopeSerializer();
        DataTreeFactory dataTreeFactory = DataTreeFactory.newInstance();
        MessageNode messageNode = dataTreeFactory.createMessageNode();

        int numParts = prototype.getNumParts();
        // Iterate over the message's parts
        for (int i = 0; i < numParts; i++) {
          Prototype protPart = prototype.getPartPrototype(i);
          // Need to remember parents to break infinite recursion
          String parentName = new StringBuffer().append(MddsTestpageJsGenerator.OPERATION_PREFIX).append(operationName).append("_part_").toString();
          setParams(protPart, messageNode, request, prototype.getPartName(i), parentName, new ArrayList(),
              prototype.isPartRequired(i), prototype.isPartNillable(i), false, prototype.isDocLitWrapped());
        }

        aes.serialize(prototype, messageNode, web);
        String serializedMessage = sw.toString();
        // The serialized envelope is reparsed with its content type so that getPayload can pick
        // the first Body element out of it.
        MessageFactory factory = MessageFactory.newInstance();
        MimeHeaders headers = new MimeHeaders();
        headers.addHeader("Content-Type", contentType);
        SOAPMessage message =
          factory.createMessage(headers, new ByteArrayInputStream(serializedMessage.getBytes("UTF-8")));

        return getPayload(message);

      } catch (Exception e) {
        return null;
      }
    } else {
      return null;
    }
  }

  /**
   * This method returns a string representation of the reliability headers for this operation.
   */
  public static Element getReliabilityHeaders(HttpServletRequest request) {

    // Builds a throwaway SOAPMessage only to render the headers, then returns the wsrm Request
    // element. The result is null when the checkbox is off or anything fails.
    SOAPMessage message = null;
    SOAPEnvelope envelope = null;

    try {
      if (isOptionChecked(request, "header_reliability_cb")) {
        MessageFactory factory = MessageFactory.newInstance();
        message = factory.createMessage();
        envelope = message.getSOAPPart().getEnvelope();
        SOAPHeader soapHeader = message.getSOAPHeader();
        if (soapHeader == null) {
          soapHeader = envelope.addHeader();
        }
        String replyToUrl = request.getParameter("header_reliability_part_reply-to-url");
        String replyPattern = request.getParameter("header_reliability_part_reply-pattern");

        // Create ReliabilityHeaders for the outgoing asynchronous message
        ReliabilityHeaders reliabilityHeaders = new ReliabilityHeaders();

        // Create RequestHeaders
        Request reliabilityRequest = new Request();
        reliabilityHeaders.setRequest(reliabilityRequest);
        // A new MessageId over a new GroupId is constructed on every call, along with an expiry
        // ten seconds ahead.
        reliabilityRequest.setMessageId(new MessageId(new GroupId()));
        reliabilityRequest.setExpiryTime(new ExpiryTime(System.currentTimeMillis() + EXPIRY_TIME_OFFSET_MS));

        // Checked options add the no-argument AckRequested and DuplicateElimination markers to the
        // Request.
        if (isOptionChecked(request, "header_reliability_part_guaranteed-delivery")) {
          reliabilityRequest.setAckRequested(new AckRequested());
        }
        if (isOptionChecked(request, "header_reliability_part_duplicate-elimination")) {
          reliabilityRequest.setDuplicateElimination(new DuplicateElimination());
        }

        // A reply pattern is set only when the form sends one. ReplyTo is attached only for the
        // exact value "Callback" with a URL present. If validate throws, the pattern header is
        // still set, just without ReplyTo.
        if (replyPattern != null) {
          ReplyPattern replyPatternHeader = new ReplyPattern(replyPattern);
          if ((replyToUrl != null) && replyPattern.equals("Callback")) {
            ReplyTo replyTo = new ReplyTo(replyToUrl);
            try {
              replyTo.validate();
              replyPatternHeader.setReplyTo(replyTo);
            } catch (Exception e) {
            }
          }
          reliabilityRequest.setReplyPattern(replyPatternHeader);
        }
        // Now write the reliability headers out to the soap message
        reliabilityHeaders.toSOAP(envelope, soapHeader);

        // Looks the Request element up by the wsrm namespace and local name. If toSOAP wrote it
        // under any other name, the loop finds nothing and null is returned.
        Name requestName =
          envelope.createName("Request", "wsrm", "http://www.oasis-open.org/committees/wsrm/schema/1.1/SOAP1.1");
        Iterator iterator = message.getSOAPHeader().getChildElements(requestName);
        Node n;
        while (iterator.hasNext()) {
          n = (Node)iterator.next();
          if (n instanceof Element) {
            return (Element)n;
          }
        }
      }
    } catch (Exception e) {
    }
    return null;
  }

  /**
   * Insert a reliability header to a given SOAP message
   */
  private static void insertReliabilityHeaders(SOAPMessage message, HttpServletRequest request) throws SOAPException {
    // Builds the same reliability headers as getReliabilityHeaders, but writes them into the
    // caller's message; a SOAPException propagates.
    if (isOptionChecked(request, "header_reliability_cb")) {
      SOAPHeader soapHeader = message.getSOAPHeader();
      SOAPEnvelope envelope = message.getSOAPPart().getEnvelope();
      if (soapHeader == null) {
        soapHeader = envelope.addHeader();
      }
      String replyToUrl = request.getParameter("header_reliability_part_reply-to-url");
      String replyPattern = request.getParameter("header_reliability_part_reply-pattern");
      // Create ReliabilityHeaders for the outgoing asynchronous message
      ReliabilityHeaders reliabilityHeaders = new ReliabilityHeaders();
      // Create RequestHeaders
      Request reliabilityRequest = new Request();
      reliabilityHeaders.setRequest(reliabilityRequest);
      reliabilityRequest.setMessageId(new MessageId(new GroupId()));
      reliabilityRequest.setExpiryTime(new ExpiryTime(System.currentTimeMillis() + EXPIRY_TIME_OFFSET_MS));
      if (isOptionChecked(request, "header_reliability_part_guaranteed-delivery")) {
        reliabilityRequest.setAckRequested(new AckRequested());
      }
      if (isOptionChecked(request, "header_reliability_part_duplicate-elimination")) {
        reliabilityRequest.setDuplicateElimination(new DuplicateElimination());
      }
      if (replyPattern != null) {
        ReplyPattern replyPatternHeader = new ReplyPattern(replyPattern);
        if ((replyToUrl != null) && replyPattern.equals("Callback")) {
          ReplyTo replyTo = new ReplyTo(replyToUrl);
          try {
            replyTo.validate();
            replyPatternHeader.setReplyTo(replyTo);
          } catch (Exception e) {
          }
        }
        reliabilityRequest.setReplyPattern(replyPatternHeader);
      }
      // Now write the reliability headers out to the soap message
      reliabilityHeaders.toSOAP(envelope, soapHeader);
    }
  }

  /**
   * This method returns a string representation of the security headers for this operation.
   */
  public static Element getSecurityHeaders(HttpServletRequest request) {
    // Builds a UsernameToken in a throwaway message and returns the Security element. The result
    // is null when the checkbox is off or on a SOAPException.
    if (isOptionChecked(request, "header_security_cb")) {
      try {
        MessageFactory factory = MessageFactory.newInstance();
        SOAPMessage message = factory.createMessage();
        SOAPEnvelope envelope = message.getSOAPPart().getEnvelope();
        Name security =
          envelope.createName(
              "Security",
              "wsse",
              "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd");
        Name mustUnderstand = envelope.createName("mustUnderstand");
        Name userNameToken =
          envelope.createName(
              "UsernameToken",
              "wsse",
              "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd");
        Name userName =
          envelope.createName(
              "Username",
              "wsse",
              "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd");
        Name password =
          envelope.createName(
              "Password",
              "wsse",
              "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd");
        SOAPHeader soapHeader = message.getSOAPHeader();
        SOAPElement child = null;
        if (soapHeader == null) {
          soapHeader = envelope.addHeader();
        }

        // Resulting tree: Security with mustUnderstand="1", containing UsernameToken, which holds
        // Username and a Password typed as plain text, both filled from the form.
        child = soapHeader.addChildElement(security);
        // The attribute name was created from a local name only, so it carries no namespace
        // prefix.
        child.addAttribute(mustUnderstand, "1");
        child = child.addChildElement(userNameToken);
        SOAPElement userNameEl = child.addChildElement(userName);
        SOAPElement passwordEl = child.addChildElement(password);
        userNameEl.addTextNode(request.getParameter("header_security_part_username"));
        passwordEl.setAttribute(
            "Type",
            "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordText");
        passwordEl.addTextNode(request.getParameter("header_security_part_password"));

        // Returns the first Security element found again by name in the header.
        Iterator iterator = message.getSOAPHeader().getChildElements(security);
        if (iterator.hasNext()) {
          return (Element)iterator.next();
        } else {
          return null;
        }
      } catch (SOAPException e) {
        return null;
      }
    }
    return null;
  }

  /**
   * Insert a security SOAPHeader header to a given SOAP message
   */
  protected static void insertSecurityHeaders(SOAPMessage message, HttpServletRequest request) throws SOAPException {
    // Builds the same Security/UsernameToken structure as getSecurityHeaders, but appends it to
    // the caller's message and lets a SOAPException propagate.
    if (isOptionChecked(request, "header_security_cb")) {
      SOAPEnvelope envelope = message.getSOAPPart().getEnvelope();
      Name security =
        envelope.createName(
            "Security",
            "wsse",
            "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd");
      Name mustUnderstand = envelope.createName("mustUnderstand");
      Name userNameToken =
        envelope.createName(
            "UsernameToken",
            "wsse",
            "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd");
      Name userName =
        envelope.createName(
            "Username",
            "wsse",
            "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd");
      Name password =
        envelope.createName(
            "Password",
            "wsse",
            "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd");
      SOAPHeader soapHeader = message.getSOAPHeader();
      SOAPElement child = null;
      if (soapHeader == null) {
        soapHeader = envelope.addHeader();
      }

      child = soapHeader.addChildElement(security);
      child.addAttribute(mustUnderstand, "1");
      child = child.addChildElement(userNameToken);
      SOAPElement userNameEl = child.addChildElement(userName);
      SOAPElement passwordEl = child.addChildElement(password);
      userNameEl.addTextNode(request.getParameter("header_security_part_username"));
      passwordEl.setAttribute(
          "Type",
          "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordText");
      passwordEl.addTextNode(request.getParameter("header_security_part_password"));
    }
  }

  /**
   * Builds a port-info configuration, runs the client interceptor pipeline over the message, and
   * returns the message held by the context afterwards. When no interceptor is enabled, the input
   * message is returned untouched.
   */
  protected static SOAPMessage insertHeadersUsingPipeline(SOAPMessage message, HttpServletRequest request,
      String operationName) {
    String owsmConfig = "";
    String enabledInterceptors = "";
    // Possible values: security only gives "security", owsm with a config value gives "owsm", and
    // both give "security,owsm". The owsm checkbox with an empty config adds nothing.
    if (isOptionChecked(request, "header_security_cb")) {
      enabledInterceptors = new StringBuffer().append(enabledInterceptors).append("security").toString();
    }
    if (isOptionChecked(request, "header_owsmAgent_cb")) {
      owsmConfig = request.getParameter("header_owsmAgent_part_config");
      if (owsmConfig != null && owsmConfig.length() > 0) {
        if (enabledInterceptors.length() > 0) {
          enabledInterceptors = new StringBuffer().append(enabledInterceptors).append(",").toString();
        }
        enabledInterceptors = new StringBuffer().append(enabledInterceptors).append("owsm").toString();
      }
    }
    if (enabledInterceptors.length() > 0) {
      // The form's username and password go into the username-token element even when only owsm is
      // enabled.
      String username = request.getParameter("header_security_part_username");
      String password = request.getParameter("header_security_part_password");
      // Every inserted value passes through escapeXmlAttribute, so quotes or ampersands in a
      // password cannot break the attribute syntax. The runtime enabled attribute selects the
      // interceptors, and init-home carries the owsm config directory.
      String config =
        new StringBuffer().append(
            "<port-info xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xsi:noNamespaceSchemaLocation='http://xmlns.oracle.com/oracleas/schema/oracle-webservices-client-10_0.xsd'>\n")
            .append("<runtime enabled=\"")
            .append(enabledInterceptors)
            .append("\">\n")
            .append("  <owsm init-home=\"")
            .append(escapeXmlAttribute(owsmConfig))
            .append("\"/>\n")
            .append("  <security>\n")
            .append("    <outbound>\n")
            .append("      <username-token name=\"")
            .append(escapeXmlAttribute(username))
            .append("\" password=\"")
            .append(escapeXmlAttribute(password))
            .append(
                "\" password-type=\"PLAINTEXT\" add-nonce=\"false\" add-created=\"false\"/>\n")
            .append("    </outbound>\n")
            .append("  </security>\n")
            .append("</runtime>\n")
            .append("<operations>\n")
            .append("<operation name='")
            .append(escapeXmlAttribute(operationName))
            .append("'>\n")
            .append("</operation>\n")
            .append("</operations>\n")
            .append("</port-info> ")
            .toString();
      ClientInterceptorPipeline pipeline = new ClientInterceptorPipeline();
      // The text is parsed into a DOM element here; badly formed configuration fails at this
      // point, before the pipeline is created.
      Element wsConfig = XMLUtil.elementFromString(config);
      HandlerInfo handlerInfo = new HandlerInfo();
      HashMap handlerConfig = new HashMap();
      // The handler config carries the parsed element and, as the application directory, the JVM's
      // working directory from user.dir.
      handlerConfig.put("oracle.wsmgmt.config-element", wsConfig);
      handlerConfig.put("oracle.j2ee.ws.mgmt.interceptor.application.directory", System.getProperty("user.dir"));
      handlerConfig.put("oracle.j2ee.ws.mgmt.interceptor.application.attributes", handlerConfig);
      handlerInfo.setHandlerConfig(handlerConfig);

      // init must come before handleRequest, because the pipeline takes its configuration from
      // this HandlerInfo.
      pipeline.init(handlerInfo);

      // Need to inject :
      // oracle.j2ee.ws.mgmt.interceptor.operation-qname
      // javax.xml.rpc.service.endpoint.address
      // if transport enablement is set
      // javax.xml.rpc.security.auth.username
      // javax.xml.rpc.security.auth.password
      SOAPMessageContext soapMessageContext = new SOAPMessageContext();
      soapMessageContext.setMessage(message);
      // The operation QName is built from the local name alone, so its namespace is empty.
      soapMessageContext.setProperty("oracle.j2ee.ws.mgmt.interceptor.operation-qname", new QName(operationName));
      String endpointURL = request.getParameter("endpointURL");
      if (endpointURL == null) {
    	  // Used when the form sends no endpoint URL, because the pipeline expects the endpoint
    	  // address property to be present.
    	  endpointURL = "http://localhost";
      }
      soapMessageContext.setProperty("javax.xml.rpc.service.endpoint.address",endpointURL);
      // Transport credentials are set only when transport-enablement is "on" and the value is not
      // blank. The stored value is the original, untrimmed string.
      if (isOptionChecked(request, "transport-enablement")) {
        String transportUsername = request.getParameter("form_user");
        if (transportUsername!=null && transportUsername.trim().length() > 0) {
          soapMessageContext.setProperty("javax.xml.rpc.security.auth.username", transportUsername);
        }
        String transportPassword = request.getParameter("form_password");
        if (transportPassword!=null && transportPassword.trim().length() > 0) {
          soapMessageContext.setProperty("javax.xml.rpc.security.auth.password", transportPassword);
        }
      }
      pipeline.handleRequest(soapMessageContext);

      // Interceptors may replace the message, so the result is read back from the context instead
      // of reusing the argument.
      return soapMessageContext.getMessage();
    }
    return message;
  }

  /**
   * Writes the complete message, envelope included, and decodes the bytes as UTF-8, matching how
   * createSOAPMessage encodes its input.
   */
  private static String getSerializedMessage(SOAPMessage message) throws IOException, SOAPException {
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    message.writeTo(outputStream);
    outputStream.flush();
    return new String(outputStream.toByteArray(), "UTF-8");
  }

  /**
   * This method sends a SOAP request to the given URL and returns the invocation result as a
   * string.
   *
   * @param message The serialized SOAP message to be sent.
   * @param url The target URL.
   * @param contentType The SOAP message's encoding.
   * @param soapAction The SOAPAction header value associated with the SOAP request.
   * @return A string representation of the SOAP response.
   */
  public static String sendMessage(String message, String url, String contentType, String soapAction) {
    // Sends without BASIC credentials.
    return sendMessage(message, url, contentType, soapAction, null, null);
  }

  /**
   * This method sends a SOAP request to the given URL and returns the invocation result as a
   * string.
   * 
   * @param message The serialized SOAP message to be sent.
   * @param url The target URL.
   * @param contentType The SOAP message's encoding.
   * @param soapAction The SOAPAction header value associated with the SOAP request.
   * @param username username for BASIC authentication
   * @param password password for BASIC authentication
   * @return A string representation of the SOAP response.
   */
  public static String sendMessage(String message, String url, String contentType, String soapAction, String username,
      String password) {
    String result = null;
    try {
      // Reparses the text with its content type and a quoted SOAPAction header.
      SOAPMessage request = createSOAPMessage(message, contentType, soapAction);

      // Create SOAP Connection
      SOAPConnectionFactory soapConnectionFactory = SOAPConnectionFactory.newInstance();
      // SOAPConnection defined by the saaj-api.jar does not set
      // username and password, so using the HttpSOAPConnection.
      HttpSOAPConnection soapConnection = (HttpSOAPConnection)soapConnectionFactory.createConnection();
      // Blank credentials are skipped; a password also turns on user interaction for the
      // connection.
      if (username!=null && username.trim().length() > 0) {
        soapConnection.setUserName(username);
      }
      if (password!=null && password.trim().length() > 0) {
        soapConnection.setAllowUserInteraction(true);
        soapConnection.setPassword(password);
      }
      // Send SOAP Message to SOAP Server
      SOAPMessage response = soapConnection.call(request, url);
      soapConnection.close();
      // Construct response string
      if (response != null) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        response.writeTo(baos);
        result = new String(baos.toByteArray(), "UTF-8");
      }
    } catch (SOAPException e) {
      // may be containing an SSLException and a nested
      // PrivilegedActionException inside, propagate (decent) cause as message
      Throwable cause = e.getCause();
      // Handles the chain SOAPException, then PrivilegedActionException, then SOAPException, then
      // SSLException. It then follows getCause to the root throwable and reports SSL_ERROR_PREFIX
      // plus that root's message. Any other chain falls back to the outer exception's message.
      if (cause instanceof PrivilegedActionException) {
        cause = cause.getCause();
        if ( cause instanceof SOAPException) {
          cause = cause.getCause();
          if (cause instanceof SSLException) {
            // forward the innermost underlying cause
            while (true) {
              // The loop stops at the first throwable whose cause is null, which is the innermost
              // one.
              if (cause.getCause() == null) {
                break;
              }
              cause = cause.getCause();
            }
            result = SSL_ERROR_PREFIX + cause.getMessage();
          }
        }
      }
      if (result == null) {
        result = e.getMessage();
      }
    } catch (Exception e) {
      // Other failures also return their message text in place of a response, so callers receive a
      // string either way.
      result = e.getMessage();
    }

    return result;
  }

  /**
   * Posts the text as UTF-8 with a text/xml content type and reads the whole response one byte at
   * a time through the buffer. For HTTP URLs an error status makes getInputStream throw, and every
   * IOException yields null.
   */
  public static String sendRestMessage(String message, String url) {
    try {
      URL restUrl = new URL(url);
      URLConnection connection = restUrl.openConnection();
      connection.setRequestProperty("Content-Type", "text/xml");
      // Must be set before getOutputStream; for HTTP it makes the request a POST.
      connection.setDoOutput(true);
      OutputStream outputStream = connection.getOutputStream();
      outputStream.write(message.getBytes("UTF-8"));
      outputStream.close();
      InputStream responseStream = connection.getInputStream();
      BufferedInputStream inputStream = new BufferedInputStream(responseStream);
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      int b;
      while ((b = inputStream.read()) != -1) {
        bos.write(b);
      }
      inputStream.close();
      // The response bytes are decoded with the platform default charset.
      return new String(bos.toByteArray());
    } catch (IOException e) {
    }
    return null;
  }

  /**
   * This method modifies a serialized SOAPMessage string to make it js safe
   * 
   */
  public static String makeMessageJsSafe(String responseMessage) {
    // null and "" are returned unchanged.
    if ((responseMessage == null) || (responseMessage.length() == 0)) {
      return responseMessage;
    }
    // Escape the return message
    StringBuffer buffer = new StringBuffer(responseMessage.length());

    // Escapes text for a single-quoted JavaScript literal: a newline becomes backslash-n, a
    // carriage return becomes backslash-r, and a quote or backslash gets a leading backslash. For
    // example, it's followed by a newline becomes it\'s\n.
    char[] charArray = responseMessage.toCharArray();
    for (int i = 0; i < charArray.length; i++) {
      char aChar = charArray[i];
      if (aChar == '\n') {
        buffer.append('\\');
        buffer.append('n');
      } else if (aChar == '\r') {
        buffer.append('\\');
        buffer.append('r');
      } else {
        if ((aChar == '\'') || (aChar == '\\')) {
          buffer.append('\\');
        }
        buffer.append(aChar);
      }
    }
    // The replacement string reaches the regex engine as <\\/, which produces a literal "<\/".
    // Every "</" is rewritten this way, so text such as a closing script tag cannot end an
    // enclosing script block.
    return buffer.toString().replaceAll("</", "<\\\\/");
  }
  
  /**
   * This method instance a SOAPMessage object from a serialized message
   * @param serializedMessage
   * @param contentType
   * @return SOAPMessage instance
   * @throws SOAPException
   * @throws IOException
   */
  private static SOAPMessage createSOAPMessage(String serializedMessage, String contentType)
      throws SOAPException, IOException {
    // A null soapAction means no SOAPAction header is added.
    return createSOAPMessage(serializedMessage, contentType, null);
  }

  /**
   * This method instance a SOAPMessage object from a serialized message
   * @param serializedMessage
   * @param contentType
   * @param soapAction the SOAPAction header value
   * @return SOAPMessage instance
   * @throws SOAPException
   * @throws IOException
   */
  private static SOAPMessage createSOAPMessage(String serializedMessage, String contentType, String soapAction) 
  	throws SOAPException, IOException {
    MessageFactory messageFactory = MessageFactory.newInstance();
    MimeHeaders mimeHeaders = new MimeHeaders();
    mimeHeaders.addHeader("Content-type", contentType);
    if (soapAction != null) {
      // The SOAPAction value is wrapped in double quotes, so urn:add is sent as "urn:add".
      mimeHeaders.addHeader("SOAPAction", new StringBuffer().append("\"").append(soapAction).append("\"").toString());
    }
    // The text is encoded as UTF-8 bytes, and the factory parses them according to the MIME
    // headers.
    ByteArrayInputStream inputStream = new ByteArrayInputStream(serializedMessage.getBytes("UTF-8"));
    return messageFactory.createMessage(mimeHeaders, inputStream);
  }
  
  /**
   * This method recursively traverses the input message to produce the appropriate ADT object tree.
   * 
   * @param prototype The root prototype modeling the part.
   * @param complexNode The parent node.
   * @param request
   * @param partName
   * @param parentName
   * @param recursionList
   * @param required
   * @param nillable
   * @param asAttribute
   * @param isWrapperElement
   */
  private static void setParams(
    Prototype prototype,
    ComplexNode complexNode,
    HttpServletRequest request,
    String partName,
    String parentName,
    ArrayList recursionList,
    boolean required,
    boolean nillable,
    boolean asAttribute,
    boolean isWrapperElement) {
    // Required, non-nillable parts are always processed. Optional or nillable parts are processed
    // only when their checkbox is "on", or when they are attributes. With parentName "P_" and part
    // "x", the checkbox is "P_x_cb", or "P_x_array_cb" for an array. Unchecked parts are left out
    // of the tree entirely.
    if (required && !nillable) {
      setParams(prototype, parentName, partName, request, complexNode, recursionList, asAttribute, isWrapperElement);
    } else {
      if (isWrapperElement) {
        // A wrapper element gets a fresh recursion list on this optional path; the required path
        // above passes the caller's list through unchanged.
        recursionList = new ArrayList();
      }
      String checkBoxName = null;
      if (prototype instanceof ArrayPrototype) {
        checkBoxName = new StringBuffer().append(parentName).append(partName).append("_array_cb").toString();
      } else {
        checkBoxName = new StringBuffer().append(parentName).append(partName).append("_cb").toString();
      }

      // asAttribute bypasses the checkbox, so optional attributes are always included, just like
      // required ones.
      if (asAttribute || isOptionChecked(request, checkBoxName)) {
        setParams(prototype, parentName, partName, request, complexNode, recursionList, asAttribute, isWrapperElement);
      }
    }
  }

  /**
   * Dispatches on the prototype's kind: any and atomic types read one form field, messages recurse
   * into their parts, complex types build a child node, and everything else is handled as an
   * array.
   */
  private static void setParams(
    Prototype prototype,
    String parentName,
    String partName,
    HttpServletRequest request,
    ComplexNode complexNode,
    ArrayList recursionList,
    boolean asAttribute,
    boolean isWrapperElement) {

    if (prototype instanceof AnyPrototype) {
      // The field name is parentName plus partName, so "P_" and "x" read "P_x". The value is null
      // when the field is absent.
      String inputField = new StringBuffer().append(parentName).append(partName).toString();
      String parameter = request.getParameter(inputField);
      if (asAttribute) {
        complexNode.setAtt(partName, parameter);
      } else {
        complexNode.setPart(partName, parameter);
      }
    } else if (prototype instanceof AtomicPrototype) {
      // Atomic values are stored as the raw form string; no type conversion happens here.
      String inputField = new StringBuffer().append(parentName).append(partName).toString();
      String parameter = request.getParameter(inputField);
      if (asAttribute) {
        complexNode.setAtt(partName, parameter);
      } else {
        complexNode.setPart(partName, parameter);
      }
    } else if (prototype instanceof MessagePrototype) {
      MessagePrototype messagePrototype = (MessagePrototype)prototype;
      int numParts = messagePrototype.getNumParts();
      // A nested message's parts are added to the same node under the same prefix, and its own
      // doc/literal wrapped flag is passed down.
      for (int i = 0; i < numParts; i++) {
        setParams(messagePrototype.getPartPrototype(i), complexNode, request, messagePrototype.getPartName(i),
            parentName, recursionList, messagePrototype.isPartRequired(i), messagePrototype.isPartNillable(i),
            asAttribute, messagePrototype.isDocLitWrapped());
      }
    } else if (prototype instanceof ComplexPrototype) {
      ComplexPrototype complexPrototype = (ComplexPrototype)prototype;
      // A complex type is skipped entirely when its QName is already in the list or the list has
      // grown past 50 entries; no child node is created in that case.
      if (!isAtRecursionLimit(complexPrototype.getQName(), recursionList)) {
        // Child fields are prefixed with parent plus part plus "_part_". For example, "P_" and
        // "addr" give "P_addr_part_", so a street part reads "P_addr_part_street".
        String newParentName = new StringBuffer().append(parentName).append(partName).append("_part_").toString();
        ComplexNode subComplexNode = DataTreeFactory.newInstance().createComplexNode();
        // The child node is attached before it is filled, so it stays in the tree even if none of
        // its optional parts are checked.
        complexNode.setPart(partName, subComplexNode);
        int numParts = complexPrototype.getNumParts();
        for (int i = 0; i < numParts; i++) {
          // For any new part created, we need to reset the
          // recursion list.
          if (isWrapperElement) {
            // Without this reset the same list is shared by all siblings and their subtrees.
            // Entries are never removed, so a QName seen in one sibling also blocks it in later
            // siblings.
            recursionList = new ArrayList();
          }
          Prototype partPrototype = complexPrototype.getPartPrototype(i);
          setParams(partPrototype, subComplexNode, request, complexPrototype.getPartName(i), newParentName,
              recursionList, complexPrototype.isPartRequired(i), complexPrototype.isPartNillable(i), asAttribute, false);
        }
        // Process attributes
        int numAtts = complexPrototype.getNumAtts();
        // Attribute fields use the "_att_" prefix, such as "P_addr_att_id". They are passed as
        // non-nillable attributes.
        newParentName = new StringBuffer().append(parentName).append(partName).append("_att_").toString();
        for (int j = 0; j < numAtts; j++) {
          Prototype partPrototype = complexPrototype.getAttPrototype(j);
          setParams(partPrototype, subComplexNode, request, complexPrototype.getAttName(j), newParentName,
              recursionList, complexPrototype.isAttRequired(j), false, true, false);
        }
      }
    } else {
      // ArrayPrototype
      ArrayPrototype arrayPrototype = (ArrayPrototype)prototype;
      // Arrays use "<prefix><part>_length" and "_indexes", a comma list of the element indexes
      // present on the page. Length "3" with indexes "0,2,5" reads three elements with suffixes 0,
      // 2 and 5. Length "4" with indexes "0,2" is capped to 2, and a missing length reads one
      // element.
      String length = request.getParameter(new StringBuffer().append(parentName).append(partName).append("_length")
          .toString());
      String indexes = request.getParameter(new StringBuffer().append(parentName).append(partName).append("_indexes")
          .toString());

      StringTokenizer indexTokens = new StringTokenizer(indexes, ",");
      int arrayLength = 1; // default
      if (length != null) {
        arrayLength = Math.min(Integer.parseInt(length), indexTokens.countTokens());
      }
      String index;
      // Array slots stay null when the base type is neither atomic nor complex, or after an
      // exception ends the loop early.
      Object[] values = new Object[arrayLength];
      Prototype baseProt = arrayPrototype.getPrototype();
      DataTreeFactory dataTreeFactory = DataTreeFactory.newInstance();
      ArrayNode arrayNode = dataTreeFactory.createArrayNode(arrayLength);
      try {
        for (int i = 0; i < arrayLength; i++) {
          index = indexTokens.nextToken();
          if (baseProt instanceof AtomicPrototype) {
            // An atomic element is read from "<prefix><part><index>", for example "P_nums2".
            values[i] = request.getParameter(new StringBuffer().append(parentName).append(partName).append(index)
                .toString());
          } else if (baseProt instanceof ComplexPrototype) {
            // A complex element uses the prefix "<prefix><part><index>_part_", for example
            // "P_items2_part_". The element type itself is not checked against the recursion list;
            // only its parts are.
            String newParentName = new StringBuffer().append(parentName).append(partName).append(index).append(
                "_part_").toString();
            ComplexNode childComplexNode = dataTreeFactory.createComplexNode();
            ComplexPrototype complexPrototype = (ComplexPrototype)baseProt;
            int numParts = complexPrototype.getNumParts();
            for (int j = 0; j < numParts; j++) {
              Prototype partPrototype = complexPrototype.getPartPrototype(j);
              setParams(partPrototype, childComplexNode, request, complexPrototype.getPartName(j), newParentName,
                  recursionList, complexPrototype.isPartRequired(j), complexPrototype.isPartNillable(j), false, false);
            }
            // Process attributes
            int numAtts = complexPrototype.getNumAtts();
            newParentName = new StringBuffer().append(parentName).append(partName).append(index).append("_att_")
                .toString();
            for (int j = 0; j < numAtts; j++) {
              Prototype partPrototype = complexPrototype.getAttPrototype(j);
              setParams(partPrototype, childComplexNode, request, complexPrototype.getAttName(j), newParentName,
                  recursionList, complexPrototype.isAttRequired(j), false, true, false);
            }
            // Each element gets its own ComplexNode, filled with parts and then attributes just as
            // in the complex-type branch.
            values[i] = childComplexNode;
          }
        }
      } catch (Exception e) {
      }

      // The array node is attached even when some or all of its values are null.
      arrayNode.setValues(values);
      complexNode.setPart(partName, arrayNode);
    }
  }

  /**
   * This method returns the first element of the message body as the REST request payload.
   * 
   */
  public static String getRESTRequest(SOAPMessage message) throws SOAPException, IOException {
    // Changes are saved before the Body is read, so the message reflects any pending edits.
    message.saveChanges();
    Iterator children = message.getSOAPBody().getChildElements();
    Node child;
    ByteArrayOutputStream outStream = new ByteArrayOutputStream();
    while (children.hasNext()) {
      child = (Node)children.next();
      // Only the first element-type child is printed; an empty Body gives "". The bytes are
      // decoded with the platform default charset.
      if (child.getNodeType() == Node.ELEMENT_NODE) {
        XMLElement responseElement = (XMLElement)child;
        responseElement.print(outStream);
        break;
      }
    }
    outStream.flush();
    return new String(outStream.toByteArray());
  }

  /**
   * This method returns true if we need to set a recursive parameter, that is, if we are in the
   * context of a QName which is already in the list or the list has grown beyond 50 entries,
   * false otherwise.
   */
  private static boolean isAtRecursionLimit(QName qName, ArrayList recursionList) {
    // A null QName never matches, but it is still added and counts toward the limit. A QName is
    // added even on the call that returns true: for example, a list of 50 grows to 51, and 51 >
    // 50.
    if ((qName != null) && (recursionList.contains(qName))) {
      return true;
    } else {
      recursionList.add(qName);
      return recursionList.size() > 50;
    }
  }

  /**
   * This method encodes a string for x-www-form-encoded MIME type. Supports all byte-wide
   * character encodings of the JRE.
   * 
   * @param s A String to be encoded.
   * @param givenEncoding The encoding to be used. Must be one of encodings known to the current
   *        JRE.
   * @param space2Plus Whether to encode a space character as '+' or as '%20' (both have the same
   *        meaning, but the '+' is used in query strings since a literal space is forbidden).
   * @return The encoded string.
   */
  public static String encode(String s, String givenEncoding, boolean space2Plus)
      throws UnsupportedEncodingException {
    // null input returns null. Letters, digits and - _ . ! * ' ( ) are kept as they are. Spaces
    // become '+' or "%20". Every other character is converted to bytes in the given encoding, and
    // each byte is written as %XX.
    if (s == null) {
      return null;
    }

    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || (c == '-'
          || c == '_' || c == '.' || c == '!' || c == '*' || c == '\'' || c == '(' || c == ')')) {
        sb.append(c);
      } else if (c == ' ') {
        if (space2Plus) {
          sb.append('+');
        } else {
          sb.append("%20");
        }
      } else {
        // convert to byte
        byte[] b = null;
        // use given encoding
        String convStr = new Character(c).toString();
        if (givenEncoding != null) {
          // The encoding name is upper-cased and mapped through the CharacterEncoding alias table;
          // the given name is used when no alias exists.
          String encoding = CharacterEncoding.aliasName(givenEncoding.toUpperCase());
          if (encoding == null) {
            encoding = givenEncoding;
          }
          b = convStr.getBytes(encoding);
        }
        // use each byte
        for (int j = 0; j < b.length; j++) {
          int val = b[j];
          // Java bytes are signed, so adding 256 maps the range -128..-1 to 128..255. In UTF-8,
          // 'é' is the bytes 0xC3 0xA9, which become "%C3%A9".
          if (val < 0) {
            val = val + 256;
          }
          if ((val >= 'A' && val <= 'Z') || (val >= 'a' && val <= 'z')) {
            // A-Z, a-z do not need escaping
            sb.append((char)val);
          } else {
            String hexStr = Integer.toHexString(val);
            if (hexStr.length() == 1) {
              // A single hex digit gets a leading zero: a newline is 0xa and becomes "%0A".
              hexStr = new StringBuffer().append('0').append(hexStr).toString();
            }
            sb.append('%');
            sb.append(hexStr.toUpperCase());
          }
        }
      }
    }
    return sb.toString();
  }

  /**
   * This method decodes the result of an http request.
   * 
   * @param s String to decode
   * @param givenEncoding the encoding corresponding to the request.
   * @return the decoded String.
   */
  public static final String decodeUnit(String s, String givenEncoding) {
    // Decodes '+' to a space, %XX to a byte, and %uXXXX to two bytes. Bytes gather in sb as chars
    // 0 to 255. At each switch between %u runs and other text, the buffered run is decoded: %u
    // runs as UnicodeBig, everything else with givenEncoding. For example, "a%C3%A9" with UTF-8
    // gives "aé".
    try {
      StringBuffer sbout = new StringBuffer();
      StringBuffer sb = new StringBuffer();
      boolean inUnicode = false;

      if (s == null) {
        return null;
      }
      for (int i = 0; i < s.length(); i++) {
        char c = s.charAt(i);
        switch (c) {
          // A '+' ends any %u run and adds a space byte to the normal run.
          case '+' :
            if (inUnicode) {
              sbout = sbout.append(translateBuffer(sb, "UnicodeBig"));
              inUnicode = false;
              sb = new StringBuffer();
            }
            sb.append(' ');
            break;
          case '%' :
            try {
              // When '%' is too close to the end, charAt or substring throws. The handler decodes
              // what is buffered and returns, dropping the rest: "ab%4" gives "ab".
              if (s.charAt(i + 1) == 'u') {
                // unicode
                if (!inUnicode) {
                  sbout = sbout.append(translateBuffer(sb, givenEncoding));
                  sb = new StringBuffer();
                  inUnicode = true;
                }
                // "%u00E9" adds the chars 0x00 and 0xE9 to the buffer, which is later decoded as
                // UnicodeBig.
                sb.append((char)Integer.parseInt(s.substring(i + 2, i + 4), 16));
                sb.append((char)Integer.parseInt(s.substring(i + 4, i + 6), 16));
                // Together with the loop's own increment this skips the six characters of
                // "%uXXXX"; the "+= 2" below skips the three of "%XX".
                i += 5;
              } else {
                // 2 digits of octet
                if (inUnicode) {
                  sbout = sbout.append(translateBuffer(sb, "UnicodeBig"));
                  inUnicode = false;
                  sb = new StringBuffer();
                }
                sb.append((char)Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
              }
            } catch (StringIndexOutOfBoundsException e) {
              if (inUnicode) {
                sbout = sbout.append(translateBuffer(sb, "UnicodeBig"));
              } else {
                sbout = sbout.append(translateBuffer(sb, givenEncoding));
              }
              return sbout.toString();
            }
            break;
          default :
            if (inUnicode) {
              sbout = sbout.append(translateBuffer(sb, "UnicodeBig"));
              inUnicode = false;
              sb = new StringBuffer();
            }
            sb.append(c);
            break;
        }
      }
      // Flushes the last run with the decoder that matches its kind.
      if (inUnicode) {
        sbout = sbout.append(translateBuffer(sb, "UnicodeBig"));
      } else {
        sbout = sbout.append(translateBuffer(sb, givenEncoding));
      }
      return sbout.toString();
    } catch (UnsupportedEncodingException ex) {
      // An unknown encoding name gives null.
      return null;
    }
  }

  private static String translateBuffer(StringBuffer sb, String givenEncoding)
      throws UnsupportedEncodingException {
    // ISO-8859-1 turns each char from 0 to 255 back into exactly that byte before decoding; a char
    // above 255 becomes '?'.
    byte[] bytes = sb.toString().getBytes("ISO-8859-1");
    return new String(bytes, givenEncoding);
  }

  private static boolean isOptionChecked(HttpServletRequest request, String parameter) {
    // Only the exact value "on" counts; an absent parameter, "true" or "ON" all give false.
    return "on".equals(request.getParameter(parameter));
  }

  /**
   * Escapes a value for use inside a quoted XML attribute.
   */
  private static String escapeXmlAttribute(String value) {
    // null returns null. The five XML special characters become entities, and all other characters
    // are copied, so a"b&c becomes a&quot;b&amp;c.
    if (value == null) {
      return null;
    }
    StringBuffer buffer = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '&' :
          buffer.append("&amp;");
          break;
        case '<' :
          buffer.append("&lt;");
          break;
        case '>' :
          buffer.append("&gt;");
          break;
        case '"' :
          buffer.append("&quot;");
          break;
        case '\'' :
          buffer.append("&apos;");
          break;
        default :
          buffer.append(c);
          break;
      }
    }
    return buffer.toString();
  }
}
