package feedserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The feed tab's endpoints (tab 1, WkFeedFragment), computed from the server's data.
 * <ul>
 * <li>/tt.sec news001012, the A/B settings: ed {appInfo, bizCodes: "2,3,4,5,6,9,10"}. result
 * [{id, abValue, reservedValue}]: the entries of the data list "abtests" (none in data.json; a
 * test adds them with data().add("abtests", {...})) whose id is one of the bizCodes asked for, in
 * the list's order, with "${server}" in their texts replaced by the server's address. Id 2 is the
 * push guide (abValue "A", reservedValue "firstDays,loopDays"), 4, 5, 6 and 9 are pictures
 * (abValue the JSON {url, md5, tag}), 10 the related-news group.</li>
 * <li>/feeds.sec cds008002, a feed tab's popups: ed {appInfo, extInfo, tabId}. result {pop: {id}?,
 * adPop: {id, image, width, height, countDown, closeVisible, clickUrl, interval, trackUrls: [{type,
 * url}]}?}: the first "pop" and the first "adPop" of the entries of the data list "popups" (none
 * in data.json; a test adds {tab, pop | adPop}) for the tab, "${server}" replaced.</li>
 * <li>/alps/fcompb.pgs, the A/B experiments (TaichiApi): form appId, appKey, dhid, chanId,
 * verCode, cfgVer, ts, sign (SignHelper's signature with the app's signKey of data.json apps;
 * refused with retCd -2 otherwise). result {expId, groupId, bucketId, configVersion, values: {key:
 * value}}: the entries {key, value, expId?, groupId?, bucketId?} of the data list "experiments"
 * (none in data.json; a test adds them); configVersion is their count.</li>
 * </ul>
 */
final class FeedTabEndpoints {

    private FeedTabEndpoints() {
    }

    static void register(FeedServer server) {
        final Data data = server.data();
        server.routePid("/tt.sec", "news001012", request -> abSettings(data, request));
        server.routePid("/feeds.sec", "cds008002", request -> popups(data, request));
        server.route("/alps/fcompb.pgs", request -> experiments(data, request));
    }

    static Reply abSettings(Data data, Request request) {
        Set<Long> asked = new HashSet<Long>();
        for (String code : Json.string(request.ed().get("bizCodes"), "").split(",")) {
            try {
                asked.add(Long.parseLong(code.trim()));
            } catch (NumberFormatException e) {
                // not a code
            }
        }
        List<Object> result = new ArrayList<Object>();
        for (Object item : data.list("abtests")) {
            Map<String, Object> test = Json.object(item);
            if (asked.contains(Json.number(test.get("id"), -1))) {
                result.add(Data.expand(test, request.baseUrl));
            }
        }
        return Reply.ok(result);
    }

    static Reply popups(Data data, Request request) {
        String tab = Json.string(request.ed().get("tabId"), "");
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        for (Object item : data.list("popups")) {
            Map<String, Object> entry = Json.object(Data.expand(item, request.baseUrl));
            if (!tab.equals(Json.string(entry.get("tab"), ""))) {
                continue;
            }
            for (String kind : new String[]{"pop", "adPop"}) {
                if (entry.get(kind) instanceof Map && !result.containsKey(kind)) {
                    result.put(kind, entry.get(kind));
                }
            }
        }
        return Reply.ok(result);
    }

    static Reply experiments(Data data, Request request) {
        Map<String, Object> app = data.app(request.param("appId", ""));
        String sign = request.param("sign", "");
        if (app == null || !sign.equalsIgnoreCase(Envelope.sign(request.form, Json.string(app.get("signKey"), "")))) {
            return Reply.fail(Reply.BAD_SIGN, "bad sign");
        }
        Map<String, Object> values = new LinkedHashMap<String, Object>();
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        result.put("expId", 0);
        result.put("groupId", 0);
        result.put("bucketId", 0);
        List<Object> experiments = data.list("experiments");
        for (Object item : experiments) {
            Map<String, Object> exp = Json.object(item);
            values.put(Json.string(exp.get("key"), ""), Json.string(exp.get("value"), ""));
            for (String id : new String[]{"expId", "groupId", "bucketId"}) {
                if (exp.containsKey(id)) {
                    result.put(id, exp.get(id));
                }
            }
        }
        result.put("configVersion", experiments.size());
        result.put("values", values);
        return Reply.ok(result);
    }
}
