package feedserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app-wide endpoints:
 * <ul>
 * <li>GET {confighost}APPID_PVOID.json and APPID.json (confighost = /htdoc/config/): the remote
 * config that FeedConfigStore syncs, {"config": {"version": V, KEY: VALUE…, "bTab": [tabs]}}.
 * APPID_PVOID.json exists only when data.json config.byVersion has PVOID (404 otherwise, and the
 * app falls back to APPID.json); unknown apps get 404.</li>
 * <li>GET /img/tab/ID_n.png, ID_s.png: the tab pictures bTab names (normal, selected).</li>
 * <li>GET /img/pic/NAME.png: a card picture (news, video cover, ad and app icon, strip tile), its
 * colour taken from NAME.</li>
 * <li>GET {feedapphost}/upgrade?vcode=N&channel=C: the newest release for the channel,
 * {"vcode", "vname", "url", "desc", "upToDate"}; {} when the channel has none.</li>
 * <li>POST {datahost}/report, form events=[JSON array], crash=text: kept by the server;
 * {"retCd":0,"result":{"received":N,"crash":bool}}; 400 when events is no JSON array.</li>
 * <li>POST {feedhost}/feeds.sec op=initdev (envelope fields plus androidId, verCode, model): the
 * device id, {"retCd":0,"result":{"dhid":"…"}}, the same for the same app and device.</li>
 * </ul>
 */
final class AppEndpoints {

    private AppEndpoints() {
    }

    static void register(FeedServer server) {
        final Data data = server.data();
        server.routePrefix("/htdoc/config/", request -> config(data, request));
        server.routePrefix("/img/tab/", request -> tabImage(data, request));
        server.routePrefix("/img/pic/", request -> picture(request));
        server.route("/upgrade", request -> upgrade(data, request));
        server.route("/report", request -> report(data, request));
        server.routePid("/feeds.sec", "op:initdev", request -> initDevice(data, request));
    }

    static Reply config(Data data, Request request) {
        synchronized (data) {
            // a test may change the config meanwhile (Data.setConfig, setTab)
            return configOf(data, request);
        }
    }

    private static Reply configOf(Data data, Request request) {
        String name = request.path.substring("/htdoc/config/".length());
        if (!name.endsWith(".json")) {
            return Reply.status(404, "no config file " + name);
        }
        name = name.substring(0, name.length() - ".json".length());
        String appId = name;
        String pvoid = null;
        int cut = name.indexOf('_');
        if (cut >= 0) {
            appId = name.substring(0, cut);
            pvoid = name.substring(cut + 1);
        }
        if (data.app(appId) == null) {
            return Reply.status(404, "no app " + appId);
        }
        Map<String, Object> section = data.section("config");
        long version = Json.number(section.get("version"), 1);
        Map<String, Object> values = new LinkedHashMap<String, Object>(Json.object(section.get("values")));
        if (pvoid != null) {
            Object byVersion = Json.object(section.get("byVersion")).get(pvoid);
            if (!(byVersion instanceof Map)) {
                return Reply.status(404, "no config for " + name);
            }
            version = Json.number(Json.object(byVersion).get("version"), version);
            values.putAll(Json.object(Json.object(byVersion).get("values")));
        }
        Map<String, Object> config = new LinkedHashMap<String, Object>();
        config.put("version", version);
        config.putAll(values);
        config.put("bTab", tabs(data, request.baseUrl));
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("config", Data.expand(config, request.baseUrl));
        return Reply.json(answer);
    }

    /**
     * data.json tabs in index order, as the launcher reads bTab.
     */
    static List<Object> tabs(Data data, String baseUrl) {
        List<Map<String, Object>> tabs = new ArrayList<Map<String, Object>>();
        for (Object item : data.list("tabs")) {
            Map<String, Object> tab = Json.object(item);
            if (Boolean.FALSE.equals(tab.get("show"))) {
                continue;
            }
            Map<String, Object> entry = new LinkedHashMap<String, Object>();
            String id = Json.string(tab.get("id"), "");
            entry.put("id", id);
            entry.put("index", Json.string(tab.get("index"), "0"));
            entry.put("text", Json.string(tab.get("text"), ""));
            entry.put("imgN", baseUrl + "/img/tab/" + id + "_n.png");
            entry.put("imgS", baseUrl + "/img/tab/" + id + "_s.png");
            entry.put("tid", Json.string(tab.get("tid"), ""));
            if (tab.containsKey("title")) {
                entry.put("title", tab.get("title"));
            }
            if (tab.containsKey("url")) {
                entry.put("url", tab.get("url"));
            }
            tabs.add(entry);
        }
        tabs.sort((a, b) -> Long.compare(Json.number(a.get("index"), 0), Json.number(b.get("index"), 0)));
        return new ArrayList<Object>(tabs);
    }

    static Reply tabImage(Data data, Request request) {
        String name = request.path.substring("/img/tab/".length());
        if (!name.endsWith(".png") || name.length() < 7) {
            return Reply.status(404, "no picture " + name);
        }
        String id = name.substring(0, name.length() - 6);
        String state = name.substring(name.length() - 5, name.length() - 4);
        for (Object item : data.list("tabs")) {
            Map<String, Object> tab = Json.object(item);
            if (id.equals(Json.string(tab.get("id"), "")) && ("n".equals(state) || "s".equals(state))) {
                int color = "s".equals(state) ? Png.color(Json.string(tab.get("color"), "")) : 0x999999;
                return Reply.png(Png.icon(48, color, "s".equals(state)));
            }
        }
        return Reply.status(404, "no tab picture " + name);
    }

    static Reply picture(Request request) {
        String name = request.path.substring("/img/pic/".length());
        if (!name.endsWith(".png")) {
            return Reply.status(404, "no picture " + name);
        }
        int hash = name.hashCode();
        int rgb = ((hash & 0x7f) + 64) << 16 | (((hash >> 8) & 0x7f) + 64) << 8 | (((hash >> 16) & 0x7f) + 64);
        return Reply.png(Png.picture(120, 80, rgb));
    }

    static Reply upgrade(Data data, Request request) {
        long current = Json.number(request.param("vcode", "0"), 0);
        String channel = request.param("channel", "");
        Map<String, Object> newest = null;
        for (Object item : Json.array(data.section("upgrade").get("releases"))) {
            Map<String, Object> release = Json.object(item);
            List<Object> channels = Json.array(release.get("channels"));
            if (!channels.isEmpty() && !channels.contains(channel)) {
                continue;
            }
            if (newest == null || Json.number(release.get("vcode"), 0) > Json.number(newest.get("vcode"), 0)) {
                newest = release;
            }
        }
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        if (newest != null) {
            long vcode = Json.number(newest.get("vcode"), 0);
            answer.put("vcode", vcode);
            answer.put("vname", Json.string(newest.get("vname"), ""));
            answer.put("url", Data.expand(Json.string(newest.get("url"), ""), request.baseUrl));
            answer.put("desc", Json.string(newest.get("desc"), ""));
            answer.put("upToDate", vcode <= current);
        }
        return Reply.json(answer);
    }

    static Reply report(Data data, Request request) {
        Object parsed;
        try {
            parsed = Json.parse(request.param("events", ""));
        } catch (IllegalArgumentException e) {
            parsed = null;
        }
        if (!(parsed instanceof List)) {
            return Reply.status(400, "events: no JSON array");
        }
        List<Object> events = Json.array(parsed);
        Map<String, Object> report = new LinkedHashMap<String, Object>();
        report.put("events", events);
        String crash = request.param("crash", null);
        if (crash != null) {
            report.put("crash", crash);
        }
        report.put("time", System.currentTimeMillis());
        data.addReport(report);
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        result.put("received", events.size());
        result.put("crash", crash != null);
        return Reply.ok(result);
    }

    static Reply initDevice(Data data, Request request) {
        String appId = request.form.get("appId");
        String androidId = request.param("androidId", "");
        String model = request.param("model", "");
        String dhid = Envelope.md5(appId + "|" + androidId + "|" + model).toLowerCase();
        Map<String, Object> device = data.device(dhid);
        if (device == null) {
            device = new LinkedHashMap<String, Object>();
            device.put("appId", appId);
            device.put("androidId", androidId);
            device.put("model", model);
            device.put("firstSeen", System.currentTimeMillis());
        }
        device.put("verCode", request.param("verCode", ""));
        data.putDevice(dhid, device);
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        result.put("dhid", dhid);
        return Reply.ok(result);
    }
}
