package com.elbebex.browser;

import android.os.Bundle;

/**
 * Where an opened article came from: its news id, tab, token and its card's place in the feed
 * (show rank, batch, page, position, template), and the source (from: feed, relate_news, pgc …).
 */
public class NewsInfo {
    private final Bundle extras;

    public NewsInfo(Bundle extras) {
        this.extras = extras;
    }

    private String get(String key) {
        Object value = extras.get(key);
        return value != null ? String.valueOf(value) : null;
    }

    public String getNewsId() {
        return get("newsId");
    }

    public String getTabId() {
        return get("tabId");
    }

    public String getToken() {
        return get("token");
    }

    public String getShowRank() {
        return get("showrank");
    }

    public String getBatch() {
        return get("batch");
    }

    public String getPageNo() {
        return get("pageno");
    }

    public String getPos() {
        return get("pos");
    }

    public String getTemplate() {
        return get("template");
    }

    public String getFrom() {
        return get("from");
    }
}
