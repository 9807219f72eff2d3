package com.elbebex.launcher.upgrade;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.belvodor.log.Logger;
import com.belvodor.util.CommonUtils;
import com.belvodor.util.PrefUtils;
import com.elbebex.core.CoreApplication;
import com.elbebex.launcher.ResourceIds;
import com.zennora.appara.upgrade.UpgradeMgr;

import org.json.JSONObject;

/**
 * "Check for updates" (settings): asks the app host for a newer version (UpgradeMgr) and shows
 * it (version name, notes, a download button), or says this version is the latest, or that the
 * host could not be reached.
 */
public class CheckUpgradeActivity extends Activity {

    private ProgressDialog mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProgress = new ProgressDialog(this);
        mProgress.setMessage(getString(ResourceIds.StringRes.check_upgrade_progress_dialog));
        mProgress.setCancelable(false);
        mProgress.show();
        CoreApplication.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final int result = UpgradeMgr.getInstance(getApplicationContext(), "").checkNow();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onChecked(result);
                    }
                });
            }
        });
    }

    void onChecked(int result) {
        if (isFinishing()) {
            return;
        }
        mProgress.dismiss();
        if (result < 0) {
            CommonUtils.showToast(this, ResourceIds.StringRes.settings_version_network_error);
            finish();
            return;
        }
        JSONObject info = null;
        try {
            String saved = PrefUtils.getString("upgrade_info", "");
            info = TextUtils.isEmpty(saved) ? null : new JSONObject(saved);
        } catch (Exception e) {
            Logger.error(e);
        }
        if (result == 0 || info == null || info.optInt("vcode") <= CoreApplication.getVersionCode()) {
            CommonUtils.showToast(this, ResourceIds.StringRes.settings_version_is_latest);
            finish();
            return;
        }
        final String url = info.optString("url");
        new AlertDialog.Builder(this)
                .setTitle(getString(ResourceIds.StringRes.upgrade_dialog_title) + " " + info.optString("vname"))
                .setMessage(info.optString("desc"))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!TextUtils.isEmpty(url)) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            } catch (Exception e) {
                                Logger.error(e);
                            }
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                })
                .show();
    }
}
