package oracle.j2ee.ws.testpage.repository;

/**
 * Factory returned for type OC4J, for any unknown type, and by getDefault. Every factory hands
 * out the one in-memory store of the application.
 */
public class DefaultStoreFactory extends TestPageStoreFactory {
  static final TestPageStore STORE = new MemoryTestPageStore();

  @Override
  public TestPageStore getStore() {
    return STORE;
  }
}
