/*
 * A base feed-list row. The constructor builds a RelativeLayout holding an empty rootLayout that
 * subclasses fill, a related-news block below it and a one-pixel divider below that. It also
 * computes static image sizes that every row shares. bindData sets the divider, dislike and
 * related-news visibility for the bound card. dispatchTouchEvent saves the raw down and up
 * coordinates into the card's sub tag before the click runs. onClick stores history, saves the row
 * rank and then either posts a message on the lock screen, or opens the item and reports the
 * click.
 */
package com.elbebex.feed.ui.item;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.core.CoreApplication;
import com.raltarel.feed.store.FeedDbHelper;
import com.belvodor.log.Logger;
import com.belvodor.msg.MsgDispatcher;
import com.belvodor.util.CommonUtils;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.config.abtest.AbTestManager;
import com.elbebex.feed.core.helper.FeedDimenUtil;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.FeedRequest;
import com.elbebex.feed.core.report.AdEventReporter;
import com.elbebex.feed.core.report.DcReport;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.ui.WkFeedLockScreenActivity;
import com.elbebex.feed.ui.widget.WkFeedNewsInfoView;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class FeedItemView extends WkFeedAbsItemBaseView {
    protected TextView titleView;
    protected RelativeLayout rootLayout;
    protected WkFeedNewsInfoView infoView;
    protected View dividerView;
    protected RelateNewsView relateView;
    /**
     * Static and shared by every instance: the first row to be constructed sets the size for all
     * later ones.
     */
    public static int contentWidth;
    public static int imageHeight;
    protected static int threeImageWidth;
    protected static int threeImageHeight;
    protected static int threeImageVideoHeight;
    private int downX;
    private int downY;
    private int upX;
    private int upY;

    public FeedItemView(Context context) {
        super(context);

        this.context = context;
        // The sizes are computed only while they are still zero. For example, on a 1080 px screen
        // with a 30 px left/right margin, contentWidth is 1080 - 60 = 1020.
        if (contentWidth == 0) {
            contentWidth = context.getResources().getDisplayMetrics().widthPixels
                    - FeedDimenUtil.getDimensionPixelSize(this.context, FeedResourceIds.Dimen.feed_margin_left_right) * 2;
        }
        if (imageHeight == 0) {
            // Uses a fixed 1.78 width-to-height ratio, so 1020 / 1.78 = 573.03, which truncates to
            // 573.
            imageHeight = (int) (contentWidth / 1.78F);
        }
        // Three images share the width left after two middle gaps. With a 10 px gap, (1020 - 20) /
        // 3 = 333.33, so the width is 333 and the height is 333.33 / 1.53 = 217. The video height
        // uses the truncated width and integer math: 333 * 9 / 16 = 187.
        if (threeImageHeight == 0 || threeImageWidth == 0) {
            //图片三图宽度
            float imageWidth = (contentWidth - FeedDimenUtil.getDimension(this.context,
                    FeedResourceIds.Dimen.feed_margin_img_mid) * 2.0F) / 3.0F;
            threeImageWidth = (int) imageWidth;
            threeImageHeight = (int) (imageWidth / 1.53F);
            threeImageVideoHeight = threeImageWidth * 9 / 16;
        }

        this.setBackgroundResource(FeedResourceIds.Drawable2.feed_item_bg);
        // The row is its own click listener, so a tap anywhere on it reaches onClick. A subclass
        // can detach this with setOnClickListener(null).
        this.setOnClickListener(this);
        this.rootLayout = new RelativeLayout(context);
        rootLayout.setId(FeedResourceIds.Id.feed_item_rootlayout);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        RelativeLayout.LayoutParams rootViewLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
        addView(this.rootLayout, rootViewLayoutParams);

        relateView = new RelateNewsView(this.context);
        relateView.setId(FeedResourceIds.Id.feed_item_relate_view);
        relateView.setBackgroundColor(getResources().getColor(FeedResourceIds.Colors.feed_ssxinheihui6));
        RelativeLayout.LayoutParams relateParams = new RelativeLayout.LayoutParams(-1, -2);
        relateParams.addRule(RelativeLayout.BELOW, rootLayout.getId());
        relateParams.leftMargin = ScreenUtils.dpToPx(15.0F);
        relateParams.rightMargin = ScreenUtils.dpToPx(15.0F);
        relateParams.bottomMargin = ScreenUtils.dpToPx(4.0F);
        relateParams.topMargin = ScreenUtils.dpToPx(10.0F);
        // Starts hidden; bindData shows it only when the card has related items.
        relateView.setVisibility(GONE);
        addView(relateView, relateParams);

        dividerView = new View(this.context);
        dividerView.setId(FeedResourceIds.Id.feed_item_divider);
        dividerView.setBackgroundColor(getResources().getColor(FeedResourceIds.Colors.feed_list_divider));
        RelativeLayout.LayoutParams dividerViewLayoutParams = new RelativeLayout.LayoutParams(-1,
                ScreenUtils.dpToPx(1.0F));
        dividerViewLayoutParams.addRule(RelativeLayout.BELOW, relateView.getId());
        // The top gap equals the info-bottom margin minus the 1 dp divider height.
        dividerViewLayoutParams.topMargin =
                FeedDimenUtil.getDimensionPixelSize(this.context, FeedResourceIds.Dimen.feed_margin_info_bottom)
                - ScreenUtils.dpToPx(1.0F);
        dividerViewLayoutParams.leftMargin = FeedDimenUtil.getDimensionPixelSize(this.context,
                FeedResourceIds.Dimen.feed_margin_left_right);
        dividerViewLayoutParams.rightMargin = FeedDimenUtil.getDimensionPixelSize(this.context,
                FeedResourceIds.Dimen.feed_margin_left_right);
        addView(dividerView, dividerViewLayoutParams);
    }

    @Override
    public void bindData(FeedCardModel feedcardmodel, int pos) {
        // Captured before super.bindData replaces data, so the check below can tell a rebind of
        // the same card from a new one.
        FeedCardModel previous = data;
        super.bindData(feedcardmodel, pos);
        // Rows are recycled, so both branches set the divider explicitly. INVISIBLE keeps its
        // space, while the dislike button is removed with GONE. Checking the current visibility
        // first avoids redundant set calls.
        if (data.isDownloaded()) {
            if(dividerView.getVisibility() != View.INVISIBLE){
                dividerView.setVisibility(View.INVISIBLE);
            }
            if(dislikeView.getVisibility() != View.GONE){
                dislikeView.setVisibility(View.GONE);
            }
        } else {
            if(dividerView.getVisibility() != View.VISIBLE){
                dividerView.setVisibility(View.VISIBLE);
            }
        }
        // An exposed card hides the divider even when it is not downloaded.
        if (data.isExposed()) {
            FeedUtils.setVisibility(dividerView, View.INVISIBLE);
        }
        // An interacted item bound again keeps the related-news block in the state it already has;
        // a view bound to another item shows that item's related news.
        if (!data.isInteracted() || data != previous) {
            List<FeedCardModel> list = feedcardmodel.getRelatedItems();
            // A null or empty related list hides the block, so a recycled row does not show the
            // previous card's related news.
            if (list != null && list.size() > 0) {
                relateView.setVisibility(VISIBLE);
                relateView.setData(feedcardmodel, callback);
            } else {
                relateView.setVisibility(GONE);
            }
        }
    }


    protected int getRealImageHeight() {
        return resolveImageHeight(contentWidth, imageHeight);
    }

    /**
     * Reads badgeCount / commentCount as a width-to-height ratio, and requires a bound card. If
     * either count is zero or less, the passed height is returned unchanged. A ratio outside 1.78
     * to 5.5 falls back to 1.78. For example, 600 / 200 = 3.0 gives 1020 / 3 = 340, while 300 /
     * 200 = 1.5 falls back and gives 1020 / 1.78 = 573.
     */
    protected int resolveImageHeight(int width, int height) {
        if (data.getBadgeCount() <= 0 || data.getCommentCount() <= 0) {
            return height;
        }

        float scale = (float) data.getBadgeCount() / data.getCommentCount();
        if (scale < 1.78f || scale > 5.5f) {
            scale = 1.78f;
        }
        height = (int) (width / scale);
        return height;
    }

    @Override
    public boolean isDataValid(FeedCardModel t) {
        // A card is valid for this row only while it has not expired.
        return !t.isExpired();
    }


    /**
     * Collapses the divider by setting its height to zero rather than changing its visibility, so
     * bindData's visibility changes leave it collapsed. Its top margin still applies.
     */
    public void hideDivider() {

        if (dividerView != null) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) dividerView
                    .getLayoutParams();
            if (lp != null) {
                lp.height = 0;
            }
        }
    }

    @Override
    public void setDataToView(FeedCardModel data) {
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction is not masked, so secondary-pointer actions fall through to the default case.
        // Raw coordinates are screen-relative.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                upX = (int) ev.getRawX();
                upY = (int) ev.getRawY();
                try {
                    JSONObject subTagJo = new JSONObject();
                    subTagJo.put("down_x", downX);
                    subTagJo.put("down_y", downY);
                    subTagJo.put("up_x", upX);
                    subTagJo.put("up_y", upY);

                    // Written on ACTION_UP before the event is passed on, so the click handler
                    // that follows sees this touch's coordinates. If no card is bound, the
                    // exception is caught and logged here.
                    data.setSubTag(subTagJo.toString());
                } catch (Exception e) {
                    Logger.error(e);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View v) {
        // The history entry is written only when the app core is up and has its context.
        if (data != null) {
            if (CoreApplication.initialized) {
                if (CoreApplication.getAppContext() != null) {
                    FeedDbHelper.addHistory(data.toDataModel());
                }
            }
            // The row's display rank is stored on the card before any navigation or report reads
            // it.
            data.setReplyCount(getShowRank());
            // Inside the lock-screen activity the card is handed off as a message, and this method
            // neither opens a page nor sends a click report.
            if (context instanceof WkFeedLockScreenActivity) {
                Message msg = Message.obtain();
                msg.what = 158020108;
                msg.obj = data;
                MsgDispatcher.getInstance().dispatch(msg);
            } else {
                Logger.info("item onclick title:" + data.getSubtitle()
                        + " dataType:" + data.getSourceId());
                // Video cards open the video item or, for template type 3, the video detail. Any
                // other video card does nothing on click.
                if (data.isVideo()) {
                    if (data.isVideoItem()) {
                        FeedUtils.openVideoItem(context, data, getChannelId());
                    } else if (data.getTemplateType() == 3){
                        FeedUtils.openVideoDetail(context, data, getChannelId(), false);
                    }
                } else {
                    // Non-video cards first try the background URL as a deeplink. If the URL is
                    // rejected or no intent is built, they fall back to the browser with
                    // data.getUrl(). Each path reports its own event type (12 or 3).
                    String url = data.getBackgroundUrl();
                    Intent dpIntent = null;
                    if (!FeedUtils.isDeeplinkInvalid(url)) {
                        dpIntent = FeedUtils.getDeeplinkIntent(context, url);
                    }
                    if (dpIntent != null) {
                        Logger.info("item start deeplink");
                        CommonUtils.startActivitySafely(context, dpIntent);
                        FeedRequest dpRequest = new FeedRequest();
                        dpRequest.channelId = getChannelId();
                        dpRequest.model = data;
                        dpRequest.eventType = 12;
                        AdEventReporter.getInstance().report(dpRequest);
                    } else {
                        Logger.info("item start browser");
                        FeedUtils.openBrowser(context, data, data.getUrl(), getChannelId());
                        // Only non-interacted cards opened in the browser notify the callback.
                        if (!data.isInteracted()) {
                            if (callback != null) {
                                callback.onNewsClick(data);
                            }
                        }
                        FeedRequest request = new FeedRequest();
                        request.channelId = getChannelId();
                        request.model = data;
                        request.eventType = 3;
                        AdEventReporter.getInstance().report(request);
                    }
                    // Runs after either the deeplink or the browser path. Interacted cards report
                    // under "nemo", adding an extra JSON string with the image URL and the
                    // ab_relate_news value (default "A") when liked. Other cards report under
                    // "lizard".
                    if (data.isInteracted()) {
                        HashMap<String, String> maps = new HashMap<>();
                        if (data.isLiked()) {
                            maps.put("extra",
                                    "{\"nid\": \"" + data.getImageUrl()
                                            + "\", \"tag\": \""
                                            + AbTestManager.getStringValue("ab_relate_news", "A") + "\"}");
                        }
                        DcReport.reportNewsClickWithExtra("nemo", getChannelId(), data, maps);
                    } else {
                        DcReport.reportNewsClick("lizard", getChannelId(), data);
                    }
                }
            }
        }
    }


    /**
     * Empty hook for subclasses.
     */
    public void onListScroll(int first, int visibleCount) {
    }

    @Override
    public void onViewResume() {
        super.onViewResume();
        // Lets the related-news block update itself whenever the row resumes.
        if (relateView != null) {
            relateView.refresh();
        }
    }

    /**
     * Empty hook for subclasses.
     */
    public void onRecycle() {

    }
}
