/*
 * Builds a card's one-line info label in small grey text from its model: an ad mark when the
 * category is 2, then the source name, then the comment count when above zero.
 */
package com.elbebex.feed.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.elbebex.feed.core.model.FeedCardModel;

/** A card's info line: ad mark, source, comment count. */
public class WkFeedNewsInfoView extends TextView {

    public WkFeedNewsInfoView(Context context) {
        super(context);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setTextColor(0xFF999999);
    }

    public void setDataToView(FeedCardModel model) {
        StringBuilder info = new StringBuilder();
        if (model.getCategory() == 2) {
            info.append("广告 ");
        }
        if (!TextUtils.isEmpty(model.getSourceName())) {
            info.append(model.getSourceName()).append(' ');
        }
        if (model.getCommentCount() > 0) {
            info.append(model.getCommentCount()).append("评论");
        }
        // Every part but the count ends in a space, so trim drops a trailing one: category 2,
        // source "X" and no comments give "广告 X".
        setText(info.toString().trim());
    }
}
