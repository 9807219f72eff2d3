package com.elbebex.feed.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.elbebex.feed.core.listener.TabListener;
import com.elbebex.feed.core.model.CategoryModel;

/**
 * Base for feed tab strips. Subclasses hold the categories, mark the selected tab and follow pager
 * scrolling.
 */
public abstract class WkFeedAbsTabLabel extends RelativeLayout {

    public WkFeedAbsTabLabel(Context context) {
        super(context);
    }

    public WkFeedAbsTabLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WkFeedAbsTabLabel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract void setCategoryModel(CategoryModel category);

    public abstract CategoryModel getCategoryModel();

    public abstract void setSelected(int position);

    public abstract void setListener(TabListener listener);

    /**
     * Maps a category id to a tab position. The result for an unknown id is up to each subclass.
     */
    public abstract int indexOfCategory(String id);

    public abstract void onPageScrolled(int position,
            float positionOffset, int positionOffsetPixels);


}
