/*
 * Application setup: on creation it starts the web download manager and service, registers the
 * script-bridge handlers with ServiceLocator, registers the lock-screen manager and a push
 * broadcast receiver, makes sure the capture directory exists and resets three preference values.
 * onTerminate releases the download components and unregisters the lock-screen manager. A push
 * broadcast first passes through TransferReceiver, which keeps only outer messages whose funid is
 * "feed". It then hands their inner "msg" JSON to processTransferMsg. That method saves or clears
 * a red dot and announces the change through MsgDispatcher, using a different message code for
 * show and for clear.
 */
package com.elbebex.feed;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Message;
import android.text.TextUtils;

import com.belvodor.log.Logger;
import com.belvodor.msg.MsgDispatcher;
import com.belvodor.util.PrefUtils;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.model.FeedAd;
import com.elbebex.feed.ui.task.LockScreenManager;
import com.elbebex.webview.download.WebDownloadManager;
import com.elbebex.webview.download.WebDownloadService;
import com.elbebex.webview.event.EventDispatcher;
import com.elbebex.webview.js.plugin.handler.*;
import com.elbebex.webview.service.ServiceLocator;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.debug("onCreate");
        // init runs after super.onCreate so that getApplicationContext is ready for the components
        // it sets up.
        init();
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    
    @Override
    public void onTerminate() {
        super.onTerminate();
        // Undoes the three registrations made in init: the download manager, the download service
        // and the lock-screen manager.
        WebDownloadManager.getInstance().release();
        WebDownloadService.getInstance().stop();
        LockScreenManager.getInstance().unregister(getApplicationContext());
    }

    private void init() {
        WebDownloadManager.getInstance().init(getApplicationContext());
        WebDownloadService.getInstance().start();
        // what the web views' pages reach through their script bridge (WkWebViewScript)
        ServiceLocator.register(new LoginHandler(), new DeviceInfoHandler(), new NetworkHandler(), new ShareHandler(),
                new BrowserHandler(), new AppInstalledHandler(), new AppStoreHandler(), new DownloadHandler(),
                new ShortcutHandler(), new LocationHandler(), new SmsHandler(), new WifiNodesHandler(),
                new AnalyticsHandler(), new SignHandler(), new JsApiHandler(), new AppActivationHandler(),
                new EventDispatcher());
        // The application context is used here and in onTerminate, so register and unregister
        // receive the same context.
        LockScreenManager.getInstance().register(getApplicationContext());
        registerPushMsgReceiver();
        // mkdirs also creates any missing parent directories; an existing directory is left alone.
        File dir = new File(FeedRequestHelper.captureDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Every process start sets both read-progress counters back to 0 and the login-remind flag
        // to false, so none of these values carries over a restart.
        PrefUtils.putInt(getApplicationContext(), "hongbao", "read_progress0", 0);
        PrefUtils.putInt(getApplicationContext(), "hongbao", "read_progress1", 0);
        PrefUtils.putBoolean(CoreApplication.getAppContext(), "hongbao", "hb_read_login_remind", false);
    }

    /**
     * If registration throws, the error is logged and startup continues without the push receiver.
     */
    private void registerPushMsgReceiver() {
        try {
            registerReceiver(new TransferReceiver(), new IntentFilter("com.elbebex.push.action.TRANSFER"));
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * An inner (non-static) class, so it can call FeedApp's private processTransferMsg.
     */
    public class TransferReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            Logger.info(action);
            // Only the transfer action is handled; any other action is logged and ignored.
            if ("com.elbebex.push.action.TRANSFER".equals(action)) {
                final String data = intent.getStringExtra("push_msg");
                Logger.debug("transfer message : " + data);
                if (data == null) {
                    return;
                }
                try {
                    JSONObject msg = new JSONObject(data);
                    // Because has() is checked first, getString cannot fail for a missing key; any
                    // funid other than "feed" is dropped.
                    if (msg.has("funid")) {
                        if ("feed".equals(msg.getString("funid"))) {
                            String content = msg.optString("msg");
                            if (!TextUtils.isEmpty(content)) {
                                processTransferMsg(content);
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A malformed outer payload is logged and dropped; nothing is dispatched.
                    Logger.error(e);
                }
            }
        }
    }

    /**
     * The broad catch means any failure in parsing, saving or dispatching is logged and no later
     * step runs.
     */
    private void processTransferMsg(String msg) {
        try {
            Logger.debug("processTransferMsg " + msg);
            JSONObject obj = new JSONObject(msg);
            String type = obj.optString("type");
            // Types other than "reddot_show" and "reddot_clear" are ignored.
            if ("reddot_show".equals(type)) {
                // parseRedDot receives the whole message string; a null result means nothing is
                // saved, dispatched or reported.
                FeedAd actionBar = RedDotHelper.parseRedDot(msg);
                if (actionBar != null) {
                    // The raw message is stored under "reddot", keyed by the parsed tab id.
                    RedDotHelper.saveRedDot("reddot", msg, actionBar.getTabId());
                    Message m = Message.obtain();
                    m.what = 158020002;
                    m.obj = actionBar;
                    MsgDispatcher.getInstance().dispatch(m);
                    HashMap<String, Object> props = new HashMap<String, Object>();
                    props.put("tabId", actionBar.getTabId());
                    // The event payload is a one-key JSON such as {"tabId":"x"}.
                    AnalyticsAgent.getInstance().onEvent("dnoodr", new JSONObject(props).toString());
                }
            } else if ("reddot_clear".equals(type)) {
                String id = obj.optString("id");
                // Clearing stores an empty string for the id; a missing "id" field gives an empty
                // id.
                RedDotHelper.saveRedDot("reddot", "", id);
                Message m = Message.obtain();
                m.what = 158020003;
                // Here obj is a String id, while the show message carries a FeedAd, so listeners
                // must check what before casting obj.
                m.obj = id;
                MsgDispatcher.getInstance().dispatch(m);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
