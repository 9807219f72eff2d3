/*
 * Request: POST {feedapphost}/tt.sec (FeedRequestHelper.getTtUrl()), form fields of the
 * DeviceInfo envelope: pid "st001006", appId, dhid, ts, sign, and ed = JSON
 *   {"uhid": "<signed-in user id>", "token": "<the user's token>"}
 * Answer:
 *   {"retCd": 0, "result": {"state": 0}}
 * state 0 = the account is valid, 1 = it was cancelled (deleted). Any other answer, or none,
 * decides nothing.
 */
package com.elbebex.launcher;

import com.belvodor.log.Logger;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.ServerRequest;
import com.elbebex.core.UserAccount;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.report.ThreadPools;

import org.json.JSONObject;

/**
 * Asks the app server whether the signed-in account still exists. The listener is called on the
 * request thread.
 */
public class AccountCheckTask extends ThreadPools.Task {

    public static final String PID = "st001006";

    public interface Listener {
        void onAccountCancelled();

        void onAccountValid();
    }

    private final Listener mListener;

    public AccountCheckTask(Listener listener) {
        super("accountcheck");
        mListener = listener;
    }

    @Override
    public void run() {
        try {
            JSONObject ed = new JSONObject();
            ed.put("uhid", CoreApplication.getDeviceInfo().getUhid());
            ed.put("token", UserAccount.getToken(CoreApplication.getAppContext()));
            String answer = ServerRequest.post(FeedRequestHelper.getTtUrl(),
                    CoreApplication.getDeviceInfo().signJsonParams(PID, ed));
            if (answer == null) {
                return;
            }
            JSONObject json = new JSONObject(answer);
            JSONObject result = json.optJSONObject("result");
            if (json.optInt("retCd", -1) != 0 || result == null) {
                return;
            }
            int state = result.optInt("state", -1);
            if (state == 1) {
                mListener.onAccountCancelled();
            } else if (state == 0) {
                mListener.onAccountValid();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
