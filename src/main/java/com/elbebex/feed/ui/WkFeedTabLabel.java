/*
 * Draws a horizontally scrolling strip of text tabs, one per channel of a ChannelModel, and shows
 * one selected tab in a highlight colour and bold. setCategoryModel rebuilds the tabs and restores
 * the previous selection, clamped to the new count. A tap goes through onTabClicked, which selects
 * the tab and then notifies the FeedCallback with the index and channel. A pager moves the strip
 * through onPageScrolled, which scrolls between two tabs' centred offsets, while setSelected and
 * scrollToTab jump there with a smooth scroll; size changes go to the same callback.
 */
package com.elbebex.feed.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.feed.core.model.ChannelItem;
import com.elbebex.feed.core.model.ChannelModel;
import com.elbebex.feed.core.report.FeedCallback;

import java.util.List;

/**
 * Base for feed tab strips. Subclasses hold the categories, mark the selected tab and follow pager
 * scrolling.
 * (This is the feed tab's channel label: one title per channel in a scrolling strip; a tap
 * selects a channel and tells the listener; the pager's swipes move the selection.)
 */
public class WkFeedTabLabel extends RelativeLayout {
    private static final int COLOR_NORMAL = 0xFF333333;
    private static final int COLOR_SELECTED = 0xFFF04040;

    private final HorizontalScrollView scrollView;
    private final LinearLayout strip;
    private ChannelModel category;
    private FeedCallback listener;
    private int selected = -1;
    private int tabId;
    private boolean headerMode;

    public WkFeedTabLabel(Context context, int tabId) {
        this(context);
        // Assigned after the chained constructor has built the scroll view and strip, neither of
        // which reads it.
        this.tabId = tabId;
    }

    public WkFeedTabLabel(Context context) {
        this(context, null);
    }

    public WkFeedTabLabel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WkFeedTabLabel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        scrollView.addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public int getTabId() {
        return tabId;
    }

    /** Under a search header the label sits on the header's colour. */
    public void setHeaderMode(boolean headerMode) {
        this.headerMode = headerMode;
    }

    public boolean isHeaderMode() {
        return headerMode;
    }

    public void setCategoryModel(ChannelModel category) {
        this.category = category;
        strip.removeAllViews();
        List<ChannelItem> items = category != null ? category.getChannels() : null;
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                final int index = i;
                TextView tab = new TextView(getContext());
                tab.setText(items.get(i).getName());
                tab.setGravity(Gravity.CENTER);
                tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                // Horizontal padding of 12 dp converted with the display density, for example 36
                // px at density 3.
                int pad = (int) (12 * getResources().getDisplayMetrics().density);
                tab.setPadding(pad, 0, pad, 0);
                tab.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTabClicked(index);
                    }
                });
                strip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }
        // Resets selected before reselecting, so the old index does not survive on an empty list.
        // With 3 new tabs, a previous selection of 5 becomes min(5, 2) = 2 and a previous -1
        // becomes 0. With no tabs, setSelected(0) returns early and selected stays -1.
        int keep = selected;
        selected = -1;
        setSelected(keep < 0 ? 0 : Math.min(keep, strip.getChildCount() - 1));
    }

    public ChannelModel getCategoryModel() {
        return category;
    }

    public void setSelected(int position) {
        // Out-of-range positions, including any position on an empty strip, are ignored and the
        // current selection is kept.
        if (position < 0 || position >= strip.getChildCount()) {
            return;
        }
        selected = position;
        // Every tab is restyled, so exactly one tab shows the selected colour and bold face.
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView tab = (TextView) strip.getChildAt(i);
            tab.setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
            tab.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
        scrollToTab(position);
    }

    public int getSelected() {
        return selected;
    }

    public void setListener(FeedCallback listener) {
        this.listener = listener;
    }

    /**
     * Maps a category id to a tab position. The result for an unknown id is up to each subclass.
     * (Here -1.)
     */
    public int indexOfCategory(String id) {
        if (category == null || id == null) {
            return -1;
        }
        List<ChannelItem> items = category.getChannels();
        // Linear search by channel id; if ids repeat, the first match wins.
        for (int i = 0; i < items.size(); i++) {
            if (id.equals(items.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /** The title of the tab at position. */
    public TextView getTabView(int position) {
        return (TextView) strip.getChildAt(position);
    }

    public int getTabCount() {
        return strip.getChildCount();
    }

    /** Scrolls the strip so the tab at position is in view, centred when it can be. */
    public void scrollToTab(int position) {
        View tab = strip.getChildAt(position);
        if (tab != null) {
            // Scrolls so the tab's centre sits at the label's centre. Tab left 300, tab width 120
            // and label width 1080 give 300 - 480 = -180, which is clamped to 0 so the first tabs
            // stay at the start.
            scrollView.smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    public void onPageScrolled(int position,
            float positionOffset, int positionOffsetPixels) {
        View tab = strip.getChildAt(position);
        View next = strip.getChildAt(position + 1);
        // Needs a following tab and a non-zero offset; at offset 0, or on the last tab, the scroll
        // position is left as it is.
        if (tab != null && next != null && positionOffset > 0) {
            int from = tab.getLeft() - (getWidth() - tab.getWidth()) / 2;
            int to = next.getLeft() - (getWidth() - next.getWidth()) / 2;
            // Interpolates linearly between the two centred offsets and uses an immediate scrollTo
            // so the strip follows the swipe: from 0, to 200 and offset 0.25 give 50.
            scrollView.scrollTo(Math.max(0, (int) (from + (to - from) * positionOffset)), 0);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (listener != null) {
            // Passes the old width first and the new width second.
            listener.onSizeChanged(oldw, w);
        }
    }

    private void onTabClicked(int index) {
        // The selection is updated before the listener runs, so the listener sees getSelected()
        // equal to index.
        if (category == null || index >= category.getChannels().size()) {
            return;
        }
        setSelected(index);
        if (listener != null) {
            listener.onChannelSelected(index, category.getChannels().get(index));
        }
    }
}
