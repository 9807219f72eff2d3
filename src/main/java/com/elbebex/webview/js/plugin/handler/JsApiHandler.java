/*
 * Checks each name by reflection against WkWebViewScript and answers true only for a public method
 * that takes a single String and carries @JavascriptInterface.
 */
package com.elbebex.webview.js.plugin.handler;

import android.webkit.JavascriptInterface;

import com.elbebex.webview.WkWebView;
import com.elbebex.webview.js.WkWebViewScript;

import org.json.JSONArray;

import java.util.HashMap;
import java.util.Map;

/** Which of the calls a page names (data: a JSON array of names) it may make: {name: true|false …}. */
public class JsApiHandler {

    public interface CheckCallback {
        void onResult(Object data);
    }

    public void checkJsApi(WkWebView webView, String data, CheckCallback callback) {
        Map<String, Object> result = new HashMap<String, Object>();
        try {
            JSONArray names = new JSONArray(data);
            for (int i = 0; i < names.length(); i++) {
                // A repeated name becomes one key, and a name whose method has other parameter
                // types maps to false.
                result.put(names.getString(i), isCallable(names.getString(i)));
            }
        } catch (Exception e) {
            // Malformed JSON is logged, and the callback still gets the entries gathered so far,
            // which may be none.
            com.belvodor.log.Logger.error(e);
        }
        callback.onResult(result);
    }

    private static boolean isCallable(String name) {
        try {
            return WkWebViewScript.class.getMethod(name, String.class).isAnnotationPresent(JavascriptInterface.class);
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
