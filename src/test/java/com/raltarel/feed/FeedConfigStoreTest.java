/*
 * Runs ConfigReader's sync against a local FeedServer that each test starts and that
 * Hosts.useServer makes the app talk to. The first test checks the merged values, the server base
 * URL put into URLs, the tab list, and the message codes a MsgHandler registered with
 * MsgDispatcher receives. The second test restarts the server on a rewritten data.json with a
 * higher version and checks that the new values replace the kept ones. The sync finishes in the
 * background, so both tests poll with a deadline and idle the main looper meanwhile. Without
 * idling, messages posted to the main thread would never reach the handler.
 */
package com.raltarel.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import com.belvodor.msg.MsgDispatcher;
import com.belvodor.msg.MsgHandler;
import com.elbebex.feed.core.FeedTabManager;
import com.elbebex.feed.core.config.ConfigReader;
import com.linksure.tt.Hosts;

import feedserver.FeedServer;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The remote config as the app syncs it: WkApp registered FeedConfigStore with ConfigReader; a
 * sync against the stand-in server fills ConfigReader and tells the launcher to use it.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedConfigStoreTest {

    /**
     * Reassigned by the second test, so tearDown always stops whichever server is current.
     */
    private FeedServer server;

    @Before
    public void setUp() {
        server = FeedServer.start(0);
        // URLs in the synced config are built from this server's base URL, which is why the
        // assertions compare against server.baseUrl() rather than fixed text.
        Hosts.useServer(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void syncFillsConfigReaderAndSendsConfigUseNow() throws Exception {
        final List<Integer> got = new ArrayList<Integer>();
        // Listens only for these two codes and records each msg.what it is given, so later
        // assertions can check which codes arrived.
        MsgHandler launcher = new MsgHandler(new int[]{158000014, 158020110}) {
            @Override
            public void handleMessage(Message msg) {
                got.add(msg.what);
            }
        };
        MsgDispatcher.addListener(launcher);
        try {
            // Proves that the key checked by awaitConfig comes from this sync and not from data
            // already held.
            assertFalse(ConfigReader.getInstance().hasKey("bTab"));
            ConfigReader.getInstance().sync();
            awaitConfig("bTab");

            // version 1 has no config of its own (lstt_1.json is 404): the app's (lstt.json) came
            assertTrue(ConfigReader.getInstance().getBoolean("exitTip", false));
            assertTrue(ConfigReader.getInstance().getBoolean("searchEnable", false));
            assertEquals(17, ConfigReader.getInstance().getInt("badgeMax", 0));
            // The server replaces "${server}" in config texts with its own base URL, so the value
            // depends on the port this run got.
            assertEquals(server.baseUrl() + "/htdoc/media/list",
                    ConfigReader.getInstance().getConfig("app_server").getString("focus_list"));
            // bTab is stored as a JSON array in text form; the server drops tabs whose show is
            // false and sorts the rest by index, which gives 5 entries here.
            JSONArray tabs = new JSONArray(ConfigReader.getInstance().getString("bTab", ""));
            assertEquals(5, tabs.length());
            assertEquals("1", tabs.getJSONObject(0).getString("id"));
            assertEquals(server.baseUrl() + "/img/tab/1_n.png", tabs.getJSONObject(0).getString("imgN"));
            assertTrue(FeedTabManager.isTabConfigValid());

            // Delivers messages the sync posted to the main thread; without this the handler would
            // never see them.
            shadowOf(Looper.getMainLooper()).idle();
            // contains rather than an exact list, so the order of the two codes and any repeats do
            // not matter.
            assertTrue(got.contains(158000014));
            assertTrue(got.contains(158020110));
        } finally {
            // In finally, so a failed assertion still unregisters the handler from the static
            // dispatcher.
            MsgDispatcher.removeListener(launcher);
        }
    }

    @Test
    public void newerConfigReplacesTheKeptOne() throws Exception {
        ConfigReader.getInstance().sync();
        awaitConfig("bTab");
        assertTrue(ConfigReader.getInstance().getBoolean("exitTip", false));

        // the server's config moves to version 4 without the exit tip
        String text = new String(Files.readAllBytes(new File("stubs/feed-server/data.json").toPath()), StandardCharsets.UTF_8);
        File changed = new File(RuntimeEnvironment.getApplication().getCacheDir(), "data.json");
        Files.write(changed.toPath(), text.replace("\"version\": 3", "\"version\": 4")
                .replace("\"exitTip\": true", "\"exitTip\": false").getBytes(StandardCharsets.UTF_8));
        server.stop();
        // The new server may get another port, so Hosts is pointed at it again and the tab image
        // URLs checked below must carry the new base URL.
        server = FeedServer.start(0, changed);
        Hosts.useServer(server);

        final List<Integer> got = new ArrayList<Integer>();
        MsgHandler launcher = new MsgHandler(new int[]{158000014}) {
            @Override
            public void handleMessage(Message msg) {
                got.add(msg.what);
            }
        };
        MsgDispatcher.addListener(launcher);
        try {
            ConfigReader.getInstance().sync();
            // Waits for the message code rather than a key, because bTab is already present from
            // the first sync and awaitConfig would return at once.
            long end = System.currentTimeMillis() + 20000;
            while (got.isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Exactly one code means the newer config was announced once.
            assertEquals(1, got.size());
            assertFalse(ConfigReader.getInstance().getBoolean("exitTip", true));
            assertTrue(new JSONArray(ConfigReader.getInstance().getString("bTab", "")).getJSONObject(0)
                    .getString("imgN").startsWith(server.baseUrl()));
        } finally {
            MsgDispatcher.removeListener(launcher);
        }
    }

    /**
     * Waits for the background sync, running the main thread's messages meanwhile.
     */
    static void awaitConfig(String key) throws InterruptedException {
        // Polls every 20 ms for up to 20 seconds, about 1000 rounds. The final assertion fails
        // with the key's name if the sync has not delivered it by then.
        long end = System.currentTimeMillis() + 20000;
        while (!ConfigReader.getInstance().hasKey(key) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("config key " + key + " arrived", ConfigReader.getInstance().hasKey(key));
    }
}
