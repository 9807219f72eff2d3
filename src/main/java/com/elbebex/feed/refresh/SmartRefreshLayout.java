/*
 * Wraps SwipeRefreshLayout so that all refresh reporting passes through two project listeners. The
 * constructor installs the SwipeRefreshLayout callback, which sets the Refreshing state and
 * forwards to both listeners. setRefreshing and autoRefresh move the state from code, and only
 * changeState writes the state field and sends onStateChanged. canChildScrollUp asks the first
 * AbsListView found in the view tree, and the two touch methods share downY to turn downward drags
 * into pulling offsets.
 */
package com.elbebex.feed.refresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.elbebex.feed.refresh.api.RefreshLayout;
import com.elbebex.feed.refresh.constant.RefreshState;
import com.elbebex.feed.refresh.listener.OnMultiPurposeListener;

/**
 * Pull-to-refresh over the support library's SwipeRefreshLayout. Its content may be a frame
 * that holds the list: the pull starts only when that list is at its top. Listeners hear the
 * refresh the user started, pulling, and state changes.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    /**
     * Set through the project-typed overload; passing a SwipeRefreshLayout listener to the
     * inherited overload would replace the forwarding callback installed in the constructor.
     */
    private com.elbebex.feed.refresh.listener.OnRefreshListener refreshListener;
    private OnMultiPurposeListener multiListener;
    private RefreshState state = RefreshState.None;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs only for a refresh the user pulled; refreshes started from code go through
        // setRefreshing or autoRefresh instead.
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                changeState(RefreshState.Refreshing);
                if (refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                }
                if (multiListener != null) {
                    multiListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
    }

    public void setOnRefreshListener(com.elbebex.feed.refresh.listener.OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        this.multiListener = listener;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        // Unlike autoRefresh, this notifies only onStateChanged and never the refresh listeners;
        // setRefreshing(false) while already None sends nothing.
        changeState(refreshing ? RefreshState.Refreshing : RefreshState.None);
    }

    @Override
    public void finishRefresh() {
        setRefreshing(false);
    }

    /** The user's refresh as if pulled: the listener runs. */
    public void autoRefresh() {
        // Calls the super method so the spinner shows without going through this class's override;
        // the state reaches Refreshing before either listener is called.
        super.setRefreshing(true);
        changeState(RefreshState.Refreshing);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        if (multiListener != null) {
            multiListener.onRefresh(this);
        }
    }

    @Override
    public boolean canChildScrollUp() {
        View list = findList(this);
        return list != null ? list.canScrollVertically(-1) : super.canChildScrollUp();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Recorded here too because a list child usually takes the down event, so onTouchEvent
            // may only ever see the later moves.
            downY = ev.getY();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && multiListener != null
                && !isRefreshing() && ev.getY() > downY) {
            // Example: height 1000, down at y 100, move to y 350 gives offset 250 and percent
            // 0.25; the max keeps the percent finite before layout, when height is 0.
            int offset = (int) (ev.getY() - downY);
            multiListener.onHeaderPulling(null, offset / (float) Math.max(1, getHeight()), offset, 0, 0);
        }
        return super.onTouchEvent(ev);
    }

    private void changeState(RefreshState next) {
        // Equal states are dropped, so listeners hear each transition once.
        if (next != state) {
            RefreshState old = state;
            state = next;
            if (multiListener != null) {
                multiListener.onStateChanged(this, old, next);
            }
        }
    }

    /**
     * Depth-first in child order: the first AbsListView reached is used, even one nested inside an
     * earlier sibling's subtree.
     */
    private static View findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof AbsListView) {
                return child;
            }
            if (child instanceof ViewGroup && !(child instanceof AbsListView)) {
                View found = findList((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
