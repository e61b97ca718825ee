/*
 * Mutable holder of a saved test's name, which its store uses as the key.
 */
package oracle.j2ee.ws.testpage.repository;

/**
 * A saved test page test, known in its store by its name.
 */
public class TestPageTest {
  private String name;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
