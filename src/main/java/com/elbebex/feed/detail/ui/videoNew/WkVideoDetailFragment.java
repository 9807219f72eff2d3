/*
 * Hosts the video detail layout as a fragment, reading launch options from the activity's intent
 * and passing lifecycle, back-press, result and configuration events on to the layout.
 * onCreateView picks the feed: FeedUtils' default feed, or for a push launch a one-item feed built
 * from the intent's url. An empty push url or a null feed finishes the activity. onDestroy
 * releases the player manager, and also releases all players unless the originating channel's list
 * can autoplay.
 */
package com.elbebex.feed.detail.ui.videoNew;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import belvodor.app.Fragment;

import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.FeedItemData;
import com.elbebex.feed.ui.item.FeedBigPicItemView;
import com.elbebex.feed.ui.item.VideoFeedItemView;
import com.elbebex.feed.video.JCVideoPlayer;
import com.elbebex.feed.video.VideoPlayerManager;

public class WkVideoDetailFragment extends Fragment {

    private WkVideoDetailNewLayout layout;
    /**
     * Set to "1" when the intent names no channel; onDestroy uses it to decide whether to release
     * all players.
     */
    private String channelId = "1";
    boolean playerReleased = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = new WkVideoDetailNewLayout(getActivity());
        boolean showComment = false;
        boolean isReportStart = true;
        boolean isPush = false;
        String from = "";

        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            channelId = bundle.getString("channelId", "1");
            showComment = bundle.getBoolean("cmt");
            isReportStart = bundle.getBoolean("isReportStart");
            isPush = bundle.getBoolean("isPush");
            from = bundle.getString("from");
        }
        FeedCardModel feed = FeedUtils.getDefaultFeed();
        if (isPush) {
            // bundle cannot be null here: isPush is true only if it was read from the extras.
            String url = bundle.getString("url");
            if (TextUtils.isEmpty(url)) {
                getActivity().finish();
                return layout;
            }
            // The push feed carries only the url, a title parsed from it stored as raw text, and
            // the fromId query parameter as author name.
            String title = FeedUtils.parseTitle(url);
            String authName = FeedUtils.getQueryParam(url, "fromId");
            feed = new FeedCardModel();
            feed.addItem(new FeedItemData());
            feed.setAuthorName(authName);
            feed.setRawText(title);
            feed.getItem(0).setUrl(url);
        }

        if (feed == null) {
            getActivity().finish();
        } else {
            layout.showVideoDetail(channelId, feed, showComment, isReportStart, isPush, from);
            getActionTopBar().setVisibility(View.GONE);
        }
        return layout;
    }

    @Override
    public void onPause() {
        super.onPause();
        layout.onPauseView();
    }

    @Override
    public void onResume() {
        super.onResume();
        layout.onResumeView();
    }

    /**
     * The layout gets the first chance to handle back, then the player. A true result means back
     * was handled and the activity must stay open.
     */
    public boolean isVideoPlaying() {
        return layout.handleBackPressed() || JCVideoPlayer.backPress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        layout.onDestroyView();
        VideoPlayerManager.getInstance().release();
        // Channel "1", or no channel, always releases all players. Channel "10000" and every other
        // channel release them only when their list item type cannot autoplay.
        if (TextUtils.isEmpty(channelId) || channelId.equals("1")) {
            releasePlayer();
        } else if ("10000".equals(channelId)) {
            if (!FeedBigPicItemView.canAutoPlay()) {
                // 没有开启自动播放
                releasePlayer();
            }
        } else if (!VideoFeedItemView.canAutoPlay()) {
            // 其他频道信息流
            // 不允许自动播放
            releasePlayer();
        }
    }

    private void releasePlayer() {
        // playerReleased ensures releaseAllVideos runs at most once per fragment.
        if (!playerReleased) {
            playerReleased = true;
            JCVideoPlayer.releaseAllVideos();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only request 1 with result 1 and non-null data. "sum" and "like" default to -1,
        // which means unchanged, and "time" defaults to 0.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            int comments = data.getIntExtra("sum", -1);
            int canLike = data.getIntExtra("like", -1);
            if (layout != null) {
                layout.onCommentCountChanged(comments, canLike);
            }

            long id = data.getLongExtra("time", 0);
            layout.onCommentDeleted(id);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (layout != null) {
            layout.handleConfigurationChanged(newConfig);
        }
    }
}
