/*
 * Follows one news page at a time through a static state machine and sends analytics events as
 * each page starts, reloads, loads and closes. onNewsStart opens a visit (brons), onNewsLoaded
 * records the load cost (bronl), and onNewsReload marks a reload (bronr). onNewsPause, or the next
 * onNewsStart after a load, closes the visit with its reading time (brone), and onNewsResume
 * reopens a paused page. All fields are static, so every caller shares one current page. sendEvent
 * builds each event's ext JSON from its arguments, a duration and the cached NewsInfo fields for
 * the URL.
 */
package com.elbebex.browser.report;

import android.text.TextUtils;

import com.belvodor.log.Logger;
import com.elbebex.browser.NewsInfo;
import com.elbebex.browser.NewsInfoCache;
import com.elbebex.core.CoreApp;
import com.elbebex.feed.core.analytics.AnalyticsManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsStats {
    /**
     * Values of state; onNewsResume acts only from STATE_PAUSE, and onNewsStart does not open a
     * visit during STATE_RELOAD.
     */
    private static final int STATE_INIT = 0;        /** 初始 */
    private static final int STATE_START = 1;       /** 打开过程中（未下载完毕） */
    private static final int STATE_PAUSE = 5;       /** 暂停 */
    private static final int STATE_LOADED = 3;      /** 下载完毕*/
    private static final int STATE_RELOAD = 4;      /** 再次load */

    private static int state = STATE_INIT;

    /**
     * URL of the open page; the next onNewsStart closes it with a brone event once it has loaded.
     */
    private static String currentNewsUrl;

    private static long startTime = 0;

    private static long loadDuration = 0;

    /**
     * Wall-clock time when reading began (first load or resume); 0 means reading has not started,
     * so closing adds no time.
     */
    private static long loadedTime = 0;
    private static long readDuration = 0;

    private static long pauseDuration = 0;

    private static String loadFailReason;

    /**
     * Random visit id per URL, replaced on each start or resume, so the events of one visit share
     * an id. Entries are only added or replaced here.
     */
    private static Map<String, String> newsIds = new HashMap<String, String>();


    /**
     * Clears the state and all timers; the url argument, currentNewsUrl and the id map are left
     * unchanged.
     */
    public static final void reset(String url) {
        state = STATE_INIT;
        startTime = 0;
        loadDuration = 0;
        loadedTime = 0;
        readDuration = 0;
        pauseDuration = 0;
    }


    public static final void onNewsStart(String url, String from, String tabId) {
        Logger.log("ABCDE onNewsStart " + url);
        startTime = System.currentTimeMillis();
        loadDuration = 0;

        // While a reload is pending, a start only restarts the load timer, so the later
        // onNewsLoaded measures cost from here and no new visit id is made.
        if (state != STATE_RELOAD) {
            // Only a loaded page is closed here; a page that started but never loaded is replaced
            // without a brone event.
            if (state == STATE_LOADED) {
                if (!TextUtils.isEmpty(currentNewsUrl)) {
                    if (loadedTime != 0) {
                        // E.g. loaded 4000 ms ago with nothing accumulated: readDuration becomes
                        // 4000 and the event's newsDur is 4.00.
                        readDuration += (System.currentTimeMillis() - loadedTime);
                    }
                    sendEvent(currentNewsUrl, "brone", from, newsIds.get(currentNewsUrl), null, tabId, readDuration, pauseDuration);

                    readDuration = 0;
                    pauseDuration = 0;
                }
            }

            currentNewsUrl = url;
            state = STATE_START;
            loadedTime = 0;
            String newsId = UUID.randomUUID().toString();
            newsIds.put(url, newsId);
            reportNews(url, "brons", from, newsId, null);
        }
    }

    public static final void onNewsReload(String url, String from) {
        Logger.log("ABCDE onNewsReload " + url);
        // Reuses this URL's current visit id; the state stays RELOAD until onNewsLoaded, which
        // blocks new visits from starting.
        state = STATE_RELOAD;
        reportNews(url, "bronr", from, newsIds.get(url), null);
    }

    public static final void onNewsLoaded(String url, String from) {
        Logger.log("ABCDE onNewsLoaded " + url);
        if (state == STATE_START || state == STATE_RELOAD) {
            // Reading time starts only on a first load; after a reload loadedTime is kept, so
            // reading time does not restart.
            if (state == STATE_START) {
                loadedTime = System.currentTimeMillis();
            }

            // E.g. start at 10000 ms and load at 11250 ms gives 1250 ms, sent as cost 1.25.
            loadDuration = System.currentTimeMillis() - startTime;
            state = STATE_LOADED;
            reportNews(url, "bronl", from, newsIds.get(url), null);
        }
    }

    public static final void onNewsResume(String url,String from) {
        Logger.log("ABCDE onNewsResume " + url);

        // Only a paused page resumes; the state jumps straight to loaded, so the next close
        // reports reading time counted from now.
        if (state == STATE_PAUSE) {
            currentNewsUrl = url;
            state = STATE_LOADED;

            loadedTime = System.currentTimeMillis();
            readDuration = 0;
            String newsId = UUID.randomUUID().toString();
            newsIds.put(url, newsId);
            reportNews(url, "brons", from, newsId, null);
            // Every later brone event carries this reason until setLoadFailReason is called with
            // another value.
            setLoadFailReason("backfront");
        }
    }

    public static final void onNewsPause(String url,String from,String tabId) {
        Logger.log("ABCDE onNewsPause " + url);
        // Sends brone in any state; if the page never loaded, loadedTime is 0 and only the reading
        // time already accumulated is sent.
        state = STATE_PAUSE;

        if (loadedTime != 0) {
            readDuration += (System.currentTimeMillis() - loadedTime);
        }


            sendEvent(url, "brone", from, newsIds.get(url), null, tabId, readDuration, pauseDuration);

            readDuration = 0;
            pauseDuration = 0;

    }

    private static final void reportNews(String url, String funId, String from, String newsId, String extInfo) {
        // Passes the current static durations; sendEvent uses readDuration only for brone.
        sendEvent(url, funId, from, newsId, extInfo, null, readDuration, pauseDuration);
    }

    private static final void sendEvent(String url, String funId, String from,
                              String newsId, String extInfo, String tabId, long readDuration, long pauseDuration) {
        Map<String,String> ext = new HashMap<String,String>();
        ext.put("url", url);
        if(!TextUtils.isEmpty(from)) {
            ext.put("page", from);
        }


        if(!TextUtils.isEmpty(newsId)) {
            ext.put("news", newsId);
        }
        if(!TextUtils.isEmpty(extInfo)) {
            ext.put("cmt", extInfo);
        }
        if(!TextUtils.isEmpty(tabId)) {
            ext.put("vp", tabId);
        }
        // brone carries reading time in seconds to two decimals plus any fail reason; bronl
        // carries the load cost; other ids carry neither.
        if (funId.equals("brone")) {
            ext.put("newsDur", String.format("%.2f", (readDuration / 1000.0)));
            if(!TextUtils.isEmpty(loadFailReason)){
                ext.put("failreason",loadFailReason);
            }
            Logger.log("AAAAAA funid=" + funId+"******** sLoadFailReason="+loadFailReason);
        } else if(funId.equals("bronl")){
            ext.put("cost",String.format("%.2f",(loadDuration/1000.0)));
        }
        // Adds the news id, tab id and token from the cached NewsInfo for this URL when they are
        // present.
        NewsInfo newsInfo = NewsInfoCache.get(url, null);
        if (newsInfo != null) {
            if (!TextUtils.isEmpty(newsInfo.getNewsId())) {
                ext.put("newsId", newsInfo.getNewsId());
            }
            if (!TextUtils.isEmpty(newsInfo.getTabId())) {
                ext.put("tabId", newsInfo.getTabId());
            }
            if (!TextUtils.isEmpty(newsInfo.getToken())) {
                ext.put("token", newsInfo.getToken());
            }
        }

        // The ext map is nested as a JSON string, then wrapped with funId and a timestamp into a
        // one-element array; an error while building that array skips the event.
        JSONObject att = new JSONObject(ext);
        String ret = att.toString();
        Map<String,String> wkBrowserMap = new HashMap<String, String>();
        wkBrowserMap.put("ext",ret);
        wkBrowserMap.put("funId",funId);
        wkBrowserMap.put("cts",String.valueOf(System.currentTimeMillis()));


        JSONArray json = null;
        try {
            JSONObject jo = new JSONObject(wkBrowserMap);
            json = new JSONArray();
            json.put(jo);
        } catch (Exception e) {
            Logger.log(e);
        }
        if (json != null && json.length() > 0) {
            // Sent only after the core app is initialised.
            if (CoreApp.initialized) {
                AnalyticsManager.getInstance().onEvent("005088", json);
            }
        }
    }

    public static void setLoadFailReason(String reason) {
        NewsStats.loadFailReason = reason;
    }
}
