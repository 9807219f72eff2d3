package com.elbebex.comment.util;

import android.content.Context;
import android.content.Intent;

import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.model.FeedCardModel;

/**
 * A card's favourite mark: kept on the card and told to every list that shows the card (broadcast
 * wifi.intent.action.Favorite with is_Favor and the card's id: the feed pages and the favourites
 * list).
 */
public class CommentHelper {

    public static void setFavorite(FeedCardModel model, boolean favorite) {
        model.setFavorite(favorite);
        Context context = CoreApplication.getAppContext();
        Intent intent = new Intent("wifi.intent.action.Favorite");
        intent.setPackage(context.getPackageName());
        intent.putExtra("is_Favor", favorite);
        intent.putExtra("id", model.getId());
        context.sendBroadcast(intent);
    }
}
