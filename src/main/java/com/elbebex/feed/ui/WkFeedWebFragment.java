/*
 * Shows a single link channel as a page: the title, tid and url arguments become a link
 * ChannelItem, which a WkFeedListView2 loads under a top bar with no home button or divider. The
 * fragment registers with FeedManager and forwards its lifecycle and page callbacks to the list
 * view, which exists only after onCreateView.
 */
package com.elbebex.feed.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import belvodor.app.ViewPagerFragment;

import com.belvodor.core.LogUtils;
import com.belvodor.widget.ActionTopBarView;
import com.elbebex.feed.core.FeedManager;
import com.elbebex.feed.core.model.ChannelItem;
import com.elbebex.feed.core.util.JsonUtils;

public class WkFeedWebFragment extends ViewPagerFragment {

    private WkFeedListView2 feedView;
    private String tid = "";
    private String url = "";
    private String title = "";

    private Bundle args;

    /**
     * feedView is null until onCreateView, so loadFeed here runs only if this hook is called again
     * after a view was built.
     */
    @Override
    public void onPreCreate(Context context, Bundle arg1) {
        super.onPreCreate(context, arg1);
        FeedManager.register(this);
        if (feedView != null) {
            feedView.loadFeed();
        }
        LogUtils.log("arg1:" + arg1);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read once and kept, so later calls reuse the first bundle.
        if (args == null) {
            args = getArguments();
        }
        // 解析参数
        if (args != null) {
            title = args.getString("title");
            // A missing tid falls back to JsonUtils.toJson(5); title and url may be null.
            tid = args.getString("tid", JsonUtils.toJson(5));
            url = args.getString("url");
        }
        ChannelItem channelItem = new ChannelItem();
        channelItem.setId(tid);
        channelItem.setUrl(url);
        // The item is marked as a link and pull-to-refresh is turned off on the list.
        channelItem.setLink(true);
        feedView = new WkFeedListView2(mContext, channelItem);
        feedView.setEnableRefresh(false);
        ActionTopBarView actionTopBar = new ActionTopBarView(mContext);
        actionTopBar.setHomeButtonVisibility(View.GONE);
        actionTopBar.setDividerVisibility(View.GONE);
        actionTopBar.setTitle(title);
        LinearLayout.LayoutParams params = new
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        feedView.setLayoutParams(params);
        LinearLayout contentView = new LinearLayout(mContext);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.addView(actionTopBar);
        contentView.addView(feedView);
        // Loading starts as soon as the view is built, before it is attached.
        feedView.loadFeed();
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered again here, after a registration in onPreCreate.
        FeedManager.register(this);
    }

    /**
     * Tells the list view it is no longer visible.
     */
    @Override
    public void onPostCreate(Context context, Bundle arg1) {
        super.onPostCreate(context, arg1);
        if (feedView != null) {
            feedView.onInvisible();
        }
    }


    @Override
    public void onRelease(Context context, Bundle arg1) {
        super.onRelease(context, arg1);
        if (feedView != null) {
            feedView.release();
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
