package oracle.webservices.model;

/**
 * Stand-in for the hosting runtime's model of a WSDL port: the operations of its binding.
 */
public class Port {

  private final Operation[] operations;

  public Port(Operation[] operations) {
    this.operations = operations;
  }

  public Operation[] getOperations() {
    return operations;
  }

  /**
   * Returns the operation of the given name; an empty or null input or output name matches any.
   */
  public Operation getOperation(String name, String inputName, String outputName) {
    for (int i = 0; i < operations.length; i++) {
      Operation operation = operations[i];
      if (operation.getOperationName().equals(name) && matches(inputName, operation.getInputName())
          && matches(outputName, operation.getOutputName())) {
        return operation;
      }
    }
    return null;
  }

  private static boolean matches(String wanted, String actual) {
    return wanted == null || wanted.length() == 0 || wanted.equals(actual);
  }
}
