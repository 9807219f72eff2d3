package com.elbebex.feed.search.core;

import com.belvodor.log.Logger;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.report.ChannelRequest;

import org.json.JSONObject;

import java.util.UUID;

/**
 * A page of the news that match a keyword.
 * Request: POST FeedRequestHelper.getFeedUrl() (host key "feedhost", path /feeds.sec), pid
 * cds010001, through FeedRequestHelper.getSignedParams (DeviceInfo envelope: form fields pid,
 * appId, dhid, ts, ed = the JSON below, sign). ed = {appInfo, extInfo, serialId, keyword, pageNo
 * (1 the first page, n+1 the next), loadType, ts}.
 * Answer: {"retCd":0, "retMsg":"", "result":[news entry as FeedItemParser reads it, ...],
 * "keyword", "pageNo", "hasMore"}; retCd other than 0 or no body is a failure, an empty result
 * means no (more) news. The first commit names no search request; this pid is the project's own.
 */
public class SearchRequest {
    public static final String PID = "cds010001";

    /** The answer as JSON, or null when the request failed. */
    public static JSONObject request(String keyword, int pageNo, String loadType) {
        try {
            JSONObject ed = new JSONObject();
            ed.put("appInfo", FeedRequestHelper.buildRequestParams(CoreApplication.getAppContext()));
            ed.put("extInfo", FeedRequestHelper.buildDeviceInfo(CoreApplication.getAppContext()));
            ed.put("serialId", UUID.randomUUID().toString().replace("-", ""));
            ed.put("keyword", keyword);
            ed.put("pageNo", String.valueOf(pageNo));
            ed.put("loadType", loadType);
            ed.put("ts", String.valueOf(System.currentTimeMillis()));
            return ChannelRequest.post(FeedRequestHelper.getFeedUrl(), PID, ed);
        } catch (Exception e) {
            Logger.error(e);
            return null;
        }
    }
}
