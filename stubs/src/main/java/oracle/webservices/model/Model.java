package oracle.webservices.model;

import javax.xml.namespace.QName;

/**
 * Stand-in for the hosting runtime's web service model: the services that a WSDL describes.
 */
public class Model {

  private final Service[] services;

  public Model(Service[] services) {
    this.services = services;
  }

  public Service[] getServices() {
    return services;
  }

  /**
   * Returns the service of the given name, or null.
   */
  public Service getService(QName name) {
    for (int i = 0; i < services.length; i++) {
      if (services[i].getQName().equals(name)) {
        return services[i];
      }
    }
    return null;
  }
}
