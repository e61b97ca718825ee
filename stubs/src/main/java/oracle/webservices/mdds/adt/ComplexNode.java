package oracle.webservices.mdds.adt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the hosting runtime's data tree node of a complex value: its parts by name (a
 * String, ComplexNode or ArrayNode, or null for a part that is present but empty) and its
 * attributes.
 */
public class ComplexNode {

  private final Map parts = new LinkedHashMap();
  private final Map atts = new LinkedHashMap();

  public void setPart(String name, Object value) {
    parts.put(name, value);
  }

  public Object getPart(String name) {
    return parts.get(name);
  }

  public boolean hasPart(String name) {
    return parts.containsKey(name);
  }

  public void setAtt(String name, Object value) {
    atts.put(name, value);
  }

  public Object getAtt(String name) {
    return atts.get(name);
  }
}
