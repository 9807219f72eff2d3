package com.elbebex.webview.event.model;

/**
 * An event of a WkWebView: its type and what goes with it.
 */
public class WebViewEvent {
    /** The page finished loading; extra: its url. */
    public static final int PAGE_FINISHED = 2;
    /** The page's content height changed; extra: the height in pixels (Integer). */
    public static final int CONTENT_HEIGHT = 15;

    private final int type;
    private final Object extra;

    public WebViewEvent(int type, Object extra) {
        this.type = type;
        this.extra = extra;
    }

    public int getType() {
        return type;
    }

    public Object getExtra() {
        return extra;
    }
}
