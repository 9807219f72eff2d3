package com.elbebex.feed.refresh.constant;

/** States of a refresh layout. */
public enum RefreshState {
    None, PullDownToRefresh, Refreshing, RefreshFinish
}
