/*
 * Contract for saved tests: create blank ones, add them, and find or delete them by name.
 */
package oracle.j2ee.ws.testpage.repository;

public interface TestPageStore {
  public TestPageTest createNewTest();
  public void addTest(TestPageTest test);
  public void deleteTest(TestPageTest test);
  public void deleteTest(String name);
  public TestPageTest getTest(String name);
}
