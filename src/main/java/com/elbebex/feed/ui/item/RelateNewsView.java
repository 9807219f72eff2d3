/*
 * Lists the related items of one card as single-line, tappable titles, rebuilt by refresh whenever
 * setData stores a new card and callback.
 */
package com.elbebex.feed.ui.item;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.model.FeedCardModel;

import java.util.List;

/**
 * The related news under a card the user opened: one title line per related card; a tap opens
 * it like a card.
 */
public class RelateNewsView extends LinearLayout {
    private FeedCardModel model;
    private WkFeedAbsItemBaseView.ItemCallback callback;

    public RelateNewsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setData(FeedCardModel model, WkFeedAbsItemBaseView.ItemCallback callback) {
        this.model = model;
        this.callback = callback;
        refresh();
    }

    /** Rebuilds the lines from the card's related items. */
    public void refresh() {
        removeAllViews();
        // With no card set, the view stays empty once the old lines are cleared.
        if (model == null) {
            return;
        }
        List<FeedCardModel> related = model.getRelatedItems();
        for (final FeedCardModel item : related) {
            TextView line = new TextView(getContext());
            line.setText(item.getTitle());
            line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            line.setMaxLines(1);
            line.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the related item's own url but passes the parent card's app link, then
                    // reports the related item, not the parent, to the callback.
                    FeedUtils.openBrowser(getContext(), item, item.getUrl(), model.getAppLink());
                    // The page opens even without a callback; only the notification is skipped.
                    if (callback != null) {
                        callback.onNewsClick(item);
                    }
                }
            });
            addView(line);
        }
    }
}
