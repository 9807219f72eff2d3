/*
 * setTabs builds one weighted child per tab and sends its clicks to the listener. setSelectedTab
 * and updateTab find children by the tab object itself, because TabItem does not override equals.
 * The selection is held in mSelected and applied again by every bind, so it survives a rebuild.
 */
package com.belvodor.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.resources.ResourceIds;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher's bottom tab bar: one item (icon, title, badge, notice dot) per TabItem, in the
 * order given. Each item view carries its TabItem as its tag, so findViewWithTag(tab) finds it.
 */
public class TabBarView extends LinearLayout {

    public interface OnTabClickListener {
        void onTabClick(TabItem tab);
    }

    /**
     * A copy of the list given to setTabs; getTabs hands out this live list, and editing it does
     * not change the views.
     */
    private final List<TabItem> mTabs = new ArrayList<TabItem>();
    private TabItem mSelected;
    private OnTabClickListener mListener;

    public TabBarView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public TabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        mListener = listener;
    }

    /**
     * Shows these tabs, replacing the ones shown.
     */
    public void setTabs(List<TabItem> tabs) {
        // Old views and tabs are dropped before the new ones are added; a tab passed twice gets
        // two views, and updateTab reaches only the first of them.
        removeAllViews();
        mTabs.clear();
        mTabs.addAll(tabs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final TabItem tab : mTabs) {
            View item = inflater.inflate(ResourceIds.LayoutRes.framework_tab_item, this, false);
            // Width 0 with weight 1 shares the bar equally, so four tabs get a quarter each.
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            item.setTag(tab);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it may be set before or after
                    // setTabs.
                    if (mListener != null) {
                        mListener.onTabClick(tab);
                    }
                }
            });
            addView(item, lp);
            // Bound after addView; bind also sets the selected state from mSelected.
            bind(item, tab);
        }
    }

    public List<TabItem> getTabs() {
        return mTabs;
    }

    public void setSelectedTab(TabItem tab) {
        mSelected = tab;
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            // Matching is by identity, so a tab that is not shown, or null, leaves every item
            // unselected.
            item.setSelected(item.getTag() == tab);
        }
    }

    public TabItem getSelectedTab() {
        return mSelected;
    }

    /**
     * Shows the tab's icon, title, badge and notice again after they changed.
     */
    public void updateTab(TabItem tab) {
        View item = findViewWithTag(tab);
        if (item != null) {
            bind(item, tab);
        }
    }

    private void bind(View item, TabItem tab) {
        ((ImageView) item.findViewById(ResourceIds.IdRes.tab_image)).setImageDrawable(tab.getIcon());
        ((TextView) item.findViewById(ResourceIds.IdRes.tab_text)).setText(tab.getDisplayTitle());
        TextView badge = (TextView) item.findViewById(ResourceIds.IdRes.tab_text_unread);
        badge.setText(tab.getBadge());
        badge.setVisibility(TextUtils.isEmpty(tab.getBadge()) ? GONE : VISIBLE);
        item.findViewById(ResourceIds.IdRes.tab_text_unread_dot)
                .setVisibility(tab.getNotice() == null ? GONE : VISIBLE);
        item.setSelected(tab == mSelected);
    }
}
