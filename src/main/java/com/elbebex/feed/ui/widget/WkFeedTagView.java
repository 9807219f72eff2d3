/*
 * Shows a tappable ad tag row: an optional icon followed by a WkFeedTagTextView inside a
 * horizontal LinearLayout. A highlight view sits behind the row and appears while it is pressed.
 * setDataToView binds an AdDetail to the text and the icon, and enables clicking only when the URL
 * is valid. onTouchEvent shows or hides the highlight, and onClick opens the URL and sends a
 * "buyad" analytics event. Both of those read the model, so it must be bound before touches or
 * clicks arrive.
 */
package com.elbebex.feed.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elbebex.feed.FeedResourceIds;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.feed.core.helper.FeedDimenUtil;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.model.AdDetail;
import com.elbebex.feed.ui.FeedThemeManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WkFeedTagView extends RelativeLayout implements View.OnClickListener {

    private WkImageView icon;
    private AdDetail model;
    private LinearLayout tagContainer;
    private WkFeedTagTextView tagText;
    private View highlightView;

    public WkFeedTagView(Context context, AttributeSet attributeset, int defStyle) {
        super(context, attributeset, defStyle);
        initViews(context, false);
    }

    public WkFeedTagView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        initViews(context, false);
    }

    /**
     * The isInfo flag adds vertical padding; the XML constructors always pass false.
     */
    public WkFeedTagView(Context context, boolean isInfo) {
        super(context);
        initViews(context, isInfo);
    }

    private void initViews(Context context, boolean isInfo) {
        if (isInfo) {
            int paddingTopBottom = FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_padding_info_tag_top_bottom);
            setPadding(0, paddingTopBottom, 0, paddingTopBottom);
        }

        // Added before the tag container so that it is drawn underneath it.
        highlightView = new View(context);
        highlightView.setVisibility(View.GONE);
        addView(highlightView);
        tagContainer = new LinearLayout(context);
        // This id lets the highlight's ALIGN_LEFT and ALIGN_RIGHT rules refer to the container.
        tagContainer.setId(FeedResourceIds.Id.feed_item_tag);
        tagContainer.setOrientation(LinearLayout.HORIZONTAL);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                        FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_size_tag_icon));
        addView(tagContainer, layoutParams);

        RelativeLayout.LayoutParams layoutParams2 =
                new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                        FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_size_tag_icon));
        // Aligning both edges makes the highlight exactly as wide as the container, at the same
        // fixed height.
        layoutParams2.addRule(RelativeLayout.ALIGN_LEFT, tagContainer.getId());
        layoutParams2.addRule(RelativeLayout.ALIGN_RIGHT, tagContainer.getId());
        highlightView.setLayoutParams(layoutParams2);

        icon = new WkImageView(context);
        icon.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams1 =
                new LinearLayout.LayoutParams(FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_size_tag_icon),
                        FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_size_tag_icon));
        layoutParams1.gravity = Gravity.CENTER_VERTICAL;
        tagContainer.addView(icon, layoutParams1);
        tagText = new WkFeedTagTextView(context);
        LinearLayout.LayoutParams layoutParams2_ = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams2_.gravity = Gravity.CENTER_VERTICAL;
        tagContainer.addView(tagText, layoutParams2_);
    }

    public void setDataToView(AdDetail _model) {
        model = _model;
        tagText.setModel(model);
        // Clears any highlight left over from a touch on a previous binding.
        if (highlightView.getVisibility() != View.GONE) {
            highlightView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(model.getIconUrl())) {
            if (icon.getVisibility() != View.VISIBLE) {
                icon.setVisibility(View.VISIBLE);
            }
            // Clearing the drawable resets WkImageView's tag and load state, so loadImageSized
            // always starts a fresh load here, even for the same URL.
            icon.setImageDrawable(null);
            icon.loadImageSized(model.getIconUrl(), FeedDimenUtil.getDimensionPixelSize(getContext(), FeedResourceIds.Dimen.feed_size_tag_icon),
                    FeedDimenUtil.getDimensionPixelSize(getContext(), FeedResourceIds.Dimen.feed_size_tag_icon));
        } else if (icon.getVisibility() != View.GONE) {
            icon.setVisibility(View.GONE);
        }
        // Clickability depends on FeedUtils.isValidUrl, while the press highlight in onTouchEvent
        // only checks that the URL is non-empty.
        if (FeedUtils.isValidUrl(model.getUrl())) {
            setOnClickListener(this);
        } else {
            setOnClickListener(null);
            // setOnClickListener(null) on its own leaves the view clickable, so clicking is turned
            // off explicitly.
            setClickable(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionevent) {
        switch (motionevent.getAction()) {
            // Down and move show the highlight with a theme background chosen by the model's
            // style. Every other action, such as up or cancel, hides it.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (!TextUtils.isEmpty(model.getUrl())) {
                    if (highlightView.getVisibility() != View.VISIBLE) {
                        highlightView.setVisibility(View.VISIBLE);
                    }
                    highlightView.setBackgroundResource(FeedThemeManager.getInstance().getItemWhiteBg(model.getStyle()));
                }
                break;

            default:
                if (!TextUtils.isEmpty(model.getUrl())) {
                    if (highlightView.getVisibility() != View.GONE) {
                        highlightView.setVisibility(View.GONE);
                    }
                }
                break;
        }

        // The base handling still runs so that a tap is still turned into a call to onClick.
        return super.onTouchEvent(motionevent);
    }

    @Override
    public void onClick(View view) {
        // Opens the URL first, then logs newsId, url and the tag text as "title", serialized to
        // JSON.
        FeedUtils.openUrl(getContext(), model.getUrl());
        Map<String, String> event = new HashMap<>();
        event.put("newsId", model.getNewsId());
        event.put("url", model.getUrl());
        event.put("title", model.getText());
        AnalyticsAgent.getInstance().onEvent("buyad", new JSONObject(event).toString());
    }
}
