package com.elbebex.webview.js.plugin.handler;

import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.webview.WkWebView;
import com.elbebex.webview.util.ParamUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's request envelope for its pages (DeviceInfo: pid, appId, dhid, ts, sign over the
 * fields); data is a JSON object. signParams {pid, ed}: the form of a request with data ed;
 * signCustomParams {pid, fields …}: the page's own fields signed as they are; signMd {fields …}:
 * the signature alone; fetchInfo: the appInfo every request carries. Answers are JSON text
 * (signMd's the signature).
 */
public class SignHandler {

    public interface SignCallback {
        void onResult(String result);
    }

    public void fetchInfo(WkWebView webView, Map<String, Object> params, SignCallback callback) {
        callback.onResult(FeedRequestHelper.buildRequestParams(webView.getContext()).toString());
    }

    public void signParams(String data, SignCallback callback) {
        Map<String, Object> map = ParamUtils.toMap(data);
        String ed = map.get("ed") != null ? map.get("ed").toString() : null;
        callback.onResult(new JSONObject(FeedRequestHelper.getSignedParams(String.valueOf(map.get("pid")), ed)).toString());
    }

    public void signCustomParams(String data, SignCallback callback) {
        HashMap<String, String> fields = fields(data);
        String pid = fields.remove("pid");
        callback.onResult(new JSONObject(FeedRequestHelper.getSignedParams(pid, fields)).toString());
    }

    public void signMd(String data, SignCallback callback) {
        callback.onResult(FeedRequestHelper.encodeParams(fields(data)));
    }

    private static HashMap<String, String> fields(String data) {
        HashMap<String, String> fields = new HashMap<String, String>();
        for (Map.Entry<String, Object> entry : ParamUtils.toMap(data).entrySet()) {
            fields.put(entry.getKey(), entry.getValue() != null ? entry.getValue().toString() : null);
        }
        return fields;
    }
}
