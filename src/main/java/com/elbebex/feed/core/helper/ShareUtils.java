package com.elbebex.feed.core.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belvodor.log.Logger;
import com.belvodor.util.CommonUtils;
import com.elbebex.feed.core.model.FeedCardModel;

/**
 * Shares a card to another app through the system's send intent, aimed at that app's share
 * screen: WeChat chat or moments, QQ or Qzone. The text is the card's title and link; the
 * picture's url goes as an extra. False when the app is not installed (a toast says so).
 */
public class ShareUtils {
    public static final int WECHAT = 0;
    public static final int WECHAT_MOMENTS = 1;
    public static final int QQ = 2;
    public static final int QZONE = 3;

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
}
