/*
 * Boots the application under Robolectric, opens MainActivity from a MAIN intent and checks the
 * start-up path in order. First come the application class and its core start-up flags. Next are
 * the hidden safe layout and the sync account that setup() leaves behind. Last, after the main
 * looper has run its queued messages, the activity has started the launcher screen, handed it the
 * original intent and finished itself. The handoff is only checked after idling, because the
 * message that causes it is still queued when setup() returns.
 */
package com.raltarel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.elbebex.core.CoreApplication;
import com.linksure.tt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartsAndWelcomeHandsOffToLauncher() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof WkApp);
        assertTrue(CoreApplication.initialized);
        assertTrue(CoreApplication.isMainProcess());

        Intent start = new Intent(Intent.ACTION_MAIN);
        // setup() takes the activity through create, start and resume, so everything start-up does
        // synchronously has already happened here.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, start).setup();
        MainActivity activity = controller.get();
        assertEquals(View.GONE, activity.findViewById(R.id.safe_layout).getVisibility());
        // Normal mode keeps the process alive through an hourly sync of the app's own account.
        Account[] accounts = AccountManager.get(activity).getAccountsByType(activity.getString(R.string.sync_account_type));
        // Exactly one account of the app's sync type must exist, so a start-up that added a
        // duplicate would fail here.
        assertEquals(1, accounts.length);
        String authority = activity.getString(R.string.sync_content_authority);
        assertTrue(ContentResolver.getSyncAutomatically(accounts[0], authority));
        // Periodic sync periods are in seconds, so 3600 is one hour; get(0) assumes the account
        // has at least one periodic sync.
        assertEquals(3600L, ContentResolver.getPeriodicSyncs(accounts[0], authority).get(0).period);

        // The sticky 158000005 that the start-up sent reaches the welcome screen.
        shadowOf(Looper.getMainLooper()).idle();

        // Returns null if the activity has started nothing yet, which the next assertion turns
        // into a clear failure.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.elbebex.launcher.ui.MainActivityICS", next.getComponent().getClassName());
        Intent mainIntent = next.getParcelableExtra("mainintent");
        assertEquals(Intent.ACTION_MAIN, mainIntent.getAction());
        assertTrue(activity.isFinishing());
    }
}
