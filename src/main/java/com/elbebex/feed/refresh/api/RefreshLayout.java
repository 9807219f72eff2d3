package com.elbebex.feed.refresh.api;

/** A pull-to-refresh container. */
public interface RefreshLayout {
    boolean isRefreshing();

    void finishRefresh();
}
