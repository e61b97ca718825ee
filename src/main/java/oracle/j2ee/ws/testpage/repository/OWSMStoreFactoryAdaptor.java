package oracle.j2ee.ws.testpage.repository;

/**
 * Factory returned by TestPageStoreFactory.getFactory only for type OWSM. The repository server
 * that it adapts is not at hand, so it hands out the application's in-memory store.
 */
public class OWSMStoreFactoryAdaptor extends TestPageStoreFactory {
  @Override
  public TestPageStore getStore() {
    return DefaultStoreFactory.STORE;
  }

}
