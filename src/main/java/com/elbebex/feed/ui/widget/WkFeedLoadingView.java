package com.elbebex.feed.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elbebex.feed.core.report.FeedLoader;

/**
 * The news list's footer: "正在加载..." while more news loads; after a load, status -1 (failed)
 * shows "加载失败，点击重试" and a tap loads more again, status 0 shows "没有更多了", more news
 * leaves it ready for the next page.
 */
public class WkFeedLoadingView extends FrameLayout implements View.OnClickListener {
    private final TextView textView;
    private FeedLoader loader;
    private int status = 1;

    public WkFeedLoadingView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(0xFF999999);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(this);
        textView.setText("正在加载...");
    }

    public void setLoader(FeedLoader loader) {
        this.loader = loader;
    }

    public void showLoading() {
        status = 1;
        textView.setText("正在加载...");
    }

    public void setStatus(int status) {
        this.status = status;
        if (status < 0) {
            textView.setText("加载失败，点击重试");
        } else if (status == 0) {
            textView.setText("没有更多了");
        } else {
            textView.setText("正在加载...");
        }
    }

    public int getStatus() {
        return status;
    }

    public String getText() {
        return textView.getText().toString();
    }

    @Override
    public void onClick(View v) {
        if (status < 0 && loader != null) {
            showLoading();
            loader.loadMore("retry");
        }
    }
}
