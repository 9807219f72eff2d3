/*
 * Dialog feed card that shows up to three pictures below the base card's title and ad tag. It uses
 * the three-picture layout and finds the three image views after the base inflates it. On data set
 * it fills them in order from the first entry's image list.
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

public class DialogFeedThreePicView extends DialogFeedBaseView {
    /**
     * Set in initView during the super constructor; none has an initializer, so those values
     * persist.
     */
    private ImageView firstImage;
    private ImageView secondImage;
    private ImageView thirdImage;

    public DialogFeedThreePicView(Context context) {
        super(context);
    }

    public DialogFeedThreePicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogFeedThreePicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onClick(View v) {
        // Only delegates to the base click handling.
        super.onClick(v);
    }

    @Override
    public void initView(Context context) {
        // The base inflates the layout first, so the three lookups below can succeed.
        super.initView(context);
        firstImage = (ImageView) findViewById(AppResources.IdResources.dialog_feed_img1);
        secondImage = (ImageView) findViewById(AppResources.IdResources.dialog_feed_img2);
        thirdImage = (ImageView) findViewById(AppResources.IdResources.dialog_feed_img3);
    }

    @Override
    public int getLayout() {
        return AppResources.LayoutResources.dialog_feeds_threepic_layout;
    }

    @Override
    public void setDataToView(FeedNewsBean newsBean) {
        super.setDataToView(newsBean);
        List<FeedNewsItemBean> items = newsBean.getItem();
        if (items != null && items.size() > 0) {
            FeedNewsItemBean newsItemBean = items.get(0);
            if (newsItemBean != null) {
                List<FeedNewsItemImgsBean> imgs = newsItemBean.getImgs();
                // Nothing loads unless the first entry has at least one image; images after the
                // third are ignored.
                if (imgs != null && imgs.size() > 0) {
                    FeedNewsItemImgsBean firstImgBean = imgs.get(0);

                    // The size checks keep the get calls in range; a missing image leaves its bean
                    // null.
                    FeedNewsItemImgsBean secondImgBean = null;
                    if (imgs.size() > 1) {
                        secondImgBean = imgs.get(1);
                    }

                    FeedNewsItemImgsBean thirdImgBean = null;
                    if (imgs.size() > 2) {
                        thirdImgBean = imgs.get(2);
                    }
                    // Each slot loads only when its bean and URL exist; with two images, e.g., the
                    // first two slots load and the third keeps its previous content.
                    if (firstImgBean != null && !TextUtils.isEmpty(firstImgBean.getUrl())) {
                        loadImage(firstImgBean.getUrl(), firstImage);
                    }
                    if (secondImgBean != null && !TextUtils.isEmpty(secondImgBean.getUrl())) {
                        loadImage(secondImgBean.getUrl(), secondImage);
                    }
                    if (thirdImgBean != null && !TextUtils.isEmpty(thirdImgBean.getUrl())) {
                        loadImage(thirdImgBean.getUrl(), thirdImage);
                    }
                }
            }
        }
    }
}
