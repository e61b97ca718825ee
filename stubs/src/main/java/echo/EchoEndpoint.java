package echo;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the web service that a test page calls: an HTTP endpoint on localhost that answers
 * each POST with the body it received, in its content type. Started with a user name and password,
 * it answers 401 to a request without those Basic credentials.
 *
 * Usage: EchoEndpoint port [user password]
 */
public class EchoEndpoint implements HttpHandler {

  private final String expectedAuthorization;

  public EchoEndpoint(String userName, String password) {
    expectedAuthorization = userName == null ? null : "Basic "
        + Base64.getEncoder().encodeToString((userName + ":" + password).getBytes(StandardCharsets.UTF_8));
  }

  /**
   * Starts the endpoint on the port of localhost (0 picks a free one); userName null means no
   * credentials are asked for. A connection that sends no whole request within 2 seconds is closed.
   */
  public static HttpServer start(int port, String userName, String password) throws IOException {
    // Like a real server, drop a client that sends no whole request, such as a TLS handshake.
    System.setProperty("sun.net.httpserver.maxReqTime", "2");
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", new EchoEndpoint(userName, password));
    server.start();
    return server;
  }

  public void handle(HttpExchange exchange) throws IOException {
    byte[] body = exchange.getRequestBody().readAllBytes();
    if (expectedAuthorization != null
        && !expectedAuthorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
      exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"echo\"");
      exchange.sendResponseHeaders(401, -1);
      exchange.close();
      return;
    }
    String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
    exchange.getResponseHeaders().set("Content-Type", contentType == null ? "text/xml" : contentType);
    exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
    OutputStream out = exchange.getResponseBody();
    out.write(body);
    out.close();
  }

  public static void main(String[] args) throws IOException {
    HttpServer server = start(Integer.parseInt(args[0]), args.length > 2 ? args[1] : null,
        args.length > 2 ? args[2] : null);
    System.out.println("Echo endpoint listening on http://localhost:" + server.getAddress().getPort() + "/");
  }
}
