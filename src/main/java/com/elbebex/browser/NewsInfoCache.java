package com.elbebex.browser;

import android.text.TextUtils;

import com.elbebex.feed.core.helper.FeedUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The NewsInfo of the articles opened, by the hash of their news id (or of the url when it names
 * none).
 */
public class NewsInfoCache {
    private static final Map<Integer, NewsInfo> sInfos = new HashMap<Integer, NewsInfo>();

    /** The key of an article: its newsId's hash, else the news id in url's, else url's. */
    public static int keyOf(String url, String newsId) {
        if (TextUtils.isEmpty(newsId)) {
            newsId = FeedUtils.getNewsId(url);
        }
        return !TextUtils.isEmpty(newsId) ? newsId.hashCode() : String.valueOf(url).hashCode();
    }

    public static synchronized void put(int key, NewsInfo info) {
        sInfos.put(key, info);
    }

    /** The info of the article at url (newsId: its id when known, else null); null when none. */
    public static synchronized NewsInfo get(String url, String newsId) {
        if (url == null && newsId == null) {
            return null;
        }
        return sInfos.get(keyOf(url, newsId));
    }
}
