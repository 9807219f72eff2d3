package com.elbebex.feed.core.report;

import com.belvodor.log.Logger;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.ServerRequest;
import com.elbebex.feed.core.FeedRequestHelper;

import org.json.JSONObject;

/**
 * Channel list of a feed tab.
 * Request: POST FeedRequestHelper.getFeedUrl() (host key "feedhost", path /feeds.sec), pid
 * cds001002, through FeedRequestHelper.getSignedParams (DeviceInfo envelope: pid, appId, dhid,
 * ts, ed, sign); ed = {appInfo, extInfo, tabId}.
 * Answer: {"retCd":0, "templateId":n?, "location":{"cityCode","cityName"}?,
 * "result":[{"id","channelTitle","type"?,"isLink"?,"channelUrl"?}]}.
 */
public class ChannelRequest {
    public static final String PID = "cds001002";

    /** The answer, or null when the request failed or retCd is not 0. */
    public static JSONObject request(int tabId) {
        return request(PID, tabId);
    }

    /** A tab's request of the given pid: ed = {appInfo, extInfo, tabId}. */
    static JSONObject request(String pid, int tabId) {
        try {
            JSONObject ed = new JSONObject();
            ed.put("appInfo", FeedRequestHelper.buildRequestParams(CoreApplication.getAppContext()));
            ed.put("extInfo", FeedRequestHelper.buildDeviceInfo(CoreApplication.getAppContext()));
            ed.put("tabId", String.valueOf(tabId));
            return post(pid, ed);
        } catch (Exception e) {
            Logger.error(e);
            return null;
        }
    }

    /**
     * POSTs ed in the envelope to /feeds.sec; the answer, or null when the request failed or
     * retCd is not 0.
     */
    static JSONObject post(String pid, JSONObject ed) throws Exception {
        return post(FeedRequestHelper.getFeedUrl(), pid, ed);
    }

    /**
     * POSTs ed in the envelope to url (an envelope path of a host); the answer, or null when the
     * request failed or retCd is not 0.
     */
    public static JSONObject post(String url, String pid, JSONObject ed) throws Exception {
        String body = ServerRequest.post(url, FeedRequestHelper.getSignedParams(pid, ed));
        if (body == null || body.length() == 0) {
            return null;
        }
        JSONObject answer = new JSONObject(body);
        return answer.optInt("retCd", -1) == 0 ? answer : null;
    }
}
