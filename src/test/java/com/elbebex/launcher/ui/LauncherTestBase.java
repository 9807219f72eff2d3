package com.elbebex.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belvodor.msg.MsgDispatcher;
import com.belvodor.util.PrefUtils;
import com.belvodor.widget.TabBarView;
import com.elbebex.core.ConfigPrefs;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.UserAccount;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.config.TestConfig;
import com.elbebex.feed.core.model.AccountInfo;
import com.elbebex.feed.core.redpacket.ExitFeedsDialog;
import com.elbebex.feed.core.redpacket.FeedsDialogManager;
import com.elbebex.launcher.brand.PluginDownloadActivity;
import com.linksure.tt.R;
import com.sun.net.httpserver.HttpServer;

import belvodor.app.TabActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Starts the launcher as the app does (MainActivity hands it the start intent as "mainintent")
 * and reads what it shows; a local HTTP server stands in for the app host where a test needs one.
 */
abstract class LauncherTestBase {

    static final String BTAB = "{\"bTab\":\"[{\\\"id\\\":\\\"1\\\",\\\"index\\\":\\\"0\\\",\\\"text\\\":\\\"头条\\\",\\\"imgN\\\":\\\"n1\\\",\\\"imgS\\\":\\\"s1\\\"},"
            + "{\\\"id\\\":\\\"4\\\",\\\"index\\\":\\\"2\\\",\\\"text\\\":\\\"我的\\\",\\\"imgN\\\":\\\"n4\\\",\\\"imgS\\\":\\\"s4\\\"},"
            + "{\\\"id\\\":\\\"6\\\",\\\"index\\\":\\\"1\\\",\\\"text\\\":\\\"小视频\\\",\\\"imgN\\\":\\\"n6\\\",\\\"imgS\\\":\\\"s6\\\"},"
            + "{\\\"id\\\":\\\"5\\\",\\\"index\\\":\\\"3\\\",\\\"text\\\":\\\"任务\\\",\\\"imgN\\\":\\\"n5\\\",\\\"imgS\\\":\\\"s5\\\",\\\"url\\\":\\\"http://t\\\"}]\"}";

    ActivityController<MainActivityICS> controller;
    HttpServer server;

    @Before
    public void setUp() throws Exception {
        TestConfig.set("{}");
        // Not the first run, same version: a plain start.
        ConfigPrefs.setPrevVersion(RuntimeEnvironment.getApplication(), CoreApplication.getVersionCode());
        ConfigPrefs.setPrevVersionName(RuntimeEnvironment.getApplication(), CoreApplication.getVersionName());
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (server != null) {
            server.stop(0);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    MainActivityICS start(Intent mainIntent) {
        Intent intent = new Intent();
        intent.putExtra("mainintent", mainIntent);
        intent.setClassName(RuntimeEnvironment.getApplication(), MainActivityICS.class.getName());
        controller = Robolectric.buildActivity(MainActivityICS.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    static List<String> tabTitles(TabActivity activity) {
        TabBarView bar = activity.getTabBarView();
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            titles.add(((TextView) bar.getChildAt(i).findViewById(R.id.tab_text)).getText().toString());
        }
        return titles;
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }

    /** Starts a local HTTP server answering POST /tt.sec for pid with body, and points feedapphost at it. */
    void serve(final String pid, final String body) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/tt.sec", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] answer = URLDecoder.decode(form, "UTF-8").contains("pid=" + pid)
                    ? body.getBytes(StandardCharsets.UTF_8) : "{\"retCd\":1}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        PrefUtils.setString("feedapphost", "http://127.0.0.1:" + server.getAddress().getPort());
    }

}
