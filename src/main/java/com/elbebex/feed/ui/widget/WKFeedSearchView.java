/*
 * Builds a tappable feed search box entirely in code: inside this FrameLayout, a container with a
 * rounded background and margins holds a search icon and a label. setHotWords puts the first hot
 * word on the label. A tap goes to a registered OnClickSearchListener if there is one; otherwise
 * it opens the search screen with that same first word and records an analytics event.
 */
package com.elbebex.feed.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.feed.R;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.feed.core.helper.FeedDimenUtil;
import com.elbebex.feed.core.utils.FeedNavigator;

import java.util.List;

public class WKFeedSearchView extends FrameLayout implements
        View.OnClickListener {
    /**
     * Kept by reference and read again on each tap.
     */
    private List<String> hotWords;
    private OnClickSearchListener onClickSearchListener;

    /** Takes over a tap on the search box (the host opens its search screen). */
    public interface OnClickSearchListener {
        void onClickSearch(View view);
    }

    public void setOnClickSearchListener(OnClickSearchListener listener) {
        this.onClickSearchListener = listener;
    }


    private Context hostContext;

    private TextView searchText;

    public WKFeedSearchView(Context context) {
        super(context);
        hostContext = context;
        this.initView();
    }

    public WKFeedSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hostContext = context;
        this.initView();
    }

    public WKFeedSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        hostContext = context;
        this.initView();
    }

    /**
     * FeedDimenUtil supplies the sizes, and the text size is applied with COMPLEX_UNIT_PX, so the
     * value is used directly as pixels.
     */
    private void initView() {
        this.setBackgroundColor(getResources().getColor(R.color.feed_search_layout_bg));

        LinearLayout container = new LinearLayout(hostContext);
        container.setBackgroundResource(R.drawable.feed_search_bg);

        // The container fills this view minus the four margins, and the outer background color
        // shows in that margin around it.
        LayoutParams containerParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        containerParams.leftMargin = FeedDimenUtil.getDimensionPixelSize(hostContext, R.dimen.feed_margin_search_left_right);
        containerParams.topMargin = FeedDimenUtil.getDimensionPixelSize(hostContext, R.dimen.feed_margin_search_top_bottom);
        containerParams.rightMargin = FeedDimenUtil.getDimensionPixelSize(hostContext, R.dimen.feed_margin_search_left_right);
        containerParams.bottomMargin = FeedDimenUtil.getDimensionPixelSize(hostContext, R.dimen.feed_margin_search_top_bottom);
        this.addView(container, containerParams);

        ImageView searchImg = new ImageView(hostContext);
        searchImg.setImageResource(R.drawable.feed_search);

        LinearLayout.LayoutParams searchParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        searchParams.gravity = Gravity.CENTER_VERTICAL;
        searchParams.leftMargin = FeedDimenUtil.getDimensionPixelSize(hostContext, R.dimen.feed_margin_search_img_left);
        searchParams.rightMargin = FeedDimenUtil.getDimensionPixelSize(hostContext, R.dimen.feed_margin_search_img_right);
        container.addView(searchImg, searchParams);

        searchText = new TextView(hostContext);
        searchText.setTextColor(getResources().getColor(R.color.feed_search_text));
        searchText.setTextSize(TypedValue.COMPLEX_UNIT_PX, FeedDimenUtil.getDimension(
                hostContext, R.dimen.feed_text_size_search_btn));
        searchText.setGravity(Gravity.CENTER_VERTICAL);
        searchText.setText(R.string.feed_search);

        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.gravity = Gravity.CENTER_VERTICAL;
        container.addView(searchText, textParams);

        // The whole view, including its margin area, responds to taps.
        this.setOnClickListener(this);
    }

    /**
     * hotWords must be non-null; an empty list keeps the label already shown, such as the default
     * search string.
     */
    public void setHotWords(List<String> hotWords) {
        this.hotWords = hotWords;
        if (hotWords.size() > 0) {
            searchText.setText(hotWords.get(0));
        }
    }

    @Override
    public void onClick(View v) {
        // The keyword stays empty when no hot words have been set or the list is empty.
        String text = "";
        if (hotWords != null && hotWords.size() > 0) {
            text = hotWords.get(0);
        }
        // A registered listener replaces the default path: neither FeedNavigator nor the analytics
        // event runs, and the computed keyword is not passed on.
        if (onClickSearchListener != null) {
            onClickSearchListener.onClickSearch(v);
            return;
        }
        FeedNavigator.openSearch(text);
        AnalyticsAgent.getInstance().onEvent("dscbcli");
    }
}
