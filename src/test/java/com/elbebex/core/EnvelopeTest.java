/*
 * Runs signed requests through the app's own request code against the server held by the
 * Hosts.StandIn rule. One test fetches the device id. The other posts a signed feed request, then
 * posts it again after one of its fields has changed.
 */
package com.elbebex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elbebex.feed.core.FeedRequestHelper;
import com.linksure.tt.Hosts;


import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/**
 * The request envelope through the app's own request path, checked by the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeTest {

    @Rule
    public final Hosts.StandIn standIn = new Hosts.StandIn();

    @Test
    public void deviceIdComesThroughTheSignedEnvelope() {
        DeviceInfo info = CoreApplication.getDeviceInfo();
        assertFalse(info.isDhidValid());
        // The dhid stays invalid until requestDhid, here with pid cds001001, gets one from the
        // server, and it comes back 32 characters long.
        info.requestDhid("cds001001");
        assertTrue(info.isDhidValid());
        assertEquals(32, info.getDhid().length());
    }

    @Test
    public void goodSignIsAcceptedAndBadSignRejected() throws Exception {
        HashMap<String, String> form = FeedRequestHelper.getSignedParams("cds001002",
                new JSONObject().put("appInfo", FeedRequestHelper.buildRequestParams(CoreApplication.getAppContext())));
        JSONObject good = new JSONObject(ServerRequest.post(FeedRequestHelper.getFeedUrl(), form));
        assertEquals(0, good.getInt("retCd"));
        assertTrue(good.getJSONArray("result").length() > 0);

        // Replacing ed after signing leaves the sign computed over the old value, so the server
        // answers retCd -2 and sends no result.
        form.put("ed", new JSONObject().put("tabId", "2").toString());
        JSONObject bad = new JSONObject(ServerRequest.post(FeedRequestHelper.getFeedUrl(), form));
        assertEquals(-2, bad.getInt("retCd"));
        assertFalse(bad.has("result"));
    }
}
