/*
 * Exercises the task center and its coin rewards through Robolectric, checking each reward by the
 * user's coin balance on the server and not by the UI alone. Tests sign a user in by saving an
 * account, start the launcher, and then drive task rows, the sign-in dialog, WeChat share answers
 * and the read timer. The before hook turns the hongbao pref on before each test starts. Task rows
 * are found by title by scrolling the list one position at a time. Each pay-once rule is checked
 * by repeating the action and asserting that the balance did not move.
 */
package com.elbebex.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belvodor.util.PrefUtils;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.R;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.model.AccountInfo;
import com.elbebex.feed.core.redpacket.manager.TaskManager;
import com.elbebex.feed.ui.SignInRewardDialog;
import com.elbebex.feed.ui.task.CompleteResult;
import com.elbebex.feed.ui.task.CompleteTask;
import com.elbebex.feed.ui.widget.FeedRedPocketTimerLay;
import com.elbebex.settings.ui.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The task center tab (WkFeedTaskFragment), its sign-in, the read timer's reward and the red-packet
 * page, with the red-packet switch on, against the stand-in server's tasks and users.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterTest extends LauncherTestBase {

    @Before
    public void redPacketsOn() {
        // Set before the launcher starts, so every test runs with red packets on.
        PrefUtils.setBoolean("hongbao", true);
    }

    private static void signedIn(String uhid) {
        // The saved account is what the app reads as signed in; the token is built from the user
        // id, for example tk-u1002.
        AccountInfo account = new AccountInfo();
        account.userId = uhid;
        account.token = "tk-" + uhid;
        CoreApplication.getDeviceInfo().saveAccountInfo(account);
    }

    private long coins(String uhid) {
        // Reads the balance straight from the server's user record; by the asserted numbers u1002
        // starts at 80, so +100 newcomer gives 180, +30 sign-in 110, +20 share 130 and the read
        // reward 90.
        return ((Number) server.data().user(uhid).get("coin")).longValue();
    }

    /** The launcher on its task center tab, once the tasks arrived. */
    private View taskCenter() throws Exception {
        MainActivityICS launcher = start(new Intent(Intent.ACTION_MAIN));
        // The tab is found by its fragment's class name rather than by index.
        launcher.switchTab(launcher.findTabByFragment("com.elbebex.feed.ui.WkFeedTaskFragment").getTag());
        // A row with that title existing is taken as the sign that the task list has arrived.
        waitFor(() -> launcher.getCurrentFragment() != null && row(launcher.getCurrentFragment().getView(), "每日阅读") != null);
        View root = launcher.getCurrentFragment().getView();
        ((RecyclerView) root.findViewById(R.id.task_recyclerview)).scrollToPosition(0);
        // row() leaves the list scrolled to its end, so it is put back at the top for the caller.
        shadowOf(Looper.getMainLooper()).idle();
        return root;
    }

    /** The task row with this title, scrolled to, or null. */
    private static View row(View root, String title) {
        RecyclerView list = (RecyclerView) root.findViewById(R.id.task_recyclerview);
        // Scrolls to each position in turn and idles so the rows near it are bound; only attached
        // children are searched.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = (TextView) list.getChildAt(i).findViewById(R.id.task_detail_title);
                if (name != null && title.equals(name.getText().toString())) {
                    // Returned while attached; later scrolling may rebind this view to another
                    // task.
                    return list.getChildAt(i);
                }
            }
        }
        // null when no title matches, including for an empty list.
        return null;
    }

    @Test
    public void taskCenterListsTheTasksAndPaysAClaimOnce() throws Exception {
        signedIn("u1002");
        final View root = taskCenter();
        // The banners and the ticker from the server, then the new and the daily tasks.
        final android.support.v4.view.ViewPager banner = (android.support.v4.view.ViewPager) root.findViewById(R.id.task_banner_view);
        // At least two banner pages from the server.
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() >= 2);
        final android.widget.TextSwitcher ticker = (android.widget.TextSwitcher) root.findViewById(R.id.task_user_text);
        waitFor(() -> String.valueOf(((TextView) ticker.getCurrentView()).getText()).startsWith("小明已赚"));
        final View newcomer = row(root, "新人红包");
        assertEquals("+100金币", ((TextView) newcomer.findViewById(R.id.task_detail_gold)).getText().toString());
        // The first of its section shows its description and button open.
        assertEquals(View.VISIBLE, newcomer.findViewById(R.id.task_detail_bottom_lay).getVisibility());
        newcomer.findViewById(R.id.task_detail_button).performClick();
        // The finished mark shows once the claim's answer arrives.
        waitFor(() -> newcomer.findViewById(R.id.task_detail_status_finish).getVisibility() == View.VISIBLE);
        // 80 plus the row's 100.
        assertEquals(180L, coins("u1002"));
        // The button stays disabled after the claim.
        assertFalse(newcomer.findViewById(R.id.task_detail_button).isEnabled());
        assertEquals("+100", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.read_toast_gold)).getText().toString());
        // Claimed again (as a second tap before the answer would): nothing counted, nothing paid.
        assertEquals(0, complete(6).getIsFinish());
        // optType 6 is the claim just made, so the server answers isFinish 0 and the balance stays
        // 180.
        assertEquals(180L, coins("u1002"));
        // A pull to refresh lists again what the server has: the share done since (as the sign-in
        // dialog's share completes it).
        assertEquals(1, complete(4).getIsFinish());
        // complete(4) finished the share on the server only; the list shows it after a refresh.
        android.support.v4.widget.SwipeRefreshLayout refresh = (android.support.v4.widget.SwipeRefreshLayout)
                root.findViewById(R.id.task_swipe_refresh_lay);
        // SwipeRefreshLayout keeps its listener in the private mListener field; calling it
        // directly runs the refresh without a pull gesture.
        java.lang.reflect.Field listener = android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The share row's finished mark shows once the refreshed list is bound.
        waitFor(() -> row(root, "分享签到成绩").findViewById(R.id.task_detail_status_finish).getVisibility() == View.VISIBLE);
    }

    /** The task completed as the app completes it (CompleteTask), waited for. */
    private static CompleteResult.ResultBean complete(int optType) throws Exception {
        // AtomicReference because the callback may run on a different thread from the waiting
        // test.
        final AtomicReference<CompleteResult> answer = new AtomicReference<CompleteResult>();
        new CompleteTask(optType, new Callback<CompleteResult>() {
            @Override
            public void onSuccess(CompleteResult result) {
                answer.set(result);
            }

            // Errors are ignored, so a failed call leaves answer null for the wait below.
            @Override
            public void onError(Throwable e) {
            }
        }).execute();
        waitFor(() -> answer.get() != null);
        // Only the inner ResultBean, which carries isFinish, is returned.
        return answer.get().getResult();
    }

    @Test
    public void signedOutTheSignInBarAsksToSignIn() throws Exception {
        // No account is saved, so the task center shows its signed-out sign-in bar.
        View root = taskCenter();
        root.findViewById(R.id.click_area).performClick();
        // The login start is recorded on the launcher held by the base class's controller.
        Intent login = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("task", login.getStringExtra("fromSource"));
    }

    @Test
    public void signInFromTheTaskCenterPaysTheDayOnceAndItsShareOnce() throws Exception {
        // Signed in yesterday and the day before: today is day 3 of the round (30 coins).
        signedIn("u1002");
        // LocalDate.toString gives ISO yyyy-MM-dd strings, the form stored in signDates.
        LocalDate today = LocalDate.now();
        server.data().user("u1002").put("signDates",
                new ArrayList<Object>(Arrays.asList(today.minusDays(2).toString(), today.minusDays(1).toString())));
        final View root = taskCenter();
        // +30 on the sign bar shows the server counted the two earlier days.
        waitFor(() -> "+30".equals(((TextView) root.findViewById(R.id.sign_coin)).getText().toString()));
        root.findViewById(R.id.click_area).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SignInRewardDialog);
        // 80 plus the day's 30.
        assertEquals(110L, coins("u1002"));
        // Once a day.
        root.findViewById(R.id.click_area).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second tap only shows a toast; the balance stays 110.
        assertEquals("今日已签到，明天再来哟~", ShadowToast.getTextOfLatestToast());
        assertEquals(110L, coins("u1002"));
        // The dialog's share: the invite picture to WeChat moments; WeChat's "sent" pays task 4 once.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // With a package named com.tencent.mm installed, the share finds WeChat.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dl_btn).performClick();
        // peek does not consume the intent, so getNextStartedActivity below still reads the share.
        waitFor(() -> {
            Intent sent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return sent != null && "com.tencent.mm".equals(sent.getPackage());
        });
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        // errCode 0 pays the share: 110 plus 20 is 130.
        wechatAnswers(0);
        waitFor(() -> coins("u1002") == 130L);
        // A second success answer pays nothing; the sleep and the idle give it time to act before
        // the check.
        wechatAnswers(0);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(130L, coins("u1002"));
    }

    /** WeChat's answer to a share: it starts the app's WXEntryActivity with the answer's code. */
    private static void wechatAnswers(int errCode) {
        Intent answer = new Intent();
        // The extra carries the response's error code under the key the WeChat SDK reads.
        answer.putExtra("_wxapi_baseresp_errcode", errCode);
        // Only create runs, which is enough for the activity to read the answer.
        org.robolectric.Robolectric.buildActivity(com.linksure.tt.wxapi.WXEntryActivity.class, answer).create();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void readTimerPaysTask2OncePerDoc() throws Exception {
        signedIn("u1002");
        // A reading duration of 1000 lets the timer complete within the test's waits.
        server.data().setConfig("hb_read_dura_news", 1000);
        MainActivityICS launcher = start(new Intent(Intent.ACTION_MAIN));
        FeedRedPocketTimerLay timer = new FeedRedPocketTimerLay(launcher);
        timer.startTimer("n001", 0, false);
        // 80 plus the read reward gives 90.
        waitFor(() -> coins("u1002") == 90L);
        // Rewarded: the ring stops at its start.
        final View ring = timer.findViewById(R.id.feed_red_pocket_timer_progress);
        waitFor(() -> ((com.elbebex.feed.ui.widget.FeedCircleProgressTimerView) ring).getCurrentProgress() == 0);
        // Still 0 after 300 ms, so the ring does not restart after the reward.
        Thread.sleep(300);
        assertEquals(0, ((com.elbebex.feed.ui.widget.FeedCircleProgressTimerView) ring).getCurrentProgress());
        // The same article read again pays nothing.
        FeedRedPocketTimerLay again = new FeedRedPocketTimerLay(launcher);
        // A new timer on the same article id n001.
        again.startTimer("n001", 0, false);
        // 1500 is longer than the configured 1000 that the first timer needed.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        // Stopped so it does not keep running after the test.
        again.stopTimer();
        assertEquals(90L, coins("u1002"));
    }

    @Test
    public void redPacketPagePaysTheNewcomerRedPacketAndOpensItsPage() throws Exception {
        signedIn("u1002");
        MainActivityICS launcher = start(new Intent(Intent.ACTION_MAIN));
        // Opening the page claims the newcomer red packet: 80 plus 100 is 180.
        TaskManager.getInstance().openRedPacketPage(launcher);
        waitFor(() -> coins("u1002") == 180L);
        // the reward page among what was started (the launcher may start its splash first)
        final boolean[] opened = {false};
        // An array so the lambda can set the flag; the launcher may have started other activities
        // first, so every queued start is drained and checked.
        waitFor(() -> {
            Intent started;
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                // String.valueOf turns a null data string into text, so intents without data are
                // skipped instead of throwing; |= keeps a hit once it is found.
                opened[0] |= String.valueOf(started.getDataString()).endsWith("/htdoc/act/hongbao.html");
            }
            return opened[0];
        });
        // The true default would show only if the pref were never written, so false means opening
        // the page wrote it.
        assertFalse(PrefUtils.getBoolean(launcher, "hongbao", "task_hongbao", true));
    }
}
