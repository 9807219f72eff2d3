/*
 * Adapts a list of CommentItem rows for a RecyclerView, adding two row types in front of the
 * comment rows of BaseCommentAdapter. Type 1 is a bare FrameLayout that receives the single
 * WkWebView set through setWebView. Type 2 lists the related news from the item's data. All other
 * types go to the base class for both building and binding. Because a view can have only one
 * parent, the web view is moved into whichever type-1 container is being bound.
 */
package com.elbebex.comment.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.browser.AppResources;
import com.elbebex.comment.adapter.BaseCommentAdapter;
import com.elbebex.comment.adapter.BaseViewHolder;
import com.elbebex.comment.adapter.CommentItem;
import com.elbebex.comment.bean.RelateResultBean;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.webview.WkWebView;

import java.util.List;

/**
 * The rows of an article's list: the page itself (type 1), the related news (2), then the comment
 * rows of BaseCommentAdapter. A tap on a related news (tagged with its RelateResultBean) goes to
 * the item click listener too.
 */
public class CommentListAdapter extends BaseCommentAdapter {
    /**
     * One web view for the whole list; onBindViewHolder reattaches it to the container being
     * bound.
     */
    private WkWebView webView;
    private FeedCardModel newsItem;

    public CommentListAdapter(Context context, List<CommentItem> items) {
        super(context, items);
    }

    public void setWebView(WkWebView webView) {
        this.webView = webView;
    }

    public void setNewsItem(FeedCardModel newsItem) {
        this.newsItem = newsItem;
    }

    @Override
    public BaseViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Built in code with RecyclerView layout params so the RecyclerView accepts it; its
            // height follows the web view inside it.
            FrameLayout container = new FrameLayout(context);
            container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new BaseViewHolder(container, viewType);
        }
        if (viewType == 2) {
            // Inflated against parent without attaching, so it gets parent-typed layout params
            // while the RecyclerView adds it itself.
            return new BaseViewHolder(LayoutInflater.from(context).inflate(AppResources.LayoutRes.feed_relate_view,
                    parent, false), viewType);
        }
        return super.buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        CommentItem item = items.get(position);
        if (item.type == 1) {
            FrameLayout container = (FrameLayout) holder.itemView;
            // The move happens only when the web view is not already in this container. Otherwise
            // it is first removed from its old parent, because addView rejects a child that still
            // has one.
            if (webView != null && webView.getParent() != container) {
                if (webView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
                // Drops anything left in a recycled container before the web view goes in.
                container.removeAllViews();
                container.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } else if (item.type == 2) {
            // item.data is cast unchecked, so a type-2 item must carry a List of RelateResultBean.
            bindRelated((LinearLayout) holder.itemView.findViewById(AppResources.IdRes.feed_item_relate_view),
                    (List<RelateResultBean>) item.data);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    private void bindRelated(LinearLayout list, List<RelateResultBean> news) {
        // A recycled holder still has the rows of its earlier bind, so they are cleared before the
        // list is refilled.
        list.removeAllViews();
        for (RelateResultBean bean : news) {
            View row = LayoutInflater.from(context).inflate(AppResources.LayoutRes.feed_relate_item, list, false);
            ((TextView) row.findViewById(AppResources.IdRes.news_title)).setText(bean.getTitle());
            // The bean is the tag so the shared clickListener from the base adapter can tell which
            // related item was tapped.
            row.setTag(bean);
            row.setOnClickListener(clickListener);
            list.addView(row);
        }
    }
}
