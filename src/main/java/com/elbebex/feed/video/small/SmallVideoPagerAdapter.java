/*
 * Supplies one SmallVideoItemView per entry to the detail ViewPager and caches the views in an
 * array indexed by page. Only the selected page plays video. The fragment calls selectPage on each
 * page change, pauseCurrent and resumeCurrent from its lifecycle, setData after each load and
 * releaseViews on destroy. Because getItemPosition always answers POSITION_NONE, every setData
 * makes the pager destroy and rebuild its pages, and destroyItem stores each removed view back
 * into the fresh array for instantiateItem to reuse.
 */
package com.elbebex.feed.video.small;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.elbebex.feed.core.base.WatchTimer;
import com.elbebex.feed.core.report.DcReport;
import com.elbebex.feed.detail.photo.view.OnPhotoDragListener;
import com.elbebex.feed.video.small.SmallVideoModel.ResultBean;

import java.util.List;

public class SmallVideoPagerAdapter extends PagerAdapter {
    
    private Context context;
    /**
     * Indexed by page. Its length equals the item count at construction or at the last setData,
     * and it is null after releaseViews.
     */
    private SmallVideoItemView[] itemViews;
    private List<ResultBean> resultList;
    private int itemCount;
    private OnPhotoDragListener listener;    
    /**
     * Page whose view is playing. It starts at 0 so that instantiating page 0 starts playback,
     * since ViewPager does not call onPageSelected for its initial page.
     */
    private int selectedPosition;
    /**
     * Last page handled by selectPage; starting at -1 means the first selection always sets up its
     * video.
     */
    int currentPosition = -1;
    /**
     * Running pos number given to entries that have none; it follows the pos of the last selected
     * entry.
     */
    int positionCounter;
    /**
     * Started on resume and paused on pause, and not reset when the page changes; releaseViews
     * reports its duration.
     */
    private WatchTimer timer = new WatchTimer();

    public SmallVideoPagerAdapter(List<ResultBean> resultList, Context context, OnPhotoDragListener listener) {
        this.resultList = resultList;
        this.context = context;
        this.itemCount = resultList.size();
        this.itemViews = new SmallVideoItemView[itemCount];
        this.listener = listener;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Keeps the removed view in its slot so a later instantiateItem for the same page reuses
        // it instead of building a new one.
        if (object instanceof SmallVideoItemView && container != null) {
            container.removeView((SmallVideoItemView) object);
            if (object instanceof SmallVideoItemView && position < itemViews.length && itemViews[position] != object) {
                itemViews[position] = (SmallVideoItemView) object;
            }
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SmallVideoItemView contentView = null;
        //Reuse the views.
        if (itemViews.length > 0 && position < itemViews.length) {
            contentView = itemViews[position];
        }
        if (contentView == null) {
            contentView = new SmallVideoItemView(context);
            itemViews[position] = contentView;
        }

        contentView.setOnPhotoDragListener(listener);

        // Every page gets its cover image; only the selected page also has its video set up and
        // started.
        ResultBean model = resultList.get(position);
        if (model != null) {
            contentView.setImageUrl(model);
            if (position == selectedPosition) {
                setupVideo(contentView, model, position);
            }
        }

        // A reused view may still be attached, and ViewGroup.addView throws for a child that
        // already has a parent.
        if (contentView.getParent() == null) {
            container.addView(contentView);
        }
        return contentView;
    }

    @Override
    public int getCount() {
        return itemCount;
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is POSITION_NONE: on notifyDataSetChanged the pager treats every page as gone and
        // instantiates all of them again.
        return -2;
    }        
    
    public void selectPage(int position) {
        ResultBean smallVideoModel = resultList.get(position);
        SmallVideoItemView itemView = itemViews[position];
        // The direction comes from the previously selected page: moving from 4 to 3 reports
        // "left", 4 to 5 reports "right", and reselecting 4 reports nothing.
        if (selectedPosition - position > 0) {
            DcReport.reportSlideVideo("left",
                    "", smallVideoModel);
        } else if (selectedPosition - position < 0) {
            DcReport.reportSlideVideo("right",
                    "", smallVideoModel);
        }
        if (currentPosition != position) {
            currentPosition = position;
            // Entries the grid numbered keep their pos and re-sync the counter, while unnumbered
            // ones take the next number. Opening at pos 5 and swiping onto two entries that only
            // the player loaded gives them 6 and 7.
            if (smallVideoModel.pos < 0) {
                positionCounter++;
                smallVideoModel.pos = positionCounter;
            } else {
                positionCounter = smallVideoModel.pos;
            }
            // Exposure is sent once per entry, but the detail click report is sent every time a
            // page becomes current.
            smallVideoModel.reportExposure("detail");
            smallVideoModel.reportClickWithTag("detail");
            setupVideo(itemView, smallVideoModel, position);
        }
    }

    private void  setupVideo(SmallVideoItemView itemView, ResultBean smallVideoModel, int position) {
        selectedPosition = position;
        if (itemView != null) {
            itemView.setUp(smallVideoModel);
            itemView.play();
        }
    }

    public void releaseViews() {
        // Reports the exit for the selected entry with the timer's duration cast to int.
        if (resultList != null && resultList.size() > 0 && selectedPosition < resultList.size()) {
            ResultBean smallVideoModel = resultList.get(selectedPosition);
            DcReport.reportVideoCardExit("detail", smallVideoModel, (int) timer.getDuration());
        }

        if (itemViews != null && itemViews.length != 0) {
            // Only the selected view has a video set up and started, so only it is released; the
            // other views are just dropped.
            if (itemViews.length > selectedPosition) {
                SmallVideoItemView itemView = itemViews[selectedPosition];
                if (itemView != null) {
                    itemView.release();
                }
            }
            for (int i = 0; i < itemViews.length; i++) {
                itemViews[i] = null;
            }
            itemViews = null;
        }
    }

    /**
     * Takes the longer list, resizes the view array to match and drops all cached views;
     * destroyItem refills the slots as the pager tears pages down.
     */
    public void setData(List<ResultBean> data) {
        resultList = data;
        itemCount = resultList.size();
        itemViews = new SmallVideoItemView[itemCount];
        notifyDataSetChanged();
    }

    public void pauseCurrent() {
        timer.pause();

        if (itemViews != null && itemViews.length > selectedPosition) {
            SmallVideoItemView itemView = itemViews[selectedPosition];
            if (itemView != null) {
                itemView.pause();
            }
        }
    }

    public void resumeCurrent() {
        timer.start();

        if (itemViews != null && itemViews.length > selectedPosition) {
            SmallVideoItemView itemView = itemViews[selectedPosition];
            if (itemView != null) {
                itemView.resume();
            }
        }
    }
}
