/*
 * Exposes native features to JavaScript in a WkWebView, one @JavascriptInterface method per call
 * the page can make. Most methods decode their single string argument into a map with
 * ParamUtils.toMap, or read it with JSONObject, and most return early unless securityCheck passes.
 * They then fetch a handler from ServiceLocator and reply by handing a callback reference from the
 * params, usually "onResult", to ScriptBridge.invoke. The reply is wrapped in an InvokeResult
 * whose byte is 0 for success and 1 for failure. The web view and the bridge are held per instance
 * and shared by every method and every asynchronous callback.
 */
package com.elbebex.webview.js;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.belvodor.log.Logger;
import com.belvodor.msg.MsgDispatcher;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.redpacket.manager.TaskManager;
import com.elbebex.feed.core.redpacket.model.inviteModel;
import com.elbebex.webview.WkWebView;
import com.elbebex.webview.service.ServiceLocator;
import com.elbebex.webview.util.ParamUtils;
import com.elbebex.webview.event.EventDispatcher;
import com.elbebex.webview.event.EventService;
import com.elbebex.webview.event.model.WebViewEvent;
import com.elbebex.webview.js.plugin.handler.AnalyticsHandler;
import com.elbebex.webview.js.plugin.handler.AppActivationHandler;
import com.elbebex.webview.js.plugin.handler.AppInstalledHandler;
import com.elbebex.webview.js.plugin.handler.AppStoreHandler;
import com.elbebex.webview.js.plugin.handler.BrowserHandler;
import com.elbebex.webview.js.plugin.handler.DeviceInfoHandler;
import com.elbebex.webview.js.plugin.handler.DownloadHandler;
import com.elbebex.webview.js.plugin.handler.JsApiHandler;
import com.elbebex.webview.js.plugin.handler.LocationHandler;
import com.elbebex.webview.js.plugin.handler.LoginHandler;
import com.elbebex.webview.js.plugin.handler.NetworkHandler;
import com.elbebex.webview.js.plugin.handler.ShareHandler;
import com.elbebex.webview.js.plugin.handler.ShortcutHandler;
import com.elbebex.webview.js.plugin.handler.SignHandler;
import com.elbebex.webview.js.plugin.handler.SmsHandler;
import com.elbebex.webview.js.plugin.handler.WifiNodesHandler;
import com.elbebex.webview.js.support.InvokeResult;
import com.elbebex.webview.js.support.ScriptBridge;
import com.elbebex.feed.core.callback.Callback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WkWebViewScript {
    /** The name WkWebView gives the bridge: pages call e.g. window.WkWebViewScript.getUserInfo(params). */
    public static final String NAME = "WkWebViewScript";
    /**
     * Target of every bridge reply and the source of the Context, the JS API auth object, the
     * version and the per-view EventService component.
     */
    private WkWebView mWebView;
    /**
     * Code placed in the error map when a user cancels; shareInfo passes the literal 0, which
     * gives the same map.
     */
    private static final int ERROR_CODE_CANCEL = 0;
    /**
     * Sends results back into the page; created and enabled in the constructor so callbacks can
     * fire as soon as the page calls in.
     */
    private ScriptBridge scriptBridge;

    /**
     * Enabling the bridge here means no separate setup call is needed before JavaScript can
     * receive replies.
     */
    public WkWebViewScript(WkWebView webView) {
        this.mWebView = webView;
        scriptBridge = new ScriptBridge();
        scriptBridge.setEnabled(true);
    }

    @JavascriptInterface
    public void init(String params) {
        // init is not gated by securityCheck, because it is the one method here that calls
        // checkAuth.
        Map<String, Object> paramsMap = decodeParams(params);
        Object successInvoker = paramsMap.get("success");
        // The success callback is optional and gets a null payload before any auth check, so it
        // only confirms that init was reached, not that auth passed.
        if(successInvoker != null) {
            scriptBridge.invoke(mWebView, successInvoker, null);
        }
        Object authResultInvoker = paramsMap.get("auth");
        if (authResultInvoker != null) {
            // appId, timestamp and sign are cast to String, so they must decode as strings. The
            // auth callback receives a bare Boolean from checkAuth, not an InvokeResult.
            String appId = (String)paramsMap.get("appId");
            String timeStamp = (String)paramsMap.get("timestamp");
            String sig = (String)paramsMap.get("sign");
            boolean result = mWebView.getJSAPIAuth().checkAuth(appId,timeStamp,sig);
            scriptBridge.invoke(mWebView, authResultInvoker, Boolean.valueOf(result));
        }
    }

    @JavascriptInterface
    public void getUserInfo(String params) {
        // Level 1 check; like every level, it resolves through securityCheck to
        // getJSAPIAuth().isPassed().
        if(!securityCheck(1)){
            return;
        }
        Map<String, Object> paramsMap = decodeParams(params);
        LoginHandler loginHandler = ServiceLocator.getService(LoginHandler.class);
        final Object invoker = paramsMap.get("onResult");
        // Without an onResult callback the handler is never called, so no login flow starts.
        if(invoker == null) return;
        // The three outcomes map to replies like this: success gives (0, data); failure gives (1,
        // {code:1, msg:data.toString()}); cancel gives (1, {code:0}).
        loginHandler.getUserInfo(mWebView, new LoginHandler.LoginCallback() {
            @Override
          public void onSuccess(Object data) {
                scriptBridge.invoke(mWebView, invoker, new InvokeResult((byte) 0, data));
            }

            @Override
          public void onFailure(Object data) {
                scriptBridge.invoke(mWebView, invoker, new InvokeResult((byte) 1, buildError(1, data)));
            }

            @Override
          public void onCancel() {
                scriptBridge.invoke(mWebView, invoker, new InvokeResult((byte) 1, buildError(ERROR_CODE_CANCEL, null)));
            }
        });
    }
    
    /**
     * Answers synchronously with the negation of isGuest, so a guest web view gets (0, false).
     */
    @JavascriptInterface
    public void hasUserLogin(String params) {
        if(!securityCheck(1)){
            return;
        }
        Map<String, Object> paramsMap = decodeParams(params);
        final Object invoker = paramsMap.get("onResult");
        if(invoker == null) return;
        LoginHandler loginHandler = ServiceLocator.getService(LoginHandler.class);
        InvokeResult result = new InvokeResult((byte) 0, !loginHandler.isGuest(mWebView));
        scriptBridge.invoke(mWebView, invoker, result);
    }
    
    /**
     * Same lookup as hasUserLogin without the negation; the reply is (0, true) for a guest.
     */
    @JavascriptInterface
    public void isGuest(String params){
        if(!securityCheck(1)){
            return;
        }
        Map<String, Object> paramsMap = decodeParams(params);
        final Object invoker = paramsMap.get("onResult");
        if(invoker == null) return;
        LoginHandler loginHandler = ServiceLocator.getService(LoginHandler.class);
        InvokeResult result = new InvokeResult((byte) 0,loginHandler.isGuest(mWebView));
        scriptBridge.invoke(mWebView, invoker, result);
    }

    @JavascriptInterface
    public void register(String params) {
        if(!securityCheck(1)){
            return;
        }
        Map<String, Object> paramsMap = decodeParams(params);
        // register checks the decoded map for null before use, unlike most other methods.
        if (paramsMap == null)
            return;
        LoginHandler loginHandler = ServiceLocator.getService(LoginHandler.class);
        final Object invoker = paramsMap.get("onResult");
        if(invoker == null) return;
        // fromSource defaults to "" and loginMode to 0 when absent. loginMode is cast to Integer,
        // so it must decode to an Integer or the cast throws.
        String from = "";
        if (paramsMap.containsKey("fromSource")) {
            from = (String) paramsMap.get("fromSource");
        }
        int loginMode = 0;
        if (paramsMap.containsKey("loginMode")) {
            loginMode = (Integer) paramsMap.get("loginMode");
        }
        // _invoker is a second reference to the same invoker, captured by the anonymous callback.
        final Object _invoker = invoker;
        // Callback outcomes map to the same replies as getUserInfo: success (0, data), failure (1,
        // {code:1, msg}), cancel (1, {code:0}).
        loginHandler.register(mWebView,from, loginMode, new LoginHandler.LoginCallback() {
            @Override
          public void onSuccess(Object data) {
                scriptBridge.invoke(mWebView, _invoker, new InvokeResult((byte) 0, data));
            }

            @Override
          public void onFailure(Object data) {
                scriptBridge.invoke(mWebView, _invoker, new InvokeResult((byte) 1, buildError(1, data)));
            }

            @Override
          public void onCancel() {
                scriptBridge.invoke(mWebView, _invoker, new InvokeResult((byte) 1, buildError(ERROR_CODE_CANCEL, null)));
            }
        });
    }

    @JavascriptInterface
    public void authorizedLogin(String params) {
        // The raw params string, not a decoded map, goes to the handler, and nothing is sent back
        // to the page from here.
        if(!securityCheck(1) || TextUtils.isEmpty(params))
            return;

        LoginHandler loginHandler = ServiceLocator.getService(LoginHandler.class);
        if (loginHandler != null) {
            loginHandler.authorizedLogin(mWebView,params);
        }
    }

    @JavascriptInterface
    public void wxLogin(String params) {
        if(!securityCheck(1)){
            return;
        }
        // When the handler is absent, no callback of any kind reaches the page.
        Map<String, Object> paramsMap = decodeParams(params);
        if (paramsMap == null)
            return;
        final Object invoker = paramsMap.get("onResult");
        if(invoker == null) return;
        LoginHandler loginHandler = ServiceLocator.getService(LoginHandler.class);
        if(loginHandler != null) {
            // Unlike getUserInfo, the web view is not passed to the handler; only the callback is.
            loginHandler.wxLogin(new LoginHandler.LoginCallback() {
                @Override
              public void onSuccess(Object data) {
                    scriptBridge.invoke(mWebView, invoker, new InvokeResult((byte) 0, data));
                }

                @Override
              public void onFailure(Object data) {
                    scriptBridge.invoke(mWebView, invoker, new InvokeResult((byte) 1, buildError(1, data)));
                }

                @Override
              public void onCancel() {
                    scriptBridge.invoke(mWebView, invoker, new InvokeResult((byte) 1, buildError(ERROR_CODE_CANCEL, null)));
                }
            });
        }
    }

    @JavascriptInterface
    public void authMobileDirect(String params) {
        // Like authorizedLogin: the raw string is forwarded, a missing handler is skipped, and no
        // reply is made.
        if(!securityCheck(1) || TextUtils.isEmpty(params))
            return;

        LoginHandler loginHandler = ServiceLocator.getService(LoginHandler.class);
        if (loginHandler != null) {
            loginHandler.authMobileDirect(mWebView,params);
        }
    }

    @JavascriptInterface
    public void getDeviceInfo(String params) {
        // Level 0 gate; all levels use the same isPassed() test.
        if(!securityCheck(0)){
            return;
        }
        Map<String, Object> paramsMap = decodeParams(params);
        final Object invoker = paramsMap.get("onResult");
        if(invoker == null) {
            return;
        }
        DeviceInfoHandler deviceInfoHandler = ServiceLocator.getService(DeviceInfoHandler.class);
        // The handler's result is passed as the payload unchanged, always with success byte 0.
        Object infoMap = deviceInfoHandler.getDeviceInfo(mWebView);
        InvokeResult result = new InvokeResult((byte) 0,infoMap);
        scriptBridge.invoke(mWebView,invoker,result);
    }

    @JavascriptInterface
    public void getDeviceBasicInfo(String params){
        if(!securityCheck(0)){
            return;
        }
        Map<String, Object> paramsMap = decodeParams(params);
        final Object invoker = paramsMap.get("onResult");
        if(invoker == null) {
            return;
        }
        DeviceInfoHandler deviceInfoHandler = ServiceLocator.getService(DeviceInfoHandler.class);
        // Same flow as getDeviceInfo, using the handler's basic-info variant.
        Object infoMap = deviceInfoHandler.getDeviceBasicInfo(mWebView);
        InvokeResult result = new InvokeResult((byte) 0,infoMap);
        scriptBridge.invoke(mWebView,invoker,result);
    }

    @JavascriptInterface
    public void getNetworkStatus(String params) {
        if(!securityCheck(2)){
            return;
        }
        Map<String, Object> paramsMap = decodeParams(params);
        final Object invoker = paramsMap.get("onResult");
        if(invoker == null) return;
        NetworkHandler networkHandler = ServiceLocator.getService(NetworkHandler.class);
        // NetworkCallback has a single onResult, so the page only ever receives a success byte of
        // 0.
        networkHandler.getNetworkStatus(mWebView, new NetworkHandler.NetworkCallback() {
            @Override
          public void onResult(Object data) {
                scriptBridge.invoke(mWebView, invoker, new InvokeResult((byte) 0, data));
            }
        });
    }

    @JavascriptInterface
    public void shareInfo(String params) {
        // The share feature flag is checked before auth, so with sharing disabled nothing else is
        // evaluated.
        if(!FeedUtils.isShareEnabled() || !securityCheck(1)){
            return;
        }
        Map<String, Object> paramsMap = decodeParams(params);
        // onResult is not required here: the share still runs without it, and the callbacks then
        // pass a null invoker to the bridge.
        final Object invoker = paramsMap.get("onResult");
        ShareHandler shareHandler = ServiceLocator.getService(ShareHandler.class);
        final Object retinvoker = invoker;
        // The whole decoded map is given to the handler, which reads the share fields from it.
        shareHandler.share(mWebView, paramsMap, new ShareHandler.ShareCallback() {

            @Override
          public void onSuccess() {
                scriptBridge.invoke(mWebView, retinvoker, new InvokeResult((byte) 0, null));
            }

            @Override
          public void onFailure(Object data) {
                scriptBridge.invoke(mWebView, retinvoker, new InvokeResult((byte) 1, buildError(1, data)));
            }

            @Override
          public void onCancel() {
                // The literal 0 equals ERROR_CODE_CANCEL, so a cancel produces {code:0} with no
                // msg.
                scriptBridge.invoke(mWebView, retinvoker, new InvokeResult((byte) 1, buildError(0, null)));
            }

        });
    }

    @JavascriptInterface
    public void isWXSupported(String params) {
        if(!securityCheck(1)){
            return;
        }
        Map<String, Object> paramsMap = decodeParams(params);
        final Object invoker = paramsMap.get("onResult");
        if(invoker == null) return;
        ShareHandler shareHandler = ServiceLocator.getService(ShareHandler.class);
        // Synchronous answer wrapped as (0, Boolean).
        InvokeResult result = new InvokeResult((byte) 0, Boolean.valueOf(shareHandler.isWXSupported(mWebView)));
        scriptBridge.invoke(mWebView, invoker, result);
    }


    // Browser
    @JavascriptInterface
    public void openBrowser(String params) {
        // The browser-control methods here run without securityCheck.
        Map<String, Object> paramsMap = decodeParams(params);
        BrowserHandler browserHandler = ServiceLocator.getService(BrowserHandler.class);
        Object urlObj = paramsMap.get("url");
        // A missing url becomes "", and a non-string value is sent in its toString form.
        String url = urlObj != null ? urlObj.toString() : "";
        browserHandler.openBrowser(mWebView, url);
    }

    @JavascriptInterface
    public void closeBrowser(String params) {
        // The params argument is ignored by this and the next four chrome toggles.
        BrowserHandler browserHandler = ServiceLocator.getService(BrowserHandler.class);
        browserHandler.closeBrowser(mWebView);
    }

    @JavascriptInterface
    public void showOptionMenu(String params) {
        BrowserHandler browserHandler = ServiceLocator.getService(BrowserHandler.class);
        browserHandler.showOptionMenu(mWebView);
    }

    @JavascriptInterface
    public void hideOptionMenu(String params) {
        BrowserHandler browserHandler = ServiceLocator.getService(BrowserHandler.class);
        browserHandler.hideOptionMenu(mWebView);
    }

    @JavascriptInterface
    public void showActionBar(String params) {
        BrowserHandler browserHandler = ServiceLocator.getService(BrowserHandler.class);
        browserHandler.showActionBar(mWebView);
    }

    @JavascriptInterface
    public void hideActionBar(String params) {
        BrowserHandler browserHandler = ServiceLocator.getService(BrowserHandler.class);
        browserHandler.hideActionBar(mWebView);
    }

    @JavascriptInterface
    public void forward(String params) {
        Map<String, Object> paramsMap = decodeParams(params);
        Object stepObj = paramsMap.get("step");
        // step defaults to 1 and its string form must parse as a plain int, so {"step":3} moves
        // three entries forward; a string such as "3.0" makes parseInt throw.
        int step = stepObj == null ? 1 : Integer.parseInt(stepObj.toString());
        BrowserHandler browserHandler = ServiceLocator.getService(BrowserHandler.class);
        browserHandler.forward(mWebView, step);
    }

    @JavascriptInterface
    public void backward(String params) {
        Map<String, Object> paramsMap = decodeParams(params);
        Object stepObj = paramsMap.get("step");
        // Same parsing as forward: a missing step gives 1.
        int step = stepObj == null ? 1 : Integer.parseInt(stepObj.toString());
        BrowserHandler browserHandler = ServiceLocator.getService(BrowserHandler.class);
        browserHandler.backward(mWebView, step);
    }

    @JavascriptInterface
    public void swipeEnable(String params) {
        Map<String, Object> paramsMap = decodeParams(params);
        Object enableObj = paramsMap.get("enable");
        // enable defaults to 1. Any value other than 0 turns swiping on, so {"enable":2} enables
        // it and {"enable":0} disables it.
        int enable = enableObj == null ? 1 : Integer.parseInt(enableObj.toString());
        BrowserHandler browserHandler = ServiceLocator.getService(BrowserHandler.class);
        browserHandler.setSwipeEnabled(mWebView, enable != 0);
    }

    @JavascriptInterface
    public void isAppInstalled(String params) {
        if(!securityCheck(1)){
            return;
        }
        Map<String, Object> paramsMap = decodeParams(params);
        final Object invoker = paramsMap.get("onResult");
        final Object packageName = paramsMap.get("packageName");
        if(invoker == null){
            return;
        }
        String packageNameStr = null;
        // A missing packageName still gets a reply, as success with false, and no handler is
        // looked up.
        if(packageName == null){
            InvokeResult result = new InvokeResult((byte) 0, Boolean.valueOf(false));
            scriptBridge.invoke(mWebView, invoker, result);
            return;
        }
        // packageName is cast to String, so a non-string value throws here.
        packageNameStr = (String) packageName;
        AppInstalledHandler appInstalledHandler = ServiceLocator.getService(AppInstalledHandler.class);
        boolean isInstall = appInstalledHandler.isAppInstalled(mWebView, packageNameStr);
        InvokeResult result = new InvokeResult((byte) 0, Boolean.valueOf(isInstall));
        scriptBridge.invoke(mWebView, invoker, result);
    }

    // appstore
    @JavascriptInterface
    public void openAppStore(String params) {
        // Runs without securityCheck and sends no reply; handler exceptions are logged so they do
        // not escape into the JavaScript call.
        AppStoreHandler appStoreHandler = ServiceLocator.getService(AppStoreHandler.class);
        if (appStoreHandler != null) {
            try {
                appStoreHandler.openAppStore(mWebView);
            } catch (Exception e) {
                Logger.error("app store open error", e);
            }
        }
    }

    @JavascriptInterface
    public void openAppDetail(String params) {
        if(!securityCheck(1)){
            return;
        }
        // The full decoded map goes to the handler, which takes the app's identifying fields from
        // it.
        Map<String, Object> hashMap = decodeParams(params);
        AppStoreHandler appStoreHandler = ServiceLocator.getService(AppStoreHandler.class);
        if (appStoreHandler != null) {
            try {
                appStoreHandler.openAppDetail(mWebView, hashMap);
            } catch (Exception e) {
                Logger.error("app detal error", e);
            }
        }
    }
    
    @JavascriptInterface
    public void getDownloadStatus(String params){
        if(!securityCheck(2)){
            return;
        }
        Map<String, Object> hashMap = decodeParams(params);
        final Object invoker = hashMap.get("onResult");
        if(invoker == null){
            return;
        }
        final Object fromSourceObj = hashMap.get("fromSource");
        try{
            // status stays "" when fromSource is absent or no DownloadHandler is registered, and
            // that is still reported as success.
            String status = "";
            if(fromSourceObj != null){
                DownloadHandler downloadHandler = ServiceLocator.getService(DownloadHandler.class);
                if(downloadHandler != null){
                    // String.valueOf makes fromSource a string, so a numeric value is accepted.
                    status = downloadHandler.getDownloadStatus(mWebView,String.valueOf(fromSourceObj));
                }
            }
            InvokeResult result = new InvokeResult((byte) 0,status);
            scriptBridge.invoke(mWebView,invoker,result);
        }catch (Exception e){
            Logger.error("app store read status error", e);
            // Failures are reported as (1, {code:1, msg:e.toString()}).
            InvokeResult result = new InvokeResult((byte) 1, buildError(1, e));
            scriptBridge.invoke(mWebView, invoker, result);
        }
    }

    @JavascriptInterface
    public void readAppStatus(String params) {
        if(!securityCheck(2)){
            return;
        }
        Map<String, Object> hashMap = decodeParams(params);
        final Object invoker = hashMap.get("onResult");
        if(invoker == null){
            return;
        }
        AppStoreHandler appStoreHandler = ServiceLocator.getService(AppStoreHandler.class);
        // When no AppStoreHandler is registered, the page gets no reply at all, not even an error.
        if (appStoreHandler != null) {
            try {
                List<Object> result = appStoreHandler.readAppStatus(mWebView, hashMap);
                InvokeResult invokeResult = new InvokeResult((byte) 0, result);
                scriptBridge.invoke(mWebView, invoker, invokeResult);
            } catch (Exception e) {
                Logger.error("app store read status error", e);
                InvokeResult result = new InvokeResult((byte) 1, buildError(1, e));
                scriptBridge.invoke(mWebView, invoker, result);
            }
        }

    }

    @JavascriptInterface
    public void downloadApp(String params) {
        if(!securityCheck(2)){
            return;
        }
        // onResult is optional here: the download starts whether or not it is present.
        final Map<String, Object> hashMap = decodeParams(params);
        final Object invoker = hashMap.get("onResult");
        AppStoreHandler appStoreHandler = ServiceLocator.getService(AppStoreHandler.class);
        if (appStoreHandler != null) {
            try {
                AppStoreHandler.DownloadCallback callback = new AppStoreHandler.DownloadCallback() {
                    @Override
                    public void onResult(long downloadId) {
                        if (invoker != null) {
                            InvokeResult result = new InvokeResult((byte) 0, downloadId);
                            scriptBridge.invoke(mWebView, invoker, result);
                        }
                    }
                };
                appStoreHandler.downloadApp(mWebView, hashMap, callback);
            } catch (Exception e) {
                Logger.error("app store download error", e);
                if (invoker != null) {
                    InvokeResult result = new InvokeResult((byte) 1, buildError(1, e));
                    scriptBridge.invoke(mWebView, invoker, result);
                }
            }
        }
    }

    @JavascriptInterface
    public void pauseDownload(String params) {
        if(!securityCheck(2)){
            return;
        }
        // Pause, resume, remove, install and open are fire-and-forget: handler exceptions are
        // logged and nothing is sent back.
        Map<String, Object> hashMap = decodeParams(params);
        AppStoreHandler appStoreHandler = ServiceLocator.getService(AppStoreHandler.class);
        if (appStoreHandler != null) {
            try {
                appStoreHandler.pauseDownload(mWebView, hashMap);
            } catch (Exception e) {
                Logger.error("app store pauseDownload error", e);
            }
        }
    }

    @JavascriptInterface
    public void resumeDownload(String params) {
        if(!securityCheck(2)){
            return;
        }
        Map<String, Object> hashMap = decodeParams(params);
        AppStoreHandler appStoreHandler = ServiceLocator.getService(AppStoreHandler.class);
        if (appStoreHandler != null) {
            try {
                appStoreHandler.resumeDownload(mWebView, hashMap);
            } catch (Exception e) {
                Logger.error("app store resumeDownload error", e);
            }
        }
    }

    @JavascriptInterface
    public void removeDownload(String params) {
        if(!securityCheck(2)){
            return;
        }
        Map<String, Object> hashMap = decodeParams(params);
        AppStoreHandler appStoreHandler = ServiceLocator.getService(AppStoreHandler.class);
        // Unlike its neighbours, this call to the handler is made without first testing the
        // handler for null.
        try {
            appStoreHandler.removeDownload(mWebView, hashMap);
        } catch (Exception e) {
            Logger.error("app store resumeDownload error", e);
        }
    }

    @JavascriptInterface
    public void installApp(String params) {
        if(!securityCheck(2)){
            return;
        }
        Map<String, Object> hashMap = decodeParams(params);
        AppStoreHandler appStoreHandler = ServiceLocator.getService(AppStoreHandler.class);
        if (appStoreHandler != null) {
            try {
                appStoreHandler.installApp(mWebView, hashMap);
            } catch (Exception e) {
                Logger.error("app store installApp error", e);
            }
        }
    }

    @JavascriptInterface
    public void openApp(String params) {
        if(!securityCheck(2)){
            return;
        }
        Map<String, Object> hashMap = decodeParams(params);
        AppStoreHandler appStoreHandler = ServiceLocator.getService(AppStoreHandler.class);
        if (appStoreHandler != null) {
            try {
                appStoreHandler.openApp(mWebView, hashMap);
            } catch (Exception e) {
                Logger.error("app store openApp error", e);
            }
        }
    }

    // appointment downlod
    @JavascriptInterface
    public void appointmentDownload(String params) {
        if(!securityCheck(2)){
            return;
        }
        // The raw params string goes to the DownloadHandler without decoding.
        DownloadHandler downloadHandler = ServiceLocator.getService(DownloadHandler.class);
        downloadHandler.appointmentDownload(mWebView, params);
    }

    @JavascriptInterface
    public void createShortCut(String params){
        if(!securityCheck(2)){
            return;
        }

        // Any exception from the lookup or the shortcut creation is logged, so the JavaScript call
        // returns normally.
        try{
            ShortcutHandler shortcutHandler = ServiceLocator.getService(ShortcutHandler.class);
            shortcutHandler.createShortcut(mWebView,params);
        }catch (Exception e){
            Logger.error(e);
        }
    }

    /**
     * Returns the listener id both as the return value and through an optional onResult. It
     * returns null when the check fails or when type or listener is missing.
     */
    @JavascriptInterface
    public String addEventListener(String params) {
        if(!securityCheck(2)){
            return null;
        }
        final Map<String,Object> paramsMap = decodeParams(params);
        String type = (String)paramsMap.get("type");;
        // listener is a string naming the page function to call; it is passed to the bridge as the
        // invoker.
        final String listener = (String)paramsMap.get("listener");;
        if(null == type || null == listener){
            return null;
        }
        EventService.EventListener eventListener = new EventService.EventListener() {
            @Override
            public void onEvent(String eventType, Object data) {
                // Event data is forwarded as it is, not wrapped in an InvokeResult, unlike the
                // replies of the other methods.
                scriptBridge.invoke(mWebView, listener, data);
            }
        };
        // Registration goes to this web view's own EventService component; the sid it returns is
        // what removeEventListener expects back.
        String sid = mWebView.getWebSupport().getComponent(EventService.class).addListener(type, eventListener);
        final Object invoker = paramsMap.get("onResult");
        if(null != invoker){
            InvokeResult result = new InvokeResult((byte)0, String.valueOf(sid));
            scriptBridge.invoke(mWebView, invoker, result);
        }
        return sid;
    }

    /**
     * Runs without securityCheck. id must be a string holding a positive int: "7" removes listener
     * 7, while "0", a non-numeric string or a non-string value is ignored, because any exception
     * is caught and printed.
     */
    @JavascriptInterface
    public void removeEventListener(String params) {
        Map<String,Object> paramsMap = decodeParams(params);
        try{
            String sidString = (String)paramsMap.get("id");
            int eventListenerId = Integer.valueOf(sidString);
            if(eventListenerId > 0){
                mWebView.getWebSupport().getComponent(EventService.class).removeListener(eventListenerId);
            }
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
    }

    @JavascriptInterface
    public void dispatchEvent(String params) {
        // Runs without securityCheck. The whole decoded map is wrapped in a WebViewEvent of type
        // 201 and sent through the EventDispatcher service, not through this view's EventService.
        Map<String,Object> paramsMap = decodeParams(params);
        WebViewEvent event = new WebViewEvent(201, paramsMap);
        EventDispatcher eventDispatcher = ServiceLocator.getService(EventDispatcher.class);
        eventDispatcher.dispatch(event);
    }
    
    @JavascriptInterface
    public String getJsApiVersion(String params){
        // The version is returned synchronously every time; the onResult reply happens only when
        // params are non-empty and contain a callback.
        String ver = mWebView.getVersion();
        if(!TextUtils.isEmpty(params)){
            Map<String, Object> paramsMap = decodeParams(params);
            if(paramsMap != null){
                final Object invoker = paramsMap.get("onResult");
                if(invoker != null){
                    InvokeResult result = new InvokeResult((byte) 0, ver);
                    scriptBridge.invoke(mWebView, invoker, result);
                }
            }
        }
        return ver;
    }

    @JavascriptInterface
    public void getLocation(String params) {
        // getLocation is an alias with identical gating and replies.
        getLalo(params);
    }

    @JavascriptInterface
    public void getLalo(String params) {
        if(!securityCheck(0)){
            return;
        }
        Map<String, Object> paramsMap = decodeParams(params);
        final Object invoker = paramsMap.get("onResult");
        if(invoker == null) return;

        LocationHandler locationHandler = ServiceLocator.getService(LocationHandler.class);
        // LocationCallback has no cancel path, so a failure always arrives as {code:1, msg}.
        locationHandler.getLocation(mWebView, new LocationHandler.LocationCallback() {
            @Override
          public void onSuccess(Object data) {
                scriptBridge.invoke(mWebView, invoker, new InvokeResult((byte) 0, data));
            }

            @Override
            public void onFailure(Object data) {
                scriptBridge.invoke(mWebView, invoker, new InvokeResult((byte) 1, buildError(1, data)));
            }


        });
    }

    @JavascriptInterface
    public void sendSMS(String params) {
        // Requires both the share feature flag and auth.
        if(!FeedUtils.isShareEnabled() || !securityCheck(2)){
            return;
        }
        Map<String, Object> paramsMap = decodeParams(params);
        // phoNum and msg must both be present strings, or nothing is sent.
        String recipients = (String)paramsMap.get("phoNum");
        String text = (String)paramsMap.get("msg");
        if(recipients == null || text == null) return;
        SmsHandler smsHandler = ServiceLocator.getService(SmsHandler.class);

        Object ui = paramsMap.get("withUI");
        // The mere presence of withUI selects the UI path, even when its value is false, and that
        // path sends no reply.
        if (ui != null) {
            smsHandler.sendSmsWithUI(mWebView,recipients,text);
        } else {
            final Object invoker = paramsMap.get("onResult");
            // On the direct path onResult is optional, and the handler's result always comes back
            // with success byte 0.
            smsHandler.sendSms(mWebView, recipients, text, new SmsHandler.SmsCallback() {
                @Override
              public void onResult(Object data) {
                    scriptBridge.invoke(mWebView, invoker, new InvokeResult((byte) 0, data));
                }
            });
        }
    }

    @JavascriptInterface
    public void getWifiNodes(String params) {
        if(!securityCheck(2)){
            return;
        }
        Map<String, Object> paramsMap = decodeParams(params);
        final Object invoker = paramsMap.get("onResult");
        if(invoker == null){
            return;
        }
        WifiNodesHandler wifiNodesHandler  = ServiceLocator.getService(WifiNodesHandler.class);
        // Only a success callback exists, so every reply carries byte 0.
        wifiNodesHandler.getWifiNodes(mWebView, new WifiNodesHandler.WifiNodesCallback() {
            @Override
          public void onResult(Object data) {
                scriptBridge.invoke(mWebView, invoker, new InvokeResult((byte) 0, data));
            }
        });

    }

    @JavascriptInterface
    public void trace(String params) {
        if(!securityCheck(2)){
            return;
        }
        Map<String, Object> paramsMap = decodeParams(params);
        Object type = paramsMap.get("type");
        Object data = paramsMap.get("data");
        // type and data must both be present; each is converted with toString before reaching the
        // analytics handler.
        if(type == null || data == null) return;
        AnalyticsHandler analyticsHandler = ServiceLocator.getService(AnalyticsHandler.class);
        analyticsHandler.trace(mWebView,type.toString(),data.toString());
    }

    /**
     * Runs without securityCheck and reads params directly with Gson into a String-to-String map,
     * not through ParamUtils.
     */
    @JavascriptInterface
    public void recAnalytics(String params){
        if(!TextUtils.isEmpty(params)){
            Gson gson = new Gson();
            Type itemType = new TypeToken<HashMap<String,String>>(){}.getType();
            HashMap<String,String> map = gson.fromJson(params,itemType);
            // The map is non-null only when the JSON held an object; an empty or non-object input
            // sends no event.
            if(map != null) {
                AnalyticsAgent.getInstance().onEvent(map, false);
            }
        }
    }

    @JavascriptInterface
    public void fetchInfo(String params) {
        if(!securityCheck(2)){
            return;
        }
        Map<String, Object> paramsMap = decodeParams(params);
        final Object invoker = paramsMap.get("onResult");
        if(invoker == null) return;
        SignHandler sign = ServiceLocator.getService(SignHandler.class);
        // The full decoded map goes to the signing handler; the callback always replies with
        // success byte 0 and the result string.
        sign.fetchInfo(mWebView, paramsMap, new SignHandler.SignCallback() {
            @Override
          public void onResult(String result) {
                scriptBridge.invoke(mWebView, invoker, new InvokeResult((byte) 0, result));
            }
        });
    }

    @JavascriptInterface
    public void signParams(String params) {
        if(!securityCheck(2)){
            return;
        }
        // Both fields start as "". optString also yields "" for a missing key, so a parse failure
        // or a missing field ends in the early return below.
        String json = "";
        String onResultName = "";
        try {
            JSONObject jsonObject = new JSONObject(params);
            onResultName = jsonObject.optString("onResult");
            json = jsonObject.optString("data");
        } catch (Exception e) {
            Logger.error(e);
        }
        if (TextUtils.isEmpty(onResultName) || TextUtils.isEmpty(json)) {
            return;
        }

        final String methonName = onResultName;
        SignHandler sign = ServiceLocator.getService(SignHandler.class);
        // Only the "data" string is signed; the web view is not passed to the handler.
        sign.signParams(json, new SignHandler.SignCallback() {
            @Override
            public void onResult(String result) {
                scriptBridge.invoke(mWebView, methonName, new InvokeResult((byte) 0, result));
            }
        });
    }

    @JavascriptInterface
    public void signCustomParams(String params) {
        if(!securityCheck(2)){
            return;
        }
        // Parsing and validation are the same as in signParams; only the handler method differs.
        String json = "";
        String onResultName = "";
        try {
            JSONObject jsonObject = new JSONObject(params);
            onResultName = jsonObject.optString("onResult");
            json = jsonObject.optString("data");
        } catch (Exception e) {
            Logger.error(e);
        }
        if (TextUtils.isEmpty(onResultName) || TextUtils.isEmpty(json)) {
            return;
        }

        final String methonName = onResultName;
        SignHandler sign = ServiceLocator.getService(SignHandler.class);
        sign.signCustomParams(json, new SignHandler.SignCallback() {
            @Override
            public void onResult(String result) {
                scriptBridge.invoke(mWebView, methonName, new InvokeResult((byte) 0, result));
            }
        });
    }

    @JavascriptInterface
    public void signMd(String params) {
        // Runs without securityCheck; its only guard is that params is non-empty.
        if(TextUtils.isEmpty(params)){
            return;
        }
        String json = "";
        String onResultName = "";
        try {
            JSONObject jsonObject = new JSONObject(params);
            onResultName = jsonObject.optString("onResult");
            json = jsonObject.optString("data");
        } catch (Exception e) {
            Logger.error(e);
        }
        if (TextUtils.isEmpty(onResultName) || TextUtils.isEmpty(json)) {
            return;
        }

        final String methonName = onResultName;
        SignHandler sign = ServiceLocator.getService(SignHandler.class);
        sign.signMd(json, new SignHandler.SignCallback() {
            @Override
            public void onResult(String result) {
                scriptBridge.invoke(mWebView, methonName, new InvokeResult((byte) 0, result));
            }
        });
    }
    
    @JavascriptInterface
    public void setShareData(String params){
        if(!securityCheck(2) || TextUtils.isEmpty(params)){
            return;
        }
        // Every decoded entry is stored as a string in the default SharedPreferences, so
        // {"token":"x"} writes "x" under "token".
        Map<String, Object> paramsMap = ParamUtils.toMap(params);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mWebView.getContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Iterator<Map.Entry<String, Object>> iter = paramsMap.entrySet().iterator();
        while (iter.hasNext()) {
            try {
                Map.Entry<String, Object> entry = iter.next();
                // A failure on one entry is swallowed so that the remaining entries are still
                // written.
                editor.putString(entry.getKey(), String.valueOf(entry.getValue()));
            } catch (Exception e) {
            }
        }
        // commit writes synchronously, so the values are readable by getShareData as soon as this
        // returns.
        editor.commit();
    }
    
    @JavascriptInterface
    public String getShareData(String params){
        // Returns "" when the check fails, params is empty, or the key is missing or not stored.
        String data = "";
        if(!securityCheck(2) || TextUtils.isEmpty(params)){
            return data;
        }
        try {
            JSONObject jsonObject = new JSONObject(params);
            String onResultName = jsonObject.optString("onResult");
            String key = jsonObject.optString("key");
            if(!TextUtils.isEmpty(key)){
                // The key is passed through ParamUtils.parse with String.class before lookup, so
                // the page must send it in the form that call expects.
                key = (String)ParamUtils.parse(key, String.class);
                SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(mWebView.getContext());
                data = shared.getString(key,"");
            }else{
                data = "";
            }
            if(!TextUtils.isEmpty(onResultName)){
                // The same value that is returned is also sent to the optional onResult callback
                // as a success.
                scriptBridge.invoke(mWebView, onResultName, new InvokeResult((byte) 0, data));
            }
        } catch (Exception e) {
            Logger.error(e);
        }

        return data;
    }
    
    @JavascriptInterface
    public void startComponent(String params){
        if(!securityCheck(2)){
            return;
        }

        // The raw params string is forwarded without decoding and no reply is sent.
        ShortcutHandler shortcutHandler = ServiceLocator.getService(ShortcutHandler.class);
        shortcutHandler.startComponent(mWebView,params);
    }

    @JavascriptInterface
    public void checkJsApi(String params) {
        // Runs without securityCheck; it needs both a callback name and a non-empty data string.
        String data = "";
        String onResultName = "";
        try {
            JSONObject jsonObject = new JSONObject(params);
            onResultName = jsonObject.optString("onResult");
            data = jsonObject.optString("data");
        } catch (Exception e) {
            Logger.error(e);
        }

        if (TextUtils.isEmpty(onResultName) || TextUtils.isEmpty(data)) {
            return;
        }

        final String methonName = onResultName;
        JsApiHandler jsApiHandler = ServiceLocator.getService(JsApiHandler.class);
        // The handler's answer comes back with success byte 0 to the named callback.
        jsApiHandler.checkJsApi(mWebView, data, new JsApiHandler.CheckCallback() {
            @Override
            public void onResult(Object data) {
                scriptBridge.invoke(mWebView, methonName, new InvokeResult((byte) 0, data));
            }
        });
    }

    @JavascriptInterface
    public void activateApp(String params){
        // params are logged before the security check, so calls that fail the check still appear
        // in the log.
        Logger.info("activateApp "+ params);
        if(!securityCheck(2)){
            return;
        }

        AppActivationHandler appActivationHandler = ServiceLocator.getService(AppActivationHandler.class);
        appActivationHandler.activateApp(mWebView,params);
    }
    
    @JavascriptInterface
    public void getAppStatus(String params){
        // Logged before the check, like activateApp.
        Logger.info("getActivateAppStatus "+ params);
        if(!securityCheck(2)){
            return;
        }
        String data = "";
        String onResultName = "";
        try {
            JSONObject jsonObject = new JSONObject(params);
            onResultName = jsonObject.optString("onResult");
            data = jsonObject.optString("data");
        } catch (Exception e) {
            Logger.error(e);
        }

        // Both onResult and data must be non-empty strings, or nothing happens.
        if (TextUtils.isEmpty(onResultName) || TextUtils.isEmpty(data)) {
            return;
        }

        final String methonName = onResultName;
        AppActivationHandler appActivationHandler = ServiceLocator.getService(AppActivationHandler.class);
        appActivationHandler.getAppStatus(mWebView, data, new AppActivationHandler.StatusCallback() {
            @Override
            public void onResult(Object data) {
                scriptBridge.invoke(mWebView, methonName, new InvokeResult((byte) 0, data));
            }
        });
    }
    
    /**
     * The level argument is not read: levels 0, 1 and 2 all reduce to the same isPassed() result.
     */
    private boolean securityCheck(int level) {
        return mWebView.getJSAPIAuth().isPassed();
    }

    /**
     * Builds the error payload; for example buildError(1, "timeout") gives {code:1,
     * msg:"timeout"}, while a null msg leaves the msg key out, as in {code:0}.
     */
    private Map<String, Object> buildError(int code, Object msg) {
        Map<String, Object> error = new HashMap<String, Object>();
        error.put("code", code);
        if (msg != null) {
            error.put("msg", msg.toString());
        }
        return error;
    }

    /**
     * Single decoding point for the map-based methods; changing it changes how all of them read
     * their params.
     */
    private Map<String, Object> decodeParams(String paramsString) {
        return ParamUtils.toMap(paramsString);
    }

    @JavascriptInterface
    public void newsInit(String params) {
        Logger.info("newsInit");
        if(!securityCheck(2)){
            return;
        }
        // Empty params are ignored. Text that is not valid JSON is logged, and no event is sent.
        if(!TextUtils.isEmpty(params)){
            try {
                JSONObject json = new JSONObject(params);
                if(null != json) {
                    // Event type 40 goes to this web view only, through sendEvent.
                    WebViewEvent event  = new WebViewEvent(40,json);
                    mWebView.sendEvent(event);
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    @JavascriptInterface
    public void newsCommand(String params){
        Logger.info("newsCommand");
        if(!securityCheck(2)){
            return;
        }
        if(!TextUtils.isEmpty(params)){
            try {
                JSONObject json = new JSONObject(params);
                if(null != json) {
                    // Same path as newsInit, with event type 42.
                    WebViewEvent event  = new WebViewEvent(42,json);
                    mWebView.sendEvent(event);
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    @JavascriptInterface
    public void getImagesInfo(String params) {
        Logger.info("getImagesInfo");
        if(!securityCheck(2)){
            return;
        }
        if(!TextUtils.isEmpty(params)){
            try {
                JSONObject json = new JSONObject(params);
                if(null != json) {
                    // Same path as newsInit, with event type 41.
                    WebViewEvent event  = new WebViewEvent(41,json);
                    mWebView.sendEvent(event);
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    @JavascriptInterface
    public void getImageBox(String params){
        try {
            JSONObject json = new JSONObject(params);
            int x = json.optInt("x");
            int y = json.optInt("y");
            int width = json.optInt("width");
            int height = json.optInt("height");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void sendMessage(String params) {
        // Any what value other than the one tested below passes the checks but sends nothing.
        Logger.info("sendMessage");
        if(!securityCheck(2)){
            return;
        }
        if(!TextUtils.isEmpty(params)){
            try {
                JSONObject json = new JSONObject(params);
                if(null != json) {

                    int what = json.optInt("what");
                    String className = "";
                    // An app's default process is named after its package, so this comparison
                    // picks one service class name for the default process and the other for any
                    // separate process.
                    if(mWebView.getContext().getPackageName().equals(CoreApplication.getProcessName())) {
                        className = "com.zennora.news.service.ToolsMsgService";
                    }else{
                        className = "com.zennora.news.service.MsgService";
                    }

                    // The component uses the application context's package, so the message is
                    // addressed within this app.
                    ComponentName mMsgComp =
                            new ComponentName(CoreApplication.getAppContext().getPackageName(), className);

                    // For this what value the message goes out twice: once through in-process
                    // dispatch and once to the chosen component. arg1 and arg2 default to 0, and
                    // arg3 may be null.
                    if (what == 15802014) {
                        int arg1 = json.optInt("arg1");
                        int arg2 = json.optInt("arg2");
                        Object arg3 = json.opt("arg3");
                        MsgDispatcher.dispatch(what, arg1, arg2, arg3);
                        MsgDispatcher.sendToComponent(mMsgComp, what, arg1, arg2, arg3);
                    }
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    @JavascriptInterface
    public void inviteCode(String params){
        // Runs without securityCheck; empty params do nothing.
        if(!TextUtils.isEmpty(params)){
            String json = "";
            String onResultName = "";
            try {
                JSONObject jsonObject = new JSONObject(params);
                onResultName = jsonObject.optString("onResult");
                json = jsonObject.optString("data");
            } catch (Exception e) {
                Logger.error(e);
            }
            // Missing or empty data replies with (1, {code:0}) when a callback is named, and skips
            // the fetch.
            if (TextUtils.isEmpty(json)) {
                if(!TextUtils.isEmpty(onResultName)) {
                    InvokeResult result = new InvokeResult((byte) 1, buildError(ERROR_CODE_CANCEL, null));
                    scriptBridge.invoke(mWebView, onResultName, result);
                }
                return;
            }

            final String methonName = onResultName;
            Callback<inviteModel> callback = null;
            // Without a callback name, the callback stays null and fetchInvite still runs, but the
            // page gets no answer.
            if (!TextUtils.isEmpty(methonName)) {
                callback = new Callback<inviteModel>() {
                    @Override
                    public void onSuccess(inviteModel model) {
                        if (model != null) {
                            // On success the reply is byte 0, with a payload built by buildError
                            // from retCd and the result code, falling back to retMsg when that
                            // code is empty.
                            if (model.isSuccess()) {
                                String msg = null;
                                if (model.result != null) {
                                    msg = model.result.code;
                                }
                                if (TextUtils.isEmpty(msg)) {
                                    msg = model.retMsg;
                                }
                                scriptBridge.invoke(mWebView, methonName, new InvokeResult((byte) 0, buildError(model.retCd, msg)));
                            } else {
                                scriptBridge.invoke(mWebView, methonName, new InvokeResult((byte) 1, buildError(model.retCd, model.retMsg)));
                            }
                        } else {
                            // A null model and a thrown error both reply with (1, {code:-1}) and
                            // no msg.
                            scriptBridge.invoke(mWebView, methonName, new InvokeResult((byte) 1, buildError(-1, null)));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        scriptBridge.invoke(mWebView, methonName, new InvokeResult((byte) 1, buildError(-1, null)));
                    }
                };
            }
            TaskManager.getInstance().fetchInvite(json, callback);
        }

    }

}
