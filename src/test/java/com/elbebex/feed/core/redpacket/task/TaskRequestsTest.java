/*
 * Sends the task, invite-code and bubble requests through the app's loader and task classes to the
 * server held by the Hosts.StandIn rule. It then checks the answers and the coins the server's
 * data shows. signIn stores an account on the device info, which the requests then send; without
 * an account they go out as a guest. complete() and invite() run a loader's fetch on a separate
 * thread, join it, and then call deliverResult on the test thread so the answer reaches the
 * callback. The bubble test uses the task's own execute and waits by polling the main looper.
 */
package com.elbebex.feed.core.redpacket.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elbebex.core.CoreApplication;
import com.elbebex.core.model.BubbleInfo;
import com.elbebex.core.task.BubbleRequestTask;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.model.AccountInfo;
import com.elbebex.feed.core.redpacket.model.inviteModel;
import com.elbebex.feed.core.redpacket.model.taskInfoItem;
import com.elbebex.feed.core.redpacket.model.taskInfoResult;
import com.elbebex.feed.core.redpacket.model.taskModel;
import com.linksure.tt.Hosts;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The task center's and the launcher's requests (task done st001013, task info st001019, invite
 * code st001009, tab bubbles st001005) through the app's own request classes, answered by the
 * stand-in server from its data (data.json users and tasks) and what it has counted.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskRequestsTest {

    @Rule
    public final Hosts.StandIn standIn = new Hosts.StandIn();

    private static void signIn(String uhid, String token) {
        AccountInfo account = new AccountInfo();
        account.userId = uhid;
        account.token = token;
        CoreApplication.getDeviceInfo().saveAccountInfo(account);
    }

    /** Runs the loader's request off the main thread, then hands over its answer as onPostExecute does. */
    private static taskModel complete(int type, String docId) throws Exception {
        final AtomicReference<taskModel> got = new AtomicReference<taskModel>();
        final TaskStatusLoader loader = new TaskStatusLoader(type, docId, new Callback<taskModel>() {
            @Override
            public void onSuccess(taskModel data) {
                got.set(data);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        // The fetch runs off the test thread, as it would off the main thread, and join makes its
        // answer ready before deliverResult is called.
        Thread request = new Thread(() -> loader.fetchTask());
        request.start();
        request.join();
        // The argument is null, so the answer reaching onSuccess is the one the loader's fetch
        // kept.
        loader.deliverResult(null);
        // onError does nothing, so a failed request returns null here and the caller's field
        // access then throws.
        return got.get();
    }

    @Test
    public void tasksCountOncePerPeriodAndDocAndPayTheUser() throws Exception {
        signIn("u1001", "tk-u1001");
        taskModel reward = complete(6, null);
        assertEquals(0, reward.retCd);
        assertEquals(1, reward.result.coin);
        assertEquals(100, reward.result.total);
        assertEquals(standIn.server.baseUrl() + "/htdoc/act/hongbao.html", reward.result.title);
        assertEquals(0, reward.result.status);
        // The same type-6 task a second time pays 0 coins.
        assertEquals(0, complete(6, null).result.coin);
        // Reading news: once per news, five a day.
        assertEquals(1, complete(2, "n001").result.coin);
        taskModel again = complete(2, "n001");
        assertEquals(0, again.result.coin);
        // The same doc read again pays nothing and answers status 10.
        assertEquals(10, again.result.status);
        assertEquals(1310L, standIn.server.data().user("u1001").get("coin"));

        final AtomicReference<taskInfoResult> info = new AtomicReference<taskInfoResult>();
        Thread request = new Thread(new GoldInfoTask(new Callback<taskInfoResult>() {
            @Override
            public void onSuccess(taskInfoResult data) {
                info.set(data);
            }

            @Override
            public void onError(Throwable e) {
            }
        }));
        request.start();
        request.join();
        assertTrue(info.get().isSuccess());
        List<String> coins = new ArrayList<String>();
        for (taskInfoItem item : info.get().result.taskInfo) {
            coins.add(item.optType + ":" + item.nextCoin);
            // Each item's currentTime must be within a minute of the test machine's clock.
            assertTrue(Math.abs(System.currentTimeMillis() - item.currentTime) < 60000);
        }
        // Type 6, already done earlier in this test, lists 0 next coins.
        assertEquals("[2:10, 5:10, 6:0, 28:10, 4:20, 21:30]", coins.toString());
    }

    @Test
    public void guestsDoGuestTasksOnlyAndCancelledUsersAreGuests() throws Exception {
        // With no account the requests go as a guest: type 6 is refused with retCd 1, while type 2
        // still pays.
        assertEquals(1, complete(6, null).retCd);
        assertEquals(1, complete(2, "n002").result.coin);
        signIn("u1003", "tk-u1003");
        // u1003, though signed in, gets the same refusal as a guest.
        assertEquals(1, complete(6, null).retCd);
    }

    private static inviteModel invite(String code) throws Exception {
        final AtomicReference<inviteModel> got = new AtomicReference<inviteModel>();
        final InviteCodeLoader loader = new InviteCodeLoader(code, new Callback<inviteModel>() {
            @Override
            public void onSuccess(inviteModel data) {
                got.set(data);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        Thread request = new Thread(() -> loader.fetchInvite());
        request.start();
        request.join();
        loader.deliverResult(null);
        return got.get();
    }

    @Test
    public void anInviteCodeOncePerDevicePaysTheInviter() throws Exception {
        // An unknown code is refused with retCd 1.
        assertEquals(1, invite("ZZZZZZ").retCd);
        inviteModel accepted = invite("d4e5f6");
        assertEquals(0, accepted.retCd);
        assertEquals("已接受阿花的邀请，好友获得200金币", accepted.result.code);
        // Accepting d4e5f6 credits the inviter, u1002, whose coins the server data then shows as
        // 280.
        assertEquals(280L, standIn.server.data().user("u1002").get("coin"));
        // A further code is refused with a message because this device has already entered one.
        assertEquals("已填写过邀请码", invite("A1B2C3").retMsg);
    }

    @Test
    public void bubblesFitTheUserAndTheConfigTabs() throws Exception {
        signIn("u1001", "tk-u1001");
        final AtomicReference<List<BubbleInfo>> got = new AtomicReference<List<BubbleInfo>>();
        new BubbleRequestTask(new Callback<List<BubbleInfo>>() {
            @Override
            public void onSuccess(List<BubbleInfo> data) {
                got.set(data);
            }

            @Override
            public void onError(Throwable e) {
            }
        }).execute();
        // execute's result arrives through the main looper, so the loop idles it every 20 ms until
        // the callback fires or 10 seconds pass.
        long end = System.currentTimeMillis() + 10000;
        while (got.get() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The user's: what the tasks still give today (5×10 + 5×10 + 100 + 10 + 20 + 30) over 任务, the
        // coins over 我的; not the guest's, not the one for a newer app version.
        List<String> bubbles = new ArrayList<String>();
        for (BubbleInfo bubble : got.get()) {
            bubbles.add(bubble.getType() + "_" + bubble.getId() + "@" + bubble.getTabIndex() + " " + bubble.getText());
        }
        // The task bubble sits on tab 5 with the sum 260, and the coin bubble sits on tab 4.
        assertEquals("[task_12@5 260金币待领取, coin_21@4 小明，你有1200金币]", bubbles.toString());
    }
}
