/*
 * Shows a swipeable full-screen gallery of image URLs and lets the user save the visible image or
 * close the screen. The caller passes the list through the static setImageUrls before the activity
 * starts, and passes the start position as the "index" extra and an optional page URL as "url".
 * onCreate drops empty URLs, corrects the start index, and connects the pager to the inner
 * adapter, which builds one ZoomImageView per page. Every page reports vertical drags to one
 * shared listener that fades the background and labels, and a tap or a finished drag closes the
 * screen.
 */
package com.elbebex.browser.imageviewer;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbebex.browser.AppResources;
import com.elbebex.feed.core.base.FeedBaseActivity;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.util.CollectionUtils;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.detail.photo.view.OnPhotoDragListener;
import com.elbebex.feed.detail.photo.view.WkImagePager;
import com.elbebex.feed.detail.photo.view.ZoomImageView;
import com.belvodor.log.Logger;

import java.util.ArrayList;

/**
 * 放大查看图片
 */
public class WkImageViewerActivity extends FeedBaseActivity {

    /**
     * Root layout whose black background photoViewListener fades while a page is dragged.
     */
    private View rootLayout;

    /**
     * 图片页面
     */
    private WkImagePager imagePager;

    private ImagePagerAdapter adapter;

    /**
     * 当前的索引
     */
    private int currentIndex;

    /**
     * 数字文本
     */
    private TextView numberText;

    /**
     * 保存文本
     */
    private TextView saveText;

    /**
     * Working list of non-empty image URLs; onCreate replaces it with the filtered list, and the
     * adapter reads it for both the page count and each page's content.
     */
    private ArrayList<String> imageUrls;

    // 当前新闻的URL
    private String newsUrl;

    /**
     * Every page uses this as its image click listener, so one tap on any image closes the viewer.
     */
    private View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            WkImageViewerActivity.this.finish();
        }
    };

    private OnPhotoDragListener photoViewListener = new OnPhotoDragListener() {

        @Override
        public void onDrag(float y) {
            // Maps the drag offset to a 0..1 distance, where a third of the screen height counts
            // as full. E.g. on a 1920 px screen a 320 px drag gives 3*320/1920 = 0.5, so the
            // background alpha is 1-0.25 = 0.75 (191 of 255).
            float distance = Math.abs(3 * y / ScreenUtils.getScreenHeight());

            if (distance > 1.0f) {
                distance = 1.0f;
            }
            float alpha = 1.0f - distance * distance;
            rootLayout.setBackgroundColor(Color.argb((int)(255 * alpha), 0, 0, 0));

            // Labels fade at twice the rate of the distance and are clamped at zero, so they are
            // fully hidden at one sixth of the screen height while the background is still partly
            // dark.
            float textAlpha = 1.0f - 2 * distance;
            if (textAlpha < 0) {
                textAlpha = 0;
            }
            numberText.setAlpha(textAlpha);
            saveText.setAlpha(textAlpha);
        }

        @Override
        public void onDragClose() {
            // Reached when a page reports that a drag should close the viewer; goes through the
            // overridden finish, so the fade-out applies.
            WkImageViewerActivity.this.finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.browser_image_viewer_pager);

        // Start position from the caller; defaults to the first image and is corrected below when
        // empty URLs come before it.
        currentIndex = getIntent().getIntExtra("index", 0);
        newsUrl = getIntent().getStringExtra("url");

        ArrayList<String> list = new ArrayList<String>();
        // The list comes from the static field rather than the intent, so setImageUrls must run
        // before this activity is created.
        imageUrls = sImageUrls;
        if (!CollectionUtils.isEmpty(imageUrls)) {
            int position = 0;
            // Drops empty URLs and moves the index down once for each empty entry before the
            // requested position. E.g. [a, empty, b, c] with index 2 becomes [a, b, c] with index
            // 1, still showing b; index 1 (the empty entry itself) stays 1 and also lands on b.
            int requested = currentIndex;
            for (String url : imageUrls) {
                if (!TextUtils.isEmpty(url)) {
                    list.add(url);
                } else if (position < requested) {
                    currentIndex--;
                }
                position++;
            }
            imageUrls = list;
        }

        // A null or empty list, including one that held only empty URLs, closes the screen at
        // once.
        if (CollectionUtils.isEmpty(imageUrls)) {
            Logger.debug("WkImageViewerActivity, mImageUrls is empty");
            this.finish();
        } else {
            setTitleBarVisible(false);
            rootLayout = findViewById(AppResources.IdRes.layout_imgViewer_root);
            imagePager = (WkImagePager) findViewById(AppResources.IdRes.image_pager);

            numberText = (TextView) findViewById(AppResources.IdRes.number);
            // The label is 1-based, e.g. index 1 of three images reads 2/3.
            numberText.setText(currentIndex + 1 + "/" + imageUrls.size());

            saveText = (TextView) findViewById(AppResources.IdRes.save);
            saveText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The pager keeps neighbouring pages as children, so the loop looks for the
                    // child whose stored index, the position given to setImageUrl in
                    // instantiateItem, equals the current item.
                    for (int i = 0; i < imagePager.getChildCount(); i++) {
                        View view = imagePager.getChildAt(i);
                        if (view instanceof ZoomImageView) {
                            if (((ZoomImageView) view).getIndex() == imagePager.getCurrentItem()) {
                                ((ZoomImageView) view).saveImage();
                                break;
                            }
                        }
                    }
                }
            });

            adapter = new ImagePagerAdapter();
            // The adapter must be set before setCurrentItem. The listener is attached afterwards,
            // so the first jump does not reach onPageSelected, which is why the label was set
            // above.
            imagePager.setAdapter(adapter);
            imagePager.setCurrentItem(currentIndex);
            // 设置事件
            imagePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps currentIndex and the label in step with swipes and uses the adapter
                    // count as the total.
                    currentIndex = position;
                    numberText.setText(currentIndex + 1 + "/" + adapter.getCount());
                }
            });
        }
    }

    @Override
    public void finish() {
        // The close click and the drag close both end here, so they get the fade-out exit
        // animation.
        super.finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        try {
            // An exception from the base back handling is logged instead of propagating.
            super.onBackPressed();
        } catch (Exception e) {
            Logger.error("fix e:" + e.getMessage());
        }
    }

    /**
     * Static hand-off slot shared by all instances; it keeps the last list set, and onCreate reads
     * it without clearing it.
     */
    private static ArrayList<String> sImageUrls;

    public static void setImageUrls(ArrayList<String> urls) {
        sImageUrls = urls;
    }

    /**
     * Creates a new ZoomImageView for each requested position and removes it when the pager
     * discards it; the page object is the view itself, which isViewFromObject relies on.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        public ImagePagerAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ZoomImageView zoomImage = new ZoomImageView(WkImageViewerActivity.this);
            zoomImage.setImageUrl(imageUrls.get(position), position);

            // When a source page URL was passed, each image view gets a FeedCardModel with the
            // news id derived from that URL and its source id.
            if (!TextUtils.isEmpty(newsUrl)) {
                FeedCardModel model = new FeedCardModel();
                String newsId = FeedUtils.getNewsId(newsUrl);
                int type = FeedUtils.getSourceId(newsId);
                model.setRawText(newsId);
                model.setSourceId(type);
                zoomImage.setNews(model);
            }
            zoomImage.setOnPhotoDragListener(photoViewListener);

            zoomImage.setOnImageClickListener(closeClickListener);

            if (zoomImage.getParent() instanceof ViewGroup) {
                ((ViewGroup) zoomImage.getParent()).removeView(zoomImage);
            }
            container.addView(zoomImage);
            return zoomImage;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (container != null && object instanceof View) {
                container.removeView((View) object);
            }
        }

        @Override
        public int getCount() {
            // Returns 0 when no list is set.
            return imageUrls == null ? 0 : imageUrls.size();
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            // Exceptions from the base finishUpdate are logged and not passed on to the pager.
            try {
                super.finishUpdate(container);
            } catch (Exception e) {
                Logger.error("Exception:" + e.getMessage());
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
