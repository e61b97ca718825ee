package oracle.webservices.model;

/**
 * Stand-in for the hosting runtime's model of an operation's message, which carries its
 * MessagePrototype as an extension.
 */
public class Message {

  private final Object extensionType;
  private final Object extension;

  public Message(Object extensionType, Object extension) {
    this.extensionType = extensionType;
    this.extension = extension;
  }

  /**
   * Returns the extension of the given type, or null.
   */
  public Object getExtension(Object type) {
    return extensionType.equals(type) ? extension : null;
  }
}
