// Stand-in for the HX ad server: the SDK config (placements and their waterfall layers per app id;
// an app with none of its own gets the app's placements over the stand-in SDKs, see StubServers),
// ad event logs, crash uploads, the H5 ad page, reward video (ZT) requests and the game centre's list
// and records. Routes live under /hxad/ on StubServer; install() adds them.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdServerStub {
    /** Ad event logs received (AdNewLogReq as JSON), in order. */
    public static final List<JSONObject> logs = Collections.synchronizedList(new ArrayList<>());
    /** Crash uploads received (AdCrashReq as JSON). */
    public static final List<JSONObject> crashes = Collections.synchronizedList(new ArrayList<>());
    /** Game centre records received (path and body). */
    public static final List<String> gameRecords = Collections.synchronizedList(new ArrayList<>());

    /** Per app id: list name (aics, nads, gads) to its placements. */
    private static final Map<String, Map<String, JSONArray>> apps = new ConcurrentHashMap<>();
    /** Per app id: the game centre's categories (hxms) and ad settings (glas). */
    private static final Map<String, JSONObject> games = new ConcurrentHashMap<>();

    private AdServerStub() {}

    public static void install() {
        StubServer.route("/hxad/", AdServerStub::handle);
    }

    /** Forgets every placement, game list and received request. */
    public static void reset() {
        apps.clear();
        games.clear();
        logs.clear();
        crashes.clear();
        gameRecords.clear();
    }

    /**
     * Adds a placement to appId's config. list is aics, nads or gads; apt the ad type (3 splash, 2
     * interstitial, 5 reward video, ...); iat the native sub-type or -1. Each layer is a set of
     * entries "sdt:ai:adpi" (platform, the platform's app id, its placement id), tried together.
     */
    public static void addPlacement(String appId, String list, String apid, int apt, int iat, String[]... layers) {
        apps.computeIfAbsent(appId, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(list, k -> new JSONArray()).add(placement(apid, apt, iat, layers));
    }

    /** The placements of an app that has none of its own: the setting hxad.stub.placements (StubServers). */
    private static JSONArray defaultPlacements() {
        JSONArray list = new JSONArray();
        for (String placement : StubServers.setting("hxad.stub.placements").split(";")) {
            if (placement.isEmpty()) {
                continue;
            }
            String[] head = placement.split("=", 2);
            String[] id = head[0].split("/", 2);
            String[] layers = head[1].split("\\|");
            String[][] entries = new String[layers.length][];
            for (int i = 0; i < layers.length; i++) {
                entries[i] = layers[i].split(",");
            }
            list.add(placement(id[0], Integer.parseInt(id[1]), -1, entries));
        }
        return list;
    }

    private static JSONObject placement(String apid, int apt, int iat, String[]... layers) {
        JSONArray acls = new JSONArray();
        for (String[] layer : layers) {
            JSONArray entries = new JSONArray();
            for (String entry : layer) {
                String[] parts = entry.split(":", 3);
                JSONObject info = new JSONObject(true);
                info.put("sdt", Integer.parseInt(parts[0]));
                info.put("ai", parts[1]);
                info.put("adpi", parts[2]);
                info.put("ak", "");
                entries.add(info);
            }
            acls.add(entries);
        }
        JSONObject aics = new JSONObject(true);
        aics.put("apid", apid);
        aics.put("apt", apt);
        aics.put("iat", iat);
        aics.put("acls", acls);
        return aics;
    }

    /** Sets appId's game centre: categories as the hxms JSON array, ad settings as the glas one. */
    public static void setGames(String appId, String hxmsJson, String glasJson) {
        JSONObject g = new JSONObject();
        g.put("hxms", JSON.parseArray(hxmsJson));
        g.put("glas", JSON.parseArray(glasJson));
        games.put(appId, g);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(StubServer.body(exchange), StandardCharsets.UTF_8);
        JSONObject req = body.isEmpty() ? new JSONObject() : parseOrEmpty(body);
        switch (path) {
            case "/hxad/config":
                StubServer.replyJson(exchange, config(req).toJSONString());
                return;
            case "/hxad/log":
                logs.add(req);
                StubServer.replyJson(exchange, "{\"res\":0,\"mes\":\"ok\"}");
                return;
            case "/hxad/crash":
                crashes.add(req);
                StubServer.replyJson(exchange, "{\"res\":0,\"mes\":\"ok\"}");
                return;
            case "/hxad/h5":
                h5(exchange, req);
                return;
            case "/hxad/h5page":
                StubServer.reply(exchange, 200, "text/html; charset=utf-8", H5_PAGE.getBytes(StandardCharsets.UTF_8));
                return;
            case "/hxad/appinfo":
                appInfo(exchange);
                return;
            case "/hxad/zt":
                // No reward video ads are booked on this server.
                StubServer.replyJson(exchange, "{\"code\":1,\"message\":\"no ad\",\"ads\":[]}");
                return;
            case "/hxad/game/list":
                gameList(exchange, req);
                return;
            default:
                if (path.startsWith("/hxad/game/")) {
                    gameRecords.add(path + " " + body);
                    StubServer.replyJson(exchange, "{\"res\":0,\"mes\":\"ok\"}");
                    return;
                }
                StubServer.reply(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private static JSONObject parseOrEmpty(String body) {
        try {
            JSONObject o = JSON.parseObject(body);
            return o == null ? new JSONObject() : o;
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private static String appIdOf(JSONObject req) {
        JSONObject ti = req.getJSONObject("ti");
        return ti == null ? null : ti.getString("aid");
    }

    /** The config for the requesting app: its placements, or an error for a request without an app id. */
    private static JSONObject config(JSONObject req) {
        JSONObject resp = new JSONObject(true);
        String appId = appIdOf(req);
        if (appId == null || appId.isEmpty()) {
            resp.put("res", 1);
            resp.put("mes", "no app id");
            return resp;
        }
        resp.put("res", 0);
        resp.put("mes", "ok");
        JSONObject cfg = new JSONObject(true);
        cfg.put("act", 0);
        cfg.put("ect", 0);
        cfg.put("sr", "");
        cfg.put("adp", 0);
        resp.put("cfg", cfg);
        Map<String, JSONArray> lists = apps.getOrDefault(appId, Collections.emptyMap());
        resp.put("aics", lists.isEmpty() ? defaultPlacements() : lists.getOrDefault("aics", new JSONArray()));
        resp.put("nads", lists.getOrDefault("nads", new JSONArray()));
        resp.put("gads", lists.getOrDefault("gads", new JSONArray()));
        resp.put("giif", 0);
        resp.put("gifr", 0);
        resp.put("giisp", 0);
        resp.put("scr", 0);
        return resp;
    }

    /** The H5 ad page's address; its version follows the request's. */
    private static void h5(HttpExchange exchange, JSONObject req) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        JSONObject resp = new JSONObject(true);
        resp.put("tu", "http://" + host + "/hxad/h5page");
        String tvc = req.getString("tvc");
        resp.put("tvc", tvc == null || tvc.isEmpty() ? "1" : tvc);
        StubServer.replyJson(exchange, resp.toJSONString());
    }

    /**
     * App info for the download confirmation, for the app named in the query (app, pkg, ver):
     * {"ret":0,"data":{appName, versionName, ...}}; ret 1 when no app is named.
     */
    private static void appInfo(HttpExchange exchange) throws IOException {
        Map<String, String> query = new java.util.HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(java.net.URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        JSONObject resp = new JSONObject(true);
        String app = query.get("app");
        if (app == null || app.isEmpty()) {
            resp.put("ret", 1);
            StubServer.replyJson(exchange, resp.toJSONString());
            return;
        }
        JSONObject data = new JSONObject(true);
        data.put("appName", app);
        data.put("versionName", query.getOrDefault("ver", "1.0"));
        data.put("authorName", app + " developer");
        data.put("fileSize", 1024L * 1024L);
        data.put("apkPublishTime", 0L);
        data.put("iconUrl", "");
        JSONArray permissions = new JSONArray();
        permissions.add("android.permission.INTERNET");
        data.put("permissions", permissions);
        data.put("privacyAgreementUrl", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/hxad/h5page");
        resp.put("ret", 0);
        resp.put("data", data);
        StubServer.replyJson(exchange, resp.toJSONString());
    }

    private static void gameList(HttpExchange exchange, JSONObject req) throws IOException {
        JSONObject resp = new JSONObject(true);
        JSONObject g = games.get(String.valueOf(appIdOf(req)));
        resp.put("res", 0);
        resp.put("mes", "ok");
        resp.put("hxms", g == null ? new JSONArray() : g.getJSONArray("hxms"));
        resp.put("glas", g == null ? new JSONArray() : g.getJSONArray("glas"));
        StubServer.replyJson(exchange, resp.toJSONString());
    }

    /**
     * The H5 ad page: it answers the app's bridge (HXBridge / HXBridgeJS) and has no ad to show, so
     * loadAd and showAd answer {"success":false}.
     */
    private static final String H5_PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><script>\n"
            + "var callbacks = {}; var next = 0;\n"
            + "window.HXBridgeJS = {\n"
            + "  onMessage: function (name, data, callbackId) {\n"
            + "    if (callbackId) HXBridge.response(callbackId, JSON.stringify({success: false}));\n"
            + "  },\n"
            + "  onResponse: function (callbackId, data) {\n"
            + "    var cb = callbacks[callbackId]; delete callbacks[callbackId]; if (cb) cb(data);\n"
            + "  }\n"
            + "};\n"
            + "function send(name, data, cb) { var id = ''; if (cb) { id = 'page_' + (++next); callbacks[id] = cb; }\n"
            + "  HXBridge.send(name, data, id); }\n"
            + "send('noriceBridgeSuccess', JSON.stringify({success: true}), function () {});\n"
            + "</script></body></html>";
}
