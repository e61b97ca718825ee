package oracle.j2ee.ws.common.reliability;

import java.util.UUID;

/**
 * Stand-in for the host's WS-Reliability group id: each one is new and unique.
 */
public class GroupId {

  private final String value = "uuid:" + UUID.randomUUID();

  public String toString() {
    return value;
  }
}
