package com.elbebex.feed.core.report;

import com.belvodor.log.Logger;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.FeedRequestHelper;

import org.json.JSONObject;

import java.util.UUID;

/**
 * News page of one channel.
 * Request: POST FeedRequestHelper.getFeedUrl() (host key "feedhost", path /feeds.sec), pid
 * cds001001, through FeedRequestHelper.getSignedParams (DeviceInfo envelope: form fields pid,
 * appId, dhid, ts, ed = the JSON below, sign). ed = {appInfo, extInfo, serialId, channelId,
 * pageNo (1 first page; n+1 more; 0, -1, ... newer cards on refresh), loadType ("auto",
 * "reload", "pulldown", "pullup", "top", "back", "maintab", "notice"), ts}.
 * Answer: {"retCd":0, "retMsg":"", "engine":"name of the picking engine",
 * "result":[news entry as FeedItemParser reads it, ...]}; retCd other than 0 or no body is a
 * failure, an empty result means no (more) news.
 */
public class FeedNewsRequest {
    public static final String PID = "cds001001";

    /** The answer as JSON, or null when the request failed. */
    public static JSONObject request(String channelId, int pageNo, String loadType) {
        try {
            JSONObject ed = new JSONObject();
            ed.put("appInfo", FeedRequestHelper.buildRequestParams(CoreApplication.getAppContext()));
            ed.put("extInfo", FeedRequestHelper.buildDeviceInfo(CoreApplication.getAppContext()));
            ed.put("serialId", UUID.randomUUID().toString().replace("-", ""));
            ed.put("channelId", channelId);
            ed.put("pageNo", String.valueOf(pageNo));
            ed.put("loadType", loadType);
            ed.put("ts", String.valueOf(System.currentTimeMillis()));
            return ChannelRequest.post(PID, ed);
        } catch (Exception e) {
            Logger.error(e);
            return null;
        }
    }
}
