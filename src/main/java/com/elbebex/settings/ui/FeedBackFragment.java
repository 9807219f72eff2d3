/*
 * Collects feedback text and an optional contact, and sends them with FeedbackTask when the send
 * menu item is tapped. A text watcher on the content field rebuilds the top bar menu, so the send
 * item is enabled and black only while the trimmed content is non-empty, and grey and disabled
 * otherwise. Task callbacks post to a Handler, which shows the result toast and finishes the
 * activity on success; onDestroy drops queued messages. A fixed code in the contact field opens
 * the debug preferences instead of submitting. The copy button puts the QQ string resource on the
 * clipboard.
 */
package com.elbebex.settings.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.raltarel.core.ui.ActionMenu;
import belvodor.app.Fragment;

import com.belvodor.util.NetworkUtils;
import com.belvodor.util.CommonUtils;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.report.ThreadPools;
import com.elbebex.feed.report.FeedEventReporter;
import com.elbebex.settings.Resources2;
import com.elbebex.settings.helper.SettingsUtil;
import com.elbebex.settings.task.FeedbackTask;

public class FeedBackFragment extends Fragment implements View.OnClickListener{
    private View rootView;

    private EditText contentEdit;
    private EditText contactEdit;

    private TextView qqText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(Resources2.Strings.mine_item_feedback);
        // Called before the view exists, so the top bar starts with a disabled send item.
        updateSubmitMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(Resources2.Layouts.setting_fragment_feedback,
                container, false);
        contentEdit = (EditText) rootView.findViewById(Resources2.Views.content);
        contactEdit = (EditText) rootView.findViewById(Resources2.Views.contact);

        qqText = (TextView)rootView.findViewById(Resources2.Views.qq_tv);
        rootView.findViewById(Resources2.Views.copy_btn_qq).setOnClickListener(this);

        addTextWatcher();
        return rootView;
    }

    private void addTextWatcher() {
        contentEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                // Whitespace-only input counts as empty: "   " disables send, while " a " enables
                // it.
                if (contentEdit.getText().toString().trim().length() == 0) {
                    updateSubmitMenu(false);
                } else {
                    updateSubmitMenu(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void updateSubmitMenu(boolean enable) {
        // A new menu is built on every call and handed to the top bar panel, so item 1001 in group
        // 101 reflects the latest enabled state.
        ActionMenu menuBuilder = new ActionMenu(mContext);
        MenuItem menuitem = menuBuilder.add(101, 1001, 0, "发送");
        menuitem.setEnabled(enable);
        if (enable)
            menuitem.setTitle(colorText(getResources()
                    .getString(Resources2.Strings.str_feedback_submit), 0xFF000000));
        else
            menuitem.setTitle(colorText(getResources()
                    .getString(Resources2.Strings.str_feedback_submit), 0xFF888888));
        createPanel(WINDOWS_PANEL_ACTION_TOP_BAR, menuBuilder);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;
        // Without a network a toast is shown and false is returned without calling super.
        if (!NetworkUtils
                .isNetworkConnected(CoreApplication.getAppContext())) {
            CommonUtils.showToast(mContext, getString(Resources2.Strings.feedback_contact_no_net));
        } else {
            switch (item.getItemId()) {
                case 1001:
                    // Content is checked again here, so submitFeedback is only reached with
                    // non-blank text.
                    if (contentEdit.getText().toString().trim().length() == 0) {
                        CommonUtils.showToast(mContext, getString(Resources2.Strings.feedback_contact_no_input));
                    } else {
                        // The debug check runs before submission and returns false early, so no
                        // feedback is sent and super is skipped.
                        if (isDebugCode()) {
                            switchToDebugMode();
                            return ret;
                        }
                        submitFeedback();
                    }
                    break;
            }
            ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    private void switchToDebugMode() {
        CommonUtils.showToast(
                CoreApplication.getAppContext(),
                "切换到开发模式");
        getActivity().startActivity(new Intent(getActivity(), DebugPreferenceActivity.class));
    }

    private boolean isDebugCode() {
        return "20150108".equals(contactEdit.getText().toString().trim());
    }

    /**
     * Created as a field, so it binds to the looper of the thread that constructs the fragment;
     * the task callbacks send message 0 for failure and 1 for success.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // isAdded() guards getString, which needs an attached fragment, because the
                    // reply may arrive after detachment.
                    if (isAdded()) {
                        CommonUtils
                                .showToast(CoreApplication.getAppContext(), getString(Resources2.Strings.feedback_contact_no_net2));
                    }
                    break;
                case 1:
                    if (isAdded()) {
                        CommonUtils
                                .showToast(CoreApplication.getAppContext(), getString(Resources2.Strings.str_feedback_succeed2));
                    }
                    // Only an attached activity that is not already finishing is finished on
                    // success.
                    if (getAttachActivity() != null && !getAttachActivity().isFinishing()) {
                        getActivity().finish();
                    }
                    break;
            }
        }
    };

    private void submitFeedback() {
        // 上报
        FeedEventReporter.reportFeedbackSend();

        String content = contentEdit.getText().toString().trim();
        String contact = contactEdit.getText().toString().trim();
        // Removes every space inside the content, so "hello world" becomes "helloworld"; the
        // contact is only trimmed.
        content = content.replaceAll(" ", "");

        FeedbackTask.Callback callback = new FeedbackTask.Callback() {
            @Override
            public void onSuccess() {
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onFailure() {
                handler.sendEmptyMessage(0);
            }
        };
        FeedbackTask requestFeedback = new FeedbackTask(content, contact, callback);
        ThreadPools.executeRequest(requestFeedback);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard whenever the screen stops being visible.
        SettingsUtil.hideKeyboard(contentEdit);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 上报
        FeedEventReporter.reportFeedbackExit();
        // Drops result messages still queued at this point.
        handler.removeCallbacksAndMessages(null);
    }

    private SpannableStringBuilder colorText(CharSequence text, int textColor) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        // A color of 0 leaves the text unstyled; any other color spans the whole text, so
        // 0xFF888888 greys the full send label.
        if (textColor != 0) {
            spannable.setSpan(new ForegroundColorSpan(textColor),
                    0, text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    @Override
    public void onClick(View v) {
        // Resources2's ids are no constants, so no switch can take them.
        if (v.getId() == Resources2.Views.copy_btn_qq) {
                if(qqText != null) {
                    SettingsUtil.copyToClipboard(getResources().getString(Resources2.Strings.str_feedback_qq));
                }
        }

    }
}
