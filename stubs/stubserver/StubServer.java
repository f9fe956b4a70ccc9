// Stand-in for the app's outside servers (the HX app server, the HX ad server, the weather / POI API,
// OSS upload): one small HTTP server on 127.0.0.1, started by the tests and the start command. Each
// server's routes live in their own class in this package and are added with route(); the app reads
// each base URL from a system property that start() points at this server.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StubServer {
  /** System properties the app's clients read their base URL from. */
  public static final String[] URL_PROPERTIES = {
    "hx.server.url", "hx.ad.server.url", "weather.server.url", "poi.server.url", "oss.server.url"
  };

  /** Every request the server answered, as "METHOD path", in order (tests read it). */
  public static final List<String> requests = Collections.synchronizedList(new ArrayList<>());

  private static HttpServer server;
  private static String baseUrl;

  private StubServer() {}

  /** Starts the server once on a free loopback port and points every URL property at it. */
  public static synchronized String start() {
    if (server == null) {
      try {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      } catch (IOException e) {
        throw new IllegalStateException("stub server", e);
      }
      server.start();
      baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }
    for (String property : URL_PROPERTIES) {
      System.setProperty(property, baseUrl);
    }
    return baseUrl;
  }

  /** Serves every path that starts with prefix through handler. */
  public static synchronized void route(String prefix, HttpHandler handler) {
    start();
    try {
      server.removeContext(prefix);
    } catch (IllegalArgumentException absent) {
      // first registration of this prefix
    }
    server.createContext(prefix, exchange -> {
      requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
      handler.handle(exchange);
    });
  }

  public static byte[] body(HttpExchange exchange) throws IOException {
    try (InputStream in = exchange.getRequestBody()) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      in.transferTo(out);
      return out.toByteArray();
    }
  }

  public static void reply(HttpExchange exchange, int status, String contentType, byte[] data)
      throws IOException {
    exchange.getResponseHeaders().set("Content-Type", contentType);
    exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(data);
    }
  }

  public static void replyJson(HttpExchange exchange, String json) throws IOException {
    reply(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
  }
}
