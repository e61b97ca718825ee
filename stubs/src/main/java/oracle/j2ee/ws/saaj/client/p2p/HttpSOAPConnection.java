package oracle.j2ee.ws.saaj.client.p2p;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Base64;
import java.util.Iterator;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeader;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Stand-in for the host's SAAJ point-to-point connection: it POSTs a SOAP message over HTTP, with
 * Basic credentials when a user name is set, and reads the answer as a SOAPMessage. A SOAP fault
 * sent with HTTP 500 is an answer too. A failure is thrown as a SOAPException whose cause is the
 * PrivilegedActionException around the SOAPException that holds the IOException.
 */
public class HttpSOAPConnection extends SOAPConnection {

  private String userName;
  private String password;
  private boolean allowUserInteraction;

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public void setAllowUserInteraction(boolean allowUserInteraction) {
    this.allowUserInteraction = allowUserInteraction;
  }

  public SOAPMessage call(final SOAPMessage request, final Object endpoint) throws SOAPException {
    try {
      return (SOAPMessage)AccessController.doPrivileged(new PrivilegedExceptionAction() {
        public Object run() throws SOAPException {
          return post(request, endpoint.toString());
        }
      });
    } catch (PrivilegedActionException e) {
      throw new SOAPException(e.getCause().getMessage(), e);
    }
  }

  private SOAPMessage post(SOAPMessage request, String url) throws SOAPException {
    try {
      if (request.saveRequired()) {
        request.saveChanges();
      }
      HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setAllowUserInteraction(allowUserInteraction);
      for (Iterator it = request.getMimeHeaders().getAllHeaders(); it.hasNext();) {
        MimeHeader header = (MimeHeader)it.next();
        connection.addRequestProperty(header.getName(), header.getValue());
      }
      if (userName != null) {
        String credentials = userName + ":" + (password == null ? "" : password);
        connection.setRequestProperty("Authorization",
            "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
      }
      request.writeTo(connection.getOutputStream());
      int status = connection.getResponseCode();
      if (status != HttpURLConnection.HTTP_OK && status != HttpURLConnection.HTTP_INTERNAL_ERROR) {
        throw new SOAPException("HTTP " + status + " " + connection.getResponseMessage() + " from " + url);
      }
      InputStream in = status == HttpURLConnection.HTTP_OK ? connection.getInputStream() : connection.getErrorStream();
      MimeHeaders headers = new MimeHeaders();
      headers.addHeader("Content-Type", connection.getContentType());
      return MessageFactory.newInstance().createMessage(headers, in);
    } catch (IOException e) {
      throw new SOAPException(e.getMessage(), e);
    }
  }

  /**
   * Nothing to release: each call opens its own HTTP connection.
   */
  public void close() {
  }
}
