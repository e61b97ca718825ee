/*
 * Chooses a store factory by type: OWSM gets the adaptor, while OC4J and any other value get the
 * default. Each call builds a new factory, and subclasses supply getStore.
 */
package oracle.j2ee.ws.testpage.repository;

public abstract class TestPageStoreFactory {
  public static final int OC4J = 0;
  public static final int OWSM = 1;

  public static TestPageStoreFactory getDefault() {
    return new DefaultStoreFactory();
  }

  public static TestPageStoreFactory getFactory(int type) {
    switch (type) {
    case OC4J:
      return new DefaultStoreFactory();
    case OWSM:
      return new OWSMStoreFactoryAdaptor();
    default:
      return new DefaultStoreFactory();
    }
  }

  public abstract TestPageStore getStore();
}
