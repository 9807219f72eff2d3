package com.elbebex.feed.ui.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.model.FeedTag;
import com.squareup.picasso.Picasso;

/**
 * One tile of the short-video strip (type 2001, layout feed_hotsoon_normal_item): the cover and
 * the title; the last tile ("more") shows its title over an empty cover.
 */
public class HotsoonNormalViewHolder extends FeedBaseViewHolder {
    private final ImageView imageView;
    private final TextView titleView;

    public HotsoonNormalViewHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView.findViewById(FeedResourceIds.Id.image);
        titleView = (TextView) itemView.findViewById(FeedResourceIds.Id.txt_title);
    }

    @Override
    public void bindData(FeedBaseViewHolder holder, FeedTag item) {
        titleView.setText(item.getTitle());
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            Picasso.with(itemView.getContext()).load(item.getImageUrl()).into(imageView);
        } else {
            Picasso.with(itemView.getContext()).cancelRequest(imageView);
            imageView.setImageDrawable(null);
        }
    }

    public TextView getTitleView() {
        return titleView;
    }
}
