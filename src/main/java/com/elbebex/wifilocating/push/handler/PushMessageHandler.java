package com.elbebex.wifilocating.push.handler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.belvodor.log.Logger;
import com.elbebex.feed.report.FeedEventReporter;
import com.elbebex.push.PushMessage;
import com.elbebex.push.TransferNotification;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * The app's handling of what a push channel (XiaoMiMessageReceiver) delivers. A message's content
 * is JSON. A pass-through message with "funid" is for a module of the app, which hears it in the
 * broadcast com.elbebex.push.action.TRANSFER (extra "push_msg", e.g. FeedApp's tab red dots for
 * funid "feed"); any other is a news push with PushMessage's fields (id, title or titles, content
 * or contents, newsUrl or newsUrls, images), shown by TransferNotification. A clicked notification
 * message opens its news through the welcome screen (news.intent.action.BROWSER), else the app;
 * an arrived one is reported shown.
 */
public class PushMessageHandler {

    public static final String ACTION_TRANSFER = "com.elbebex.push.action.TRANSFER";

    private static Gson sGson;

    public static synchronized void ensureInitialized() {
        if (sGson == null) {
            sGson = new Gson();
        }
    }

    public static void handlePassThrough(Context context, String content) {
        try {
            if (new JSONObject(content).has("funid")) {
                Intent intent = new Intent(ACTION_TRANSFER);
                intent.putExtra("push_msg", content);
                intent.setPackage(context.getPackageName());
                context.sendBroadcast(intent);
            } else {
                TransferNotification.sendNotification(sGson.fromJson(content, PushMessage.class));
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public static void handleNotificationClick(Context context, String content) {
        try {
            PushMessage message = sGson.fromJson(content, PushMessage.class);
            message.restListData();
            Intent intent;
            if (message.getNewsUrls().isEmpty()) {
                intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            } else {
                intent = new Intent("news.intent.action.BROWSER", Uri.parse(message.getNewsUrls().get(0)));
                intent.setPackage(context.getPackageName());
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public static void handleNotificationArrived(Context context, String content) {
        try {
            FeedEventReporter.reportInView(sGson.fromJson(content, PushMessage.class).getId());
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
