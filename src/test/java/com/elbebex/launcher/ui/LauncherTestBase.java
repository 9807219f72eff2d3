package com.elbebex.launcher.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.belvodor.msg.MsgDispatcher;
import com.belvodor.msg.MsgHandler;
import com.belvodor.widget.TabBarView;
import com.elbebex.core.ConfigPrefs;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.config.ConfigReader;
import com.linksure.tt.Hosts;
import com.linksure.tt.R;

import belvodor.app.TabActivity;

import feedserver.FeedServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The launcher as the app runs it: the app's hosts are the stand-in server (stubs/feed-server),
 * whose data a test changes for the config it needs (server.data().setConfig, setTab, add); the
 * config comes through the app's own sync (ConfigReader.sync, as AppStart does), then the launcher
 * starts as MainActivity starts it (the start intent as "mainintent").
 */
abstract class LauncherTestBase {

    FeedServer server;
    ActivityController<MainActivityICS> controller;
    private long syncedVersion = -1;

    @Before
    public void setUp() {
        server = FeedServer.start(0);
        Hosts.useServer(server);
        // Not the first run, same version: a plain start.
        ConfigPrefs.setPrevVersion(RuntimeEnvironment.getApplication(), CoreApplication.getVersionCode());
        ConfigPrefs.setPrevVersionName(RuntimeEnvironment.getApplication(), CoreApplication.getVersionName());
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * Takes the server's config (when it changed since the last sync) and starts the launcher.
     */
    MainActivityICS start(Intent mainIntent) throws Exception {
        syncConfig();
        return open(mainIntent);
    }

    /**
     * Starts the launcher with the config the app holds now.
     */
    MainActivityICS open(Intent mainIntent) {
        Intent intent = new Intent();
        intent.putExtra("mainintent", mainIntent);
        intent.setClassName(RuntimeEnvironment.getApplication(), MainActivityICS.class.getName());
        controller = Robolectric.buildActivity(MainActivityICS.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * The app's config sync against the server, waited for until the new config is in use
     * (ConfigReader sent "config use now", 158000014); nothing when the server's config version
     * is the one synced last.
     */
    void syncConfig() throws Exception {
        long version = server.data().configVersion();
        if (version == syncedVersion) {
            return;
        }
        final boolean[] arrived = {false};
        MsgHandler listener = new MsgHandler(new int[]{ConfigReader.MSG_CONFIG_TABS}) {
            @Override
            public void handleMessage(Message msg) {
                arrived[0] = true;
            }
        };
        MsgDispatcher.addListener(listener);
        try {
            ConfigReader.getInstance().sync();
            waitFor(() -> arrived[0]);
        } finally {
            MsgDispatcher.removeListener(listener);
        }
        syncedVersion = version;
    }

    /**
     * The server's config without tabs (every data.json tab hidden): bTab is empty.
     */
    void noConfigTabs() {
        for (String id : new String[]{"1", "2", "3", "4", "5", "6"}) {
            server.data().setTab(id, "show", false);
        }
    }

    static List<String> tabTitles(TabActivity activity) {
        TabBarView bar = activity.getTabBarView();
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            titles.add(((TextView) bar.getChildAt(i).findViewById(R.id.tab_text)).getText().toString());
        }
        return titles;
    }

    /**
     * Waits for background work, running the main thread's messages meanwhile.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }

    /** The device on Wi-Fi, or with no network. */
    static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }
}
