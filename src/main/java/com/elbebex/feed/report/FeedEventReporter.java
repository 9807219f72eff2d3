package com.elbebex.feed.report;

import com.elbebex.analytics.AnalyticsAgent;

import com.elbebex.feed.core.model.FeedNewsBean;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The feed and launcher's named analytics events; each goes to AnalyticsAgent under its funId.
 */
public class FeedEventReporter {

    static void report(String funId, Map<String, ?> ext) {
        AnalyticsAgent.getInstance().onEvent(funId, ext == null ? null : new JSONObject(ext).toString());
    }

    /**
     * The app runs as a newer version than last time.
     */
    public static void reportVersionUpgrade(int oldVersion, int newVersion) {
        Map<String, Object> ext = new HashMap<String, Object>();
        ext.put("old", oldVersion);
        ext.put("new", newVersion);
        report("versionup", ext);
    }

    /**
     * A tab bubble was shown; eventId is the bubble's own event name.
     */
    public static void reportBubbleShow(String eventId, Map<String, Object> ext) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (ext != null) {
            map.putAll(ext);
        }
        map.put("eventId", eventId);
        report("bubbleshow", map);
    }

    /**
     * A pass-through (transfer) push was opened.
     */
    public static void reportTransferClick(String pushId) {
        Map<String, Object> ext = new HashMap<String, Object>();
        ext.put("pushId", pushId);
        report("transferclick", ext);
    }

    /**
     * A bottom tab was shown in the bar (its tag, the page's class name).
     */
    public static void reportTabShow(String tag) {
        Map<String, Object> ext = new HashMap<String, Object>();
        ext.put("tab", tag);
        report("tabshow", ext);
    }

    /**
     * A bottom tab was clicked: type (main, video, sub, mine, hb, VC) and number (1–6), plus ext.
     */
    public static void reportTabClick(String type, int tab, Map<String, String> ext) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (ext != null) {
            map.putAll(ext);
        }
        map.put("type", type);
        map.put("tab", tab);
        report("tabclick", map);
    }

    /**
     * An action (e.g. "ShowDlg") of a feature (e.g. "backdlg", the exit dialog), with its details.
     */
    public static void reportAction(String action, String source, Map<String, String> ext) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (ext != null) {
            map.putAll(ext);
        }
        map.put("action", action);
        map.put("source", source);
        report("action", map);
    }

    /**
     * A news item shown in a list of the given source (e.g. "backdlg", the exit dialog).
     */
    public static void reportShow(String source, FeedNewsBean news) {
        report("newsshow", newsExt(source, news));
    }

    /**
     * A news item of the given source clicked.
     */
    public static void reportClick(String source, FeedNewsBean news) {
        report("newsclick", newsExt(source, news));
    }

    /**
     * An action (e.g. "Back", "Continue") taken in a feature (e.g. "backdlg").
     */
    public static void reportSourceAction(String action, String source) {
        reportAction(action, source, null);
    }

    private static Map<String, Object> newsExt(String source, FeedNewsBean news) {
        Map<String, Object> ext = new HashMap<String, Object>();
        ext.put("source", source);
        if (news != null) {
            ext.put("newsId", news.getId());
            ext.put("pos", news.getPos());
            ext.put("template", news.getTemplate());
            ext.put("datatype", news.getType());
        }
        return ext;
    }

    /**
     * The message service was started by source (e.g. "mainui"); count is its starts in this
     * process.
     */
    public static void reportServiceStart(String source, int count) {
        Map<String, Object> ext = new HashMap<String, Object>();
        ext.put("source", source);
        ext.put("count", count);
        report("servicestart", ext);
    }

    /**
     * A pass-through (transfer) push was shown.
     */
    public static void reportInView(String pushId) {
        Map<String, Object> ext = new HashMap<String, Object>();
        ext.put("pushId", pushId);
        report("transfershow", ext);
    }

    /** An action of the mine and settings screens (e.g. "ShowWnk", "MoneyTips"). */
    public static void reportAction(String action) {
        reportAction(action, null, null);
    }

    /** An event (e.g. "AllowWifiAutoPlay"). */
    public static void reportSourceEvent(String event) {
        reportAction(event, null, null);
    }

    /** An event (e.g. "ClickInvite") in a source (e.g. "mine"). */
    public static void reportSourceEvent(String event, String source) {
        reportAction(event, source, null);
    }

    /** An event in a source with its values. */
    public static void reportEvent(String event, String source, HashMap<String, String> values) {
        reportAction(event, source, values);
    }

    /** An event in a source with its values; realtime: to be sent at once. */
    public static void reportEventWithFlag(String event, String source, HashMap<String, String> values,
                                           boolean realtime) {
        HashMap<String, String> map = new HashMap<String, String>();
        if (values != null) {
            map.putAll(values);
        }
        map.put("realtime", realtime ? "1" : "0");
        reportAction(event, source, map);
    }

    /** The settings screen opened or closed. */
    public static void reportEnterSet() {
        report("enterset", null);
    }

    public static void reportExitSet() {
        report("exitset", null);
    }

    /** Settings: messages (push) allowed or not. */
    public static void reportAllowPush() {
        report("allowpush", null);
    }

    public static void reportDisallowPush() {
        report("disallowpush", null);
    }

    /** Settings: the exit tip (back dialog) on or off. */
    public static void reportAllowBackTip() {
        report("allowbacktip", null);
    }

    public static void reportDisallowBackTip() {
        report("disallowbacktip", null);
    }

    /** Settings: the cache entry tapped, its dialog confirmed or cancelled. */
    public static void reportClean() {
        report("clean", null);
    }

    public static void reportCleanYes() {
        report("cleanyes", null);
    }

    public static void reportCleanCancel() {
        report("cleancancel", null);
    }

    /** Settings: the update entry tapped. */
    public static void reportVersion() {
        report("version", null);
    }

    /** Settings: the Wi-Fi link entry tapped. */
    public static void reportWifiKeySdk() {
        report("wifikeysdk", null);
    }

    /** Settings: lock-screen news on or off. */
    public static void reportLScreenOpen() {
        report("lscreenopen", null);
    }

    public static void reportLScreenClose() {
        report("lscreenclose", null);
    }

    public static void reportLScreenUnlock() {
        report("lscreenunlock", null);
    }

    /** Feedback: its entry tapped, a feedback sent, its screen left. */
    public static void reportFeedbackClick() {
        report("feedbackclick", null);
    }

    public static void reportFeedbackSend() {
        report("feedbacksend", null);
    }

    public static void reportFeedbackExit() {
        report("feedbackexit", null);
    }

    /** A sign-in started from a source (e.g. "mine"); then it succeeded, failed or was left. */
    public static void reportLogin(String source) {
        reportAction("Login", source, null);
    }

    public static void reportLoginSucc(String source) {
        reportAction("LoginSucc", source, null);
    }

    public static void reportLoginFail(String source) {
        reportAction("LoginFail", source, null);
    }

    public static void reportLoginCancel(String source) {
        reportAction("LoginCancel", source, null);
    }

    /** The task center was shown. */
    public static void reportTaskPageShow() {
        report("taskpageshow", null);
    }
}
