/*
 * A custom RelativeLayout title bar that inflates its own layout, keeps handles to its title,
 * back, more, submit and divider views, and lets callers restyle it. All three constructors run
 * init, so every view field is set once construction returns. onLayout sizes the center section's
 * side margins from the measured left and right sections before the children are placed.
 * addStatusBarPadding grows the bar by a colored strip on top and pushes the content down.
 * bindFocusUser and setHeadIconVisibility drive the embedded follow widget.
 */
package com.elbebex.feed.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.focus.FocusUserView;
import com.elbebex.webview.util.DisplayUtils;

public class TitleBar extends RelativeLayout {

    /**
     * The inner content container. addStatusBarPadding moves it below the added strip through its
     * top margin, and applyDarkTheme swaps its background.
     */
    private View mainView;
    private TextView titleView;
    private TextView debugTitleView;
    private ImageView backView;
    private ImageView moreView;
    private TextView submitView;
    private View dividerView;
    private Context context;
    private RelativeLayout centerLayout;
    private RelativeLayout leftLayout;
    private RelativeLayout rightLayout;
    private FocusUserView focusUserView;

    // 头像布局
    private View headIconLayout;

    public TitleBar(Context context) {
        super(context);
        init(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(this.context).inflate(
                FeedResourceIds.Layout.feed_img_title_bar, this);

        mainView = findViewById(FeedResourceIds.Id.view_titleBar_main);
        titleView = (TextView) findViewById(FeedResourceIds.Id.txt_title);
        debugTitleView = (TextView) findViewById(FeedResourceIds.Id.txt_title_debug);
        backView = (ImageView) findViewById(FeedResourceIds.Id.img_title_left);
        moreView = (ImageView) findViewById(FeedResourceIds.Id.img_title_more);
        submitView = (TextView) findViewById(FeedResourceIds.Id.txt_title_submit);
        dividerView = findViewById(FeedResourceIds.Id.view_title_divider);

        centerLayout = (RelativeLayout) findViewById(FeedResourceIds.Id.layout_title_center);
        leftLayout = (RelativeLayout) findViewById(FeedResourceIds.Id.layout_title_left);
        rightLayout = (RelativeLayout) findViewById(FeedResourceIds.Id.layout_title_right);
        // The cast needs a FocusUserView under this id in the inflated layout. init runs here so
        // the widget is ready before bindFocusUser or setHeadIconVisibility use it.
        focusUserView = (FocusUserView) findViewById(FeedResourceIds.Id.img_focus_lay);
        focusUserView.init();
        headIconLayout = findViewById(FeedResourceIds.Id.img_title_lay);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (changed) {
            int leftW = leftLayout.getMeasuredWidth();
            int rightW = rightLayout.getMeasuredWidth();
            LayoutParams params = (LayoutParams) centerLayout.getLayoutParams();
            // Both margins take the width of the wider side section, so the center stays centered,
            // capped at a quarter of the screen. With left 120 px, right 200 px and a 1080 px
            // screen, the cap is 270 and both margins become 200; a 400 px right side would give
            // 270.
            int margin = Math.min(Math.max(leftW, rightW), DisplayUtils.getScreenWidth(context) / 4);
            params.leftMargin = params.rightMargin = margin;
            // RelativeLayout places its children while measuring: measure again with the margins
            measure(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
        }
        // The margins and the positions measured with them are ready before super.onLayout lays
        // out the children.
        super.onLayout(changed, l, t, r, b);
    }

    public TextView getTitle() {
        return titleView;
    }

    public ImageView getMore() {
        return moreView;
    }

    public ImageView getBack() {
        return backView;
    }

    public TextView getSumbit() {
        return submitView;
    }

    public void setStatusBarHeight(int topMargin) {
        setStatusBarColor(topMargin, Color.BLACK);
    }

    public void setStatusBarColor(int topMargin, int color) {
        // Applies the strip only from API level 19 upward.
        addStatusBarPadding(topMargin, color, 19);
    }

    /**
     * Does nothing unless topMargin is positive and the device is at lowSdk or newer. The bar must
     * already have layout params. Each call adds another strip and grows the height again, so
     * repeated calls stack.
     */
    public void addStatusBarPadding(int topMargin, int color, int lowSdk) {
        if (topMargin > 0 && Build.VERSION.SDK_INT >= lowSdk) {
            View statusBar = new View(getContext());
            statusBar.setBackgroundColor(color);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                    topMargin);
            // Added with default RelativeLayout params and no rules, the strip sits at the
            // top-left and spans the full width.
            addView(statusBar, lp);
            // Grows the bar's own height in place: a 144 px bar with a 60 px strip becomes 204 px.
            getLayoutParams().height +=topMargin;

            LayoutParams mainlp = (LayoutParams) mainView.getLayoutParams();
            mainlp.topMargin = topMargin;
        }
    }

    /**
     * Besides the dark look, this forces the back and more icons visible and hides the divider,
     * whatever their earlier state.
     */
    public void applyDarkTheme() {
        mainView.setBackgroundResource(FeedResourceIds.Drawable2.feed_title_dark_bg);
        dividerView.setVisibility(View.GONE);
        backView.setImageResource(FeedResourceIds.Drawable2.feed_title_close_pic_selector);
        moreView.setImageResource(FeedResourceIds.Drawable2.feed_more_pic_selector);
        backView.setVisibility(View.VISIBLE);
        moreView.setVisibility(View.VISIBLE);
        titleView.setTextColor(getResources().getColor(FeedResourceIds.Colors.feed_dark_mode_text));
    }

    public void bindFocusUser(FeedCardModel newsItem, FocusUserView.FollowState stateCallback) {
        focusUserView.setVisibility(View.VISIBLE);
        // newsItem must be non-null. Its author name is passed as the media id before the item and
        // the follow callback are set.
        focusUserView.setMediaId(newsItem.getAuthorName());
        focusUserView.setNewsData(newsItem);
        focusUserView.setFollowState(stateCallback);

    }

    /**
     * The two head icons are exclusive: true shows the one inside the follow widget and hides the
     * separate layout, and false does the reverse.
     */
    public void setHeadIconVisibility(boolean visibility) {
        if (visibility) {
            focusUserView.showHeadIcon();
            headIconLayout.setVisibility(GONE);
        } else {
            focusUserView.hideHeadIcon();
            headIconLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Always returns true, so touches landing on the bar are consumed here and don't fall
        // through to views behind it.
        return true;
    }
}
