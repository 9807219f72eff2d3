package com.elbebex.feed.core.download;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvodor.log.Logger;

import org.json.JSONObject;

/**
 * The downloads the ad cards started, kept in prefs "feed_downloads" under the card's title:
 * {id, total, current, status, path}.
 */
public class DownloadTaskStore {
    private static DownloadTaskStore instance;
    private final SharedPreferences prefs;

    private DownloadTaskStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("feed_downloads", Context.MODE_PRIVATE);
    }

    public static synchronized DownloadTaskStore getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadTaskStore(context);
        }
        return instance;
    }

    public void add(DownloadInfo info) {
        try {
            JSONObject o = new JSONObject();
            o.put("id", info.downloadId);
            o.put("total", info.total);
            o.put("current", info.current);
            o.put("status", info.status);
            o.put("path", info.path == null ? "" : info.path);
            prefs.edit().putString(info.title, o.toString()).apply();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public DownloadInfo get(String title) {
        String text = prefs.getString(title, null);
        if (text == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(text);
            return new DownloadInfo(title, o.optInt("total"), o.optInt("current"), o.optInt("status"),
                    o.optLong("id"), o.optString("path"));
        } catch (Exception e) {
            Logger.error(e);
            return null;
        }
    }

    public void remove(String title) {
        prefs.edit().remove(title).apply();
    }
}
