package com.elbebex.conn.sdk.connect.query.cache;

import com.belvodor.log.Logger;
import com.elbebex.core.ServerRequest;
import com.elbebex.core.model.WkAccessPoint;
import com.raltarel.feed.FeedHosts;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The shared keys of nearby networks, asked of the Wi-Fi module's server (host setting
 * wksdkhost): POST {wksdkhost}/wksdk/keys with the form field aps, a JSON array of the networks
 * [{"ssid", "bssid", "security"}]; the answer {"retCd": 0, "result": {"aps": [{"ssid", "bssid",
 * "security", "pwd"}]}} names those of them someone shared a key for. Keys are kept for the
 * process, by name and security.
 */
public class KeyCache {
    private static final KeyCache sInstance = new KeyCache();
    private final Map<String, String> keys = new ConcurrentHashMap<String, String>();

    public static KeyCache getInstance() {
        return sInstance;
    }

    public boolean hasKey(WkAccessPoint ap) {
        return keys.containsKey(name(ap));
    }

    /** The network's shared key, or null. */
    public String getKey(WkAccessPoint ap) {
        return keys.get(name(ap));
    }

    /**
     * Asks the server for the keys of aps (blocking: not on the main thread); how many of them
     * have one, or -1 when no answer came.
     */
    public int query(List<? extends WkAccessPoint> aps) {
        String host = FeedHosts.getHost("wksdkhost");
        if (host == null) {
            return -1;
        }
        try {
            JSONArray asked = new JSONArray();
            for (WkAccessPoint ap : aps) {
                asked.put(new JSONObject().put("ssid", ap.getSsid()).put("bssid", ap.getBssid())
                        .put("security", ap.getSecurity()));
            }
            String answer = ServerRequest.post(host + "/wksdk/keys", Collections.singletonMap("aps", asked.toString()));
            JSONObject json = answer == null ? null : new JSONObject(answer);
            if (json == null || json.optInt("retCd", -1) != 0) {
                return -1;
            }
            JSONArray found = json.getJSONObject("result").getJSONArray("aps");
            for (int i = 0; i < found.length(); i++) {
                JSONObject ap = found.getJSONObject(i);
                keys.put(name(new WkAccessPoint(ap.getString("ssid"), null, ap.getInt("security"))), ap.getString("pwd"));
            }
            return found.length();
        } catch (Exception e) {
            Logger.error(e);
            return -1;
        }
    }

    private static String name(WkAccessPoint ap) {
        return ap.getSsid() + "|" + ap.getSecurity();
    }
}
