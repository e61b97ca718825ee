/*
 * Checks that TestPageStoreFactory hands out one shared store whatever kind is asked for, and that
 * this store finds added tests by name and forgets them once deleted by name or by object.
 */
package oracle.j2ee.ws.testpage.repository;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class TestPageStoreFactoryTest {

  @Test
  public void everyFactoryGivesTheOneStoreThatKeepsTestsByName() {
    TestPageStore store = TestPageStoreFactory.getDefault().getStore();
    // assertSame, not assertEquals: every factory must return the very same store object.
    assertSame(store, TestPageStoreFactory.getFactory(TestPageStoreFactory.OC4J).getStore());
    assertSame(store, TestPageStoreFactory.getFactory(TestPageStoreFactory.OWSM).getStore());
    // 42 is neither OC4J nor OWSM, yet it still maps to the shared store.
    assertSame(store, TestPageStoreFactory.getFactory(42).getStore());

    TestPageTest first = store.createNewTest();
    first.setName("first");
    store.addTest(first);
    TestPageTest second = store.createNewTest();
    second.setName("second");
    store.addTest(second);
    assertSame(first, store.getTest("first"));

    // Both tests are deleted before the end because the store is shared by every caller, so names
    // added here would otherwise stay for later tests.
    store.deleteTest("first");
    assertNull(store.getTest("first"));
    assertSame(second, store.getTest("second"));
    store.deleteTest(second);
    assertNull(store.getTest("second"));
  }
}
