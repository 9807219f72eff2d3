/*
 * Signs in through two chained background tasks. trySignIn runs SignRequestTask, and on a non-null
 * result it records the time under a per-uhid preference and calls fetchSignModel. fetchSignModel
 * runs SignTask and passes the model on only when it has items. The static requesting flag stops a
 * second trySignIn from starting while a round is in flight, and the task callbacks reset it. Both
 * methods do nothing while TaskManager reports hongbao disabled.
 */
package com.elbebex.feed.autoSign;

import com.belvodor.util.PrefUtils;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.autoSign.SignModel.SignItem;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.redpacket.manager.TaskManager;
import com.elbebex.feed.core.report.ThreadPools;

import java.util.List;

public class AutoSignManager {

    /**
     * Set by trySignIn and reset by the callbacks of either task; while true, trySignIn returns
     * without doing anything.
     */
    public static boolean requesting = false;
    
    public static void trySignIn(final Callback<SignModel> callback) {
        if (TaskManager.getInstance().isHongbaoEnabled() && !requesting) {
            requesting = true;
            new SignRequestTask(new Callback<SignResult>() { // 签到接口
                @Override
                public void onSuccess(SignResult signResult) {
                    if (signResult != null) {
                        // The key combines a prefix with the device uhid, e.g. uhid "u1" gives
                        // "autoSignT_u1".
                        PrefUtils.setLong("autoSignT_" + CoreApplication.getDeviceInfo().getUhid(), System.currentTimeMillis());
                        // requesting stays true through this second step and is reset only in
                        // SignTask's callbacks.
                        fetchSignModel(callback);
                    } else {
                        requesting = false;
                    }
                }

                @Override
                public void onError(Throwable e) {
                    requesting = false;
                }
            }).executeOnExecutor(ThreadPools.getExecutor(1));
        }
    }

    /**
     * Can also be called on its own to refresh the model; it resets requesting either way.
     */
    public static void fetchSignModel(final Callback<SignModel> callback) {
        if (TaskManager.getInstance().isHongbaoEnabled()) {
            new SignTask(new Callback<SignModel>() { // 签到信息接口
                @Override
                public void onSuccess(SignModel signModel) {
                    requesting = false;
                    // A null model or one with no items reaches neither onSuccess nor onError of
                    // the caller.
                    if (signModel != null) {
                        List<SignItem> itemList = signModel.getItems();
                        if (itemList != null && itemList.size() > 0) {
                            if (callback != null) {
                                callback.onSuccess(signModel);
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    requesting = false;
                    if (callback != null) {
                        callback.onError(e);
                    }
                }
            }).executeOnExecutor(ThreadPools.getExecutor(1));
        }
    }

}
