package oracle.j2ee.ws.common.reliability;

/**
 * Stand-in for the host's WS-Reliability message id: the group a message belongs to.
 */
public class MessageId {

  private final GroupId groupId;

  public MessageId(GroupId groupId) {
    this.groupId = groupId;
  }

  public GroupId getGroupId() {
    return groupId;
  }
}
