/*
 * Shows a video's title, play count, publish time and description under the player, with a row of
 * share buttons. bind stores the detail and feed, fills the title, time and description text, and
 * shows the arrow only when the detail can expand. Clicks on the title row or on the arrow flip
 * the shared detail.expanded flag and call expand or collapse, which show or hide the time and
 * description rows and swap the arrow image. setTitleAndCount can set the title and the play count
 * on their own. bind must run before any click, because the click handlers and share read detail
 * and feed.
 */
package com.elbebex.feed.detail.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvodor.log.Logger;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.helper.DateFormatter;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.report.DcReport;
import com.elbebex.feed.core.util.JsonUtils;
import com.elbebex.feed.detail.model.VideoDetailInfo;

import java.util.List;

public class WkVideoInfoLayout extends FrameLayout {

    private TextView titleView;
    private ImageView arrowView;
    private TextView countView;
    private TextView timeView;
    private TextView descView;
    /**
     * Feed card set by bind; the copy-link and share click handlers read it to build the share
     * URL, pick the keyword and report the share.
     */
    private FeedCardModel feed;
    /**
     * Detail set by bind. The expand state lives in its expanded flag rather than in this view, so
     * binding the same detail object again restores that state.
     */
    private VideoDetailInfo detail;

    public WkVideoInfoLayout(Context context) {
        super(context);
        initViews();
    }

    public WkVideoInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public WkVideoInfoLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Called from every constructor: inflates the layout into this frame, caches the child views
     * and wires every click handler.
     */
    private void initViews() {
        inflate(getContext(), FeedResourceIds.Layout.feed_video_detail_info, this);
        // The title row and the arrow both toggle detail.expanded and apply the result, so either
        // area works as the expand control.
        findViewById(FeedResourceIds.Id.video_title_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                detail.expanded = !detail.expanded;
                if (detail.expanded) {
                    expand();
                } else {
                    collapse();
                }
            }
        });
        titleView = (TextView) findViewById(FeedResourceIds.Id.video_info_title);
        arrowView = (ImageView) findViewById(FeedResourceIds.Id.video_info_arrow);
        arrowView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                detail.expanded = !detail.expanded;
                if (detail.expanded) {
                    expand();
                } else {
                    collapse();
                }
            }
        });
        countView = (TextView) findViewById(FeedResourceIds.Id.video_info_cnt);
        timeView = (TextView) findViewById(FeedResourceIds.Id.video_info_time);
        descView = (TextView) findViewById(FeedResourceIds.Id.video_info_desc);
        findViewById(FeedResourceIds.Id.video_info_share_copy).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the share URL built with the "qq" argument to FeedUtils.copyText, then
                // reports a "link" share from the "below" position.
                FeedUtils.copyText(getContext(), feed.buildShareUrl("qq"));
                DcReport.reportShare("link", feed, "below");
            }
        });
        findViewById(FeedResourceIds.Id.video_info_share_wechat).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WeChat button passes platform 0 and the moments button passes 1; share hands
                // the value on to FeedUtils.shareFeed.
                share(0);
                DcReport.reportShare("weixin", feed, "below");
            }
        });
        findViewById(FeedResourceIds.Id.video_info_share_moment).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                share(1);
                DcReport.reportShare("moments", feed, "below");
            }
        });
        // When sharing is unsupported the whole share row is set to GONE, so it takes no space.
        if (!FeedUtils.isShareSupported()) {
            findViewById(FeedResourceIds.Id.video_info_share).setVisibility(View.GONE);
        }
    }

    /**
     * Uses the first feed keyword as the share keyword, or null when the list is null or empty.
     * For example, keywords ["cat", "dog"] share with "cat".
     */
    private void share(int platform) {
        List<String> keywords = feed.getKeywords();
        String keyword = null;
        if (keywords != null && keywords.size() > 0) {
            keyword = keywords.get(0);
        }
        FeedUtils.shareFeed(getContext(), platform, feed, keyword, "below");
    }

    /**
     * Applies the stored flag without toggling it; bind uses this to bring the view in line with
     * the detail's state.
     */
    private void updateExpandState() {
        if (detail.expanded) {
            expand();
        } else {
            collapse();
        }
    }

    /**
     * Shows the time row only if it already holds text, and the description row only if the detail
     * has a description. Visibility is set only when it actually changes.
     */
    private void expand() {
        arrowView.setImageResource(FeedResourceIds.Drawable2.feed_video_arrow_up);
        if (!TextUtils.isEmpty(timeView.getText()) && timeView.getVisibility() != View.VISIBLE) {
            timeView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(detail.description) && descView.getVisibility() != View.VISIBLE) {
            descView.setVisibility(View.VISIBLE);
        }
    }

    private void collapse() {
        arrowView.setImageResource(FeedResourceIds.Drawable2.feed_video_arrow_down);
        // Collapse checks detail.publishTime, while expand checks the time view's text. A publish
        // time that failed to format leaves empty text, and bind has already hidden that row.
        if (!TextUtils.isEmpty(detail.publishTime) && timeView.getVisibility() != View.GONE) {
            timeView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(detail.description) && descView.getVisibility() != View.GONE) {
            descView.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the title and shows the count as JsonUtils.formatCount(count) followed by the "次播放"
     * suffix. A count of 0 or less hides the count view instead of showing "0".
     */
    public void setTitleAndCount(String title, int count) {
        titleView.setText(FeedUtils.formatTitle(title), TextView.BufferType.SPANNABLE);

        if (count > 0) {
            if (countView.getVisibility() != View.VISIBLE) {
                countView.setVisibility(View.VISIBLE);
            }
            String text = JsonUtils.formatCount(count) + "次播放";
            countView.setText(text);
        } else if (countView.getVisibility() != View.GONE) {
            countView.setVisibility(View.GONE);
        }
    }

    /**
     * Must run before any user click. The title falls back from detail.title to detail.description
     * to an empty string.
     */
    public void bind(VideoDetailInfo detail, FeedCardModel feed) {
        this.feed = feed;
        this.detail = detail;
        // A non-empty feed subtitle leaves the title as it was; in that case only setTitleAndCount
        // sets it.
        if (TextUtils.isEmpty(feed.getSubtitle()) && detail != null) {
            String title = "";
            if (!TextUtils.isEmpty(detail.title)) {
                title = detail.title;
            } else if (!TextUtils.isEmpty(detail.description)) {
                title = detail.description;
            }
            titleView.setText(FeedUtils.formatTitle(title), TextView.BufferType.SPANNABLE);
        }
        // For an expandable detail, the arrow is shown and the stored expand state is applied.
        // Otherwise the arrow is hidden and expand or collapse is never called here.
        if (detail.canExpand()) {
            if (arrowView.getVisibility() != View.VISIBLE) {
                arrowView.setVisibility(View.VISIBLE);
            }
            updateExpandState();
        } else if (arrowView.getVisibility() != View.GONE) {
            arrowView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(detail.publishTime)) {
            String text = "";
            try {
                // publishTime is parsed with Long.valueOf and formatted, then the feed_video_pub
                // string is appended. A non-numeric value throws; the exception is logged and text
                // stays empty, so the row is hidden below.
                String s = DateFormatter.formatDate(Long.valueOf(detail.publishTime));
                text = s + getResources().getString(FeedResourceIds.StringResourceIds.feed_video_pub);
            } catch (Exception e) {
                Logger.error(e);
            }
            timeView.setText(text);
            // Hides the row when empty; shows it only if the stored state is expanded.
            if (TextUtils.isEmpty(text) && timeView.getVisibility() != View.GONE) {
                timeView.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(text) && detail.expanded && detail.canExpand()) {
                timeView.setVisibility(View.VISIBLE);
            }
        } else if (timeView.getVisibility() != View.GONE) {
            timeView.setVisibility(View.GONE);
        }
        // Only the text is set for a non-empty description; its visibility is left to expand and
        // collapse. An empty description hides the row.
        if (!TextUtils.isEmpty(detail.description)) {
            descView.setText(FeedUtils.formatTitle(detail.description), TextView.BufferType.SPANNABLE);
        } else if (descView.getVisibility() != View.GONE) {
            descView.setVisibility(View.GONE);
        }
    }
}
