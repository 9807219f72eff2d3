/*
 * Builds a vertical list of feed item views, inside a layout inflated from a resource, for use in
 * a dialog. setDataToView walks the given beans in order and asks createFeedView for a view that
 * matches each bean's template. Each view it gets back is appended, reported as shown and marked,
 * with a thin divider between items. A bean whose template has no matching view is skipped: it
 * gets no divider, no report and no marks.
 */
package com.elbebex.feed.core.redpacket;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.elbebex.core.AppResources;
import com.elbebex.feed.core.model.FeedNewsBean;
import com.elbebex.feed.core.redpacket.widget.DialogFeedBaseView;
import com.elbebex.feed.core.redpacket.widget.DialogFeedOnePicView;
import com.elbebex.feed.core.redpacket.widget.DialogFeedThreePicView;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.report.FeedEventReporter;

import java.util.List;

public class CommonDialogFeedsView extends LinearLayout {

    private LinearLayout feedsLayout;
    /**
     * Kept from construction so that item views and dividers created later use the same context as
     * this layout.
     */
    private Context context;

    public CommonDialogFeedsView(Context context) {
        super(context);
        initView(context);
    }


    public CommonDialogFeedsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public CommonDialogFeedsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Every constructor calls this, so feedsLayout is set before setDataToView can run. It
     * inflates the layout into this view and then finds the container by id.
     */
    private void initView(Context context) {
        this.context = context;
        inflate(context, AppResources.LayoutResources.dialog_with_feeds_view_layout, this);
        feedsLayout = (LinearLayout) findViewById(AppResources.IdResources.feeds_layout);
    }


    /**
     * 设置内容显示到视图
     */
    public void setDataToView(List<FeedNewsBean> data) {
        // Null or empty input returns before removeAllViews, so the items already on screen stay.
        if (data == null || data.isEmpty()) {
            return;
        }
        feedsLayout.removeAllViews();
        for (int index = 0; index < data.size(); index++) {
            FeedNewsBean newsModel = data.get(index);
            // The bean's position is set to its index in this list, even for a bean that is then
            // skipped.
            newsModel.setPos(index);
            View feedView = createFeedView(newsModel.getTemplate(), newsModel);
            if (null != feedView) {
                feedsLayout.addView(feedView);
                FeedEventReporter.reportShow("backdlg", newsModel);
                // A divider follows every item except the last bean in the list. If the last bean
                // has an unsupported template, the item before it still gets a trailing divider.
                if (index < (data.size() - 1)) {
                    // 最后一个不显示
                    View lineView = new View(context);
                    lineView.setBackgroundColor(Color.parseColor("#e9e9e9"));
                    // The divider is 0.67dp high and has 15dp side margins, each converted to
                    // pixels through ScreenUtils.
                    LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(0.67f));
                    lineParams.leftMargin = ScreenUtils.dpToPx(15);
                    lineParams.rightMargin = ScreenUtils.dpToPx(15);
                    lineView.setLayoutParams(lineParams);
                    feedsLayout.addView(lineView);
                }
                // Both marks come after the show report and are set only for beans that produced a
                // view.
                newsModel.markShown();
                newsModel.markReported();
            }
        }
        requestLayout();
    }

    /**
     * @param newsTemplate 新闻样式
     * @param feedNewsBean dataset
     */
    private View createFeedView(int newsTemplate, FeedNewsBean feedNewsBean) {
        // Template 101 builds a one-picture view and 102 a three-picture view, each filled from
        // the bean before it is returned. Any other template returns null, which the caller takes
        // to mean "skip this bean".
        DialogFeedBaseView dialogFeedOnePicView = null;
        switch (newsTemplate) {
            case 101:
                //1张大图
                dialogFeedOnePicView = new DialogFeedOnePicView(this.context);
                ((DialogFeedOnePicView) dialogFeedOnePicView).setDataToView(feedNewsBean);
                break;
            case 102:
                //3张小图
                dialogFeedOnePicView = new DialogFeedThreePicView(this.context);
                ((DialogFeedThreePicView) dialogFeedOnePicView).setDataToView(feedNewsBean);
                break;
        }
        return dialogFeedOnePicView;
    }
}
