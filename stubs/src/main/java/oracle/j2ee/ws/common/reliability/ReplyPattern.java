package oracle.j2ee.ws.common.reliability;

/**
 * Stand-in for the host's WS-Reliability reply pattern, such as Poll or Callback, with the
 * reply-to address of a callback.
 */
public class ReplyPattern {

  private final String value;
  private ReplyTo replyTo;

  public ReplyPattern(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  public ReplyTo getReplyTo() {
    return replyTo;
  }

  public void setReplyTo(ReplyTo replyTo) {
    this.replyTo = replyTo;
  }
}
