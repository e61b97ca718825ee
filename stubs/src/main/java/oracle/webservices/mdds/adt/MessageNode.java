package oracle.webservices.mdds.adt;

/**
 * Stand-in for the hosting runtime's data tree root: the values of a message's parts.
 */
public class MessageNode extends ComplexNode {
}
