/*
 * Exercises WkSDKConnectActivity under Robolectric, reached either through the More settings Wi-Fi
 * preference or through the notification trampoline. Before each test, three scan results are
 * installed on the shadow WifiManager. The tests then check the list, the status text, Wi-Fi off
 * and on, joining with a shared key, the overflow menu, the settings and service pages, and the
 * app download. Work done off the test thread is awaited in bounded loops: settle pumps the looper
 * until the list header stops querying keys, and joined sleeps until the shadow records an enabled
 * network. System events such as Wi-Fi state, supplicant errors and package installs are sent as
 * broadcasts, followed by a looper idle so the receivers run.
 */
package com.elbebex.conn.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.elbebex.conn.sdk.R;
import com.elbebex.conn.sdk.ui.widget.WkSDKWifiListHeaderView;
import com.elbebex.conn.sdk.ui.widget.WkSdkWifiListItemView;
import com.elbebex.core.model.WkAccessPoint;
import com.elbebex.settings.ui.MoreSettingFragment;
import com.elbebex.settings.ui.MoreSettingsActivity;
import com.linksure.tt.Hosts;

import belvodor.preference.Preference;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Wi-Fi connect home (WkSDKConnectActivity) as More settings' Wi-Fi entry starts it, with the
 * nearby networks WifiManager's scan gives and the keys the stand-in server shares (data.json
 * wifi.networks: Cafe-Guest and Library-5G); and the notification's jump to it.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiConnectTest {
    /**
     * The rule's server answers the key query and serves the service page and the apk, whose urls
     * the tests build from its baseUrl.
     */
    @Rule
    public Hosts.StandIn standIn = new Hosts.StandIn();

    /**
     * Used by every helper; Robolectric gives each test a fresh application, so registered
     * receivers and shadows do not carry over.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private WifiManager wifi;

    @Before
    public void nearby() {
        // Wi-Fi is on and the results are in place before any screen is built, so its first scan
        // sees them; one test turns Wi-Fi off again before opening.
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        // Cafe-Guest and Neighbor are WPA2-secured and Open-Net has no security; their levels are
        // -50, -60 and -70 dBm on the channel 1, 6 and 11 frequencies.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Cafe-Guest", "a4:56:02:11:22:01", "[WPA2-PSK-CCMP][ESS]", -50, 2412),
                ShadowScanResult.newInstance("Open-Net", "a4:56:02:11:22:09", "[ESS]", -60, 2437),
                ShadowScanResult.newInstance("Neighbor", "a4:56:02:11:22:0a", "[WPA2-PSK-CCMP][ESS]", -70, 2462)));
    }

    /** More settings' Wi-Fi entry, then the screen it started. */
    private WkSDKConnectActivity openFromSettings() throws Exception {
        MoreSettingsActivity more = Robolectric.buildActivity(MoreSettingsActivity.class).setup().get();
        MoreSettingFragment settings = (MoreSettingFragment) more.getCurrentFragment();
        // Only the key is set on the clicked Preference, so the fragment's click handler must
        // branch on the key alone.
        Preference entry = new Preference(more);
        entry.setKey("settings_pref_wifilink");
        settings.onPreferenceTreeClick(settings.getPreferenceScreen(), entry);
        Intent intent = shadowOf(more).getNextStartedActivity();
        // The started intent is resolved through the package manager, so the check holds whether
        // the intent names the class directly or uses an action the manifest maps to it.
        assertEquals(WkSDKConnectActivity.class.getName(),
                more.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return open(intent);
    }

    private WkSDKConnectActivity open(Intent intent) throws Exception {
        WkSDKConnectActivity home = Robolectric.buildActivity(WkSDKConnectActivity.class, intent).setup().get();
        settle(home);
        return home;
    }

    /** Until the key query the list started is answered. */
    private static void settle(WkSDKConnectActivity home) throws Exception {
        WkSDKWifiListHeaderView header = (WkSDKWifiListHeaderView) home.findViewById(R.id.list_header);
        // At least five rounds run even before any query is seen, since the query may begin only
        // after the first idles; after that it loops while the header reports a query, up to 250
        // rounds of 20 ms.
        for (int i = 0; i < 250 && (i < 5 || header.isKeyQuerying()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A final idle delivers whatever the answered query posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String status(WkSDKConnectActivity home) {
        return ((TextView) home.findViewById(R.id.status)).getText().toString();
    }

    private static List<WkSdkWifiListItemView> rows(WkSDKConnectActivity home) {
        ListView list = (ListView) home.findViewById(R.id.wifi_list);
        List<WkSdkWifiListItemView> rows = new ArrayList<WkSdkWifiListItemView>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only item views count, so headers and footers are skipped; only rows currently laid
            // out are children.
            if (list.getChildAt(i) instanceof WkSdkWifiListItemView) {
                rows.add((WkSdkWifiListItemView) list.getChildAt(i));
            }
        }
        return rows;
    }

    private static WkSdkWifiListItemView row(WkSDKConnectActivity home, String ssid) {
        for (WkSdkWifiListItemView row : rows(home)) {
            if (row.getAccessPoint().getSsid().equals(ssid)) {
                return row;
            }
        }
        // Returns null when no laid-out row has that ssid.
        return null;
    }

    private static View find(View view, Object textOrType) {
        // A Class argument matches on the view's tag type, anything else on a TextView's exact
        // text; the search is depth-first and returns the first match.
        if (textOrType instanceof Class ? ((Class<?>) textOrType).isInstance(view.getTag())
                : view instanceof TextView && textOrType.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), textOrType);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The top bar's overflow list, opened; its view. */
    private View overflow(WkSDKConnectActivity home) {
        // The overflow button is the view in the top bar whose tag is a Menu.
        find(home.findViewById(R.id.actiontopbar), Menu.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list opens in a PopupWindow, so its content comes from the latest popup and not from
        // the activity's view tree.
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    /** The system tells that Wi-Fi turned on or off. */
    private void wifiStateChanged(int state) {
        // Only the broadcast is sent; the WifiManager's enabled flag is changed separately by the
        // clicks, so the tests keep the two in step.
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state));
    }

    private WifiConfiguration joined() throws Exception {
        // Joining happens off the test thread, so this sleeps until the shadow records an enabled
        // network, about 5 s at most, then looks up that network's configuration by the id in the
        // pair's first element.
        for (int i = 0; i < 250 && shadowOf(wifi).getLastEnabledNetwork() == null; i++) {
            Thread.sleep(20);
        }
        return shadowOf(wifi).getWifiConfiguration(shadowOf(wifi).getLastEnabledNetwork().first);
    }

    @Test
    public void scanResultsListedWithTheirKeys() throws Exception {
        WkSDKConnectActivity home = openFromSettings();
        // This is the list page's title text, later compared with the settings page title.
        assertEquals("连接WiFi", ((TextView) home.findViewById(R.id.hint_text)).getText().toString());
        // All three scan results get a row.
        assertEquals(3, rows(home).size());
        // Among the three scanned networks, only Cafe-Guest shows its status marker.
        assertEquals(View.VISIBLE, row(home, "Cafe-Guest").findViewById(R.id.status).getVisibility());
        assertEquals(View.INVISIBLE, row(home, "Open-Net").findViewById(R.id.status).getVisibility());
        assertEquals(View.INVISIBLE, row(home, "Neighbor").findViewById(R.id.status).getVisibility());
        assertEquals("发现2个可连接的WiFi", status(home));
    }

    @Test
    public void wifiOffShowsTheDisabledViewAndTurningItOnListsAgain() throws Exception {
        // Turned off before opening, so the first state the screen sees is disabled.
        wifi.setWifiEnabled(false);
        WkSDKConnectActivity home = openFromSettings();
        assertEquals(View.VISIBLE, home.findViewById(R.id.disabled_view).getVisibility());
        assertEquals("WLAN已关闭", status(home));
        assertEquals(0, rows(home).size());
        home.findViewById(R.id.enable_wifi).performClick();
        // The button turns Wi-Fi on directly, but the list only comes back after the state
        // broadcast below.
        assertTrue(wifi.isWifiEnabled());
        assertEquals("正在打开WLAN…", status(home));
        wifiStateChanged(WifiManager.WIFI_STATE_ENABLED);
        settle(home);
        // Once Wi-Fi is back on, the screen hides the disabled view as INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.disabled_view).getVisibility());
        assertEquals(3, rows(home).size());
    }

    @Test
    public void aNetworkWithAKeyConnects() throws Exception {
        WkSDKConnectActivity home = openFromSettings();
        ListView list = (ListView) home.findViewById(R.id.wifi_list);
        // no key shared for it: nothing happens
        WkSdkWifiListItemView neighbor = row(home, "Neighbor");
        // The row's position is passed as both the position and the id.
        list.performItemClick(neighbor, neighbor.getPosition(), neighbor.getPosition());
        // The status is unchanged: clicking a network without a key starts no join.
        assertEquals("发现2个可连接的WiFi", status(home));
        WkSdkWifiListItemView cafe = row(home, "Cafe-Guest");
        list.performItemClick(cafe, cafe.getPosition(), cafe.getPosition());
        assertEquals("正在连接 Cafe-Guest", status(home));
        // The configuration holds the SSID and key in double quotes, the WifiConfiguration form
        // for ASCII values, and exactly one network gets added.
        WifiConfiguration config = joined();
        assertEquals("\"Cafe-Guest\"", config.SSID);
        assertEquals("\"coffee2024\"", config.preSharedKey);
        assertEquals(1, wifi.getConfiguredNetworks().size());
        // the key is refused: the network is no longer joining
        app.sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING));
        // After the authentication-error broadcast, idling lets the receiver run, and the status
        // goes back to the count text.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("发现2个可连接的WiFi", status(home));
    }

    @Test
    public void menuTurnsWifiOffAndOpensSettings() throws Exception {
        WkSDKConnectActivity home = openFromSettings();
        View menu = overflow(home);
        // The download entry is present while the Wi-Fi app is not installed.
        assertNotNull(find(menu, "下载WiFi应用"));
        ((View) find(menu, "关闭WLAN").getParent()).performClick();
        // Clicking the row (the text's parent) turns Wi-Fi off at once, while the disabled view
        // waits for the broadcast.
        assertTrue(!wifi.isWifiEnabled());
        wifiStateChanged(WifiManager.WIFI_STATE_DISABLED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.disabled_view).getVisibility());
        ((View) find(overflow(home), "设置").getParent()).performClick();
        // Settings replaces the list inside the same activity, as the title change shows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("设置", ((TextView) home.findViewById(R.id.hint_text)).getText().toString());
        home.findViewById(R.id.service_declaration).performClick();
        Intent service = shadowOf(home).getNextStartedActivity();
        WkSDKServiceActivity page = Robolectric.buildActivity(WkSDKServiceActivity.class, service).setup().get();
        // The service page loads the server's baseUrl plus /wksdk/service into its WebView.
        assertEquals(standIn.server.baseUrl() + "/wksdk/service",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        // Back leaves settings and shows the list again in place instead of finishing the
        // activity.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("连接WiFi", ((TextView) home.findViewById(R.id.hint_text)).getText().toString());
        assertNotNull(home.findViewById(R.id.wifi_list));
    }

    @Test
    public void theWifiAppIsDownloadedAndOnceInstalledLeavesTheMenu() throws Exception {
        WkSDKConnectActivity home = openFromSettings();
        ((View) find(overflow(home), "下载WiFi应用").getParent()).performClick();
        android.app.DownloadManager downloads = (android.app.DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download id is read from the wksdk_apk_download preference, -1 if absent, and the
        // request with that id must target the apk url.
        assertEquals(standIn.server.baseUrl() + "/app/com.snda.wifilocating.apk", shadowOf(shadowOf(downloads)
                .getRequest(com.belvodor.util.PrefUtils.getLong("wksdk_apk_download", -1))).getUri().toString());
        PackageInfo wifiApp = new PackageInfo();
        wifiApp.packageName = "com.snda.wifilocating";
        shadowOf(app.getPackageManager()).installPackage(wifiApp);
        // Both steps are needed: installing makes the package findable, and the
        // ACTION_PACKAGE_ADDED broadcast notifies receivers that it arrived.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.snda.wifilocating")));
        shadowOf(Looper.getMainLooper()).idle();
        View menu = overflow(home);
        // Once the app is present the download entry is gone, while the settings entry stays.
        assertNull(find(menu, "下载WiFi应用"));
        assertNotNull(find(menu, "设置"));
    }

    @Test
    public void theJumpOpensTheHomeJoiningTheNetwork() throws Exception {
        Intent jump = new Intent(app, WkSDKNotificationJumpActivity.class)
                .putExtra("extra_jump_connect_ap", new WkAccessPoint("Library-5G", "a4:56:02:11:22:02", 2))
                .putExtra("source", "notify");
        WkSDKNotificationJumpActivity trampoline = Robolectric.buildActivity(WkSDKNotificationJumpActivity.class, jump)
                .setup().get();
        // The trampoline forwards the access point and finishes itself during setup.
        assertTrue(trampoline.isFinishing());
        Intent next = shadowOf(trampoline).getNextStartedActivity();
        assertEquals(WkSDKConnectActivity.class.getName(), next.getComponent().getClassName());
        WkSDKConnectActivity home = open(next);
        // Library-5G is not among the scan results, so the join started on opening comes from the
        // forwarded access point.
        assertEquals("正在连接 Library-5G", status(home));
        WifiConfiguration config = joined();
        assertEquals("\"Library-5G\"", config.SSID);
        // The key must match the one the server shares for that ssid.
        assertEquals("\"read-more-books\"", config.preSharedKey);
    }
}
