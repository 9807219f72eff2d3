/*
 * Request: POST {taichihost | TaichiConstants.configUrl} form appId, appKey, dhid, chanId,
 * verCode, cfgVer (the version held, 0 for none), ts (ms) and sign = SignHelper.buildSignature(
 * the other fields, appSecret). Answer: {"retCd": 0, "result": {"expId", "groupId", "bucketId",
 * "configVersion", "values": {"<experiment key>": "<group, e.g. B>"}}}.
 */
package com.elbebex.taichi.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;

import com.elbebex.core.ServerRequest;
import com.elbebex.core.SignHelper;
import com.elbebex.taichi.TaichiApi;
import com.elbebex.taichi.TaichiConstants;
import com.elbebex.taichi.error.ErrorReporter;
import com.elbebex.taichi.listener.ExpListener;
import com.elbebex.taichi.log.TaichiLog;
import com.raltarel.feed.FeedHosts;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The experiment client's store: the device's experiment values, kept in prefs "taichi" (so they
 * hold from the start), fetched from the experiment server on load and again when a network comes
 * and the last fetch is older than TaichiConstants.refreshIntervalMs. The client is ready
 * (TaichiApi.isReady) once it holds values.
 */
public class ExpManager {

    /** The client's own thread: fetches and the connectivity receiver run on it. */
    public static final Handler handler;

    static {
        HandlerThread thread = new HandlerThread("taichi");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    private static ExpManager instance;

    private final SharedPreferences prefs;
    private volatile JSONObject config;
    private volatile ExpListener listener;
    private volatile long lastFetch;

    private ExpManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("taichi", Context.MODE_PRIVATE);
        config = parse(prefs.getString("config", ""));
    }

    public static synchronized ExpManager getInstance(Context context) {
        if (instance == null) {
            instance = new ExpManager(context);
        }
        return instance;
    }

    public void setListener(ExpListener expListener) {
        listener = expListener;
    }

    /**
     * Takes up the kept values (the client is ready with them) and fetches new ones.
     */
    public void load() {
        if (config != null) {
            TaichiApi.setState(2);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                fetch();
            }
        });
    }

    /**
     * Fetches again unless the last fetch is recent.
     */
    public void refresh() {
        if (System.currentTimeMillis() - lastFetch >= TaichiConstants.refreshIntervalMs) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    fetch();
                }
            });
        }
    }

    private void fetch() {
        lastFetch = System.currentTimeMillis();
        Map<String, String> form = new HashMap<String, String>();
        form.put("appId", TaichiConstants.appId);
        form.put("appKey", TaichiConstants.appKey);
        form.put("dhid", TaichiConstants.dhid);
        form.put("chanId", TaichiConstants.channelId);
        form.put("verCode", TaichiConstants.versionCode);
        form.put("cfgVer", String.valueOf(getExpData().getConfigVersion()));
        form.put("ts", String.valueOf(System.currentTimeMillis()));
        form.put("sign", SignHelper.buildSignature(form, TaichiConstants.appSecret));
        String url = FeedHosts.getValue("taichihost", TaichiConstants.configUrl);
        String body = ServerRequest.post(url, form);
        if (body == null || body.isEmpty()) {
            ErrorReporter.report("no answer from " + url, null);
            return;
        }
        try {
            JSONObject answer = new JSONObject(body);
            JSONObject result = answer.optJSONObject("result");
            if (answer.optInt("retCd", -1) != 0 || result == null) {
                ErrorReporter.report("refused: " + answer.optString("retMsg"), null);
                return;
            }
            config = result;
            prefs.edit().putString("config", result.toString()).apply();
            TaichiApi.setState(2);
            TaichiLog.info("experiments %s", result.optJSONObject("values"));
            ExpListener l = listener;
            if (l != null) {
                l.onExpChanged();
            }
        } catch (Exception e) {
            ErrorReporter.report("bad answer", e);
        }
    }

    public ExpData getExpData() {
        JSONObject c = config;
        if (c == null) {
            return new ExpData(0, 0, 0, 0);
        }
        return new ExpData(c.optLong("expId"), c.optLong("groupId"), c.optLong("bucketId"), c.optLong("configVersion"));
    }

    /**
     * Every experiment value, as the JSON object text {"key": "value"}.
     */
    public Object getAllValues() {
        JSONObject c = config;
        JSONObject values = c == null ? null : c.optJSONObject("values");
        return values == null ? "{}" : values.toString();
    }

    /**
     * The experiment's value (type 1: as text), or null when this device is in none.
     */
    public Object getValue(String key, int type) {
        JSONObject c = config;
        JSONObject values = c == null ? null : c.optJSONObject("values");
        if (values == null || !values.has(key)) {
            return null;
        }
        return values.optString(key);
    }

    private static JSONObject parse(String text) {
        try {
            return text == null || text.isEmpty() ? null : new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }
}
