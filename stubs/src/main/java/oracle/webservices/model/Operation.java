package oracle.webservices.model;

/**
 * Stand-in for the hosting runtime's model of a WSDL operation of a port.
 */
public class Operation {

  private final String operationName;
  private final String inputName;
  private final String outputName;
  private final Message inputMessage;

  public Operation(String operationName, String inputName, String outputName, Message inputMessage) {
    this.operationName = operationName;
    this.inputName = inputName;
    this.outputName = outputName;
    this.inputMessage = inputMessage;
  }

  public String getOperationName() {
    return operationName;
  }

  public String getInputName() {
    return inputName;
  }

  public String getOutputName() {
    return outputName;
  }

  public Message getInputMessage() {
    return inputMessage;
  }
}
