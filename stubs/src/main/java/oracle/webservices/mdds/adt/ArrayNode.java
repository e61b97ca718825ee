package oracle.webservices.mdds.adt;

/**
 * Stand-in for the hosting runtime's data tree node of a repeated element: one value per item.
 */
public class ArrayNode {

  private Object[] values;

  public ArrayNode(int length) {
    values = new Object[length];
  }

  public void setValues(Object[] values) {
    this.values = values;
  }

  public Object[] getValues() {
    return values;
  }
}
