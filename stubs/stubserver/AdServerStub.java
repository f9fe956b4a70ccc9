// Stand-in for the HX ad server: the SDK config (placements and their waterfall layers per app id;
// an app with none of its own gets the app's placements over the stand-in SDKs, see StubServers),
// ad event logs, crash uploads, the H5 ad page, the server's own reward video (ZT) ads (booked per ZT
// ad id by a setting, see StubServers; each answered with a video this server makes and serves, and
// a landing page) and the game centre's list and records. Routes live under /hxad/ on StubServer;
// install() adds them.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;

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
                StubServer.replyJson(exchange, zt(exchange, req).toJSONString());
                return;
            case "/hxad/game/list":
                gameList(exchange, req);
                return;
            default:
                if (path.startsWith(ZT_VIDEO) || path.startsWith(ZT_PAGE)) {
                    ztFile(exchange, path);
                    return;
                }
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

    /** The request's query parameters, decoded. */
    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new java.util.HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(java.net.URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    /**
     * App info for the download confirmation, for the app named in the query (app, pkg, ver):
     * {"ret":0,"data":{appName, versionName, ...}}; ret 1 when no app is named.
     */
    private static void appInfo(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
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

    private static final String ZT_VIDEO = "/hxad/ztvideo/";
    private static final String ZT_PAGE = "/hxad/ztpage/";

    /** The ZT ads booked for ad id aid (the setting hxad.stub.zt, StubServers): each {title, seconds}. */
    private static List<String[]> ztAds(String aid) {
        List<String[]> ads = new ArrayList<>();
        for (String booking : StubServers.setting("hxad.stub.zt").split(";")) {
            String[] head = booking.split("=", 2);
            if (head.length == 2 && head[0].equals(aid)) {
                for (String ad : head[1].split(",")) {
                    ads.add(ad.split("/", 2));
                }
            }
        }
        return ads;
    }

    /**
     * The ZT ads booked for the request's ad id (aid), for its app (ti.appid) at its size (adsw x
     * adsh): each a video this server makes at a tenth of that size, its title, and a landing page
     * (actype 1); code 1 when none is booked.
     */
    private static JSONObject zt(HttpExchange exchange, JSONObject req) {
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        String aid = String.valueOf(req.getString("aid"));
        JSONObject ti = req.getJSONObject("ti");
        String app = ti == null ? "" : String.valueOf(ti.getString("appid"));
        JSONArray ads = new JSONArray();
        List<String[]> booked = ztAds(aid);
        for (int i = 0; i < booked.size(); i++) {
            String id = aid + "/" + i;
            JSONObject video = new JSONObject(true);
            video.put("video_url", base + ZT_VIDEO + id + ".mp4?w=" + Math.max(2, req.getIntValue("adsw") / 20 * 2)
                    + "&h=" + Math.max(2, req.getIntValue("adsh") / 20 * 2));
            video.put("video_duration", Integer.parseInt(booked.get(i)[1]));
            video.put("video_title", booked.get(i)[0]);
            video.put("video_desc", booked.get(i)[0] + " · " + app);
            video.put("video_icon", "");
            video.put("end_img", "");
            JSONObject ad = new JSONObject(true);
            ad.put("actype", 1);
            ad.put("curl", base + ZT_PAGE + id);
            ad.put("video", video);
            ads.add(ad);
        }
        JSONObject resp = new JSONObject(true);
        resp.put("code", ads.isEmpty() ? 1 : 0);
        resp.put("message", ads.isEmpty() ? "no ad" : "ok");
        resp.put("ads", ads);
        return resp;
    }

    /** A booked ZT ad's video ("<aid>/<n>.mp4?w=&h=") or landing page ("<aid>/<n>"); 404 for any other. */
    private static void ztFile(HttpExchange exchange, String path) throws IOException {
        boolean video = path.startsWith(ZT_VIDEO);
        String[] id = path.substring((video ? ZT_VIDEO : ZT_PAGE).length()).replace(".mp4", "").split("/", 2);
        List<String[]> booked = ztAds(id[0]);
        int n = id.length == 2 && id[1].matches("\\d{1,4}") ? Integer.parseInt(id[1]) : -1;
        Map<String, String> size = query(exchange);
        boolean sized = String.valueOf(size.get("w")).matches("\\d{1,4}") && String.valueOf(size.get("h")).matches("\\d{1,4}");
        if (n < 0 || n >= booked.size() || video && !sized) {
            StubServer.reply(exchange, 404, "text/plain", new byte[0]);
        } else if (video) {
            // H.264 takes even sizes
            int w = Math.max(2, Integer.parseInt(size.get("w")) & ~1);
            int h = Math.max(2, Integer.parseInt(size.get("h")) & ~1);
            StubServer.reply(exchange, 200, "video/mp4", video(booked.get(n)[0], Integer.parseInt(booked.get(n)[1]), w, h));
        } else {
            StubServer.reply(exchange, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "</head><body><h1>" + booked.get(n)[0] + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * An H.264 MP4 of w x h, one frame a second for the ad's seconds: a colour from its title, with a
     * light bar along the bottom that grows to full width by the end.
     */
    private static byte[] video(String title, int seconds, int w, int h) throws IOException {
        File file = File.createTempFile("ztvideo", ".mp4");
        try {
            SequenceEncoder encoder = SequenceEncoder.createSequenceEncoder(file, 1);
            int colour = java.awt.Color.HSBtoRGB((title.hashCode() & 0xff) / 255f, 0.6f, 0.7f);
            for (int second = 1; second <= seconds; second++) {
                Picture picture = Picture.create(w, h, ColorSpace.RGB);
                byte[] data = picture.getPlaneData(0);
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        int rgb = y >= h - Math.max(2, h / 10) && x * seconds < second * w ? 0xf0f0f0 : colour;
                        for (int c = 0; c < 3; c++) {
                            // jcodec's 8-bit samples run from -128 to 127
                            data[(y * w + x) * 3 + c] = (byte) (((rgb >> (16 - 8 * c)) & 0xff) - 128);
                        }
                    }
                }
                encoder.encodeNativeFrame(picture);
            }
            encoder.finish();
            return Files.readAllBytes(file.toPath());
        } finally {
            file.delete();
        }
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
