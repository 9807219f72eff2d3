package feedserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Wi-Fi connect module's server (its host setting wksdkhost, and wksdkservice for the page),
 * computed from data.json "wifi":
 * <ul>
 * <li>POST /wksdk/keys, form aps=[{"ssid", "bssid", "security"}] (the networks nearby, KeyCache):
 * {"retCd":0,"result":{"aps":[{"ssid", "bssid", "security", "pwd"}]}}, the asked networks whose
 * key someone shared: the wifi.networks entries with the same ssid and security (their bssid and
 * pwd). aps missing or no JSON array: retCd -4.</li>
 * <li>GET /wksdk/service: the service declaration page (WkSDKServiceActivity), a UTF-8 HTML page
 * with wifi.service's title and paragraphs.</li>
 * </ul>
 */
final class WifiEndpoints {

    /** retCd of a key query without its list of networks. */
    static final int NO_APS = -4;

    private WifiEndpoints() {
    }

    static void register(FeedServer server) {
        final Data data = server.data();
        server.route("/wksdk/keys", request -> keys(data, request));
        server.route("/wksdk/service", request -> service(data));
    }

    static Reply keys(Data data, Request request) {
        Object asked;
        try {
            asked = Json.parse(request.param("aps", "null"));
        } catch (RuntimeException e) {
            asked = null;
        }
        if (!(asked instanceof List)) {
            return Reply.fail(NO_APS, "no aps");
        }
        List<Object> found = new ArrayList<Object>();
        synchronized (data) {
            for (Object item : Json.array(asked)) {
                Map<String, Object> ap = Json.object(item);
                for (Object known : Json.array(data.section("wifi").get("networks"))) {
                    Map<String, Object> network = Json.object(known);
                    if (Json.string(network.get("ssid"), "").equals(Json.string(ap.get("ssid"), null))
                            && Json.number(network.get("security"), -1) == Json.number(ap.get("security"), -2)) {
                        found.add(new LinkedHashMap<String, Object>(network));
                    }
                }
            }
        }
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        result.put("aps", found);
        return Reply.ok(result);
    }

    static Reply service(Data data) {
        Map<String, Object> service = Json.object(data.section("wifi").get("service"));
        String title = escape(Json.string(service.get("title"), ""));
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"utf-8\">\n")
                .append("<title>").append(title).append("</title>\n</head>\n<body>\n<h1>").append(title).append("</h1>\n");
        for (Object paragraph : Json.array(service.get("paragraphs"))) {
            html.append("<p>").append(escape(Json.string(paragraph, ""))).append("</p>\n");
        }
        return Reply.html(200, html.append("</body>\n</html>\n").toString());
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
