/*
 * Entry activity that shows a welcome layout, then takes one of two paths. If the stored count of
 * fast crashes is three or more, it offers a safe-mode recovery screen. Otherwise it sets up
 * background sync and job scheduling and waits for message 158000005 from the dispatcher before
 * handing off to the launcher. The handoff tries a plugin first and falls back to starting a
 * launcher activity by class name, forwarding the current intent as the "mainintent" extra and
 * then finishing. A tamper event is reported when the signing digest matches neither accepted
 * value.
 */
package com.raltarel.app;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.raltarel.app.service.MyJobService;
import com.belvodor.appara.PluginManager;
import com.belvodor.appara.model.PluginInfo;
import com.belvodor.base.KeyValueStore;
import com.belvodor.log.Logger;
import com.belvodor.msg.MsgDispatcher;
import com.belvodor.msg.MsgHandler;
import com.belvodor.util.CommonUtils;
import com.belvodor.util.NetworkUtils;
import com.belvodor.util.StoreUtils;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.analytics.task.ReportTask;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.FeedTabManager;
import com.elbebex.settings.helper.WkSimConfig;
import com.linksure.tt.R;

import java.io.File;
import java.security.MessageDigest;
import java.util.HashMap;

public class MainActivity extends Activity {

    private boolean safeMode;

    /**
     * The handler is built already listening for 158000005, and onCreate adds the same id again
     * before registering it. It is registered only in normal mode, but onDestroy unregisters it in
     * both modes.
     */
    private MsgHandler messageHandler = new MsgHandler(new int[]{
            158000005}) {

        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            Logger.debug("what:" + what);
            switch (what) {
                case 158000005:
                    // sticky is only logged; the launch happens whether or not arg2 is 1.
                    boolean sticky = msg.arg2 == 1;
                    Logger.debug("sticky:" + sticky);
                    launchDefault();
                    break;
            }
        }

    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.debug("onNewIntent:" + intent);
        // Replacing the stored intent makes later getIntent calls see the newest intent. This
        // includes the "mainintent" extra passed to the launcher, which would otherwise carry the
        // intent that first started the activity.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug("onCreate:" + getIntent());
        setContentView(R.layout.app_welcome);
        File crashinfo = new File(PluginManager.getInstance().getBaseDir(), "crashinfo");
        // The counter is read under the crash key turned into a string, and a missing entry counts
        // as 0. For example, a stored 3 makes safeMode true, which skips the sync account, the job
        // and the handler registration.
        int fastCrashCount = StoreUtils.open(crashinfo).getInt("" + CoreApplication.getCrashKey(), 0);
        safeMode = fastCrashCount >= 3;
        // The signature check runs first, but the analytics event is sent only once the core
        // application reports itself initialized.
        if (isTampered() && CoreApplication.initialized) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("funId", "AppTamper");
            AnalyticsAgent.getInstance().onEvent(map);
        }
        if (safeMode) {
            initSafeModeViews();
        } else {
            SyncAccountHelper.setupSyncAccount(this);
            // MyJobService is scheduled only on API 21 and above, where the job scheduler API
            // exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                MyJobService.schedule(this);
            }
            messageHandler.addMsgId(158000005);
            MsgDispatcher.register(messageHandler);
        }

        // These two calls run in both safe and normal mode.
        FeedTabManager.preloadTabImages();
        WkSimConfig.loadConfig();
    }

    /**
     * Hashes the first signing certificate with MD5 and compares its hex form, ignoring case,
     * against two accepted digests. Any exception, such as an empty signature array, leaves
     * tampered false, so a failed check is not reported as tampering.
     */
    private boolean isTampered() {
        boolean tampered = false;
        try {
            PackageInfo packageInfo = CoreApplication.getAppContext().getPackageManager()
                    .getPackageInfo(
                            CoreApplication.getAppContext()
                                    .getPackageName(),
                            PackageManager.GET_SIGNATURES);
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(packageInfo.signatures[0].toByteArray());
            String signBack = CommonUtils.toHexString(messageDigest.digest());
            tampered = !"D21A47EBD34A953E5A3266BA62ADA9A5".equalsIgnoreCase(signBack)
                    && !"1D50AECC72238ADEE8F76FAAA7EB3A13".equalsIgnoreCase(signBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tampered;
    }

    private void initSafeModeViews() {
        findViewById(R.id.safe_layout).setVisibility(View.VISIBLE);

        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.safe_report).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CommonUtils.showToast(getApplicationContext(), R.string.app_safe_report_ok);
                if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
                    CoreApplication.getExecutor().execute(new ReportTask());
                }
            }
        });

        findViewById(R.id.clear_safe_mode).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Resets the same counter that onCreate reads back to 0 and saves it
                        // before restarting, so the relaunched activity starts in normal mode. The
                        // new activity replaces the current task, and then the process exits.
                        File crashinfo = new File(PluginManager.getInstance().getBaseDir(), "crashinfo");
                        KeyValueStore editor = StoreUtils.open(crashinfo);
                        editor.putInt("" + CoreApplication.getCrashKey(), 0);
                        editor.save();
                        safeMode = false;
                        startActivityByName(MainActivity.this, MainActivity.class.getName());
                        CommonUtils.exitApp();
                    }
                });

        findViewById(R.id.clear_data).setOnClickListener(
                new View.OnClickListener() {

                    @TargetApi(9)
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // Opens the system details screen for this package, where the user can
                        // clear its data; the toast tells them what to do there.
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.fromParts("package", CoreApplication.getContext().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                        CommonUtils.showToast(getApplicationContext(), R.string.app_safe_clear_guide);
                    }
                });

        findViewById(R.id.goto_old_version).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("http://www.oldversion.example/4.0"));
                        startActivity(intent);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        Logger.debug("onDestroy");
        // Unregistering is safe to reach in safe mode too, where the handler was never registered.
        MsgDispatcher.unregister(messageHandler);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // The custom close animation applies to every finish, including the one after the launcher
        // handoff.
        overridePendingTransition(R.anim.framework_activity_close_enter,
                R.anim.framework_activity_open_exit);
    }

    private void launchLauncher() {
        // Whichever branch runs, a start failure is only logged and the activity still finishes,
        // so a broken launcher leaves the user with no visible screen.
        PluginInfo info = PluginManager.getInstance().findPlugin("com.elbebex.launcher");
        if (info != null) {
            Intent intent = new Intent();
            intent.putExtra("mainintent", getIntent());
            try {
                PluginManager.getInstance().startPlugin(this, info, intent);
            } catch (Exception e) {
                Logger.error(e);
            }
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("mainintent", getIntent());
            intent.setClassName(this, "com.elbebex.launcher.ui.MainActivityICS");
            try {
                startActivity(intent);
            } catch (Exception e) {
                Logger.error(e);
            }
            finish();
        }
    }

    private void launchDefault() {
        launchLauncher();
    }

    /**
     * The new-task and clear-task flags discard the existing task, so the started activity becomes
     * the only one in it.
     */
    private static void startActivityByName(Context context, String className) {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), className);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

}
