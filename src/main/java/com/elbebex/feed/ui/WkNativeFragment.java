/*
 * Hosts a WkFeedView in a vertical layout. The top of that layout is either a search header with
 * an embedded tab label or a bare tab label, chosen once in onCreateView from the "searchEnable"
 * config flag. Resume, pause, destroy and the pager callbacks onPreCreate, onPostCreate and
 * onRelease are passed on to the feed view. Each of these checks for null, because the feed view
 * exists only after onCreateView. When the top bar is not standalone, onPreCreate puts the cached
 * tab label into the host's shared action top bar and onPostCreate removes that same instance,
 * which is why obtainTabLabel caches it.
 */
package com.elbebex.feed.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import belvodor.app.ViewPagerFragment;

import com.belvodor.log.Logger;
import com.belvodor.util.CommonUtils;
import com.raltarel.core.ui.widget.ActionTopBarView;
import com.elbebex.feed.core.config.ConfigReader;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.FeedManager;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.report.DcReport;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.ui.widget.WKFeedSearchView;
import com.elbebex.feed.video.JCVideoPlayer;
import com.elbebex.feed.video.VideoManager;
import com.elbebex.feed.core.utils.FeedNavigator;

public class WkNativeFragment extends ViewPagerFragment {

    /**
     * Created in onCreateView and null before it, so every lifecycle forwarder below checks it.
     */
    private WkFeedView feedView;
    private Bundle arguments;
    private int tabId;
    private WkFeedTabLabel tabLabel;

    private boolean searchEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read only once; a Bundle already held is kept.
        if (arguments == null) {
            arguments = getArguments();
        }

        if (arguments != null) {
            // A missing key falls back to tab 2; with no arguments at all, tabId keeps its default
            // of 0.
            tabId = arguments.getInt("tabId", 2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout outerView = new LinearLayout(mContext);
        outerView.setOrientation(LinearLayout.VERTICAL);


        WkFeedTabLabel label;

        feedView = new WkFeedView(container.getContext());
        feedView.setArguments(arguments);

        // searchEnabled is set only here and is later read by onViewCreated and onPreCreate to
        // pick which status bar update to run.
        if (ConfigReader.getInstance().getBoolean("searchEnable", false)) {
            searchEnabled = true;

            View topLayout = inflater.inflate(FeedResourceIds.Layout.feed_home_search_layout, container, false);
            View statusBar = topLayout.findViewById(FeedResourceIds.Id.status_bar);
            View tabLine = topLayout.findViewById(FeedResourceIds.Id.seacrh_mode_tab_line);
            // The spacer takes exactly the status bar height so the search header starts below it.
            statusBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtils.getStatusBarHeight()));
            // Shown only when FeedUtils reports a translucent status bar; otherwise the visibility
            // from the layout stands.
            if (FeedUtils.hasTranslucentStatusBar()) {
                statusBar.setVisibility(View.VISIBLE);
            }
            WKFeedSearchView wkFeedSearchView = (WKFeedSearchView) topLayout.findViewById(FeedResourceIds.Id.search_view);
            wkFeedSearchView.setOnClickSearchListener(new WKFeedSearchView.OnClickSearchListener() {
                @Override
                public void onClickSearch(View view) {

                    DcReport.reportEnterSearch("feed");

                    // Starts the search screen by class name; overridePendingTransition then
                    // replaces the default transition with the feed fade animations, so it must
                    // follow the start call.
                    CommonUtils.startActivitySafely(mContext, new Intent().setClassName(mContext, FeedNavigator.SEARCH_ACTIVITY));
                    getActivity().overridePendingTransition(FeedResourceIds.AnimationIds.feed_search_fade_in_anim,
                            FeedResourceIds.AnimationIds.feed_search_fade_out_anim);
                }
            });

            // In search mode the label comes from the inflated header, not from obtainTabLabel, so
            // tabLabel stays unset and this label needs the tab id set by hand.
            label = (WkFeedTabLabel) topLayout.findViewById(FeedResourceIds.Id.swipe_top_tab);
            label.setTabId(tabId);
            wkFeedSearchView.setVisibility(View.VISIBLE);
            label.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(36.0F)));
            tabLine.setVisibility(View.VISIBLE);
            outerView.addView(topLayout);

        } else {
            // Without search the cached label is used; with a standalone top bar it is wrapped in
            // this fragment's own ActionTopBarView, otherwise onPreCreate places it in the host's
            // top bar.
            label = obtainTabLabel(mContext);
            if (FeedManager.isStandaloneTopBar()) {
                ActionTopBarView actionTopBarView = new ActionTopBarView(mContext);
                actionTopBarView.setCustomView(label);
                actionTopBarView.setHomeButtonVisibility(View.GONE);
                actionTopBarView.setDividerVisibility(View.GONE);
                outerView.addView(actionTopBarView);
            }
        }

        // Whichever label was chosen is told whether it sits in the search header, then bound to
        // the feed view as its tab layout.
        label.setHeaderMode(searchEnabled);
        feedView.setTabLayout(label);

        outerView.addView(feedView);

        return outerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Search mode updates the activity's status bar; otherwise the update is scoped to this
        // fragment.
        if (searchEnabled) {
            FeedManager.updateStatusBar(getActivity());
        } else {
            FeedManager.updateFragmentStatusBar(this);
        }

        Logger.debug("onViewCreated");

    }

    @Override
    public void onResume() {
        super.onResume();
        if (feedView != null) {
            feedView.onShown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (feedView != null) {
            feedView.onHidden();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (feedView != null) {
            feedView.release();
        }
    }

    @Override
    public void onPreCreate(Context context, Bundle bundle) {
        super.onPreCreate(context, bundle);


        if (searchEnabled) {
            FeedManager.updateStatusBar(getActivity());
        } else {
            FeedManager.updateFragmentStatusBar(this);
        }

        // With a shared top bar, hides its home button, clears its menu and shows this tab's label
        // as its custom view.
        if (!FeedManager.isStandaloneTopBar()) {
            getActionTopBar().setHomeButtonVisibility(View.GONE);
            getActionTopBar().setMenuAdapter(null);
            // obtainTabLabel returns the cached instance, so onPostCreate removes exactly this
            // view.
            getActionTopBar().setCustomView(obtainTabLabel(context));
        }

        if (feedView != null) {
            feedView.onVisible();
        }
    }

    @Override
    public void onPostCreate(Context context, Bundle bundle) {
        super.onPostCreate(context, bundle);
        // Restores the home button and takes this tab's label back out of the shared top bar.
        if (!FeedManager.isStandaloneTopBar()) {
            getActionTopBar().setHomeButtonVisibility(View.VISIBLE);
            getActionTopBar().removeCustomView(obtainTabLabel(context));
        }

        if (feedView != null) {
            feedView.onInvisible();
        }
    }

    @Override
    public void onRelease(Context context, Bundle bundle) {
        super.onRelease(context, bundle);

        if (feedView != null) {
            // Asks the feed view to refresh the page it is currently showing.
            feedView.refreshCurrentPage();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // A menu item with this id is handed to the video player's back handling, whose result
            // reports whether the event was consumed.
            case android.R.string.cancel:
                return JCVideoPlayer.backPress();
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Creates the label lazily, using the context of the first call and the current tabId, and
     * returns that same instance on every later call.
     */
    private WkFeedTabLabel obtainTabLabel(Context context) {
        if (tabLabel == null) {
            tabLabel = new WkFeedTabLabel(context, tabId);
        }
        return tabLabel;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //              横竖屏改变
        super.onConfigurationChanged(newConfig);
        // Passes the new configuration on only when the video manager singleton exists.
        if (VideoManager.getInstance() != null) {
            VideoManager.getInstance().onConfigurationChanged(newConfig);
        }

    }
}
