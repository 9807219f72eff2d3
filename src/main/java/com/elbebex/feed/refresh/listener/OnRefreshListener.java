package com.elbebex.feed.refresh.listener;

import com.elbebex.feed.refresh.api.RefreshLayout;

/** The user pulled the content down far enough to refresh. */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout layout);
}
