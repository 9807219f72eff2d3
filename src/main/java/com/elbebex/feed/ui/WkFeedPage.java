/*
 * Base view for one feed channel page, holding its channel item, loader, arguments and
 * selected/paused flags. createPage picks the concrete page class from the channel item, and the
 * pager then drives each page through select, unselect, pause, resume and destroy calls. Enter and
 * leave analytics events keyed by tab id are guarded by the selected flag, so repeated calls
 * report once. isActive combines both flags.
 */
package com.elbebex.feed.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.belvodor.log.Logger;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.feed.core.model.ChannelItem;
import com.elbebex.feed.core.report.FeedLoader;

import java.util.HashMap;

import org.json.JSONObject;

public abstract class WkFeedPage extends FrameLayout {
    protected Bundle arguments;
    private boolean selected;
    private boolean paused;
    /**
     * Never assigned in this class, so getLoader returns null unless a subclass sets it.
     */
    protected FeedLoader loader;
    protected ChannelItem tabModel;

    /**
     * Only this constructor sets tabModel. The others leave it null, and the callbacks below check
     * for null before logging or reporting.
     */
    public WkFeedPage(Context context, ChannelItem tabModel) {
        super(context);
        this.tabModel = tabModel;
        Logger.debug("onCreate " + this.tabModel.getTabName());
    }

    public WkFeedPage(Context context) {
        super(context);
    }

    public WkFeedPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public WkFeedPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static WkFeedPage createPage(Context context, ChannelItem mTabModel) {
        if (mTabModel == null) {
            return null;
        }
        Logger.debug("getPage " + mTabModel.getTabName());
        WkFeedPage result;
        // Type 2 takes precedence over the waterfall flag, so a type-2 waterfall item still gets a
        // small-video page; a null item yields null.
        if (mTabModel.getType() == 2) {
            result = new SmallVideoPage(context, mTabModel);
        } else if (mTabModel.isWaterfall()) {
            result = new WkFeedListView2(context, mTabModel);
        } else {
            result = new WkFeedNativePage(context, mTabModel);
        }

        return result;
    }

    /**
     * tabModel must be non-null here, since the log call dereferences it.
     */
    public void updateTabModel(ChannelItem tabModel) {
        this.tabModel = tabModel;
        Logger.debug("updateTabModel " + this.tabModel.getTabName());
    }

    public ChannelItem getTabModel() {
        return tabModel;
    }

    public FeedLoader getLoader() {
        return loader;
    }

    public void onPause() {
        paused = true;
        if (tabModel != null) {
            Logger.debug("onPause " + tabModel.getTabName());
        }
    }

    public void onResume() {
        paused = false;
        if (tabModel != null) {
            Logger.debug("onResume " + tabModel.getTabName());
        }
    }

    /**
     * 从外部调用，该子项已经被选中
     */
    public void onSelected() {
        if (tabModel != null) {
            Logger.debug("onSelected " + tabModel.getTabName());
        }
        // The enter event is sent only on a transition to selected; a second onSelected without
        // onUnSelected in between only logs.
        if (!selected) {
            selected = true;
            if (tabModel != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("tabId", tabModel.getTabId());
                AnalyticsAgent.getInstance().onEvent("disin_p",
                        new JSONObject(map).toString());
            }
        }
    }

    /**
     * 从外部调用，该子项不再被选中
     */
    public void onUnSelected() {
        if (tabModel != null) {
            Logger.debug("onUnSelected " + tabModel.getTabName());
        }
        // The leave event fires only if the page was selected, so it pairs with exactly one enter
        // event.
        if (selected) {
            selected = false;
            if (tabModel != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("tabId", tabModel.getTabId());
                AnalyticsAgent.getInstance().onEvent("disout_p",
                        new JSONObject(map).toString());
            }
        }
    }

    /**
     * 在选中的状态再次点击tab按钮时调用
     */
    public void onTabReSelected() {
        // Sends the same event on every call with no flag check; onReSelected below sends the
        // identical event.
        if (tabModel != null) {
            Logger.debug("onTabReSelected " + tabModel.getTabName());
            HashMap<String, Object> map = new HashMap<>();
            map.put("tabId", tabModel.getTabId());
            AnalyticsAgent.getInstance().onEvent("dhlcli",
                    new JSONObject(map).toString());
        }
    }

    /**
     * 返回顶部刷新
     */
    public boolean onBackRefresh() {
        // The base returns false, so the pager's hasBackRefresh is false unless a subclass
        // overrides this.
        Logger.debug("onBackRefresh ");
        return false;
    }

    /**
     * 浮标刷新
     */
    public void onFloatRefresh() {
        Logger.debug("onFloatRefresh ");
    }

    public void onReSelected() {
        if (tabModel != null) {
            Logger.debug("onReSelected " + tabModel.getTabName());
            HashMap<String, Object> map = new HashMap<>();
            map.put("tabId", tabModel.getTabId());
            AnalyticsAgent.getInstance().onEvent("dhlcli",
                    new JSONObject(map).toString());
        }
    }

    public void onDestroy() {
        if (tabModel != null) {
            Logger.debug("onDestroy " + tabModel.getTabName());
        }
        // Destroying a still-selected page also sends the leave event, so no enter event is left
        // unpaired.
        if (selected) {
            selected = false;
            if (tabModel != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("tabId", tabModel.getTabId());
                AnalyticsAgent.getInstance().onEvent("disout_p",
                        new JSONObject(map).toString());
            }
        }
    }

    public boolean isActive() {
        if (tabModel != null) {
            Logger.debug(
                    tabModel.getTabName() + " mSelected:" + selected
                            + " mPaused:" + paused);
        }
        // Active only while selected and not paused; a freshly created page is selected=false, so
        // it is inactive.
        return (selected && !paused);
    }

    public void setArguments(Bundle arguments) {
        // Replaces any earlier bundle outright; nothing is merged.
        this.arguments = arguments;
    }
}
