package com.elbebex.feed.core.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.belvodor.log.Logger;
import com.elbebex.comment.util.CommentHelper;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.ServerRequest;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.report.ThreadPools;
import com.elbebex.feed.favoriteNew.FavoriteDeleteTask;

import org.json.JSONObject;

/**
 * Feed helpers: view visibility, url parameters, title line count, and opening a card's detail.
 * The detail screens listen for the intents fired here: "wifi.intent.action.BROWSER" for
 * articles and links, "wifi.intent.action.VIDEO_DETAIL" for video cards, both limited to this
 * app's package, with the card's identity in the extras.
 */
public class FeedUtils {
    public static final String ACTION_BROWSER = "wifi.intent.action.BROWSER";
    public static final String ACTION_VIDEO_DETAIL = "wifi.intent.action.VIDEO_DETAIL";

    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /** Value of a query parameter of url, or "" when absent or unparsable. */
    public static String getQueryParam(String url, String key) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            String value = Uri.parse(url).getQueryParameter(key);
            return value == null ? "" : value;
        } catch (Exception e) {
            Logger.error(e);
            return "";
        }
    }

    /** Number of lines the card title takes at the given width and text size (px). */
    public static int calcLines(FeedCardModel model, float width, float textSize) {
        String title = model.getTitle();
        if (TextUtils.isEmpty(title) || width <= 0) {
            return 0;
        }
        TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);
        StaticLayout layout = new StaticLayout(title, paint, (int) width,
                Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        return layout.getLineCount();
    }

    /** Extras every detail screen gets for the card. */
    public static Bundle buildDetailExtras(FeedCardModel model, String channelId) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "feed");
        bundle.putString("title", model.getTitle());
        bundle.putString("newsId", model.getId());
        bundle.putString("token", model.getSummary());
        bundle.putString("recInfo", model.getCoverImage());
        bundle.putString("pageno", String.valueOf(model.getDisplayType()));
        bundle.putString("pos", String.valueOf(model.getListPosition()));
        bundle.putString("datatype", String.valueOf(model.getDataType()));
        bundle.putString("category", String.valueOf(model.getTemplateType()));
        bundle.putString("template", String.valueOf(model.getTemplate()));
        bundle.putString("showrank", String.valueOf(model.getListPosition() + 1));
        bundle.putString("batch", String.valueOf(model.getPageIndex()));
        bundle.putString("channelId", channelId);
        if (model.getSourceNewsId() != null) {
            bundle.putString("originNewsId", model.getSourceNewsId());
        }
        return bundle;
    }

    /** Opens an article or link card's detail page for url. */
    public static void openBrowser(Context context, FeedCardModel model, String url, String channelId) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(ACTION_BROWSER);
        intent.setData(Uri.parse(url));
        intent.putExtras(buildDetailExtras(model, channelId));
        startDetail(context, intent);
    }

    /**
     * Opens a video card's detail screen; the card itself is handed over as the default feed
     * (getDefaultFeed), which the screen shows.
     */
    public static void openVideoDetail(Context context, FeedCardModel model, String channelId, boolean comment) {
        openVideoDetail(context, model, channelId, comment, "feed");
    }

    /** The same, opened from another list than the feed (from: "fav" for the favourites). */
    public static void openVideoDetail(Context context, FeedCardModel model, String channelId, boolean comment,
            String from) {
        Intent intent = new Intent(ACTION_VIDEO_DETAIL);
        if (!TextUtils.isEmpty(model.getUrl())) {
            intent.setData(Uri.parse(model.getUrl()));
        }
        intent.putExtras(buildDetailExtras(model, channelId));
        intent.putExtra("from", from);
        intent.putExtra("videoUrl", model.getDescription());
        intent.putExtra("cmt", comment);
        sDefaultFeed = model;
        startDetail(context, intent);
    }

    /** A photo set's detail: its page in the browser screen (this build has no photo pager). */
    public static void openPhotoDetail(Context context, FeedCardModel model, String channelId, String from) {
        Intent intent = new Intent(ACTION_BROWSER);
        intent.setData(Uri.parse(model.getUrl()));
        intent.putExtras(buildDetailExtras(model, channelId));
        intent.putExtra("from", from);
        startDetail(context, intent);
    }

    private static FeedCardModel sDefaultFeed;

    /** The card the last video detail screen was opened for. */
    public static FeedCardModel getDefaultFeed() {
        return sDefaultFeed;
    }

    /** The title a url names (its title parameter), "" when none. */
    public static String parseTitle(String url) {
        return getQueryParam(url, "title");
    }

    /** Opens a web url (ad landing page, popup click) in the browser screen. */
    public static void openUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(ACTION_BROWSER);
        intent.setData(Uri.parse(url));
        startDetail(context, intent);
    }

    private static void startDetail(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /** A web url (http or https). */
    public static boolean isValidUrl(String url) {
        return android.webkit.URLUtil.isNetworkUrl(url);
    }

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    /** Whether feed screens draw under a translucent status bar (API 19 and up). */
    public static boolean hasTranslucentStatusBar() {
        return android.os.Build.VERSION.SDK_INT >= 19
                && com.elbebex.feed.core.config.ConfigReader.getInstance().getBoolean("feed_translucent_status", false);
    }

    /**
     * Whether the Mine tab shows the unread-message count: while the user keeps message
     * notifications on (settings_pref_notify, on unless turned off).
     */
    public static boolean isMineBadgeEnabled() {
        return com.elbebex.core.CoreApplication.getDeviceInfo().isPushAvailable();
    }

    /**
     * Called when the main feed tab goes away. These helpers keep no state between calls, so there
     * is nothing to drop.
     */
    public static void release() {
    }

    /** A video card's detail (the card itself is the video). */
    public static void openVideoItem(Context context, FeedCardModel model, String channelId) {
        openVideoDetail(context, model, channelId, false);
    }

    /** True when url is no deeplink an app could open (empty, or a web url). */
    public static boolean isDeeplinkInvalid(String url) {
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        String scheme = Uri.parse(url).getScheme();
        return TextUtils.isEmpty(scheme) || "http".equals(scheme) || "https".equals(scheme);
    }

    /** The intent that opens deeplink url, or null when no app on the device handles it. */
    public static Intent getDeeplinkIntent(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent.resolveActivity(context.getPackageManager()) != null ? intent : null;
        } catch (Exception e) {
            Logger.error(e);
            return null;
        }
    }

    /**
     * Whether cards and players show their menu ("more": share sheet), comments and sharing:
     * server config switches "feed_menu", "feed_comment" and "feed_share", on unless turned off.
     */
    public static boolean isMenuEnabled() {
        return com.elbebex.feed.core.config.ConfigReader.getInstance().getBoolean("feed_menu", true);
    }

    public static boolean isCommentEnabled() {
        return com.elbebex.feed.core.config.ConfigReader.getInstance().getBoolean("feed_comment", true);
    }

    public static boolean isShareEnabled() {
        return com.elbebex.feed.core.config.ConfigReader.getInstance().getBoolean("feed_share", true);
    }

    /** A card title as shown: its HTML marks (e.g. highlighted words) applied. */
    public static android.text.Spanned toSpanned(String title) {
        String source = title == null ? "" : title;
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            return android.text.Html.fromHtml(source, android.text.Html.FROM_HTML_MODE_LEGACY);
        }
        return android.text.Html.fromHtml(source);
    }

    public static CharSequence formatTitle(String title) {
        return toSpanned(title);
    }

    /** The activity a view's context belongs to (a dialog needs one), else the context itself. */
    public static Context getActivityContext(Context context) {
        Context c = context;
        while (c instanceof android.content.ContextWrapper) {
            if (c instanceof android.app.Activity) {
                return c;
            }
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return context;
    }

    public static boolean isAppInstalled(Context context, String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Opens the app pkg; false when it is not installed. */
    public static boolean launchApp(Context context, String pkg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return com.belvodor.util.CommonUtils.startActivitySafely(context, intent);
    }

    /**
     * Opens a card's detail: a video card its video detail (comment: with the comments open),
     * others their article page. fromCard: the tap was on the card itself.
     */
    public static void openDetail(Context context, FeedCardModel model, String channelId, boolean comment,
            boolean fromCard) {
        if (model.isVideo()) {
            openVideoDetail(context, model, channelId, comment);
        } else {
            openBrowser(context, model, model.getUrl(), channelId);
        }
    }

    /**
     * Shares a video card to WeChat: platform 0 a chat, 1 moments. The text is the title and link
     * (the picture's url as extra); false when WeChat is not installed. from: where the share
     * started, for the report.
     */
    public static boolean shareVideo(Context context, int platform, FeedCardModel model, String imageUrl,
            String from) {
        return ShareUtils.share(context, platform == 1 ? ShareUtils.WECHAT_MOMENTS : ShareUtils.WECHAT,
                model, imageUrl, from);
    }

    /**
     * The user added the card to favourites or removed it: the server's favourites follow (add
     * news001008 {appInfo, newsId}, or FavoriteDeleteTask), then the card's mark (CommentHelper).
     */
    public static void updateFavorite(Context context, final FeedCardModel model) {
        if (model.isFavorite()) {
            ThreadPools.executeRequest(new ThreadPools.Task("FavoriteAdd") {
                @Override
                public void run() {
                    JSONObject ed = new JSONObject();
                    try {
                        ed.put("appInfo", FeedRequestHelper.buildRequestParams(CoreApplication.getAppContext()));
                        ed.put("newsId", model.getId());
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                    ServerRequest.post(FeedRequestHelper.getTtUrl(),
                            FeedRequestHelper.getSignedParams("news001008", ed.toString()));
                }
            });
        } else {
            new FavoriteDeleteTask(model.getId(), null).execute();
        }
        CommentHelper.setFavorite(model, model.isFavorite());
    }

    /** Opens a deeplink in the app that handles it; a web url (or none handling it) in the browser. */
    public static void openLink(Context context, String url) {
        Intent intent = isDeeplinkInvalid(url) ? null : getDeeplinkIntent(context, url);
        if (intent != null) {
            com.belvodor.util.CommonUtils.startActivitySafely(context, intent);
        } else {
            openUrl(context, url);
        }
    }

    /** The news a url names (its newsId parameter), "" when none. */
    public static String getNewsId(String url) {
        return getQueryParam(url, "newsId");
    }

    /**
     * The data type of a news id: the number after its "@" (ID@TYPE), else 1, an article (the
     * kind of news the article screen shows).
     */
    public static int getSourceId(String newsId) {
        int at = newsId == null ? -1 : newsId.lastIndexOf('@');
        if (at >= 0) {
            try {
                return Integer.parseInt(newsId.substring(at + 1));
            } catch (NumberFormatException e) {
                Logger.error(e);
            }
        }
        return 1;
    }

    /** Whether the article at url shows its related news (related=1). */
    public static boolean isShowRelateContent(String url) {
        return "1".equals(getQueryParam(url, "related"));
    }

    /** Whether the article at url takes comments (comment=1). */
    public static boolean isCommentAllowed(String url) {
        return "1".equals(getQueryParam(url, "comment"));
    }
}
