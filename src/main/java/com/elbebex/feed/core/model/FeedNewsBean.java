package com.elbebex.feed.core.model;

import java.util.List;

/**
 * A news item as the feed server sends it (parsed with gson): id, title, detail url, template
 * (101 one big image, 102 three images), category (2 = ad), data type, token, recommendation info,
 * page number and its items (images). pos and the shown/reported/read marks are set on the phone.
 */
public class FeedNewsBean {

    private String id;
    private String title;
    private String url;
    private int template;
    private int category;
    private int type;
    private String token;
    private String recinfo;
    private int pageno;
    private List<FeedNewsItemBean> item;

    private transient int pos;
    private transient boolean shown;
    private transient boolean reported;
    private transient boolean read;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getTemplate() {
        return template;
    }

    public int getCategory() {
        return category;
    }

    public int getType() {
        return type;
    }

    public String getToken() {
        return token;
    }

    public String getRecinfo() {
        return recinfo;
    }

    public int getPageno() {
        return pageno;
    }

    public List<FeedNewsItemBean> getItem() {
        return item;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void markShown() {
        shown = true;
    }

    public void markReported() {
        reported = true;
    }

    /**
     * The user opened it.
     */
    public void markRead() {
        read = true;
    }

    public boolean isRead() {
        return read;
    }
}
