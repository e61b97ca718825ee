package oracle.j2ee.ws.testpage.repository;

/**
 * Factory returned for type OC4J, for any unknown type, and by getDefault.
 */
public class DefaultStoreFactory extends TestPageStoreFactory {
  @Override
  public TestPageStore getStore() {
    return null;
  }
}
