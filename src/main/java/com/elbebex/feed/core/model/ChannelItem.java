package com.elbebex.feed.core.model;

import android.text.TextUtils;

/**
 * One channel of a feed tab: id, title, type (0 news, 2 small video, 3 follow list), and for
 * link channels the page url. Two items are equal when their ids are.
 */
public class ChannelItem {
    private String id;
    private String name;
    private int type;
    private boolean link;
    private String url = "";
    private int tabId;
    private boolean fixed;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChannelId() {
        return id;
    }

    public void setChannelId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getTabName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setChannelType(int type) {
        this.type = type;
    }

    /** Link channels show a list from their url instead of the news loader. */
    public boolean isWaterfall() {
        return link || type == 3;
    }

    /** The page url of a link channel, "" for the others. */
    public String getLink() {
        return link ? url : "";
    }

    public void setLink(boolean link) {
        this.link = link;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url == null ? "" : url;
    }

    /** The bottom tab this channel belongs to. */
    public String getTabId() {
        return String.valueOf(tabId);
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChannelItem && TextUtils.equals(id, ((ChannelItem) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        return id + ":" + name;
    }
}
