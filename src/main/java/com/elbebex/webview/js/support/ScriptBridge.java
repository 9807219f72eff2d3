package com.elbebex.webview.js.support;

import android.os.Looper;
import android.text.TextUtils;

import com.elbebex.webview.WkWebView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answers a page: calls the callback the page named (its invoker, a function's name or a function
 * expression) on the web view's page with the value as JSON, on the web view's thread. While not
 * enabled it answers nothing.
 */
public class ScriptBridge {
    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void invoke(final WkWebView webView, Object invoker, Object value) {
        if (!enabled || webView == null || invoker == null || TextUtils.isEmpty(invoker.toString())) {
            return;
        }
        final String script = "(" + invoker + ")(" + toJson(value) + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJavascript(script, null);
        } else {
            webView.post(() -> webView.evaluateJavascript(script, null));
        }
    }

    /** The value as JSON text: an InvokeResult, a map, a list, a text, a number, true/false or null. */
    static String toJson(Object value) {
        Object json = value instanceof InvokeResult ? ((InvokeResult) value).toJson() : JSONObject.wrap(value);
        String array = new JSONArray().put(json).toString();
        return array.substring(1, array.length() - 1);
    }
}
