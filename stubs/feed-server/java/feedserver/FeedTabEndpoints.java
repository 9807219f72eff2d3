package feedserver;

import java.time.LocalDate;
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
 * <li>/ac.sec st001010, the daily sign-in: ed {appInfo, uhid}. The signed-in user (data.json
 * users; refused for none or when signed today) signs in for today: the days signed in a row
 * (the user's "signDates", kept in the server's data) go on in a 7-day round whose coins are
 * data "sign" (a list of 7 numbers) or SIGN_COINS; the day's coins go to the user. result
 * {signTimes: the day of the round, coin}.</li>
 * <li>/tt.sec st001004, the sign-in state: ed {appInfo, uhid}. result {isTodaySign: 1 | 0, sign:
 * [{day: 1..7, coin, isSign: 1 for the days of the round signed so far | 0, mult: 1}]}.</li>
 * </ul>
 */
final class FeedTabEndpoints {

    /** The coins of the days of a sign-in round, when data has no "sign" list. */
    static final long[] SIGN_COINS = {10, 20, 30, 40, 50, 60, 100};

    private FeedTabEndpoints() {
    }

    static void register(FeedServer server) {
        final Data data = server.data();
        server.routePid("/tt.sec", "news001012", request -> abSettings(data, request));
        server.routePid("/feeds.sec", "cds008002", request -> popups(data, request));
        server.route("/alps/fcompb.pgs", request -> experiments(data, request));
        server.routePid("/ac.sec", "st001010", request -> signIn(data, request));
        server.routePid("/tt.sec", "st001004", request -> signState(data, request));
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

    static Reply signIn(Data data, Request request) {
        Map<String, Object> user = LauncherEndpoints.user(data, Json.string(request.ed().get("uhid"), ""));
        if (user == null) {
            return Reply.fail(LauncherEndpoints.REFUSED, "not signed in");
        }
        synchronized (data) {
            List<Object> dates = signDates(user);
            LocalDate today = LocalDate.now();
            if (dates.contains(today.toString())) {
                return Reply.fail(LauncherEndpoints.REFUSED, "signed in today");
            }
            int day = row(dates, today.minusDays(1)) % 7 + 1;
            dates.add(today.toString());
            long coin = signCoins(data)[day - 1];
            data.addCoins(user, coin);
            Map<String, Object> result = new LinkedHashMap<String, Object>();
            result.put("signTimes", day);
            result.put("coin", coin);
            return Reply.ok(result);
        }
    }

    static Reply signState(Data data, Request request) {
        Map<String, Object> user = LauncherEndpoints.user(data, Json.string(request.ed().get("uhid"), ""));
        if (user == null) {
            return Reply.fail(LauncherEndpoints.REFUSED, "not signed in");
        }
        synchronized (data) {
            List<Object> dates = signDates(user);
            LocalDate today = LocalDate.now();
            boolean signedToday = dates.contains(today.toString());
            int inRow = row(dates, signedToday ? today : today.minusDays(1));
            int signed = inRow == 0 ? 0 : (inRow - 1) % 7 + 1;
            long[] coins = signCoins(data);
            List<Object> sign = new ArrayList<Object>();
            for (int day = 1; day <= 7; day++) {
                Map<String, Object> item = new LinkedHashMap<String, Object>();
                item.put("day", day);
                item.put("coin", coins[day - 1]);
                item.put("isSign", day <= signed ? 1 : 0);
                item.put("mult", 1);
                sign.add(item);
            }
            Map<String, Object> result = new LinkedHashMap<String, Object>();
            result.put("isTodaySign", signedToday ? 1 : 0);
            result.put("sign", sign);
            return Reply.ok(result);
        }
    }

    private static List<Object> signDates(Map<String, Object> user) {
        if (!(user.get("signDates") instanceof List)) {
            user.put("signDates", new ArrayList<Object>());
        }
        return Json.array(user.get("signDates"));
    }

    /** The days signed in a row up to and with the day (0 when that day has none). */
    private static int row(List<Object> dates, LocalDate day) {
        int count = 0;
        while (dates.contains(day.minusDays(count).toString())) {
            count++;
        }
        return count;
    }

    private static long[] signCoins(Data data) {
        List<Object> list = data.list("sign");
        if (list.size() < 7) {
            return SIGN_COINS;
        }
        long[] coins = new long[7];
        for (int i = 0; i < 7; i++) {
            coins[i] = Json.number(list.get(i), SIGN_COINS[i]);
        }
        return coins;
    }
}
