/*
 * Unchecked exception that carries a message and its cause when a test page request cannot be
 * built.
 */
package oracle.j2ee.ws.testpage;

/**
 * Raised when the test page cannot build a request from its form, such as for an invalid owsm
 * configuration directory. Unchecked, so that getMessage can pass it on without a throws clause.
 */
public class TestPageException extends RuntimeException {

  public TestPageException(String message, Throwable cause) {
    super(message, cause);
  }
}
