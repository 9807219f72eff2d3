/*
 * Drives the account flows through Robolectric activities: sign-in from the Mine tab, sign-out
 * from the More settings footer, account deletion through the agreement and confirmation screens,
 * and refusal of sign-in when offline. Each test first seeds device state, such as the network
 * flag or a saved AccountInfo. It then follows the chain of screens by building each next activity
 * from the intent the previous one recorded as started. Assertions check the UI (toasts,
 * visibility, finishing) as well as the state shared through CoreApplication's device info,
 * UserAccount and the server's data.
 */
package com.elbebex.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belvodor.msg.MsgDispatcher;
import com.belvodor.msg.MsgHandler;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.UserAccount;
import com.elbebex.settings.R;
import com.elbebex.settings.preference.ProtocalPreference;
import com.elbebex.settings.ui.DeleteAccountActivity;
import com.elbebex.settings.ui.DeleteAccountAgreementActivity;
import com.elbebex.settings.ui.LoginActivity;
import com.elbebex.settings.ui.MineFragment;
import com.elbebex.settings.ui.MoreSettingsActivity;
import com.elbebex.settings.ui.WebLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Signing in (the sign-in SDK stand-in's web authorization, then the app's LoginTask against the
 * stand-in server), signing out and deleting the account, from the Mine tab and More settings.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends LauncherTestBase {

    /**
     * Runs before every test, so each starts with the network reported as available; the offline
     * test switches it off again itself.
     */
    @Before
    public void online() {
        network(true);
    }

    private static void idle() {
        // Runs every task queued on the main looper, so UI work posted by clicks or setup has
        // happened before the next assertion reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds whichever activity class the intent's component names, so the intent must be
     * explicit; a null intent or component throws before anything is built.
     */
    private static <T extends Activity> T build(Intent intent) throws Exception {
        // The class is loaded by name, so the caller's type parameter is unchecked; a mismatch
        // only surfaces as a ClassCastException where the result is assigned.
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume; the idle after it lets work
        // posted during those callbacks run.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** LoginActivity as FeedManager.startLogin started it, then the web sign-in with mobile. */
    private void signIn(Activity from, String mobile) throws Exception {
        LoginActivity login = build(shadowOf(from).getNextStartedActivity());
        // LoginActivity is expected to hand off to the web sign-in and finish itself at once, so a
        // still-running login screen fails here.
        assertTrue(login.isFinishing());
        WebLoginActivity web = build(shadowOf(login).getNextStartedActivity());
        // The form is reached by position: the first child of web_content, with the mobile field
        // at child 1 and the submit button at child 2; a reordered layout breaks these casts.
        ViewGroup auth = (ViewGroup) ((ViewGroup) web.findViewById(R.id.web_content)).getChildAt(0);
        ((EditText) auth.getChildAt(1)).setText(mobile);
        ((Button) auth.getChildAt(2)).performClick();
    }

    @Test
    public void signInFromTheMineTabShowsTheUser() throws Exception {
        // A one-element array, so the anonymous handler can record that the message arrived.
        final boolean[] signedIn = {false};
        // Listens only for message id 158020101; any delivery of it sets the flag checked after
        // sign-in.
        MsgHandler listener = new MsgHandler(new int[]{158020101}) {
            @Override
            public void handleMessage(android.os.Message msg) {
                signedIn[0] = true;
            }
        };
        MsgDispatcher.addListener(listener);
        MainActivityICS launcher = start(new Intent(Intent.ACTION_MAIN));
        // The Mine tab is found by its fragment's class name and switched to through its tag.
        launcher.switchTab(launcher.findTabByFragment(MineFragment.class.getName()).getTag());
        idle();
        View root = launcher.getCurrentFragment().getView();
        // The not-signed-in label is the entry that starts LoginActivity, whose start signIn then
        // reads back.
        root.findViewById(R.id.no_login_tv).performClick();
        signIn(launcher, "13800000001");
        // Sign-in completes off the test thread, so the test waits for the logged-in state, then
        // idles so the Mine tab's UI update is posted and run.
        waitFor(() -> CoreApplication.getDeviceInfo().isLoggedIn());
        idle();
        // The server answers mobile 13800000001 with user u1001 and token tk-u1001, which the app
        // must store in both places checked.
        assertEquals("u1001", CoreApplication.getDeviceInfo().getUhid());
        assertEquals("tk-u1001", UserAccount.getToken(launcher));
        assertTrue(signedIn[0]);
        MsgDispatcher.removeListener(listener);
        // the Mine tab shows the user at once
        assertEquals(View.VISIBLE, root.findViewById(R.id.login_layout).getVisibility());
        assertEquals("小明", ((TextView) root.findViewById(R.id.user_name)).getText().toString());
    }

    @Test
    public void signOutClearsTheUser() throws Exception {
        // The account is saved straight into device info with a nickname and no token, so the
        // settings screen opens signed in.
        com.elbebex.feed.core.model.AccountInfo account = new com.elbebex.feed.core.model.AccountInfo();
        account.userId = "u1002";
        account.nickName = "阿花";
        CoreApplication.getDeviceInfo().saveAccountInfo(account);
        MoreSettingsActivity settings = Robolectric.buildActivity(MoreSettingsActivity.class).setup().get();
        idle();
        View buttons = protocal(settings);
        assertEquals(View.VISIBLE, buttons.findViewById(R.id.login_out_btn).getVisibility());
        buttons.findViewById(R.id.login_out_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        // Signing out finishes the settings screen, clears the logged-in state and leaves the
        // stored nickname empty.
        assertTrue(settings.isFinishing());
        assertFalse(CoreApplication.getDeviceInfo().isLoggedIn());
        assertEquals("", UserAccount.getNickName(settings));
    }

    /** The sign-out and delete-account footer row of More settings. */
    private static View protocal(Activity settings) {
        // Scans the settings list's adapter for the first ProtocalPreference item and returns a
        // freshly inflated view of it, since a null convertView is passed.
        ListView list = (ListView) settings.findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof ProtocalPreference) {
                return list.getAdapter().getView(i, null, list);
            }
        }
        // Reached only when no footer item exists, giving a clear failure instead of a null view
        // later.
        throw new AssertionError("no footer");
    }

    @Test
    public void aDeletedAccountCannotSignInAgain() throws Exception {
        // Here the saved account carries a token, which the deletion request needs to reach the
        // server.
        com.elbebex.feed.core.model.AccountInfo account = new com.elbebex.feed.core.model.AccountInfo();
        account.userId = "u1002";
        account.token = "tk-u1002";
        CoreApplication.getDeviceInfo().saveAccountInfo(account);
        MoreSettingsActivity settings = Robolectric.buildActivity(MoreSettingsActivity.class).setup().get();
        idle();
        protocal(settings).findViewById(R.id.delete_account).performClick();
        DeleteAccountAgreementActivity agreement = build(shadowOf(settings).getNextStartedActivity());
        agreement.findViewById(R.id.delete_account_button).performClick();
        // A first click with the agreement unchecked is refused with a toast and starts nothing.
        assertEquals("请先阅读注销协议，同意后注销", ShadowToast.getTextOfLatestToast());
        ((CheckBox) agreement.findViewById(R.id.delete_account_check)).setChecked(true);
        agreement.findViewById(R.id.delete_account_button).performClick();
        // Once the box is checked, the same button must start DeleteAccountActivity.
        Intent confirm = shadowOf(agreement).getNextStartedActivity();
        assertEquals(DeleteAccountActivity.class.getName(), confirm.getComponent().getClassName());
        final DeleteAccountActivity delete = build(confirm);
        delete.findViewById(R.id.delete_account_sure_button).performClick();
        // Deletion is asynchronous; the confirmation screen finishing marks its end.
        waitFor(() -> delete.isFinishing());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertFalse(CoreApplication.getDeviceInfo().isLoggedIn());
        // The server records the user as cancelled, which is what makes the later sign-in fail.
        assertEquals(Boolean.TRUE, server.data().user("u1002").get("cancelled"));
        // signing in as that user again is refused
        MainActivityICS launcher = start(new Intent(Intent.ACTION_MAIN));
        // Starts the sign-in as the feed does, with a null second argument, so signIn can pick up
        // LoginActivity from the launcher.
        com.elbebex.feed.core.FeedManager.startLogin(launcher, null);
        signIn(launcher, "13800000002");
        // The server refuses u1002 because it is cancelled; the failure toast is the only sign, so
        // the test waits for that text.
        waitFor(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(CoreApplication.getDeviceInfo().isLoggedIn());
    }

    @Test
    public void withoutNetworkSignInIsRefused() throws Exception {
        // Offline before LoginActivity is created, so its setup sees no network.
        network(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("fromSource", "mine");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // LoginActivity finishes during setup, shows the network toast, starts no further activity
        // and leaves FeedManager.loginResult at 0.
        assertTrue(login.isFinishing());
        assertEquals("网络不可用，请连接网络后使用", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        assertEquals(0, com.elbebex.feed.core.FeedManager.loginResult);
    }
}
