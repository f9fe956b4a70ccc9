// Stand-in for the maps API the watermark camera asks (the weather of a city and the places around a
// point, the api.newayz.com maps/location services): routes on the local StubServer, answering from
// the city or the point in the request.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class WeatherPoiStub {
    private static final String[] WEATHERS = {"晴", "多云", "阴", "小雨", "中雨", "雷阵雨", "雾"};
    private static final String[] WINDS = {"东", "南", "西", "北", "东北", "东南", "西南", "西北"};
    private static final String[] PLACE_KINDS = {"便利店", "停车场", "公交站", "餐厅", "银行", "药店", "写字楼", "公园"};

    private WeatherPoiStub() {}

    /** Adds the weather and nearby-places routes (property "weather.server.url" / "poi.server.url"). */
    public static void install() {
        StubServer.route("/maps/proxy/v1/weather", WeatherPoiStub::weather);
        StubServer.route("/location/scenario/v1/nearbysearch", WeatherPoiStub::nearby);
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return params;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** Live weather of the asked city, the same for one city within one hour. */
    static void weather(HttpExchange exchange) throws IOException {
        String city = query(exchange).getOrDefault("city", "");
        if (city.isEmpty() || "null".equals(city)) {
            StubServer.replyJson(exchange, "{\"status\":0,\"count\":0,\"info\":\"INVALID_PARAMS\",\"lives\":[]}");
            return;
        }
        String hour = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US).format(new Date());
        int seed = Math.abs((city + hour).hashCode());
        String live = "{"
                + "\"province\":" + quote(city)
                + ",\"city\":" + quote(city)
                + ",\"adcode\":" + quote(String.valueOf(100000 + Math.abs(city.hashCode()) % 900000))
                + ",\"weather\":" + quote(WEATHERS[seed % WEATHERS.length])
                + ",\"temperature\":" + quote(String.valueOf(5 + seed % 31))
                + ",\"winddirection\":" + quote(WINDS[(seed / 7) % WINDS.length])
                + ",\"windpower\":" + quote("≤" + (1 + (seed / 11) % 5))
                + ",\"humidity\":" + quote(String.valueOf(30 + (seed / 13) % 61))
                + ",\"reporttime\":" + quote(hour + ":00:00")
                + "}";
        StubServer.replyJson(exchange, "{\"status\":1,\"count\":1,\"info\":\"OK\",\"lives\":[" + live + "]}");
    }

    /** page_size places spread within radius metres around location=lon,lat. */
    static void nearby(HttpExchange exchange) throws IOException {
        Map<String, String> params = query(exchange);
        String[] point = params.getOrDefault("location", "").split(",");
        double lon;
        double lat;
        try {
            lon = Double.parseDouble(point[0]);
            lat = Double.parseDouble(point[1]);
        } catch (RuntimeException e) {
            StubServer.reply(exchange, 400, "application/json; charset=utf-8",
                    "{\"error\":\"location must be lon,lat\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        int radius = parseInt(params.get("radius"), 200);
        int pageSize = parseInt(params.get("page_size"), 20);
        int pageIndex = parseInt(params.get("page_index"), 1);
        StringBuilder out = new StringBuilder("[");
        for (int i = 0; i < pageSize; i++) {
            int n = (pageIndex - 1) * pageSize + i;
            double distance = radius * (n % 10 + 1) / 10.0;
            double angle = n * 2.399963;
            double placeLat = lat + distance * Math.cos(angle) / 111320.0;
            double placeLon = lon + distance * Math.sin(angle) / (111320.0 * Math.cos(Math.toRadians(lat)));
            String kind = PLACE_KINDS[n % PLACE_KINDS.length];
            if (i > 0) {
                out.append(',');
            }
            out.append("{\"id\":").append(quote(String.format(Locale.US, "%.5f,%.5f#%d", lon, lat, n)))
                    .append(",\"name\":").append(quote(kind + (n / PLACE_KINDS.length + 1) + "号"))
                    .append(",\"address\":").append(quote(String.format(Locale.US, "距当前位置%.0f米", distance)))
                    .append(",\"category\":").append(quote(kind))
                    .append(",\"distance\":").append(String.format(Locale.US, "%.1f", distance))
                    .append(",\"location\":{\"lon\":").append(String.format(Locale.US, "%.6f", placeLon))
                    .append(",\"lat\":").append(String.format(Locale.US, "%.6f", placeLat)).append("}}");
        }
        out.append(']');
        StubServer.replyJson(exchange, out.toString());
    }

    private static int parseInt(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
