package com.elbebex.feed.focus;

import android.content.Context;
import android.widget.FrameLayout;

/** The follow button of a media's author. */
public class FocusUserView extends FrameLayout {

    /** Where the reader was when following: remaining and read percent of the content. */
    public static class FollowState {
        private final int remain;
        private final int percent;

        public FollowState(int remain, int percent) {
            this.remain = remain;
            this.percent = percent;
        }

        public int getRemain() {
            return remain;
        }

        public int getPercent() {
            return percent;
        }
    }

    public FocusUserView(Context context) {
        super(context);
    }
}
