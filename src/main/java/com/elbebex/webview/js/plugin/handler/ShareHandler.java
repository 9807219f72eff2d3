package com.elbebex.webview.js.plugin.handler;

import com.elbebex.feed.core.helper.ShareUtils;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.FeedItemData;
import com.elbebex.webview.WkWebView;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * A page's share, through the app's share code (ShareUtils): {title, url (else the page's),
 * imgUrl, platform: 0 WeChat, 1 WeChat moments, 2 QQ, 3 Qzone; none: the system's chooser}.
 * Done once handed to that app; failed when it is not installed.
 */
public class ShareHandler {

    public interface ShareCallback {
        void onSuccess();

        void onFailure(Object data);

        void onCancel();
    }

    public void share(final WkWebView webView, final Map<String, Object> params, final ShareCallback callback) {
        webView.post(() -> {
            Object url = params.get("url");
            FeedItemData item = new FeedItemData();
            item.setUrl(url != null ? url.toString() : webView.getUrl());
            FeedCardModel model = new FeedCardModel();
            model.addItem(item);
            Object title = params.get("title");
            model.setItemTitle(title != null ? title.toString() : webView.getTitle());
            Object platform = params.get("platform");
            Object image = params.get("imgUrl");
            boolean shared = platform == null ? ShareUtils.shareBySystem(webView.getContext(), model)
                    : ShareUtils.share(webView.getContext(), Integer.parseInt(platform.toString()), model,
                    image != null ? image.toString() : null, "h5");
            if (shared) {
                callback.onSuccess();
            } else {
                callback.onFailure("未安装");
            }
        });
    }

    public boolean isWXSupported(WkWebView webView) {
        return WXAPIFactory.createWXAPI(webView.getContext(), ShareUtils.WECHAT_APP_ID).isWXAppInstalled();
    }
}
