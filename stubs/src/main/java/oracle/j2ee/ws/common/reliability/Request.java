package oracle.j2ee.ws.common.reliability;

/**
 * Stand-in for the host's WS-Reliability request: the headers of one reliable message.
 */
public class Request {

  private MessageId messageId;
  private ExpiryTime expiryTime;
  private AckRequested ackRequested;
  private DuplicateElimination duplicateElimination;
  private ReplyPattern replyPattern;

  public MessageId getMessageId() {
    return messageId;
  }

  public void setMessageId(MessageId messageId) {
    this.messageId = messageId;
  }

  public ExpiryTime getExpiryTime() {
    return expiryTime;
  }

  public void setExpiryTime(ExpiryTime expiryTime) {
    this.expiryTime = expiryTime;
  }

  public AckRequested getAckRequested() {
    return ackRequested;
  }

  public void setAckRequested(AckRequested ackRequested) {
    this.ackRequested = ackRequested;
  }

  public DuplicateElimination getDuplicateElimination() {
    return duplicateElimination;
  }

  public void setDuplicateElimination(DuplicateElimination duplicateElimination) {
    this.duplicateElimination = duplicateElimination;
  }

  public ReplyPattern getReplyPattern() {
    return replyPattern;
  }

  public void setReplyPattern(ReplyPattern replyPattern) {
    this.replyPattern = replyPattern;
  }
}
