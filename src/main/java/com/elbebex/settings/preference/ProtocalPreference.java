/*
 * A settings category row that inflates its own layout, with a release-info line and logout and
 * delete-account buttons, and handles both button clicks itself. The buttons are shown only if the
 * device info reports a logged-in user when the view is created. Logout goes through a
 * confirmation dialog that requires a network connection, then closes the hosting settings
 * activity and logs out. Delete account opens the agreement screen and closes the settings
 * activity. The release text is set through setReleaseInfo and applied in onBindView.
 */
package com.elbebex.settings.preference;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.app.AlertDialog;
import belvodor.preference.PreferenceCategory;

import com.belvodor.util.NetworkUtils;
import com.belvodor.util.CommonUtils;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.FeedManager;
import com.elbebex.settings.Resources2;
import com.elbebex.settings.ui.DeleteAccountAgreementActivity;
import com.elbebex.settings.ui.MoreSettingsActivity;

/**
 * 协议Pref
 */
public class ProtocalPreference extends PreferenceCategory implements View.OnClickListener {

    private CharSequence releaseInfo;
    private TextView logoutButton;
    private TextView deleteAccountButton;

    public ProtocalPreference(Context context) {
        super(context);
    }

    public ProtocalPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ProtocalPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        // The button fields assigned here are used by setButtonsVisible, so that method can only
        // run after this inflation.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(Resources2.Layouts.settings_preference_protocal, parent, false);

        logoutButton = (TextView) view.findViewById(Resources2.Views.login_out_btn);
        logoutButton.setOnClickListener(this);

        deleteAccountButton = (TextView) view.findViewById(Resources2.Views.delete_account);
        deleteAccountButton.setOnClickListener(this);

        // Login state is checked once per view creation, so a later login or logout shows up only
        // when onCreateView runs again.
        if (CoreApplication.getDeviceInfo().isLoggedIn()) {
            setButtonsVisible(true);
        } else {
            setButtonsVisible(false);
        }

        return view;
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        // display information about app release
        TextView release_info = (TextView) view.findViewById(Resources2.Views.release_info);
        // If the layout has no release-info view, nothing is changed. Null or empty info hides the
        // line instead of showing blank text.
        if (release_info != null) {
            CharSequence info = getReleaseInfo();
            if (!TextUtils.isEmpty(info)) {
                release_info.setText(info);
                release_info.setVisibility(View.VISIBLE);
            } else {
                release_info.setVisibility(View.GONE);
            }
        }
    }

    private void setButtonsVisible(boolean visible) {
        if (visible) {
            logoutButton.setVisibility(View.VISIBLE);
            deleteAccountButton.setVisibility(View.VISIBLE);
        } else {
            logoutButton.setVisibility(View.GONE);
            deleteAccountButton.setVisibility(View.GONE);
        }
    }

    /**
     * 显示退出确认对话框
     */
    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("退出确认");
        builder.setMessage(getContext().getString(Resources2.Strings.login_out_tip));
        // Cancel only dismisses the dialog and changes nothing.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,
                                int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        builder.setPositiveButton("确认退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,
                                int which) {
                // Without a network connection, only a toast is shown and the user stays logged
                // in. With a connection, the success toast is shown before the logout runs.
                if (!NetworkUtils.isNetworkConnected(getContext())) {
                    CommonUtils.showToast(getContext(), "网络不给力，请稍后重试");
                } else {
                    CommonUtils.showToast(getContext(), "退出成功");
                    logoutAndClose();
                }

            }
        });
        builder.show();
    }

    private void logoutAndClose() {
        // The hosting context is cast to MoreSettingsActivity, so this preference must live in
        // that activity. The activity is finished before FeedManager.logout is called.
        MoreSettingsActivity settingsActivity = (MoreSettingsActivity) getContext();
        settingsActivity.finish();
        com.elbebex.feed.core.FeedManager.logout();
    }

    public void setReleaseInfo(CharSequence releaseInfo) {
        // The field is assigned and notifyChanged called only when the value really changes. For
        // example, null to null or "a" to an equal "a" does nothing, while "a" to "b", "a" to null
        // and null to "a" all store the value and notify.
        if ((releaseInfo == null && this.releaseInfo != null)
                || (releaseInfo != null && !releaseInfo
                .equals(this.releaseInfo))) {
            this.releaseInfo = releaseInfo;
            notifyChanged();
        }
    }

    public CharSequence getReleaseInfo() {
        return releaseInfo;
    }

    @Override
    public void onClick(View view) {
        // The delete-account branch starts the agreement activity first and then finishes the
        // hosting MoreSettingsActivity, using the same cast as logout.
        int id = view.getId();
        if (id == Resources2.Views.login_out_btn) {
            showLogoutDialog();
        } else if (id == Resources2.Views.delete_account) {
            getContext().startActivity(new Intent(getContext(), DeleteAccountAgreementActivity.class));
            MoreSettingsActivity settingsActivity = (MoreSettingsActivity) getContext();
            settingsActivity.finish();
        }
    }

}
