package oracle.j2ee.ws.common.reliability;

/**
 * Stand-in for the host's WS-Reliability DuplicateElimination header.
 */
public class DuplicateElimination {
}
