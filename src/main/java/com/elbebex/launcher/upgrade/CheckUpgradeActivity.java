/*
 * Shows a "checking" toast, then runs the check on the core executor and brings its result code
 * back to the main thread for showResult. Code 1 means a newer version was found, 0 means none,
 * and any other value means failure. For 1, the dialog's version name, description and url come
 * from the "upgrade_info" preference string. The screen finishes after the toast, or when the
 * dialog is dismissed.
 */
package com.elbebex.launcher.upgrade;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import belvodor.app.BaseActivity;

import com.belvodor.util.CommonUtils;
import com.belvodor.util.PrefUtils;
import com.elbebex.core.CoreApplication;
import com.zennora.appara.upgrade.UpgradeMgr;

import org.json.JSONObject;

/**
 * The settings' update check: asks the app host now (UpgradeMgr.checkNow). A newer version is
 * offered in a dialog whose download opens its url; otherwise a toast says this is the newest
 * version, or that the check failed, and the screen closes.
 */
public class CheckUpgradeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.showToast(this, "正在检查更新...");
        // checkNow is called off the main thread, and its result reaches the views only through
        // runOnUiThread.
        CoreApplication.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final int result = UpgradeMgr.getInstance(getApplicationContext(),
                        CoreApplication.getDeviceInfo().getChannelId()).checkNow();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showResult(result);
                    }
                });
            }
        });
    }

    private void showResult(int result) {
        // If the user left while the check ran, the result is dropped rather than shown on a
        // closing screen.
        if (isFinishing()) {
            return;
        }
        // For example, 0 shows the "already newest" toast and -1 or 2 shows the "check failed"
        // toast; both then close the screen.
        if (result != 1) {
            CommonUtils.showToast(this, result == 0 ? "已是最新版本" : "检查更新失败，请稍后重试");
            finish();
            return;
        }
        // A missing or malformed preference yields an empty object, so optString gives "" for the
        // version, description and url.
        final JSONObject info = parse(PrefUtils.getString("upgrade_info", ""));
        new AlertDialog.Builder(this)
                .setTitle("发现新版本 " + info.optString("vname"))
                .setMessage(info.optString("desc"))
                .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The url is read from the same parsed object, so an empty value still
                        // produces a VIEW intent.
                        CommonUtils.startActivitySafely(CheckUpgradeActivity.this,
                                new Intent(Intent.ACTION_VIEW, Uri.parse(info.optString("url"))));
                    }
                })
                .setNegativeButton("取消", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * This method never throws: any parse error gives an empty object instead.
     */
    private static JSONObject parse(String text) {
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
