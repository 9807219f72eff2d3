package com.elbebex.comment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.belvodor.util.CommonUtils;
import com.elbebex.browser.AppResources;
import com.elbebex.feed.core.model.FeedCardModel;

/**
 * The comment box over the bottom of a detail screen: an edit field and the send button. A blank
 * comment is refused with a toast; any other text goes to the send listener (the tool bar that
 * binds this box).
 */
public class CommentEditView extends FrameLayout {

    /** Told of the text to send and where the box was opened from (show). */
    public interface OnSendListener {
        void onSend(String content, String from);
    }

    private EditText editText;
    private OnSendListener sendListener;
    private FeedCardModel newsData;
    private String from = "";

    public CommentEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, AppResources.LayoutRes.feed_comment_edit_layout, this);
        editText = findViewById(AppResources.IdRes.news_comment_edit_text);
        findViewById(AppResources.IdRes.comment_submit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString();
                if (content.trim().length() == 0) {
                    CommonUtils.showToast(getContext(), AppResources.StringRes.feed_empty_comment_hint);
                    return;
                }
                if (sendListener != null) {
                    sendListener.onSend(content.trim(), from);
                }
            }
        });
        // a tap beside the box closes it
        findViewById(AppResources.IdRes.feed_comment_edit_root).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        setVisibility(GONE);
    }

    /** The box over a video page: its dark look. */
    public void init() {
        findViewById(AppResources.IdRes.input_layout).setBackgroundColor(0xff222222);
        editText.setBackgroundResource(AppResources.DrawableRes.feed_comment_editview_bg_dark);
        editText.setTextColor(0xffeeeeee);
    }

    /** A reply's box also offers to post the reply as a comment of the news (isRepost). */
    public void showRepost(boolean show) {
        findViewById(AppResources.IdRes.repost_check_btn).setVisibility(show ? VISIBLE : GONE);
    }

    public boolean isRepost() {
        CheckBox repost = findViewById(AppResources.IdRes.repost_check_btn);
        return repost.getVisibility() == VISIBLE && repost.isChecked();
    }

    public void setOnSendListener(OnSendListener listener) {
        sendListener = listener;
    }

    public void setNewsDataBean(FeedCardModel newsData) {
        this.newsData = newsData;
    }

    public FeedCardModel getNewsData() {
        return newsData;
    }

    /** Opens the box with the keyboard; from: where it was asked for ("content" …), for reports. */
    public void show(String from) {
        this.from = from != null ? from : "";
        setVisibility(VISIBLE);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }

    public void hide() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        setVisibility(GONE);
    }

    /** The comment was sent: the box empties and closes. */
    public void clear() {
        editText.setText("");
        ((CheckBox) findViewById(AppResources.IdRes.repost_check_btn)).setChecked(false);
        hide();
    }
}
