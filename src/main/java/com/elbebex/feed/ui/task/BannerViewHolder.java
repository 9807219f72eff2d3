/*
 * Shows a list of banner images in a looping pager inside a task-list row and advances it on a
 * timer. bindData builds bannerCount + 2 pages: page 0 repeats the last banner and page
 * bannerCount + 1 repeats the first. onPageScrollStateChanged jumps off those copies without
 * animation to the real page with the same banner. autoPlayRunnable, posted on the handler, and
 * onPageSelected both write currentPosition. Touches on the BannerView call pauseAutoPlay and
 * resumeAutoPlay through the listener interface, and unbind removes the pending runnable.
 */
package com.elbebex.feed.ui.task;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elbebex.core.imageloader.WkImageLoader;
import com.elbebex.feed.R;
import com.elbebex.feed.core.report.DcReport;
import com.belvodor.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class BannerViewHolder extends TaskBaseViewHolder
        implements ViewPager.OnPageChangeListener, BannerView.BannerPlayListener {

    private BannerView bannerRoot;
    private BannerViewPager viewPager;
    private BannerPagerAdapter pagerAdapter;
    /**
     * One ImageView per pager page, rebuilt on each bind; its size is the adapter's count.
     */
    private List<View> imageViews;

    /**
     * Number of real banners, 0 until a non-empty list is bound.
     */
    private int bannerCount = 0;
    private List<BannerInfoBean> bannerInfos;
    private TaskBannerItemData taskData;

    private TaskHandler handler = new TaskHandler();

    private int intervalMs = 5000;
    /**
     * Pager page index, copies included; set by onPageSelected and advanced by autoPlayRunnable.
     */
    private int currentPosition;

    /**
     * Advances one page per interval. With 3 banners, page 3 becomes 3 % 4 + 1 = 4, the copy of
     * the first, reached with a smooth scroll. The next run gives 4 % 4 + 1 = 1, so the pager
     * jumps to page 1 without animation and the runnable is posted again at once, scrolling on to
     * page 2. With a single banner, or with playEnabled false, it neither moves nor reposts.
     */
    private final Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            if (bannerCount > 1 && BannerView.playEnabled) {
                currentPosition = currentPosition % (bannerCount + 1) + 1;
                if (currentPosition == 1) {
                    viewPager.setCurrentItem(currentPosition, false);
                    handler.post(autoPlayRunnable);
                } else {
                    viewPager.setCurrentItem(currentPosition);
                    handler.postDelayed(autoPlayRunnable, intervalMs);
                }
            }
        }
    };

    /**
     * Registers as the banner root's listener so touches on it pause and resume auto-play.
     */
    public BannerViewHolder(View itemView) {
        super(itemView);
        bannerRoot = (BannerView) itemView.findViewById(R.id.task_banner_root);
        bannerRoot.setBannerPlayListner(this);
        imageViews = new ArrayList<>();
        viewPager = (BannerViewPager) itemView.findViewById(R.id.task_banner_view);
    }

    @Override
    public void bindData(TaskBaseViewHolder viewHolder, TaskItemBaseData itemData) {
        super.bindData(viewHolder, itemData);

        if (itemData instanceof TaskBannerItemData) {
            taskData = (TaskBannerItemData) itemData;
            bannerInfos = taskData.bannerInfoList;
            // A null or empty list leaves the previous pages, count and adapter untouched.
            if (bannerInfos != null && bannerInfos.size() >= 1) {
                bannerCount = bannerInfos.size();

                // Old pages are dropped; setAdapter below makes the pager request views again.
                imageViews.clear();
                // one extra page at each end lets the banner loop seamlessly
                for (int i = 0; i <= bannerCount + 1; i++) {
                    ImageView iv = null;
                    if (iv == null) {
                        iv = new ImageView(bannerRoot.getContext());
                    }
                    iv.setScaleType(ImageView.ScaleType.FIT_XY);
                    iv.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    imageViews.add(iv);
                }

                // The adapter and page listener are created once per holder, so rebinding never
                // adds a second listener.
                if (pagerAdapter == null) {
                    pagerAdapter = new BannerPagerAdapter();
                    viewPager.addOnPageChangeListener(this);
                }
                viewPager.setAdapter(pagerAdapter);
                // Several banners start on page 1, the first real one, with swiping and auto-play.
                // A single banner also sits on page 1, but swiping is off, so its copy pages 0 and
                // 2 are never reached.
                if (bannerCount > 1) {
                    viewPager.setCurrentItem(1);
                    viewPager.setScrollable(true);
                    if (BannerView.playEnabled) {
                        resumeAutoPlay();
                    }
                } else {
                    viewPager.setCurrentItem(1, false);
                    viewPager.setScrollable(false);
                }
            }
        }
    }

    /**
     * Only drops the pending post; currentPosition is kept, so resuming continues from the same
     * page.
     */
    @Override
    public void pauseAutoPlay() {
        handler.removeCallbacks(autoPlayRunnable);
    }

    /**
     * Removing first keeps at most one pending post, so repeated touches or binds do not stack
     * timers; the next advance comes a full interval later.
     */
    @Override
    public void resumeAutoPlay() {
        handler.removeCallbacks(autoPlayRunnable);
        handler.postDelayed(autoPlayRunnable, intervalMs);
    }

    /**
     * When a scroll settles on a copy page, or a drag starts from one, the pager jumps to the real
     * page showing the same banner: page 0 goes to bannerCount and page bannerCount + 1 goes to 1.
     * Handling the drag start lets the user keep swiping past either end.
     */
    @Override
    public void onPageScrollStateChanged(int i) {
        switch (i) {
            case ViewPager.SCROLL_STATE_IDLE:
                if (currentPosition == 0) {
                    viewPager.setCurrentItem(bannerCount, false);
                } else if (currentPosition == bannerCount + 1) {
                    viewPager.setCurrentItem(1, false);
                }
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                if (currentPosition == bannerCount + 1) {
                    viewPager.setCurrentItem(1, false);
                } else if (currentPosition == 0) {
                    viewPager.setCurrentItem(bannerCount, false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Reports each banner once per bean. With 3 banners, page 0 maps to index 2 and page 4 to
     * index 0, so a copy and its real page share one report. isReportShow stays set on the bean
     * for as long as the same list is bound.
     */
    @Override
    public void onPageSelected(int i) {
        currentPosition = i;
        int realPosition = toRealPosition(currentPosition);
        if (bannerInfos != null && realPosition < bannerInfos.size()) {
            BannerInfoBean bean = bannerInfos.get(realPosition);
            if (!bean.isReportShow) {
                Logger.debug("report position:" + i + " to:" + realPosition);
                DcReport.reportBannerShow("" + bean.getBannerId());
                bean.isReportShow = true;
            }
        }
    }

    @Override
    public void unbind() {
        super.unbind();
        pauseAutoPlay();
    }

    // maps a pager page (with the extra end pages) to an index in the banner list
    public int toRealPosition(int position) {
        // Java's % keeps the sign, so page 0 gives -1, which the next step turns into bannerCount
        // - 1. bannerCount must be above zero.
        int realPosition = (position - 1) % bannerCount;
        if (realPosition < 0) {
            realPosition += bannerCount;
        }
        return realPosition;
    }

    /**
     * Serves pages straight from imageViews; each ImageView is its own page key, hence the
     * identity check in isViewFromObject.
     */
    class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(imageViews.get(position));

            final View iv = imageViews.get(position);
            final int readPosition;
            // Same mapping as toRealPosition: page 0 shows the last banner, page bannerCount + 1
            // the first, and any other page shows index position - 1.
            if (position == 0) {
                readPosition = bannerCount - 1;
            } else if (position == bannerCount + 1) {
                readPosition = 0;
            } else {
                readPosition = position - 1;
            }
            if (readPosition < bannerInfos.size()) {
                final BannerInfoBean bannerInfo = bannerInfos.get(readPosition);
                WkImageLoader.loadUrl(bannerRoot.getContext(), bannerInfo.getImg(), (ImageView) iv, null, null, 0, 0);

                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the link and reports the click only when checkLoginAndRedirect
                        // returns false.
                        if (!TaskUtils.checkLoginAndRedirect(v.getContext())) {
                            TaskUtils.openUrl(bannerInfo.getUrl());
                            DcReport.reportBannerClick("" + bannerInfo.getBannerId());
                        }
                    }
                });
            }
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }

}
