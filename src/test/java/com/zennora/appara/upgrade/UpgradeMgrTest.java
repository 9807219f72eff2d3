/*
 * Runs UpgradeMgr's check against the server held by the Hosts.StandIn rule, then reads the stored
 * "upgrade_info" preference. It expects version code 2, name 1.1.0 and an apk URL on that server's
 * base URL. No waiting is done, so check() must have stored the result before it returns.
 */
package com.zennora.appara.upgrade;

import static org.junit.Assert.assertEquals;

import com.belvodor.util.PrefUtils;
import com.linksure.tt.Hosts;


import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpgradeMgrTest {

    @Rule
    public final Hosts.StandIn standIn = new Hosts.StandIn();

    @Test
    public void upgradeCheckKeepsTheNewerVersion() throws Exception {
        UpgradeMgr.getInstance(RuntimeEnvironment.getApplication(), "").check();
        JSONObject info = new JSONObject(PrefUtils.getString("upgrade_info", null));
        assertEquals(2, info.getInt("vcode"));
        assertEquals("1.1.0", info.getString("vname"));
        assertEquals(standIn.server.baseUrl() + "/apk/lstt-2.apk", info.getString("url"));
    }
}
