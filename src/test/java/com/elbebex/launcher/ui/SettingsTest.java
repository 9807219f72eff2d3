/*
 * Each test opens a settings screen, either through the launcher's Mine tab or directly through
 * Robolectric's setup, and then acts on it through small helpers. tap finds a preference row by
 * its key in the screen's list and clicks it, started reads the next intent an activity asked to
 * start, and shown checks a view's visibility. JUnit runs the base class's setUp before online, so
 * by then the server is up and the hosts point at it. Results are read back from PrefUtils, the
 * clipboard, toasts, shown dialogs and the lists the server records.
 */
package com.elbebex.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvodor.util.PrefUtils;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.model.AccountInfo;
import com.elbebex.launcher.upgrade.CheckUpgradeActivity;
import com.elbebex.settings.R;
import com.elbebex.settings.helper.CleanTimeConfig;
import com.elbebex.settings.ui.AboutAppActivity;
import com.elbebex.settings.ui.DebugPreferenceActivity;
import com.elbebex.settings.ui.FeedBackActivity;
import com.elbebex.settings.ui.HongbaoDialog;
import com.elbebex.settings.ui.InviteDialog;
import com.elbebex.settings.ui.MineFragment;
import com.elbebex.settings.ui.MoreSettingsActivity;
import com.elbebex.settings.ui.NetDebugActivity;
import com.elbebex.settings.ui.PermissionCenterActivity;
import com.elbebex.settings.ui.SettingLockFunActivity;
import com.raltarel.core.ui.ActionTag;

import belvodor.app.FragmentActivity;
import belvodor.preference.Preference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/**
 * The Mine tab and the settings screens, started as the app starts them, against the stand-in
 * server: what each shows, and what each preference or entry stores or starts.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends LauncherTestBase {

    @Before
    public void online() {
        // This value reappears as the first line of the status text expected in
        // netDebugChecksTheFeed.
        PrefUtils.setString("dhid", "dhid-settings");
        network(true);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume; the idle that follows runs
        // main-thread work it posted, so views are settled before any assertion.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Taps the settings row of key in the screen's list. */
    private static void tap(Activity screen, String key) {
        ListView list = (ListView) screen.findViewById(android.R.id.list);
        // Scans the adapter in order and casts every item to Preference on the way, so the list is
        // assumed to hold only preference rows.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (key.equals(((Preference) list.getAdapter().getItem(i)).getKey())) {
                // getView builds a fresh row for the click; the position doubles as the row id.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                idle();
                return;
            }
        }
        // A key with no row fails the test instead of doing nothing.
        throw new AssertionError("no row " + key);
    }

    private static Intent started(Activity from) {
        // Each call consumes one recorded intent, so consecutive calls return the starts in order,
        // and null once none are left.
        return shadowOf(from).getNextStartedActivity();
    }

    private static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void mineTabLoggedOutThenLoggedIn() throws Exception {
        // Seeds a cached message count of 3 and sets both red-packet flags before the launcher
        // starts, so the logged-out page shows the red-packet entries and the one-time dialog can
        // appear.
        PrefUtils.putInt(RuntimeEnvironment.getApplication(), "MESSAGE", "COUNT", 3);
        PrefUtils.setBoolean("hongbao", true);
        PrefUtils.setBoolean("m_tab_hb_dialog", true);
        MainActivityICS launcher = start(new Intent(Intent.ACTION_MAIN));
        // The Mine tab is found by the fragment it hosts, not by a fixed position in the tab bar.
        launcher.switchTab(launcher.findTabByFragment(MineFragment.class.getName()).getTag());
        idle();
        MineFragment mine = (MineFragment) launcher.getCurrentFragment();
        View root = mine.getView();
        // logged out: the sign-in header, the red-packet entries, the cached message count
        assertTrue(shown(root, R.id.no_login_layout));
        assertFalse(shown(root, R.id.login_layout));
        assertTrue(shown(root, R.id.user_hb_four_top_layout));
        assertEquals("3", ((TextView) root.findViewById(R.id.badge_user_message)).getText().toString());
        // the red-packet dialog shows once as the tab is selected while its page is hidden
        launcher.getTabBarView().getChildAt(0).performClick();
        idle();
        launcher.switchTab(launcher.findTabByFragment(MineFragment.class.getName()).getTag());
        idle();
        HongbaoDialog hongbao = null;
        // Keeps the last HongbaoDialog among every dialog shown so far; if none was shown, hongbao
        // stays null and the next line fails.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            hongbao = dialog instanceof HongbaoDialog ? (HongbaoDialog) dialog : hongbao;
        }
        assertTrue(hongbao.isShowing());
        assertFalse(PrefUtils.getBoolean("m_tab_hb_dialog", true));
        hongbao.dismiss();
        // a new message arrives
        launcher.sendBroadcast(new Intent("NEW_MSG").setPackage(launcher.getPackageName()).putExtra("COUNT", 150));
        idle();
        assertEquals("99+", ((TextView) root.findViewById(R.id.badge_user_message)).getText().toString());
        // entries
        root.findViewById(R.id.user_setting).performClick();
        assertEquals(MoreSettingsActivity.class.getName(), started(launcher).getComponent().getClassName());
        root.findViewById(R.id.user_feedback).performClick();
        Intent feedback = started(launcher);
        assertEquals(FeedBackActivity.class.getName(),
                launcher.getPackageManager().resolveActivity(feedback, 0).activityInfo.name);
        // signed in: name, and the income from the server
        AccountInfo account = new AccountInfo();
        account.userId = "u1001";
        account.token = "tk-u1001";
        account.nickName = "小明";
        CoreApplication.getDeviceInfo().saveAccountInfo(account);
        // The account is saved outside the screen, so the test pauses and resumes the launcher to
        // have the fragment show the signed-in state.
        controller.pause().resume();
        idle();
        assertTrue(shown(root, R.id.login_layout));
        assertFalse(shown(root, R.id.no_login_layout));
        assertEquals("小明", ((TextView) root.findViewById(R.id.user_name)).getText().toString());
        final TextView coins = (TextView) root.findViewById(R.id.user_coin_income);
        // The coin figure arrives from the server in the background, so the test waits for it; the
        // cash figure is checked only afterwards, on the expectation that both come together.
        waitFor(() -> "1200".equals(coins.getText().toString()));
        assertEquals("3.50", ((TextView) root.findViewById(R.id.user_cash_income)).getText().toString());
        // the avatar stands above the income row
        assertTrue(root.findViewById(R.id.user_wifi_login).getBottom() <= root.findViewById(R.id.user_income_layout).getTop());
        // the invite dialog (no invite code entered yet) opens the invite-code page from its picture
        android.app.Dialog invite = ShadowDialog.getLatestDialog();
        // After sign-in, the latest dialog is expected to be the invite dialog.
        assertTrue(invite instanceof InviteDialog);
        invite.findViewById(R.id.hb_dialog_pop_img).performClick();
        idle();
        // Only the end of the URL is checked, including its title=1 and frompage=10 parameters.
        assertTrue(started(launcher).getDataString().endsWith("/invite-code.html?title=1&frompage=10"));
    }

    @Test
    public void moreSettingsStoreAndOpen() throws Exception {
        // Syncs the server's config without starting the launcher, so the screen opens with that
        // config in place.
        syncConfig();
        MoreSettingsActivity settings = open(MoreSettingsActivity.class);
        assertEquals("返回", settings.getActionTopBar().getHomeButton().getText().toString());
        tap(settings, "settings_pref_notify");
        // The preference's default is true, so a single tap turns it off, and the device info then
        // reports push as unavailable.
        assertFalse(PrefUtils.getBoolean("settings_pref_notify", true));
        assertFalse(CoreApplication.getDeviceInfo().isPushAvailable());
        tap(settings, "settings_exit_dlg");
        assertFalse(PrefUtils.getBoolean("settings_exit_dlg", true));
        tap(settings, "settings_pref_load_video");
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the entry at position 2 of the choice dialog; the preference then stores the
        // string "2".
        choice.getListView().performItemClick(null, 2, 2);
        idle();
        assertEquals("2", PrefUtils.getString("settings_pref_load_video", ""));
        tap(settings, "settings_pref_update");
        assertEquals(CheckUpgradeActivity.class.getName(), started(settings).getComponent().getClassName());
        tap(settings, "settings_pref_permission");
        assertEquals(PermissionCenterActivity.class.getName(), started(settings).getComponent().getClassName());
        tap(settings, "settings_about_app");
        assertEquals(AboutAppActivity.class.getName(), started(settings).getComponent().getClassName());
        tap(settings, "settings_pref_lock_set");
        Intent lock = started(settings);
        // Resolved through the package manager, which finds the target whether or not the intent
        // names its component.
        assertEquals(SettingLockFunActivity.class.getName(),
                settings.getPackageManager().resolveActivity(lock, 0).activityInfo.name);
    }

    @Test
    public void clearCacheEmptiesTheCacheFolders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Writes 2048 bytes into a subfolder of the internal cache and 10 bytes into the external
        // cache, so both locations hold data before the clear.
        File cached = new File(app.getCacheDir(), "pics/a.png");
        cached.getParentFile().mkdirs();
        new FileOutputStream(cached).write(new byte[2048]);
        File external = new File(app.getExternalCacheDir(), "b.tmp");
        new FileOutputStream(external).write(new byte[10]);
        MoreSettingsActivity settings = open(MoreSettingsActivity.class);
        tap(settings, "settings_pref_clear_cache");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The clear runs in the background and ends with this toast, so the test polls for the
        // toast before checking files.
        waitFor(() -> "缓存已清理完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cached.exists());
        assertFalse(cached.getParentFile().exists());
        assertFalse(external.exists());
        // The files and the subfolder go, but the cache folder itself stays; the clean time is
        // also recorded as a positive value.
        assertTrue(app.getCacheDir().exists());
        assertTrue(CleanTimeConfig.getCleanTime() > 0);
        // cancelled, nothing goes
        cached.getParentFile().mkdirs();
        new FileOutputStream(cached).write(1);
        tap(settings, "settings_pref_clear_cache");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // After the negative button the file written again must still be there.
        idle();
        assertTrue(cached.exists());
    }

    @Test
    public void updateCheckOffersTheNewerRelease() throws Exception {
        open(CheckUpgradeActivity.class);
        // The update check runs in the background; the test waits until an AlertDialog is the
        // latest dialog shown, whose message carries the release description checked next.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题，提升稳定性",
                ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aboutOpensTheAgreements() {
        AboutAppActivity about = open(AboutAppActivity.class);
        tap(about, "settings_private_agreement");
        Intent page = started(about);
        assertEquals("wifi.intent.action.BROWSER", page.getAction());
        // The page must open exactly the URL FeedRequestHelper gives for getAgreementUrl(false),
        // and with the showoptionmenu extra set to false.
        assertEquals(FeedRequestHelper.getAgreementUrl(false), page.getDataString());
        assertFalse(page.getBooleanExtra("showoptionmenu", true));
    }

    private static void send(FragmentActivity feedback) {
        // Calls the fragment's options handler directly with an ActionTag of id 1001, which these
        // tests use to trigger sending.
        feedback.getCurrentFragment().onOptionsItemSelected(new ActionTag(1001));
        idle();
    }

    @Test
    public void feedbackSentEmptyRefusedQqCopiedDebugCode() throws Exception {
        FeedBackActivity feedback = open(FeedBackActivity.class);
        // With no content, sending is refused with a toast.
        send(feedback);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        feedback.findViewById(R.id.copy_btn_qq).performClick();
        ClipboardManager clipboard = (ClipboardManager) feedback.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("12345678", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        ((TextView) feedback.findViewById(R.id.contact)).setText("20150108");
        ((TextView) feedback.findViewById(R.id.content)).setText("debug");
        // This contact with the content "debug" opens the debug screen instead of sending
        // anything.
        send(feedback);
        assertEquals(DebugPreferenceActivity.class.getName(), started(feedback).getComponent().getClassName());
        ((TextView) feedback.findViewById(R.id.contact)).setText("13800000009");
        ((TextView) feedback.findViewById(R.id.content)).setText(" 视频 加载 慢 ");
        // On success the activity finishes; the server's record shows the content with its spaces
        // removed, " 视频 加载 慢 " becoming "视频加载慢".
        send(feedback);
        waitFor(() -> feedback.isFinishing());
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // The first entry in the server's feedbacks list holds this send, so neither of the
        // earlier attempts reached the server.
        Map<?, ?> sent = (Map<?, ?>) server.data().list("feedbacks").get(0);
        assertEquals("视频加载慢", sent.get("content"));
        assertEquals("13800000009", sent.get("contact"));
    }

    @Test
    public void debugCopiesIdsAndSetsWebViewDebugging() {
        DebugPreferenceActivity debug = open(DebugPreferenceActivity.class);
        // Tapping copies the device's dhid to the clipboard.
        tap(debug, "settings_pref_dhid_copy_debug");
        ClipboardManager clipboard = (ClipboardManager) debug.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(CoreApplication.getDeviceInfo().getDhid(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(debug, "settings_pref_enable_webview_debug");
        // This switch is stored in the "wifikey_developer" preference file rather than the default
        // one.
        assertTrue(PrefUtils.getBoolean(debug, "wifikey_developer", "settings_pref_enable_webview_debug", false));
        tap(debug, "settings_pref_netstate_debug");
        Intent net = started(debug);
        assertEquals(NetDebugActivity.class.getName(), debug.getPackageManager().resolveActivity(net, 0).activityInfo.name);
    }

    @Test
    public void netDebugChecksTheFeed() throws Exception {
        final NetDebugActivity net = open(NetDebugActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("wkapp://debug_net")));
        final TextView status = (TextView) net.findViewById(R.id.net_status_text);
        // Polls at most 30 times, each step advancing the looper's clock by 200 ms and sleeping 50
        // ms of real time, for up to 6000 ms of looper time; it does not fail by itself, and the
        // asserts below decide.
        for (int i = 0; i < 30 && !status.getText().toString().contains("get feed time：2"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(50);
        }
        // The status text starts with the dhid stored in online().
        assertTrue(status.getText().toString().startsWith("dhid is:dhid-settings\n"));
        assertTrue(status.getText().toString().contains("get feed time：2     data size："));
    }

    @Test
    public void permissionCenterOpensTheAppSettings() {
        // Location is granted before the screen opens, so its row shows as on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        PermissionCenterActivity center = open(PermissionCenterActivity.class);
        assertEquals("权限中心", center.getTitle().toString());
        // location shows on, as granted; switching it off opens the app's system settings page
        tap(center, "settings_permission_location");
        Intent details = started(center);
        assertNotNull(details);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The settings page is aimed at this app through a "package:" URI built from its package
        // name.
        assertEquals("package:" + center.getPackageName(), details.getDataString());
    }

    @Test
    public void lockScreenSettingStoresTheSwitch() {
        // Opened through its action intent, limited to this app's package.
        SettingLockFunActivity lock = open(SettingLockFunActivity.class,
                new Intent("wifi.intent.action.SETTING_LOCK_FUN").setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        tap(lock, "settings_pref_lock");
        // One tap turns the switch on, after a default of false.
        assertTrue(PrefUtils.getBoolean("settings_pref_lock", false));
        lock.findViewById(R.id.btn_back).performClick();
        // The back button finishes the screen.
        assertTrue(lock.isFinishing());
    }
}
