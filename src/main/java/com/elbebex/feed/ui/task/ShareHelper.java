/*
 * Loads the share info on a one-thread executor. On a request-pool thread it then makes sure the
 * QR picture is in the picture cache, downloading it only when the cached file is missing. It then
 * moves to the main thread to build and send a timeline image request. A null result, an empty QR
 * URL or a loader error shows the failure toast. A failed download leaves no file, so send shows
 * the same toast.
 */
package com.elbebex.feed.ui.task;

import android.content.Context;
import android.text.TextUtils;

import com.belvodor.util.CommonUtils;
import com.belvodor.util.FileUtils;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.ServerRequest;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.helper.ShareUtils;
import com.elbebex.feed.core.redpacket.model.ShareInfo;
import com.elbebex.feed.core.redpacket.model.ShareInfoModel;
import com.elbebex.feed.core.redpacket.task.ShareInfoLoader;
import com.elbebex.feed.core.report.ThreadPools;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.File;

/**
 * Shares the user's invite picture (the share info's WeChat QR code, kept in the picture cache the
 * way ShareImagePreloader names it) to WeChat moments; WeChat's answer comes back as message
 * 158000301.
 */
public class ShareHelper {

    public static void shareImage() {
        new ShareInfoLoader(new Callback<ShareInfoModel>() {
            @Override
            public void onSuccess(ShareInfoModel model) {
                final ShareInfo info = model.result;
                // An empty URL is handled like a failed load: both end in the same toast.
                if (info == null || TextUtils.isEmpty(info.wxQrCodeUrl)) {
                    onError(new IllegalStateException("no share picture"));
                    return;
                }
                ThreadPools.executeRequest(new ThreadPools.Task("ShareImage") {
                    @Override
                    public void run() {
                        // The file name comes only from the URL through getStringParam plus
                        // ".jpg", so a later share of the same URL reuses the cached file without
                        // downloading it again.
                        final File file = new File(FeedRequestHelper.picCacheDir,
                                FeedRequestHelper.getStringParam(info.wxQrCodeUrl) + ".jpg");
                        if (!file.exists()) {
                            byte[] data = ServerRequest.requestBytes(info.wxQrCodeUrl);
                            // A null answer writes nothing; send's exists check then reports the
                            // failure.
                            if (data != null) {
                                // Creates the cache directory on first use so that writeBytes has
                                // somewhere to put the file.
                                file.getParentFile().mkdirs();
                                FileUtils.writeBytes(file.getAbsolutePath(), data);
                            }
                        }
                        // send shows toasts and calls the WX API, so it runs on the main thread
                        // and not on the pool thread.
                        ThreadPools.postToMain(new Runnable() {
                            @Override
                            public void run() {
                                send(file, info.shareCircleDesc);
                            }
                        });
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                CommonUtils.showToast(CoreApplication.getAppContext(), "分享失败，请稍后重试");
            }
        }).executeOnExecutor(ThreadPools.getExecutor(1));
    }

    private static void send(File picture, String text) {
        Context context = CoreApplication.getAppContext();
        IWXAPI api = WXAPIFactory.createWXAPI(context, ShareUtils.WECHAT_APP_ID);
        // The picture is checked before the app install, so a missing file gives the failure toast
        // even when the app is absent.
        if (!picture.exists()) {
            CommonUtils.showToast(context, "分享失败，请稍后重试");
        } else if (!api.isWXAppInstalled()) {
            CommonUtils.showToast(context, "未安装微信");
        } else {
            WXImageObject image = new WXImageObject();
            image.imagePath = picture.getAbsolutePath();
            WXMediaMessage message = new WXMediaMessage(image);
            message.title = text;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // "sign" plus the current milliseconds makes each request's transaction differ from
            // the previous one.
            req.transaction = "sign" + System.currentTimeMillis();
            req.message = message;
            // The timeline scene posts the picture to moments rather than to a chat.
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);
        }
    }
}
