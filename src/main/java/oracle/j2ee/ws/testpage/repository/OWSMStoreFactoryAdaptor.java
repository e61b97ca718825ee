package oracle.j2ee.ws.testpage.repository;

/**
 * Factory returned by TestPageStoreFactory.getFactory only for type OWSM.
 */
public class OWSMStoreFactoryAdaptor extends TestPageStoreFactory {
  @Override
  public TestPageStore getStore() {
    return null;
  }

}
