/*
 * A pager page that shows the followed-authors feed under a plain title bar. onCreateView builds a
 * fixed channel from the focus-list URL, stacks an ActionTopBarView and the list view in a
 * vertical LinearLayout, and starts loading. The other callbacks forward pager and lifecycle
 * events to that list view. Each is guarded by a null check, so nothing happens before
 * onCreateView has set it.
 */
package com.elbebex.feed.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import belvodor.app.ViewPagerFragment;

import com.belvodor.log.Logger;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.FeedManager;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.model.ChannelItem;
import com.raltarel.core.ui.widget.ActionTopBarView;

public class WkFeedFollowFragment extends ViewPagerFragment {

    private WkFeedListView2 feedView;



    @Override
    public void onPreCreate(Context context, Bundle args) {
        super.onPreCreate(context, args);
        FeedManager.updateFragmentStatusBar(this);
        // Reloads only when onCreateView has already built the list.
        if (feedView != null) {
            feedView.loadFeed();
        }
        Logger.info("arg1:" + args);
        AnalyticsAgent.getInstance().onEvent("follo");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChannelItem channel = new ChannelItem();
        channel.setUrl(FeedRequestHelper.getFocusListUrl()); // 频道url
        channel.setChannelType(3); // 频道类型
        channel.setFixed(true); // 频道是否固定
        feedView = new WkFeedListView2(mContext, channel);
        feedView.setEnableRefresh(true);

        ActionTopBarView titleBar = new ActionTopBarView(mContext);
        titleBar.setHomeButtonVisibility(View.GONE);
        titleBar.setDividerVisibility(View.GONE);

        titleBar.setTitle(FeedResourceIds.StringResourceIds.feed_follow_title);
        // Match-parent params let the list fill the space under the title bar in the vertical
        // layout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        feedView.setLayoutParams(params);

        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(titleBar);
        layout.addView(feedView);
        // Loading starts here as the view is built, apart from the reload in onPreCreate.
        feedView.loadFeed();
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle args) {
        super.onViewCreated(view, args);
        FeedManager.updateFragmentStatusBar(this);

    }

    @Override
    public void onPostCreate(Context context, Bundle args) {
        super.onPostCreate(context, args);
        // onPostCreate maps to onSelected on the list, and onRelease to onUnSelected.
        if (feedView != null) {
            feedView.onSelected();
        }
    }



    @Override
    public void onRelease(Context context, Bundle args) {
        super.onRelease(context, args);
        if (feedView != null) {
            feedView.onUnSelected();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (feedView != null) {
            feedView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (feedView != null) {
            feedView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (feedView != null) {
            feedView.onDestroy();
        }
    }
}
