package com.elbebex.feed.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elbebex.feed.ui.WkFeedListView;

/**
 * The notice bar over the top of the news list ("n 条更新", "网络不给力"...). It slides in from
 * above the list; when asked it pushes the list down while shown. It hides itself after the
 * display time unless told to stay; a tap on its text runs the text click listener.
 */
public class WKFeedNoticeView extends FrameLayout {
    private static final int DEFAULT_DISPLAY_MS = 2000;
    private final TextView textView;
    private WkFeedListView listView;
    private RecyclerView recyclerView;
    private final Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public WKFeedNoticeView(Context context) {
        this(context, null);
    }

    public WKFeedNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(0xFF2F6EA7);
        setBackgroundColor(0xFFD9E9F6);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(GONE);
    }

    public void bindListView(WkFeedListView listView) {
        this.listView = listView;
    }

    /** A grid instead of the news list: pushing moves it down under the bar. */
    public void bindRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setOnTextClickListener(View.OnClickListener listener) {
        textView.setOnClickListener(listener);
    }

    public String getText() {
        return textView.getText().toString();
    }

    /** Shows text; pushList moves the list down under the bar; autoHide hides it after 2 s. */
    public void show(String text, boolean pushList, boolean autoHide) {
        show(text, pushList, autoHide, false, DEFAULT_DISPLAY_MS);
    }

    /** Shows text over the list, hidden after 2 s. */
    public void show(String text, boolean pushList) {
        show(text, pushList, true);
    }

    /** Shows text for displayTime ms; neither auto-hiding nor clickable, it stays until hidden. */
    public void show(String text, boolean pushList, boolean autoHide, boolean clickable, int displayTime) {
        removeCallbacks(hideTask);
        textView.setText(text);
        textView.setClickable(clickable);
        setVisibility(VISIBLE);
        if (getLayoutParams() instanceof MarginLayoutParams) {
            ((MarginLayoutParams) getLayoutParams()).topMargin = 0;
            requestLayout();
        }
        if (pushList && listView != null) {
            listView.showTopMargin(getLayoutParams() != null && getLayoutParams().height > 0
                    ? getLayoutParams().height : 0);
        } else if (pushList && recyclerView != null && getLayoutParams() != null) {
            recyclerView.setTranslationY(Math.max(0, getLayoutParams().height));
        }
        if (autoHide || clickable) {
            postDelayed(hideTask, displayTime);
        }
    }

    public void hide() {
        removeCallbacks(hideTask);
        if (getVisibility() != GONE) {
            setVisibility(GONE);
        }
        if (listView != null) {
            listView.resetTopMargin();
        }
        if (recyclerView != null) {
            recyclerView.setTranslationY(0);
        }
    }
}
