/*
 * Shows pushed news as notifications with a custom wide-image layout. sendNotification posts one
 * notification, or hands a multi-part message to sendMultiMessage. sendMultiMessage reposts under
 * the same pushId with a rotating title, text, link and image, counting num down on the main
 * thread after each delay. Every post first loads its picture through Picasso and builds the
 * notification only once the bitmap arrives. Dismissing the notification broadcasts ACTION_CANCEL
 * to cancelReceiver, which adds the id to clickIds so later rotations and pending loads stop. The
 * receiver is registered when a notification is posted and unregistered one second after a
 * dismissal.
 */
package com.elbebex.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.belvodor.log.Logger;
import com.elbebex.core.AppResources;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.config.ConfigReader;
import com.elbebex.feed.core.report.ThreadPools;
import com.elbebex.feed.report.FeedEventReporter;
import com.zennora.news.NotificationUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.HashSet;

public class TransferNotification {

    public static final String CHANNEL_ID = "CHANNEL_ID_PUSH_FEED_T";
    public static final String CHANNEL_NAME = "NAME_PUSH_FEED_T";

    public static final int MAX_PALY_COUNT = 60;//每个text展示播放的次数
    public static final int DELAY_PLAY_PERIOD = 1000;//每个text展示的间隔时间

    public static final String IS_TRANSFER = "isTransfer";
    public static final String TRANSFER_ID = "transferId";

    public static final String ACTION_CANCEL = "push_action_cancel";
    /**
     * Tracks whether cancelReceiver is registered with the app context, so registering happens
     * only once.
     */
    public static boolean isRegistCancel = false;
    /**
     * Ids of dismissed messages; checked before each rotation step and after each image load.
     */
    public static ArrayList<String> clickIds = new ArrayList<>();
    /**
     * Picasso holds the targets it loads into weakly: each is kept here until its picture came.
     */
    private static final HashSet<Target> loading = new HashSet<>();
    private static final BroadcastReceiver cancelReceiver = new BroadcastReceiver() {

        public void onReceive(Context context, Intent intent) {
            // The delete intent built by getDeleteIntent always carries TRANSFER_ID. An empty id
            // is not recorded.
            final String id = intent.getExtras().getString(TRANSFER_ID);
            if (!TextUtils.isEmpty(id)) {
                clickIds.add(id);
            }
            // Unregisters after 1000 ms. The next post registers it again through
            // sendCommonNotification.
            ThreadPools.postToMainDelayed(new Runnable() {
                @Override
                public void run() {
                 TransferNotification.unRegistCancelReciver();
                }
            },1000);

        }
    };

    /**
     * Builds a sample message with three titles, two texts and three images, so it takes the
     * multi-message path.
     */
    public static void testCode(int index) {
        PushMessage pushMessage = new PushMessage();
        pushMessage.id = "testID" + index;
        pushMessage.title = "混改助力国企民企协同发展 “消费降级”说法不正确" + index;
        pushMessage.titles = new ArrayList<>();
        pushMessage.titles.add("混改助力国企民企协同发展1" + index);
        pushMessage.titles.add("消费降级”说法不正确");
        pushMessage.titles.add("混改助力国企民企协同发展 “消费降级”说法不正确");
        pushMessage.content = "中国诚通集团积极稳妥推进混合所有制改革，使其他所有制资本“进得来、留得住>>";
        pushMessage.contents = new ArrayList<>();
        pushMessage.contents.add("中国诚通集团积极稳妥推进混合所有制改革，");
        pushMessage.contents.add("使其他所有制资本“进得来、留得住>>");
        pushMessage.newsUrl = "http://www.xinhuanet.com/politics/2018-10/18/c_1123574361.htm";
        pushMessage.images = new ArrayList<>();
        pushMessage.images.add("http://img.soogif.com/M4jwpAXLTALYDwuKEDLAq5XU0KRk0t2a.jpg_s400x0");
        pushMessage.images.add("http://img.soogif.com/tDqCpPHb6IgIVO8J4jvLeOxpTKQGqa12.jpg_s400x0");
        pushMessage.images.add("http://img.soogif.com/xUrCZSsZ52kivOtQ1i7X3rf2s6ZpEzBz.jpg_s400x0");
        sendNotification(pushMessage);
    }


    public static void sendNotification(final PushMessage pushMessage) {
        // The lists are reset and checked before anything is reported; an invalid message is
        // dropped silently.
        pushMessage.restListData();
        if (!pushMessage.isListDataValidate()) {
            return;
        }
        // Reported as in view before the image has loaded, so a failed load still counts.
        FeedEventReporter.reportInView(pushMessage.getId());
        if (pushMessage.isSingleMessage()) {

            sendImageNotification(pushMessage.getId(), pushMessage.getPushId(),
                    pushMessage.getTitles().get(0), pushMessage.getContents().get(0),
                    pushMessage.getNewsUrls().get(0),
                    pushMessage.images.get(0));
        } else {

            // The number of posts comes from config key "transfer_play_max", defaulting to
            // MAX_PALY_COUNT.
            sendMultiMessage(pushMessage, ConfigReader.getInstance().getInt("transfer_play_max", MAX_PALY_COUNT));
        }


    }

    private static void sendMultiMessage(final PushMessage pushMessage, final int num) {
        // A dismissed id ends the rotation and removes the notification still on screen.
        if (clickIds != null && clickIds.size() > 0 && clickIds.contains(pushMessage.getId())) {
            cancelNotification(pushMessage.getPushId());
            return;
        }
        if (num > 0) {
            int delay = ConfigReader.getInstance().getInt("transfer_play_delay", DELAY_PLAY_PERIOD);
            // Each list is indexed by num modulo its own size, so the lists cycle on their own.
            // With num 60, three titles give indices 0, 2, 1, 0…, while two texts give 0, 1, 0, 1…
            int titleIndex = num % pushMessage.titles.size();
            int contentIndex = num % pushMessage.contents.size();
            int newsUrlIndex = num % pushMessage.newsUrls.size();
            int imageIndex = num % pushMessage.images.size();
            sendImageNotification(pushMessage.getId(), pushMessage.getPushId(),
                    pushMessage.getTitles().get(titleIndex), pushMessage.getContents().get(contentIndex),
                    pushMessage.getNewsUrls().get(newsUrlIndex),
                    pushMessage.getImages().get(imageIndex));
            // The next step runs after "transfer_play_delay" ms (default 1000). The recursion
            // stops when num reaches 0, so num posts are made in all, about a minute at the
            // defaults.
            ThreadPools.postToMainDelayed(new Runnable() {
                @Override
                public void run() {
                    sendMultiMessage(pushMessage, num - 1);
                }
            }, delay);
        }
    }

    private static void sendImageNotification(final String id, final int pushId, final String title, final String content, final String newsUrl,
                                              String url) {
        // With an empty image url nothing is posted at all.
        if (!TextUtils.isEmpty(url)) {
            Target target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom to) {
                    // The target is removed from loading on success and on failure, so the set
                    // holds only loads still in flight. A failed load posts nothing.
                    loading.remove(this);
                    // Skips the post if the message was dismissed while its picture was loading.
                    if (clickIds.contains(id)) {
                        return;
                    }
                    sendWideImageNotification(id, pushId, title, content, newsUrl, bitmap);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    loading.remove(this);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            };
            loading.add(target);
            Picasso.with(CoreApplication.getAppContext()).load(url).into(target);

        }
    }

    private static PendingIntent getDeleteIntent(String id, String newsUrl, int pushId) {
        Intent intent = new Intent(ACTION_CANCEL);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(IS_TRANSFER, true);
        intent.putExtra(TRANSFER_ID, id);
        intent.setPackage(CoreApplication.getAppContext().getPackageName());
        // The request code pushId << 1 (5 becomes 10) gives each pushId its own broadcast
        // PendingIntent. FLAG_UPDATE_CURRENT refreshes its extras on every rotation.
        return PendingIntent.getBroadcast(CoreApplication.getAppContext(), pushId << 1,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void sendWideImageNotification(String id, int pushId, String title, String content, String newsUrl, Bitmap bitmap) {
        Notification.Builder builder = NotificationUtils.createBuilder(CoreApplication.getAppContext(), CHANNEL_ID);
        PendingIntent deleteIntent = getDeleteIntent(id, newsUrl, pushId);
        builder.setDeleteIntent(deleteIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            // Groups notifications by message id.
            builder.setGroup("transfer-" + id);
        }
        Notification notification = builder.getNotification();
        // On API 18 and 19 the delete intent is also set directly on the built Notification.
        if (Build.VERSION.SDK_INT == 18 || Build.VERSION.SDK_INT == 19) {
            notification.deleteIntent = deleteIntent;
        }
        notification.icon = AppResources.DrawableResources.app_icon;
        // ONLY_ALERT_ONCE keeps each rotation, which replaces the same pushId, from sounding
        // again. AUTO_CANCEL removes the notification on tap. A defaults value of -1 sets every
        // default bit.
        notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE;
        notification.defaults = -1;
        notification.when = System.currentTimeMillis();
        notification.tickerText = Html.fromHtml(title);

        notification.contentView = new RemoteViews(CoreApplication.getAppContext().getPackageName(), AppResources.LayoutResources.push_transfer_wide_image);
        notification.contentView.setImageViewBitmap(AppResources.IdResources.rcmd_img, bitmap);
        notification.contentView.setTextViewText(AppResources.IdResources.rcmd_title, Html.fromHtml(title));
        notification.contentView.setTextViewText(AppResources.IdResources.rcmd_text, Html.fromHtml(content));


        notification.priority = Notification.PRIORITY_HIGH;

        // A tap opens the news url through the "news.intent.action.BROWSER" action. It is limited
        // to this package only when the package name resolves.
        Intent intent = new Intent("news.intent.action.BROWSER", Uri.parse(newsUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(IS_TRANSFER, true);
        intent.putExtra(TRANSFER_ID, id);
        String pkg = getPackageName(CoreApplication.getAppContext());
        if (!TextUtils.isEmpty(pkg)) {
            intent.setPackage(pkg);
        }
        notification.contentIntent = PendingIntent.getActivity(CoreApplication.getAppContext(), pushId,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        sendCommonNotification(CoreApplication.getAppContext(), pushId, notification);
    }

    public static void sendCommonNotification(Context context, int pushId, Notification notification) {

        try {
            // The receiver is registered before notify so a dismissal is heard. Any exception is
            // logged, and the notification is then not shown.
            registCancelReciver();
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationUtils.createChannel(nm, CHANNEL_ID, CHANNEL_NAME);
            nm.notify(pushId, notification);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    private static void registCancelReciver() {
        if (!isRegistCancel) {
            // On API 33 and up the receiver is registered as not exported. The delete intent
            // targets this package, so it still arrives.
            if (Build.VERSION.SDK_INT >= 33) {
                CoreApplication.getAppContext().registerReceiver(cancelReceiver, new IntentFilter(ACTION_CANCEL),
                        Context.RECEIVER_NOT_EXPORTED);
            } else {
                CoreApplication.getAppContext().registerReceiver(cancelReceiver, new IntentFilter(ACTION_CANCEL));
            }
            isRegistCancel = true;
        }
    }

    public static void cancelNotification(int pushId) {

        try {
            ((NotificationManager) CoreApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(pushId);
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    /**
     * Returns an empty string on failure; sendWideImageNotification then leaves the browser intent
     * without a package.
     */
    public static synchronized String getPackageName(Context mContext) {
        String pkg = "";
        try {
            PackageInfo packageInfo = mContext.getPackageManager()
                    .getPackageInfo(mContext.getPackageName(), 0);
            pkg = packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pkg;
    }

    /**
     * The flag is cleared in either case, so the next post registers again.
     */
    public static void unRegistCancelReciver() {
        if (isRegistCancel) {
            CoreApplication.getAppContext().unregisterReceiver(cancelReceiver);
        }
        isRegistCancel = false;
    }
}
