package com.elbebex.webview.js.plugin.handler;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.belvodor.msg.MsgDispatcher;
import com.belvodor.msg.MsgHandler;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.FeedManager;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.settings.ui.WkEntryActivity;
import com.elbebex.webview.WkWebView;
import com.elbebex.webview.util.ParamUtils;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * The app's account for its pages: who is signed in ({mobile, openId, avatar, nickName, userId,
 * token, dhid, uhid}, FeedRequestHelper.buildAccountInfo) and sign-in from a page, through the
 * account's sign-in (FeedManager.startLogin); a page waiting for it is answered with the user
 * when the sign-in succeeds (message 158020101).
 */
public class LoginHandler {

    /** The sign-in a page waits on; a newer sign-in replaces it. */
    private MsgHandler mLoginHandler;

    public interface LoginCallback {
        void onSuccess(Object data);

        void onFailure(Object data);

        void onCancel();
    }

    /** The signed-in user; a failure when nobody is signed in. */
    public void getUserInfo(WkWebView webView, LoginCallback callback) {
        if (isGuest(webView)) {
            callback.onFailure("未登录");
        } else {
            callback.onSuccess(userInfo());
        }
    }

    public boolean isGuest(WkWebView webView) {
        return !CoreApplication.getDeviceInfo().isLoggedIn();
    }

    /**
     * Signs the user in (from: where the page is, the sign-in's fromSource); signed in already,
     * the user at once. The app has one way to sign in, whatever loginMode the page names.
     */
    public void register(WkWebView webView, String from, int loginMode, final LoginCallback callback) {
        if (!isGuest(webView)) {
            callback.onSuccess(userInfo());
            return;
        }
        if (mLoginHandler != null) {
            MsgDispatcher.unregister(mLoginHandler);
        }
        mLoginHandler = new MsgHandler(new int[]{158020101}) {
            @Override
            public void handleMessage(Message msg) {
                MsgDispatcher.unregister(this);
                if (mLoginHandler == this) {
                    mLoginHandler = null;
                }
                callback.onSuccess(userInfo());
            }
        };
        MsgDispatcher.register(mLoginHandler);
        startLogin(webView, from);
    }

    /** Signs in with the auth code {code} the page's authorization gave. */
    public void authorizedLogin(WkWebView webView, String params) {
        Object code = ParamUtils.toMap(params).get("code");
        if (code != null) {
            WkEntryActivity.startLogin(code.toString());
        }
    }

    /** The account has no WeChat sign-in of its own: the account's sign-in, answered as register. */
    public void wxLogin(LoginCallback callback) {
        register(null, "wx", 0, callback);
    }

    /** Sign-in by the phone's number ({fromSource}): the account's sign-in, which asks for it. */
    public void authMobileDirect(WkWebView webView, String params) {
        Object from = ParamUtils.toMap(params).get("fromSource");
        startLogin(webView, from != null ? from.toString() : null);
    }

    private static void startLogin(WkWebView webView, String from) {
        Context context = webView != null ? webView.getContext() : CoreApplication.getAppContext();
        Bundle args = new Bundle();
        args.putString("fromSource", from);
        FeedManager.startLogin(context, args);
    }

    private static Object userInfo() {
        try {
            return new JSONObject(new Gson().toJson(FeedRequestHelper.buildAccountInfo()));
        } catch (Exception e) {
            return null;
        }
    }
}
