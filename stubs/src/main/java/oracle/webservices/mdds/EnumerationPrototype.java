package oracle.webservices.mdds;

import java.util.List;

/**
 * Stand-in for the hosting runtime's prototype of a simple type restricted to listed values.
 */
public class EnumerationPrototype extends AtomicPrototype {

  private final List values;

  public EnumerationPrototype(String type, List values) {
    super(type);
    this.values = values;
  }

  public int getNumValues() {
    return values.size();
  }

  public String getValue(int i) {
    return (String)values.get(i);
  }
}
