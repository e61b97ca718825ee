package oracle.j2ee.ws.common.reliability;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Stand-in for the host's WS-Reliability reply-to address.
 */
public class ReplyTo {

  private final String url;

  public ReplyTo(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }

  /**
   * Throws when the address is not a well-formed absolute URL.
   */
  public void validate() throws URISyntaxException, MalformedURLException {
    new URI(url).toURL();
  }
}
