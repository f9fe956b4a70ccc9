// Stand-in for Aliyun OSS object storage (the upload host of the OSS SDK stand-in, setting
// "oss.server.url"): PUT /oss/<bucket>/<key> keeps the bytes, GET returns them.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class OssServerStub {
    private static final Map<String, byte[]> OBJECTS = new ConcurrentHashMap<>();

    private OssServerStub() {}

    public static void install() {
        StubServer.route("/oss/", OssServerStub::handle);
    }

    /** The stored object, or null; path is "<bucket>/<key>". */
    public static byte[] object(String path) {
        return OBJECTS.get(path);
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/oss/".length());
        switch (exchange.getRequestMethod()) {
            case "PUT": {
                byte[] data = StubServer.body(exchange);
                OBJECTS.put(path, data);
                exchange.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
                StubServer.reply(exchange, 200, "text/plain", new byte[0]);
                break;
            }
            case "GET": {
                byte[] data = OBJECTS.get(path);
                if (data == null) {
                    StubServer.reply(exchange, 404, "text/plain", "NoSuchKey".getBytes());
                } else {
                    StubServer.reply(exchange, 200, "application/octet-stream", data);
                }
                break;
            }
            default:
                StubServer.reply(exchange, 405, "text/plain", "MethodNotAllowed".getBytes());
        }
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return Integer.toHexString(java.util.Arrays.hashCode(data));
        }
    }
}
