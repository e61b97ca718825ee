/*
 * Keeps saved tests in a map keyed by each test's name at the moment it is added or deleted.
 */
package oracle.j2ee.ws.testpage.repository;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Store that keeps saved tests in memory, by name; a test added under a name taken replaces the
 * one before it.
 */
public class MemoryTestPageStore implements TestPageStore {
  /**
   * Each single put, remove and get is synchronized on the map. A test renamed with setName after
   * it is added stays under its old key.
   */
  private final Map tests = Collections.synchronizedMap(new HashMap());

  public TestPageTest createNewTest() {
    return new TestPageTest();
  }

  public void addTest(TestPageTest test) {
    tests.put(test.getName(), test);
  }

  public void deleteTest(TestPageTest test) {
    deleteTest(test.getName());
  }

  public void deleteTest(String name) {
    tests.remove(name);
  }

  /**
   * Returns the test saved under the name, or null.
   */
  public TestPageTest getTest(String name) {
    return (TestPageTest)tests.get(name);
  }
}
