/*
 * Lays out a text news card as a padded vertical column: a title of up to three lines, a row of
 * pictures, and a bottom line with the source text and the inherited dislike button. The view type
 * fixed at construction decides the layout once. For one picture, title and picture share a row
 * two to one; otherwise the pictures sit under the title. On each bind, setDataToView clears the
 * picture row, adds the number of pictures the type calls for and loads each non-empty url through
 * Picasso.
 */
package com.elbebex.feed.ui.item;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.WkFeedDislikeModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The card view for the text cards of FeedCardModel: a title, then by type no picture (text), one
 * picture beside the title or three pictures under it; under it the source line and the dislike
 * button (×). A card of FeedItemView's: its tap, related news and divider are FeedItemView's. The other types have their own views (WkFeedAbsItemBaseView.createView): big
 * pictures and app ads FeedBigPicItemView, videos VideoFeedItemView and TitleVideoItemView, the
 * last-read marker LastReadItemView, the hot short-video strip HotSoonVideoItemView.
 * Pictures load through Picasso.
 */
public class FeedCardView extends FeedItemView {
    private final int viewType;
    private final TextView titleView;
    private final LinearLayout mediaRow;
    private final TextView infoView;

    public FeedCardView(Context context, int viewType) {
        super(context);
        this.viewType = viewType;
        int pad = dp(12);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, pad, pad, pad);
        // rootLayout comes from FeedItemView, which holds this column.
        rootLayout.addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(0xFF222222);
        titleView.setMaxLines(3);
        mediaRow = new LinearLayout(context);
        mediaRow.setOrientation(LinearLayout.HORIZONTAL);
        if (viewType == FeedCardModel.VIEW_ONE_PIC) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            // Weights 2 and 1 with zero widths split the row: the title takes two thirds and the
            // 72 dp picture takes one third.
            row.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2));
            row.addView(mediaRow, new LinearLayout.LayoutParams(0, dp(72), 1));
            column.addView(row);
        } else {
            column.addView(titleView);
            column.addView(mediaRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        infoView = new TextView(context);
        infoView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        infoView.setTextColor(0xFF999999);
        bottom.addView(infoView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        // dislikeView is the × built by WkFeedAbsItemBaseView; here it sits at the right end of
        // the source line, after the weighted info text.
        bottom.addView(dislikeView);
        column.addView(bottom);
    }

    public int getViewType() {
        return viewType;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public View getDislikeView() {
        return dislikeView;
    }

    public int getPictureCount() {
        return mediaRow.getChildCount();
    }

    @Override
    public void setDataToView(FeedCardModel model) {
        titleView.setText(model.getTitle());
        StringBuilder info = new StringBuilder();
        // Builds the info line piece by piece, each piece followed by a space that trim removes at
        // the end; a card of another category with no source and zero comments shows an empty
        // line.
        if (model.getCategory() == 2) {
            info.append("广告 ");
        }
        if (!TextUtils.isEmpty(model.getSourceName())) {
            info.append(model.getSourceName()).append(' ');
        }
        if (model.getCommentCount() > 0) {
            info.append(model.getCommentCount()).append("评论");
        }
        infoView.setText(info.toString().trim());
        // Pictures from the previous bind are removed first, because setDataToView can run again
        // for another card on the same view.
        mediaRow.removeAllViews();
        List<String> images = model.getImageUrls();
        switch (viewType) {
            case FeedCardModel.VIEW_ONE_PIC:
                // One slot is added even when the list is empty: first returns null, and addImage
                // then keeps the grey placeholder without loading anything.
                addImage(first(images), LinearLayout.LayoutParams.MATCH_PARENT, dp(72), 1);
                break;
            case FeedCardModel.VIEW_THREE_PIC:
                // Adds up to three slots of equal weight; a card with two urls gets two slots that
                // each take half the row.
                for (int i = 0; i < 3 && i < images.size(); i++) {
                    addImage(images.get(i), 0, dp(72), 1);
                }
                break;
            default:
                break;
        }
    }

    private ImageView addImage(String url, int width, int height, float weight) {
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(0xFFEEEEEE);
        LinearLayout.LayoutParams lp = weight > 0
                ? new LinearLayout.LayoutParams(width, height, weight)
                : new LinearLayout.LayoutParams(width, height);
        // 2 dp side margins keep neighbouring pictures apart, and the 6 dp top margin separates
        // them from the title.
        lp.setMargins(dp(2), dp(6), dp(2), 0);
        mediaRow.addView(image, lp);
        if (!TextUtils.isEmpty(url)) {
            Picasso.with(getContext()).load(url).into(image);
        }
        return image;
    }

    private static String first(List<String> images) {
        return images.isEmpty() ? null : images.get(0);
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: dp(12) at density 2.75 is 33 + 0.5 = 33.5, which truncates
        // to 33.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
