/*
 * Measures how long one news page is really read in a browser view and reports an exit event with
 * that time and scroll data. The callbacks set an int state: onNewsStart sets 1, onNewsLoaded 3,
 * onNewsReload 4, onNewsPause 5 and onNewsExit 6. Time runs on SystemClock.elapsedRealtime from
 * load or resume until pause, and closed intervals add up in totalDuration. A visit ends at
 * onNewsExit, or when onNewsStart replaces a loaded page; reportExit then builds attributes from
 * the cached NewsInfo and the view and hands them to NewsEventReporter.
 */
package com.elbebex.browser.timer;

import android.os.SystemClock;
import android.text.TextUtils;

import com.belvodor.log.Logger;
import com.elbebex.browser.NewsInfo;
import com.elbebex.browser.NewsInfoCache;
import com.elbebex.browser.ui.BaseBrowserMainView;
import com.elbebex.feed.core.config.FeedConfigManager;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;

public class ReadDurationTracker {

    /**
     * Source of the scroll position, heights, viewed percent and fallback channel id for the exit
     * report; when null, those values are skipped.
     */
    private BaseBrowserMainView newsView;

    private int state = 0;
    /**
     * Start of the open reading interval on the elapsedRealtime clock; 0 means no interval is
     * running.
     */
    private long resumeTime = 0;
    private long totalDuration = 0;

    private String newsUrl;

    public ReadDurationTracker(BaseBrowserMainView webView) {
        this.newsView = webView;
    }

    public void onNewsStart(String url) {
        Logger.debug("ABCDF onNewsStart " + url);

        // A start during a reload (state 4) is ignored, so the URL, the total and the timer carry
        // over.
        if (state == 4) {
            // do nothing.
        } else {
            if (state == 1) {
                // The page was replaced before it loaded: the previous URL's cached NewsInfo is
                // stored again under the hash of the new URL's news id, or of the new URL when it
                // has none, and no exit is reported.
                NewsInfo news = NewsInfoCache.get(newsUrl, null);
                if(news != null) {
                    String newsId  = FeedUtils.getNewsId(url);
                    if (!TextUtils.isEmpty(newsId)) {
                        NewsInfoCache.put(newsId.hashCode(), news);
                    }else {
                        NewsInfoCache.put(url.hashCode(), news);
                    }

                }
            } else if (state == 3) {
                if (!TextUtils.isEmpty(newsUrl)) {
                    if (resumeTime != 0) {
                        // Closes the running interval before reporting, so the exit's remain value
                        // includes it.
                        totalDuration += (SystemClock.elapsedRealtime() - resumeTime);
                        resumeTime = 0;
                    }

                    if (newsView != null) {
                        reportExit(newsUrl);
                    }
                }
            }
            // Each started page begins with a fresh total.
            totalDuration = 0;
            newsUrl = url;
            state = 1;
        }
    }

    public void onNewsReload(String url) {
        Logger.debug("ABCDF onNewsReload " + url);
        state = 4;  // reload
    }

    public void onNewsLoaded(String url) {
        Logger.debug("ABCDF onNewsLoaded " + url);
        // Timing starts only on the first load after a start; after a reload the state returns to
        // 3 and the earlier resumeTime stays.
        if (state == 1) {
            state = 3;
            resumeTime = SystemClock.elapsedRealtime();
        } else if (state == 4) {
            state = 3;
        }
    }

    public void onNewsResume(String url) {
        Logger.debug("ABCDF onNewsResume " + url);
        // A resume without a prior pause starts a new count from zero; after a pause the total is
        // kept and the state returns to 3. The timer restarts in both cases.
        if (state != 5) {
            totalDuration = 0;
        } else {
            state = 3;
        }
        newsUrl = url;
        resumeTime = SystemClock.elapsedRealtime();
    }

    public void onNewsExit(String url) {
        // The running interval is not closed first, so remain holds only closed intervals, while
        // the duration stored from getDuration includes the open one.
        state = 6;
        reportExit(url);
    }

    public void onNewsPause(String url) {
        Logger.debug("ABCDF onNewsPause " + url);
        // E.g. resumed at 5000 ms and paused at 8200 ms adds 3200 ms; a second pause with no
        // resume adds nothing because resumeTime is 0.
        if (resumeTime != 0) {
            long dur = SystemClock.elapsedRealtime() - resumeTime;
            totalDuration += dur;
            resumeTime = 0;
        }
        state = 5;
    }

    public long getDuration() {
        // Adds the open interval without closing it, so repeated calls keep growing while reading
        // goes on.
        long duration = totalDuration;
        if (resumeTime != 0) {
            duration += (SystemClock.elapsedRealtime() - resumeTime);
        }
        return duration;
    }

    private String formatDuration() {
        String remain = "";
        // Formats only totalDuration, e.g. 3200 ms gives 3.20; a negative total gives an empty
        // string.
        if (totalDuration >= 0) {
            remain = String.format("%.2f", new Object[]{totalDuration / 1000.0});
        }
        return remain;
    }

    public String getDurationText() {
        // Pausing and then resuming folds the open interval into the total and restarts the timer;
        // as a side effect the state ends at 3 whatever it was before.
        onNewsPause(newsUrl);
        String duration = formatDuration();
        onNewsResume(newsUrl);
        return duration;
    }

    private void reportExit(String url) {
        // Reports only when the URL has cached NewsInfo with a non-empty from value.
        if (!TextUtils.isEmpty(url)) {
            NewsInfo news = NewsInfoCache.get(url, null);
            if (news != null) {
                String cid = news.getTabId();
                String showrank = news.getShowRank();
                String batch = news.getBatch();
                String pageNo = news.getPageNo();
                String pos = news.getPos();
                String template = news.getTemplate();

                String from = news.getFrom();

                HashMap<String, String> eventInfo = new HashMap<String, String>();
                if (!TextUtils.isEmpty(from)) {
                    Map<String, String> attrs = new HashMap<String, String>();
                    attrs.put("batch", batch != null ? batch : "");

                    if (newsView != null) {
                        attrs.put("remain", formatDuration());
                        attrs.put("percent", newsView.getViewedPercent());
                        eventInfo.put("scrollH", newsView.getWebScroolY());
                        eventInfo.put("webviewH", newsView.getWebViewHeight());
                        eventInfo.put("contentH", newsView.getWebContentHeight());
                    } else {
                        attrs.put("remain", "");
                        attrs.put("percent", "");
                    }

                    // Maps source names to reported names: feed adds rank and position fields and
                    // becomes lizard, wkpush becomes push and adds pushType from the URL,
                    // relate_news becomes nemo; other values pass unchanged.
                    if ("feed".equals(from)) {
                        attrs.put("showrank", showrank != null ? showrank : "");
                        attrs.put("pageno", pageNo != null ? pageNo : "");
                        attrs.put("pos", pos != null ? pos : "");
                        attrs.put("template", template != null ? template : "");
                        from = "lizard";
                    } else if("wkpush".equals(from)){
                        from = "push";
                        String pushType = JsonUtils.getUrlParam(url, "pushType");
                        if(!TextUtils.isEmpty(pushType)){
                            eventInfo.put("pushType",pushType);
                        }
                    } else if ("relate_news".equals(from)) {
                        from = "nemo";
                    } else if("pgc".equals(from)) {
                        from = "pgc";
                    } else if("fav".equals(from)) {
                        from = "fav";
                    }

                    // These link and window sources clear from, so no exit event is sent for them.
                    if ("href".equals(from)
                            || "createwindow".equals(from) || "js30".equals(from) || "js40".equals(from)) {
                        from = null;
                    }

                    // Uses the view's channel id when the cached tab id is empty.
                    if (TextUtils.isEmpty(cid) && newsView != null) {
                        cid = newsView.getChannelId();
                    }
                    attrs.put("cid", cid != null ? cid : "");
                    // extra is added only when scroll data or a push type was collected.
                    if (!eventInfo.isEmpty()) {
                        attrs.put("extra", JsonUtils.toJson(eventInfo));
                    }

                    if (!TextUtils.isEmpty(from)) {
                        // The read duration is stored in the feed config only when an exit event
                        // is actually sent.
                        FeedConfigManager.getInstance().setReadDuration(getDuration());
                        NewsEventReporter.report("Exit_" + from, "Exit", from, url, news.getNewsId(), attrs);
                    }
                }
            }
        }
    }
}
