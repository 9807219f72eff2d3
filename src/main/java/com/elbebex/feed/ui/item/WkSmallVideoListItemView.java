/*
 * Displays one small-video tile as a frame that stacks a cropped cover, a darkened title band at
 * the bottom and a play-count label over that band. setDataToView fills all three from a result
 * bean. onMeasure derives the tile's height from its width, and recycle drops the cover picture.
 */
package com.elbebex.feed.ui.item;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.ui.widget.WkImageView;
import com.elbebex.feed.video.small.SmallVideoModel;

/**
 * One tile of the small-video grid: the cover, four thirds as tall as it is wide, with the title
 * and the play count over its foot.
 */
public class WkSmallVideoListItemView extends FrameLayout {
    private final WkImageView coverView;
    private final TextView titleView;
    private final TextView countView;

    public WkSmallVideoListItemView(Context context) {
        super(context);
        coverView = new WkImageView(context, FeedResourceIds.Drawable2.feed_image_bg);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setMaxLines(2);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setBackgroundColor(0x66000000);
        int padding = ScreenUtils.dpToPx(6);
        // The 24 dp bottom padding leaves room inside the title band for the count label, which is
        // added later and so is drawn on top at the same bottom edge.
        titleView.setPadding(padding, padding, padding, ScreenUtils.dpToPx(24));
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        countView = new TextView(context);
        countView.setTextColor(Color.WHITE);
        countView.setTextSize(12);
        countView.setPadding(padding, 0, padding, padding);
        addView(countView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setDataToView(SmallVideoModel.ResultBean bean) {
        titleView.setText(bean.getTitle());
        // An empty count clears the label instead of showing only the suffix.
        countView.setText(TextUtils.isEmpty(bean.getPlayCount()) ? "" : bean.getPlayCount() + "次播放");
        coverView.setImagePath(bean.getImageUrl());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height ignores the parent's spec and is set exactly to width * 4 / 3 with integer
        // division: a width of 360 gives 480, and 100 gives 133.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(width * 4 / 3, MeasureSpec.EXACTLY));
    }

    /** The tile left the screen: its picture goes, and is loaded again when it comes back. */
    public void recycle() {
        coverView.setImageDrawable(null);
    }
}
