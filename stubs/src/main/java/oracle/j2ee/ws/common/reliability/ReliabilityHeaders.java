package oracle.j2ee.ws.common.reliability;

import java.time.Instant;

import javax.xml.soap.Name;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;

/**
 * Stand-in for the host's WS-Reliability support: it writes a request's reliability headers into
 * a SOAP header as a wsrm:Request element.
 */
public class ReliabilityHeaders {

  public static final String NAMESPACE = "http://www.oasis-open.org/committees/wsrm/schema/1.1/SOAP1.1";

  private Request request;

  public void setRequest(Request request) {
    this.request = request;
  }

  /**
   * Adds the wsrm:Request element, holding MessageId, ExpiryTime (an xsd:dateTime in UTC),
   * ReplyPattern, and AckRequested and DuplicateElimination when they are set.
   */
  public void toSOAP(SOAPEnvelope envelope, SOAPHeader header) throws SOAPException {
    SOAPElement requestElement = header.addChildElement(name(envelope, "Request"));
    SOAPElement messageId = requestElement.addChildElement(name(envelope, "MessageId"));
    messageId.addAttribute(envelope.createName("groupId"), request.getMessageId().getGroupId().toString());
    requestElement.addChildElement(name(envelope, "ExpiryTime"))
        .addTextNode(Instant.ofEpochMilli(request.getExpiryTime().getTime()).toString());
    ReplyPattern replyPattern = request.getReplyPattern();
    if (replyPattern != null) {
      SOAPElement replyPatternElement = requestElement.addChildElement(name(envelope, "ReplyPattern"));
      replyPatternElement.addChildElement(name(envelope, "Value")).addTextNode(replyPattern.getValue());
      if (replyPattern.getReplyTo() != null) {
        replyPatternElement.addChildElement(name(envelope, "ReplyTo"))
            .addChildElement(name(envelope, "BareURI")).addTextNode(replyPattern.getReplyTo().getUrl());
      }
    }
    if (request.getAckRequested() != null) {
      requestElement.addChildElement(name(envelope, "AckRequested"));
    }
    if (request.getDuplicateElimination() != null) {
      requestElement.addChildElement(name(envelope, "DuplicateElimination"));
    }
  }

  private static Name name(SOAPEnvelope envelope, String localName) throws SOAPException {
    return envelope.createName(localName, "wsrm", NAMESPACE);
  }
}
