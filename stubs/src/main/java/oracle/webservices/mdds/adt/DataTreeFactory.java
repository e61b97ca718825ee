package oracle.webservices.mdds.adt;

/**
 * Stand-in for the hosting runtime's factory of the data tree that holds a message's values.
 */
public class DataTreeFactory {

  public static DataTreeFactory newInstance() {
    return new DataTreeFactory();
  }

  public MessageNode createMessageNode() {
    return new MessageNode();
  }

  public ComplexNode createComplexNode() {
    return new ComplexNode();
  }

  public ArrayNode createArrayNode(int length) {
    return new ArrayNode(length);
  }
}
