package com.elbebex.feed.refresh.api;

/** The view shown above the content while pulling and refreshing. */
public interface RefreshHeader {
}
