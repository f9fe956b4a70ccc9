// Stand-in for Aliyun OSS object storage: PUT /oss/<bucket>/<objectKey> stores the uploaded bytes
// (answering their MD5 as the ETag), GET answers them back (404 when absent), DELETE removes them.
// Other stand-ins read uploaded objects through object().
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class OssStub {
  public static final String PREFIX = "/oss/";
  private static final Map<String, byte[]> objects = new ConcurrentHashMap<>();
  private static final Map<String, String> types = new ConcurrentHashMap<>();

  private OssStub() {}

  public static void install() {
    StubServer.route(PREFIX, OssStub::handle);
  }

  /** The stored bytes of bucket/objectKey, or null. */
  public static byte[] object(String bucketAndKey) {
    return objects.get(bucketAndKey);
  }

  private static void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    String name = path.substring(PREFIX.length());
    if (name.isEmpty() || !name.contains("/")) {
      StubServer.reply(exchange, 400, "text/plain", "bucket and key needed".getBytes(StandardCharsets.UTF_8));
      return;
    }
    switch (exchange.getRequestMethod()) {
      case "PUT": {
        byte[] data = StubServer.body(exchange);
        objects.put(name, data);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        types.put(name, type == null ? "application/octet-stream" : type);
        exchange.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
        StubServer.reply(exchange, 200, "text/plain", new byte[0]);
        return;
      }
      case "GET": {
        byte[] data = objects.get(name);
        if (data == null) {
          StubServer.reply(exchange, 404, "text/plain", ("no such key: " + name).getBytes(StandardCharsets.UTF_8));
        } else {
          StubServer.reply(exchange, 200, types.getOrDefault(name, "application/octet-stream"), data);
        }
        return;
      }
      case "DELETE": {
        objects.remove(name);
        types.remove(name);
        StubServer.reply(exchange, 204, "text/plain", new byte[0]);
        return;
      }
      default:
        StubServer.reply(exchange, 405, "text/plain", new byte[0]);
    }
  }

  private static String md5(byte[] data) {
    try {
      StringBuilder hex = new StringBuilder();
      for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
        hex.append(String.format("%02X", b));
      }
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
