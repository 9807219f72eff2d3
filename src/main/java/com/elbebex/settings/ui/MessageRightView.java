/*
 * A compound message bar that inflates its layout into itself and shows a notice text and a
 * circular head image. setData hides whichever part is null and loads the head URL at a fixed
 * square size. Each layout pass then checks the visible head image and, if it measured narrower
 * than 24dp, resizes it and requests another layout.
 */
package com.elbebex.settings.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.core.imageloader.ImageLoadOptions;
import com.elbebex.core.imageloader.WkImageLoader;
import com.belvodor.log.Logger;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.settings.Resources2;

public class MessageRightView extends RelativeLayout {
    private ImageView headImage;
    private TextView noticeText;

    public MessageRightView(Context context) {
        super(context);
        initView(context);
    }

    public MessageRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MessageRightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, Resources2.Layouts.message_right_bar, this);
        headImage = (ImageView) findViewById(Resources2.Views.img_message_bar_head);
        noticeText = (TextView) findViewById(Resources2.Views.txt_message_bar_notice);

    }

    /**
     * A null text or head hides the matching view; the head is loaded as a circle, square at the
     * message_bar_head_hw dimension.
     */
    public void setData(String text, String head) {
        if (text != null) {
            noticeText.setText(text);
        } else {
            noticeText.setVisibility(GONE);
        }
        if (head != null) {
            int dimens = getResources().getDimensionPixelSize(Resources2.Dimens.message_bar_head_hw);
            WkImageLoader.loadUrl(getContext(), head, headImage, null, ImageLoadOptions.circle(), dimens, dimens);
        } else {
            headImage.setVisibility(GONE);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // A hidden head needs no size fix.
        if (headImage.getVisibility() == VISIBLE) {
            adjustLayout();
        }
    }

    // Enlarges a too small head image to 24dp and keeps the text to its right.
    private void adjustLayout() {
        // Logs the head's and the text's right edges and widths, and the bar's width, to trace the
        // adjustment.
        Logger.debug("mImgHead: " + headImage.getRight() + "," + headImage.getMeasuredWidth());
        Logger.debug("mTxtMessage: " + noticeText.getRight() + "," + noticeText.getMeasuredWidth());
        Logger.debug("Bar: " + getMeasuredWidth());
        if (headImage.getMeasuredWidth() < ScreenUtils.dpToPx(24.0F)) {
            int hw = ScreenUtils.dpToPx(24.0F);
            // Fresh LayoutParams replace any margins or rules the inflated layout gave the head,
            // leaving only vertical centring.
            RelativeLayout.LayoutParams lp = new LayoutParams(hw, hw);
            lp.addRule(CENTER_VERTICAL);
            headImage.setLayoutParams(lp);
            RelativeLayout.LayoutParams lp2 = (LayoutParams) noticeText.getLayoutParams();
            lp2.addRule(RelativeLayout.RIGHT_OF, Resources2.Views.img_message_bar_head);
            headImage.invalidate();
            noticeText.invalidate();
            // Requests another pass so the new sizes take effect, and the next onLayout runs this
            // check again.
            requestLayout();
        }
    }
}
