/*
 * Stand-in for the PullZoomView library's scroll view (com.ecloud.pulltozoomview), which no
 * registry serves: a vertical scroll view with a header, a zoom view behind the header that grows
 * while the view is pulled down at its top, and the content below; only the members the app calls.
 */
package com.ecloud.pulltozoomview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Unlike the library's class, this one extends ScrollView itself. The library's class is a
 * LinearLayout (PullToZoomBase) that wraps an inner ScrollView.
 */
public class PullToZoomScrollViewEx extends ScrollView {
    private static final long RESTORE_DURATION_MS = 200;

    private final int touchSlop;
    private LinearLayout rootContainer;
    private FrameLayout headerContainer;
    private View headerView;
    private View zoomView;
    private View contentView;
    private boolean parallax = true;
    private int headerHeight;
    private float startY;
    private boolean zooming;
    private ValueAnimator restoreAnimator;

    public PullToZoomScrollViewEx(Context context) {
        this(context, null);
    }

    /**
     * The attrs go only to ScrollView. The library's zoomView, headerView, contentView and
     * isHeaderParallax layout attributes are not read here, so those views must be set in code.
     */
    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setParallax(boolean parallax) {
        this.parallax = parallax;
        if (headerContainer != null) {
            headerContainer.setTranslationY(parallax ? getScrollY() / 2f : 0f);
        }
    }

    public void setHeaderView(View view) {
        ensureContainers();
        if (headerView != null) headerContainer.removeView(headerView);
        headerView = view;
        if (view != null) {
            detach(view);
            headerContainer.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void setZoomView(View view) {
        ensureContainers();
        if (zoomView != null) headerContainer.removeView(zoomView);
        zoomView = view;
        if (view != null) {
            detach(view);
            headerContainer.addView(view, 0, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setScrollContentView(View view) {
        ensureContainers();
        if (contentView != null) rootContainer.removeView(contentView);
        contentView = view;
        if (view != null) {
            detach(view);
            rootContainer.addView(view, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setHeaderViewSize(int width, int height) {
        ensureContainers();
        headerHeight = height;
        headerContainer.setLayoutParams(new LinearLayout.LayoutParams(width, height));
    }

    public View getHeaderView() { return headerView; }

    public View getZoomView() { return zoomView; }

    /**
     * Returns the content view, unlike the library, whose getPullRootView returns its inner
     * ScrollView.
     */
    public View getPullRootView() { return contentView; }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = ev.getY();
            zooming = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && canZoom()
                && ev.getY() - startY > touchSlop) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                zooming = false;
                if (restoreAnimator != null) restoreAnimator.cancel();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - startY;
                if (canZoom() && dy > 0) {
                    zooming = true;
                    setContainerHeight(headerHeight + (int) (dy / 2));
                    return true;
                }
                if (zooming) {
                    zooming = false;
                    setContainerHeight(headerHeight);
                } else if (getScrollY() != 0) {
                    startY = ev.getY(); // so reaching the top mid-drag doesn't jump the header
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (zooming) {
                    zooming = false;
                    restoreHeader();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (parallax && headerContainer != null) {
            headerContainer.setTranslationY(t / 2f);
        }
    }

    private boolean canZoom() {
        return getScrollY() == 0 && headerHeight > 0 && headerContainer != null;
    }

    private void restoreHeader() {
        if (restoreAnimator != null) restoreAnimator.cancel();
        restoreAnimator = ValueAnimator.ofInt(headerContainer.getLayoutParams().height, headerHeight);
        restoreAnimator.setDuration(RESTORE_DURATION_MS);
        restoreAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setContainerHeight((Integer) animation.getAnimatedValue());
            }
        });
        restoreAnimator.start();
    }

    private void setContainerHeight(int height) {
        ViewGroup.LayoutParams lp = headerContainer.getLayoutParams();
        lp.height = height;
        headerContainer.setLayoutParams(lp);
    }

    // Built on first use rather than in the constructor, so children given in XML don't clash.
    private void ensureContainers() {
        if (rootContainer != null) return;
        rootContainer = new LinearLayout(getContext());
        rootContainer.setOrientation(LinearLayout.VERTICAL);
        headerContainer = new FrameLayout(getContext());
        rootContainer.addView(headerContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(rootContainer, new ScrollView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
