/*
 * Dialog feed card that adds one picture to the base card's title and ad tag. It swaps in the
 * one-picture layout and looks up the picture view after the base inflates it. On data set it
 * loads only the first image of the item's first entry.
 */
package com.elbebex.feed.core.redpacket.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.elbebex.core.AppResources;
import com.elbebex.feed.core.model.FeedNewsBean;
import com.elbebex.feed.core.model.FeedNewsItemBean;
import com.elbebex.feed.core.model.FeedNewsItemImgsBean;

import java.util.List;

public class DialogFeedOnePicView extends DialogFeedBaseView {

    /**
     * Assigned in initView during the super constructor; it has no initializer, so that value is
     * kept.
     */
    private ImageView picView;


    public DialogFeedOnePicView(Context context) {
        super(context);
    }

    public DialogFeedOnePicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogFeedOnePicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context) {
        // super.initView inflates the layout, so it must run before the image lookup.
        super.initView(context);
        picView = (ImageView) findViewById(AppResources.IdResources.dialog_feed_img);
    }


    @Override
    public int getLayout() {
        return AppResources.LayoutResources.dialog_feeds_onepic_layout;
    }

    @Override
    public void onClick(View v) {
        // Only delegates, so a tap behaves exactly as on the base card.
        super.onClick(v);
    }

    @Override
    public void setDataToView(FeedNewsBean newsBean) {
        // Sets the title and ad tag first; the checks below then pick items[0].imgs[0].
        super.setDataToView(newsBean);
        List<FeedNewsItemBean> items = newsBean.getItem();
        if (items != null && items.size() > 0) {
            FeedNewsItemBean newsItemBean = items.get(0);
            if (newsItemBean != null) {
                List<FeedNewsItemImgsBean> imgs = newsItemBean.getImgs();
                if (imgs != null && imgs.size() > 0) {
                    String url = imgs.get(0).getUrl();
                    // If the items, the first entry, its images or the URL are missing or empty,
                    // nothing is loaded and picView keeps whatever it showed before.
                    if (!TextUtils.isEmpty(url)) {
                        loadImage(url, picView);
                    }
                }
            }
        }
    }
}
