/*
 * Watches touches passing through the banner frame and drives the attached BannerPlayListener. A
 * finger going down pauses auto-play, while lifting, cancelling or touching outside resumes it.
 * The static playEnabled flag turns this off for every instance at once.
 */
package com.elbebex.feed.ui.task;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {

    /**
     * Shared by all banners. When it is false, touches neither pause nor resume, and
     * BannerViewHolder neither starts nor reposts its auto-play runnable.
     */
    public static boolean playEnabled = true;

    private BannerPlayListener playListener;

    public BannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (playEnabled && playListener != null) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_UP ||
                    action == MotionEvent.ACTION_CANCEL ||
                    action == MotionEvent.ACTION_OUTSIDE) {
                playListener.resumeAutoPlay();
            } else if (action == MotionEvent.ACTION_DOWN) {
                playListener.pauseAutoPlay();
            }
        }
        // Touches are only observed here; the superclass result is returned so the pager inside
        // still scrolls and clicks as usual.
        return super.dispatchTouchEvent(ev);
    }

    public interface BannerPlayListener {
        void pauseAutoPlay();

        void resumeAutoPlay();
    }

    public void setBannerPlayListner(BannerPlayListener listener) {
        playListener = listener;
    }

}
