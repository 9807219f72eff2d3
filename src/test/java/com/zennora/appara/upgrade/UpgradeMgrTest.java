package com.zennora.appara.upgrade;

import static org.junit.Assert.assertEquals;

import com.belvodor.util.PrefUtils;
import com.linksure.tt.Hosts;

import feedserver.FeedServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpgradeMgrTest {

    private FeedServer server;

    @Before
    public void setUp() {
        server = FeedServer.start(0);
        Hosts.useServer(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void upgradeCheckKeepsTheNewerVersion() throws Exception {
        UpgradeMgr.getInstance(RuntimeEnvironment.getApplication(), "").check();
        JSONObject info = new JSONObject(PrefUtils.getString("upgrade_info", null));
        assertEquals(2, info.getInt("vcode"));
        assertEquals("1.1.0", info.getString("vname"));
        assertEquals(server.baseUrl() + "/apk/lstt-2.apk", info.getString("url"));
    }
}
