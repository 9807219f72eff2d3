/*
 * Binds the loader's cards to list rows without keeping a copy: count and items are read from the
 * loader on each call, so the list shows whatever the loader holds at its next layout. A row is
 * reused only when convertView is already a card view. Each bound view gets this adapter as its
 * callback, so clicks mark the model, and refresh requests and dislikes pass straight to the
 * loader.
 */
package com.elbebex.feed.core.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elbebex.feed.core.report.FeedLoader;
import com.elbebex.feed.ui.item.WkFeedAbsItemBaseView;

import java.util.List;

/**
 * The news list's adapter: the loader's cards in order, each shown by the card view its view
 * type picks (WkFeedAbsItemBaseView.createView). Card views call back here to refresh the list
 * (last-read marker) or drop a disliked card.
 */
public class NewsAdapter extends BaseAdapter implements WkFeedAbsItemBaseView.ItemCallback {
    private final FeedLoader loader;

    public NewsAdapter(FeedLoader loader) {
        this.loader = loader;
    }

    @Override
    public int getCount() {
        return loader.getNewsCount();
    }

    @Override
    public FeedCardModel getItem(int position) {
        return loader.getNews(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // View types must lie from 0 to VIEW_TITLE_VIDEO, so any card whose getViewType is above
        // that constant falls outside the count declared here.
        return FeedCardModel.VIEW_TITLE_VIDEO + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FeedCardModel model = getItem(position);
        WkFeedAbsItemBaseView view;
        if (convertView instanceof WkFeedAbsItemBaseView) {
            view = (WkFeedAbsItemBaseView) convertView;
        } else {
            view = WkFeedAbsItemBaseView.createView(parent.getContext(), model.getViewType());
        }
        // Set on every bind, reused views included, and before the data, so a recycled view calls
        // back into this adapter.
        view.setCallback(this);
        view.setDataToView(model, position);
        return view;
    }

    @Override
    public void onNewsClick(FeedCardModel model) {
        model.isClicked = true;
    }

    @Override
    public void requestRefresh(String src, long delay) {
        loader.refreshDelayed(src, delay);
    }

    @Override
    public void onDislike(FeedCardModel model, List<WkFeedDislikeModel> reasons) {
        loader.dislike(model, reasons);
    }
}
