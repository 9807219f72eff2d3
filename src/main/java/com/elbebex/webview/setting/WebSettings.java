package com.elbebex.webview.setting;

/**
 * The options a view asks of its WkWebView (WkWebView.setWebViewOptions). While not enabled the
 * web view keeps the system's defaults.
 */
public class WebSettings {
    private boolean enabled;
    /** Kept as the views set it; the page's JavaScript is on in every WkWebView (its bridge needs it). */
    private boolean jsEnabled;
    private boolean videoFullScreenEnabled;
    private boolean pullToRefreshEnabled;
    /** 0: the page's own size; each step above zooms the text by a tenth and allows pinch zoom. */
    private int zoomLevel;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isJsEnabled() {
        return jsEnabled;
    }

    public void setJsEnabled(boolean jsEnabled) {
        this.jsEnabled = jsEnabled;
    }

    public boolean isVideoFullScreenEnabled() {
        return videoFullScreenEnabled;
    }

    public void setVideoFullScreenEnabled(boolean videoFullScreenEnabled) {
        this.videoFullScreenEnabled = videoFullScreenEnabled;
    }

    public boolean isPullToRefreshEnabled() {
        return pullToRefreshEnabled;
    }

    public void setPullToRefreshEnabled(boolean pullToRefreshEnabled) {
        this.pullToRefreshEnabled = pullToRefreshEnabled;
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    public void setZoomLevel(int zoomLevel) {
        this.zoomLevel = zoomLevel;
    }
}
