package oracle.j2ee.ws.common.reliability;

/**
 * Stand-in for the host's WS-Reliability AckRequested header: guaranteed delivery.
 */
public class AckRequested {
}
