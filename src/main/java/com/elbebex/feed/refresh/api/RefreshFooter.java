package com.elbebex.feed.refresh.api;

/** The view shown below the content while loading more. */
public interface RefreshFooter {
}
