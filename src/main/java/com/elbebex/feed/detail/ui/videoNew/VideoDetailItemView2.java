/*
 * Base for video detail item views: getCurrentData exposes the bound model, and adjustHeight sizes
 * shadowView to the view height minus 16 dp. A subclass must have assigned shadowView first.
 */
package com.elbebex.feed.detail.ui.videoNew;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.ui.item.FeedItemView;

public class VideoDetailItemView2 extends FeedItemView {
    public View shadowView;

    public VideoDetailItemView2(Context context) {
        super(context);
    }

    public FeedCardModel getCurrentData() {
        return data;
    }

    public void adjustHeight() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) shadowView.getLayoutParams();
        // A 400 px tall view at density 2 gives 400 - 32 = 368 px.
        params.height = getHeight() - ScreenUtils.dpToPx(16.0F);
        shadowView.setLayoutParams(params);
    }
}
