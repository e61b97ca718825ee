package oracle.j2ee.ws.common.reliability;

/**
 * Stand-in for the host's WS-Reliability expiry time, in milliseconds since the epoch.
 */
public class ExpiryTime {

  private final long time;

  public ExpiryTime(long time) {
    this.time = time;
  }

  public long getTime() {
    return time;
  }
}
