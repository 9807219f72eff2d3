package com.elbebex.feed.core.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belvodor.log.Logger;
import com.belvodor.util.CommonUtils;
import com.elbebex.feed.core.model.FeedCardModel;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Shares a card to another app: WeChat chat or moments through the WeChat SDK (a link message),
 * QQ or Qzone through the system's send intent aimed at that app's share screen, or any app the
 * user picks (shareBySystem). The text is the card's title and link; the picture's url goes as an
 * extra. False when the app is not installed (a toast says so).
 */
public class ShareUtils {
    public static final int WECHAT = 0;
    public static final int WECHAT_MOMENTS = 1;
    public static final int QQ = 2;
    public static final int QZONE = 3;
    /** The app's id at WeChat. */
    public static final String WECHAT_APP_ID = "WECHAT_APP_ID_PLACEHOLDER";

    private static final String[][] TARGETS = {
            {"com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI", "微信"},
            {"com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI", "微信"},
            {"com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity", "QQ"},
            {"com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity", "QQ空间"},
    };

    public static boolean shareToQQ(Context context, FeedCardModel model, String imageUrl, String from) {
        return share(context, QQ, model, imageUrl, from);
    }

    public static boolean shareToQzone(Context context, FeedCardModel model, String imageUrl, String from) {
        return share(context, QZONE, model, imageUrl, from);
    }

    public static boolean share(Context context, int target, FeedCardModel model, String imageUrl, String from) {
        String[] app = TARGETS[target];
        if (target == WECHAT || target == WECHAT_MOMENTS) {
            return shareToWechat(context, target, model, from);
        }
        if (!FeedUtils.isAppInstalled(context, app[0])) {
            CommonUtils.showToast(context, "未安装" + app[2]);
            return false;
        }
        String url = model.getUrl();
        String text = TextUtils.isEmpty(url) ? model.getTitle() : model.getTitle() + " " + url;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setClassName(app[0], app[1]);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putExtra("imageUrl", imageUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Logger.debug("share " + model.getId() + " to " + app[1] + " from " + from);
        return CommonUtils.startActivitySafely(context, intent);
    }

    private static boolean shareToWechat(Context context, int target, FeedCardModel model, String from) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID);
        if (!api.isWXAppInstalled()) {
            CommonUtils.showToast(context, "未安装微信");
            return false;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = model.getUrl();
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = model.getTitle();
        message.description = model.getTitle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        req.scene = target == WECHAT_MOMENTS ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        Logger.debug("share " + model.getId() + " to wechat scene " + req.scene + " from " + from);
        return api.sendReq(req);
    }

    /** Shares the card's title and link to any app the user picks in the system's chooser. */
    public static boolean shareBySystem(Context context, FeedCardModel model) {
        String url = model.getUrl();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(url) ? model.getTitle() : model.getTitle() + " " + url);
        Intent chooser = Intent.createChooser(intent, model.getTitle());
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return CommonUtils.startActivitySafely(context, chooser);
    }
}
