/*
 * Final confirmation screen for deleting the account: cancel closes it, and confirm runs
 * DeleteAccountTask on the request pool. The processing flag blocks a second submission until the
 * task calls back. Both callbacks return to the main thread with ThreadPools.postToMain before
 * they touch the flag, the UI or the activity. On success the user is logged out, a broadcast is
 * dispatched, result code 100 is set on the host activity and the screen finishes; on failure a
 * toast is shown and the screen closes.
 */
package com.elbebex.settings.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import belvodor.app.Fragment;

import com.belvodor.msg.MsgDispatcher;
import com.elbebex.feed.core.FeedManager;
import com.elbebex.feed.core.report.ThreadPools;
import com.elbebex.settings.Resources2;
import com.elbebex.settings.task.DeleteAccountTask;

public class DeleteAccountFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    /**
     * Set on the main thread when a request starts and cleared only inside the posted callbacks,
     * so this fragment has at most one delete request in flight.
     */
    boolean processing = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionTopBar().applyDefaultStyle();
        setTitle("注销账户");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(Resources2.Layouts.setting_delete_account_activity,
                container, false);
        getActionTopBar().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        rootView.findViewById(Resources2.Views.delete_account_cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        rootView.findViewById(Resources2.Views.delete_account_sure_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while a request is pending shows a wait toast instead of starting another
                // task.
                if (processing) {
                    Toast.makeText(getActivity(), "正在处理请求,请稍后...", Toast.LENGTH_SHORT).show();
                } else {
                    processing = true;
                    final DeleteAccountTask.Callback cancelCallback = new DeleteAccountTask.Callback() {
                        @Override
                        public void onSuccess() {
                            ThreadPools.postToMain(new Runnable() {
                                @Override
                                public void run() {
                                    // Cleared first, so the flag is reset even when the fragment
                                    // is no longer attached below.
                                    processing = false;
                                    FeedManager.logout();
                                    // 注销账户广播
                                    MsgDispatcher.dispatch(158020110, 0, 0);
                                    // The task may finish after the fragment has left its
                                    // activity, so the toast and the result are skipped when
                                    // getActivity() is null, while finish() still runs.
                                    if (getActivity() != null) {
                                        Toast.makeText(getActivity(), "注销成功", Toast.LENGTH_SHORT).show();
                                        // Result code 100 lets a caller that started this activity
                                        // for a result tell that deletion succeeded.
                                        getActivity().setResult(100);
                                    }
                                    finish();
                                }
                            });
                        }

                        @Override
                        public void onFailure() {
                            ThreadPools.postToMain(new Runnable() {
                                @Override
                                public void run() {
                                    processing = false;
                                    // Same detachment guard as the success path, checked through
                                    // getAttachActivity().
                                    if (getAttachActivity() != null) {
                                        Toast.makeText(getAttachActivity(), "注销失败", Toast.LENGTH_SHORT).show();
                                    }
                                    close();
                                }
                            });
                        }
                    };
                    DeleteAccountTask requestCancelAccount = new DeleteAccountTask(cancelCallback);
                    ThreadPools.executeRequest(requestCancelAccount);
                }
            }
        });
        return rootView;
    }


    @Override
    public void onClick(View v) {
        // Resources2's ids are no constants, so no switch can take them.
        if (v.getId() == Resources2.Views.copy_btn_qq) {
            return;
        }
    }

    /**
     * Same as finish(); the cancel button and the failure path both go through it.
     */
    private void close(){
        finish();
    }
}
