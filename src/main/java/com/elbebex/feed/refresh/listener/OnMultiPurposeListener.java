/*
 * Collects the pull, release, animation, finish and state callbacks for both the header and the
 * footer side of a refresh layout, on top of onRefresh. SmartRefreshLayout calls only onRefresh,
 * onHeaderPulling and onStateChanged.
 */
package com.elbebex.feed.refresh.listener;

import com.elbebex.feed.refresh.api.RefreshFooter;
import com.elbebex.feed.refresh.api.RefreshHeader;
import com.elbebex.feed.refresh.api.RefreshLayout;
import com.elbebex.feed.refresh.constant.RefreshState;

/** Every step of pulling, refreshing and loading more. */
public interface OnMultiPurposeListener extends OnRefreshListener {
    void onLoadMore(RefreshLayout layout);

    /**
     * From SmartRefreshLayout, header is null, both heights are 0, and percent is the drag
     * distance over the layout's height.
     */
    void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight);

    void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight);

    void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight);

    void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight);

    void onHeaderFinish(RefreshHeader header, boolean success);

    void onFooterPulling(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight);

    void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight);

    void onFooterReleasing(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight);

    void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight);

    void onFooterFinish(RefreshFooter footer, boolean success);

    /**
     * From SmartRefreshLayout the two states always differ.
     */
    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);
}
