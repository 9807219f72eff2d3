/*
 * Drives the browser screen's script bridge the way a task page would. Each test opens the
 * task-list page in WkBrowserActivity, takes the WkWebViewScript registered on its web view, and
 * authorizes it with a signed init before any other call. Each call takes a JSON argument that
 * names the page's callback. The test reads the answer back from the last script the shadow web
 * view evaluated, which answer() strips and result() parses. The main looper is drained through
 * idle() or polled through await() between a call and its check, and close() tears down each
 * test's activity.
 */
package com.elbebex.webview.js;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.belvodor.msg.MsgDispatcher;
import com.belvodor.msg.MsgHandler;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.browser.ui.WkBrowserActivity;
import com.elbebex.browser.ui.WkBrowserFragment;
import com.elbebex.browser.ui.WkWebFragment;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.ServerRequest;
import com.elbebex.core.SignHelper;
import com.elbebex.webview.WkWebView;
import com.elbebex.webview.event.WebViewEventListener;
import com.elbebex.webview.js.plugin.handler.BrowserHandler;
import com.linksure.tt.Hosts;
import com.raltarel.feed.FeedHosts;
import com.zennora.news.service.ToolsMsgService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The script bridge as a task page of the app's browser screen calls it (WkBrowserActivity →
 * WkWebFragment's web view, the bridge under WkWebViewScript.NAME): each call with its JSON
 * argument and the callback the page names; the page's answer is the script the bridge runs on it.
 */
@RunWith(RobolectricTestRunner.class)
public class WkWebViewScriptTest {
    @Rule
    public Hosts.StandIn standIn = new Hosts.StandIn();

    /**
     * Built and set up in openTaskPage and destroyed in close, so each test gets a fresh browser
     * screen.
     */
    private ActivityController<WkBrowserActivity> controller;
    private WkWebView webView;
    /**
     * The bridge object the web view exposes under WkWebViewScript.NAME; every test calls it
     * directly, as the page's script would.
     */
    private WkWebViewScript page;

    @Before
    public void openTaskPage() {
        // The intent's data is the page url, so the browser screen loads the task list from the
        // feed app host.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WkBrowserActivity.class);
        intent.setData(Uri.parse(FeedHosts.getFeedAppHost() + "/htdoc/act/padawan/task-list.html"));
        // setup() runs create, start and resume, so the fragment and its web view exist once it
        // returns.
        controller = Robolectric.buildActivity(WkBrowserActivity.class, intent).setup();
        // Runs the work the activity posted while starting, before the fragment is looked up.
        idle();
        // The fragment is found by WkWebFragment's class name as its tag but used as a
        // WkBrowserFragment, whose main view holds the web view.
        WkBrowserFragment fragment = (WkBrowserFragment) controller.get().getFragmentManager()
                .findFragmentByTag(WkWebFragment.class.getName());
        webView = fragment.getMainView().getWebView();
        page = (WkWebViewScript) shadowOf(webView).getJavascriptInterface(WkWebViewScript.NAME);
        // Until an init passes, the bridge gives the page's calls no answer, so each test starts
        // authorized with a sign for the current time in seconds.
        page.init(auth(System.currentTimeMillis() / 1000, null));
    }

    /** The init of a page of the app's server: the app's appId and {appId, timestamp} signed with its key. */
    private static String auth(long timestamp, String sign) {
        String appId = CoreApplication.getDeviceInfo().getAppId();
        HashMap<String, String> fields = new HashMap<String, String>();
        fields.put("appId", appId);
        fields.put("timestamp", String.valueOf(timestamp));
        // A null sign means the fields are signed properly; a given sign lets a test pair one
        // timestamp with another timestamp's signature.
        if (sign == null) {
            sign = SignHelper.buildSignature(fields, CoreApplication.getDeviceInfo().getSignKey());
        }
        // The "auth" key names onAuth as the callback that receives true or false for this init.
        return "{\"auth\":\"onAuth\",\"appId\":\"" + appId + "\",\"timestamp\":\"" + timestamp
                + "\",\"sign\":\"" + sign + "\"}";
    }

    @After
    public void close() {
        // Walks the activity through pause, stop and destroy in lifecycle order, so no screen
        // outlives its test.
        controller.pause().stop().destroy();
    }

    private static void idle() {
        // The bridge's answers and screen changes run as tasks on the main looper; nothing reaches
        // the web view until this runs them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier condition) throws Exception {
        // Up to 250 rounds of an idle and a 20 ms sleep, about five seconds, for answers that wait
        // on a server request; the loop ends as soon as the condition holds.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        // Fails the test if the condition still doesn't hold when the rounds run out.
        assertTrue(condition.getAsBoolean());
    }

    /** What the page's callback got last (the bridge runs "(callback)(value);"). */
    private String answer(String callback) {
        // Idles first, so an answer the bridge posted has been evaluated before the last script is
        // read.
        idle();
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        assertNotNull(script);
        // The message carries the whole script, so a failure shows what the page got instead.
        assertTrue(script, script.startsWith("(" + callback + ")("));
        // Drops "(callback)(" and the closing ");": for callback cb and script
        // (cb)({"data":true}); the substring from 5 to length minus 2 is {"data":true}.
        return script.substring(callback.length() + 3, script.length() - 2);
    }

    private JSONObject result(String callback) throws Exception {
        // Most calls answer an object with status and data; callbacks that get a bare value, such
        // as onAuth's true, are read with answer instead.
        return new JSONObject(answer(callback));
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void theBridgeIsThePagesAndInitChecksItsAuth() throws Exception {
        assertNotNull(page);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Every public method the bridge declares must carry @JavascriptInterface, since the web
        // view exposes only annotated methods to a page's script.
        for (Method method : WkWebViewScript.class.getDeclaredMethods()) {
            if (java.lang.reflect.Modifier.isPublic(method.getModifiers())) {
                assertTrue(method.getName(), method.isAnnotationPresent(JavascriptInterface.class));
            }
        }
        // An init that names only a success callback answers it with null.
        page.init("{\"success\":\"onReady\"}");
        assertEquals("null", answer("onReady"));

        // a new page has no right to the calls until its own init passes
        long now = System.currentTimeMillis() / 1000;
        // Starting another page takes the earlier authorization away.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://other.example/", null);
        page.hasUserLogin("{\"onResult\":\"cb\"}");
        // The call got no answer: the last script is still the one onReady got.
        assertEquals("(onReady)(null);", shadowOf(webView).getLastEvaluatedJavascript());
        // The sign made for now doesn't hold for now + 1, so init answers false.
        page.init(auth(now + 1, new JSONObject(auth(now, null)).getString("sign")));
        assertEquals("false", answer("onAuth"));
        // A fixed timestamp with its own correctly computed sign is still refused, so a valid
        // signature alone is not enough.
        page.init(auth(1700000000L, null));
        assertEquals("false", answer("onAuth"));
        page.hasUserLogin("{\"onResult\":\"cb\"}");
        // Still unauthorized: hasUserLogin evaluated nothing after the failed init's answer.
        assertEquals("(onAuth)(false);", shadowOf(webView).getLastEvaluatedJavascript());
        // With the current timestamp and its sign, init passes and the bridge answers calls again.
        page.init(auth(now, null));
        assertEquals("true", answer("onAuth"));
        page.hasUserLogin("{\"onResult\":\"cb\"}");
        assertFalse(result("cb").getBoolean("data"));
    }

    @Test
    public void aPageSignsTheUserInAndReadsTheUser() throws Exception {
        // Before any sign-in, hasUserLogin answers false and getUserInfo fails with status 1 and
        // data code 1.
        page.hasUserLogin("{\"onResult\":\"cb\"}");
        assertFalse(result("cb").getBoolean("data"));
        page.getUserInfo("{\"onResult\":\"cb\"}");
        JSONObject failed = result("cb");
        assertEquals(1, failed.getInt("status"));
        assertEquals(1, failed.getJSONObject("data").getInt("code"));

        // register opens the app's login screen and keeps onLogin as the callback for the sign-in
        // that follows.
        page.register("{\"onResult\":\"onLogin\",\"fromSource\":\"task\"}");
        Intent login = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("com.elbebex.settings.ui.LoginActivity", login.getComponent().getClassName());
        // the sign-in service's web authorization gives the page a code for the user's mobile
        HashMap<String, String> form = new HashMap<String, String>();
        // The code comes from the feed app host's authorize endpoint, posted with the mobile as a
        // form field.
        form.put("mobile", "13800000001");
        String code = new JSONObject(ServerRequest.post(FeedHosts.getFeedAppHost() + "/sdk/authorize", form))
                .getString("code");
        page.authorizedLogin("{\"code\":\"" + code + "\"}");
        // The sign-in answers from a server request, so the test polls until onLogin's script is
        // the last one evaluated.
        await(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).startsWith("(onLogin)"));
        JSONObject user = result("onLogin").getJSONObject("data");
        assertEquals("u1001", user.getString("userId"));
        assertEquals("小明", user.getString("nickName"));
        // A signed-in user is no guest.
        page.isGuest("{\"onResult\":\"cb\"}");
        assertFalse(result("cb").getBoolean("data"));
    }

    @Test
    public void aPageReadsTheDeviceAndItsNetwork() throws Exception {
        page.getDeviceInfo("{\"onResult\":\"cb\"}");
        // The device info's appId is CoreApplication's own, basic info reports the os as android,
        // and the network status carries a netModel.
        assertEquals(CoreApplication.getDeviceInfo().getAppId(), result("cb").getJSONObject("data").getString("appId"));
        page.getDeviceBasicInfo("{\"onResult\":\"cb\"}");
        assertEquals("android", result("cb").getJSONObject("data").getString("os"));
        page.getNetworkStatus("{\"onResult\":\"cb\"}");
        assertTrue(result("cb").getJSONObject("data").has("netModel"));
    }

    @Test
    public void aPageSharesThroughTheAppsShareCode() throws Exception {
        // isWXSupported answers false, and a share that names platform 2 then fails with status 1
        // and an error message.
        page.isWXSupported("{\"onResult\":\"cb\"}");
        assertFalse(result("cb").getBoolean("data"));
        page.shareInfo("{\"onResult\":\"onShare\",\"title\":\"任务\",\"platform\":2}");
        JSONObject failed = result("onShare");
        assertEquals(1, failed.getInt("status"));
        assertEquals("未安装", failed.getJSONObject("data").getString("msg"));
        // A share without a platform but with a url goes to the system chooser: status 0, and the
        // wrapped intent's text is the title, a space and the url.
        page.shareInfo("{\"onResult\":\"onShare\",\"title\":\"任务\",\"url\":\"http://example.com/t\"}");
        assertEquals(0, result("onShare").getInt("status"));
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("任务 http://example.com/t",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aPageWorksItsScreen() throws Exception {
        WkBrowserActivity screen = controller.get();
        // A null argument: these screen calls take no options and give no answer.
        page.hideActionBar(null);
        idle();
        assertEquals(View.GONE, screen.getActionTopBar().getVisibility());
        page.showActionBar(null);
        page.showOptionMenu(null);
        idle();
        assertEquals(View.VISIBLE, screen.getActionTopBar().getVisibility());
        // The options menu's share item is handled and shows a dialog.
        assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(BrowserHandler.MENU_SHARE)));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        page.openBrowser("{\"url\":\"http://example.com/next\"}");
        // openBrowser starts its screen from the application rather than the activity, so the
        // intent is read from the application's shadow.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals("http://example.com/next", next.getDataString());
        // closeBrowser finishes the browser screen once the main looper runs.
        page.closeBrowser(null);
        idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPageDownloadsAndFollowsAnApp() throws Exception {
        // The package counts as not installed until the package manager is told of it below.
        page.isAppInstalled("{\"onResult\":\"cb\",\"packageName\":\"com.example.game\"}");
        assertFalse(result("cb").getBoolean("data"));
        page.downloadApp("{\"onResult\":\"onId\",\"packageName\":\"com.example.game\",\"url\":\"http://example.com/game.apk\"}");
        // downloadApp answers with the DownloadManager id of its request.
        long id = result("onId").getLong("data");
        assertTrue(id >= 0);
        DownloadManager dm = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
        // The shadow request's status decides what readAppStatus reports: running here, and none
        // once removeDownload has dropped it.
        shadowOf(shadowOf(dm).getRequest(id)).setStatus(DownloadManager.STATUS_RUNNING);
        page.readAppStatus("{\"onResult\":\"cb\",\"apps\":[\"com.example.game\"]}");
        assertEquals("running", result("cb").getJSONArray("data").getJSONObject(0).getString("status"));
        page.removeDownload("{\"packageName\":\"com.example.game\"}");
        page.readAppStatus("{\"onResult\":\"cb\",\"apps\":[\"com.example.game\"]}");
        assertEquals("none", result("cb").getJSONArray("data").getJSONObject(0).getString("status"));
        // no apps named: the page gets an error
        page.readAppStatus("{\"onResult\":\"cb\"}");
        assertEquals(1, result("cb").getJSONObject("data").getInt("code"));

        // booked ahead: it waits for Wi-Fi
        page.appointmentDownload("{\"packageName\":\"com.example.game\",\"url\":\"http://example.com/game.apk\",\"fromSource\":\"task\"}");
        // The test expects the booked download to be the request right after downloadApp's, at id
        // + 1, and allowed only on Wi-Fi.
        DownloadManager.Request booked = shadowOf(dm).getRequest(id + 1);
        assertEquals(DownloadManager.Request.NETWORK_WIFI, shadowOf(booked).getAllowedNetworkTypes());
        shadowOf(booked).setStatus(DownloadManager.STATUS_PENDING);
        // getDownloadStatus finds the download by its fromSource, task, and reports pending.
        page.getDownloadStatus("{\"onResult\":\"cb\",\"fromSource\":\"task\"}");
        assertEquals("pending", result("cb").getString("data"));
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.game";
        // Once the package manager knows the package, readAppStatus reports installed even though
        // the download is still pending, and getAppStatus says installed too.
        shadowOf(app().getPackageManager()).installPackage(installed);
        page.readAppStatus("{\"onResult\":\"cb\",\"apps\":[\"com.example.game\"]}");
        assertEquals("installed", result("cb").getJSONArray("data").getJSONObject(0).getString("status"));
        page.getAppStatus("{\"onResult\":\"cb\",\"data\":\"com.example.game\"}");
        assertTrue(result("cb").getJSONObject("data").getBoolean("installed"));
    }

    @Test
    public void aPageMakesAShortcutAndStartsAScreen() throws Exception {
        // The shortcut is pinned with the name as its label and the url as its intent's data.
        page.createShortCut("{\"name\":\"任务\",\"url\":\"http://example.com/task\"}");
        ShortcutManager shortcuts = app().getSystemService(ShortcutManager.class);
        assertEquals("任务", shortcuts.getPinnedShortcuts().get(0).getShortLabel().toString());
        assertEquals("http://example.com/task", shortcuts.getPinnedShortcuts().get(0).getIntent().getDataString());
        // startComponent starts the named class from the browser screen.
        page.startComponent("{\"packageName\":\"com.linksure.tt\",\"className\":\"com.elbebex.settings.ui.LoginActivity\"}");
        assertEquals("com.elbebex.settings.ui.LoginActivity",
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pagesHearTheEventsTheyListenFor() throws Exception {
        // addEventListener returns the listener id and also answers it to onResult.
        String id = page.addEventListener("{\"type\":\"coin\",\"listener\":\"onCoin\",\"onResult\":\"cb\"}");
        assertEquals(id, result("cb").getString("data"));
        // A dispatched event of that type reaches the listener as its own JSON, amount included.
        page.dispatchEvent("{\"type\":\"coin\",\"amount\":5}");
        assertEquals(5, result("onCoin").getInt("amount"));
        page.removeEventListener("{\"id\":\"" + id + "\"}");
        // After removal, the dispatch of amount 6 must evaluate nothing: getJsApiVersion is called
        // first so that its answer is the last script, and the check below finds it still there.
        page.getJsApiVersion("{\"onResult\":\"cb\"}");
        page.dispatchEvent("{\"type\":\"coin\",\"amount\":6}");
        assertEquals(CoreApplication.getVersionName(), result("cb").getString("data"));
    }

    @Test
    public void aPageGetsTheLocationWifiNodesAndSendsATextMessage() throws Exception {
        // Without location permission, getLocation fails with code 1.
        page.getLocation("{\"onResult\":\"cb\"}");
        assertEquals(1, result("cb").getJSONObject("data").getInt("code"));
        shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // DeviceInfo is made once a process, with an earlier test's app: made again with this one's
        java.lang.reflect.Field deviceInfo = CoreApplication.class.getDeclaredField("sDeviceInfo");
        deviceInfo.setAccessible(true);
        deviceInfo.set(null, null);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(31.2);
        location.setLongitude(121.5);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
        // getLalo answers the last known network location, with the latitude as the string "31.2".
        page.getLalo("{\"onResult\":\"cb\"}");
        assertEquals("31.2", result("cb").getJSONObject("data").getString("lati"));
        page.getWifiNodes("{\"onResult\":\"cb\"}");
        // With no scan results set, getWifiNodes answers an empty array.
        assertEquals(0, result("cb").getJSONArray("data").length());

        // With withUI 1 the bridge opens the system SMS screen with the text as sms_body; without
        // it, it answers true to onResult.
        page.sendSMS("{\"phoNum\":\"10086\",\"msg\":\"邀请码A1B2C3\",\"withUI\":1}");
        Intent sms = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("邀请码A1B2C3", sms.getStringExtra("sms_body"));
        page.sendSMS("{\"phoNum\":\"10086\",\"msg\":\"邀请码A1B2C3\",\"onResult\":\"cb\"}");
        assertTrue(result("cb").getBoolean("data"));
    }

    @Test
    public void aPageTracesSignsAndChecksTheApi() throws Exception {
        // Takes the events that earlier steps queued, so the trace below is the first pending
        // event.
        AnalyticsAgent.getInstance().takePending();
        // The trace's type becomes the event's funId and its data becomes ext.
        page.trace("{\"type\":\"h5task\",\"data\":\"open\"}");
        JSONArray events = AnalyticsAgent.getInstance().takePending();
        assertEquals("h5task", events.getJSONObject(0).getString("funId"));
        assertEquals("open", events.getJSONObject(0).getString("ext"));

        // The data is a JSON object passed as a string inside the argument; the bridge answers a
        // signed envelope, also as a string, that carries pid.
        page.signParams("{\"onResult\":\"cb\",\"data\":\"{\\\"pid\\\":\\\"st001002\\\",\\\"ed\\\":{\\\"uhid\\\":\\\"u1\\\"}}\"}");
        JSONObject envelope = new JSONObject(result("cb").getString("data"));
        assertEquals("st001002", envelope.getString("pid"));
        HashMap<String, String> fields = new HashMap<String, String>();
        // Every envelope field, read back as a string and signed again with the app's sign key,
        // must give the envelope's sign.
        for (java.util.Iterator<String> keys = envelope.keys(); keys.hasNext(); ) {
            String key = keys.next();
            fields.put(key, envelope.getString(key));
        }
        String sign = SignHelper.buildSignature(fields, CoreApplication.getDeviceInfo().getSignKey());
        assertEquals(sign, envelope.getString("sign"));
        fields.clear();
        fields.put("uhid", "u1");
        fields.put("page", "2");
        // signMd answers only the signature of the given fields; page 2 is a JSON number, so the
        // expected signature uses its text "2".
        page.signMd("{\"onResult\":\"cb\",\"data\":\"{\\\"uhid\\\":\\\"u1\\\",\\\"page\\\":2}\"}");
        assertEquals(SignHelper.buildSignature(fields, CoreApplication.getDeviceInfo().getSignKey()),
                result("cb").getString("data"));

        // checkJsApi takes a string that holds a JSON array of names and answers each name with
        // whether the bridge offers it.
        page.checkJsApi("{\"onResult\":\"cb\",\"data\":\"[\\\"getUserInfo\\\",\\\"format\\\"]\"}");
        JSONObject api = result("cb").getJSONObject("data");
        assertTrue(api.getBoolean("getUserInfo"));
        assertFalse(api.getBoolean("format"));
    }

    @Test
    public void aPageKeepsDataAndTellsTheArticleAndTheMessageService() throws Exception {
        // setShareData stores each key of its object, and getShareData reads one back by key.
        page.setShareData("{\"taskTab\":\"daily\"}");
        page.getShareData("{\"key\":\"taskTab\",\"onResult\":\"cb\"}");
        assertEquals("daily", result("cb").getString("data"));

        final List<Integer> events = new ArrayList<Integer>();
        // Records the type of every event the web view raises, in order.
        webView.addEventListener((WebViewEventListener) event -> events.add(event.getType()));
        page.newsInit("{\"newsId\":\"n001\"}");
        page.getImagesInfo("{\"images\":[]}");
        page.newsCommand("{\"cmd\":\"like\"}");
        // Each of the three news calls raises one event, of types 40, 41 and 42 in call order.
        assertEquals(java.util.Arrays.asList(40, 41, 42), events);

        final List<Integer> heard = new ArrayList<Integer>();
        // A handler that listens only for what 15802014 and records each message's arg1.
        MsgHandler bus = new MsgHandler(new int[]{15802014}) {
            @Override
            public void handleMessage(Message msg) {
                heard.add(msg.arg1);
            }
        };
        MsgDispatcher.register(bus);
        // sendMessage posts the message to MsgDispatcher's handlers, so arg1 3 reaches this one,
        // and also starts ToolsMsgService with the message's what as an extra.
        page.sendMessage("{\"what\":15802014,\"arg1\":3,\"arg2\":0,\"arg3\":\"x\"}");
        idle();
        // Unregistered after the idle that delivered the message, so the handler doesn't linger
        // into other tests.
        MsgDispatcher.unregister(bus);
        assertEquals(Collections.singletonList(3), heard);
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(ToolsMsgService.class.getName(), service.getComponent().getClassName());
        assertEquals(15802014, service.getIntExtra("what", 0));
    }

    @Test
    public void aPageEntersAnInviteCode() throws Exception {
        // Without data the call fails at once, with status 1 and code 0.
        page.inviteCode("{\"onResult\":\"cb\"}");
        JSONObject missing = result("cb");
        assertEquals(1, missing.getInt("status"));
        assertEquals(0, missing.getJSONObject("data").getInt("code"));
        page.inviteCode("{\"onResult\":\"cb\",\"data\":\"a1b2c3\"}");
        // The check waits for the last script to change from the earlier status-1 failure, since
        // the code goes to the server before any answer.
        await(() -> !String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("\"status\":1"));
        JSONObject accepted = result("cb");
        assertEquals(0, accepted.getInt("status"));
        assertTrue(accepted.getJSONObject("data").getString("msg").contains("小明"));
    }
}
