/*
 * Builds flat string-keyed analytics events for the feed's lists, detail pages, video players,
 * comments, channels, push guides and tasks, and hands each finished map to
 * AnalyticsAgent.getInstance().onEvent. Each report fills a fresh HashMap with funId and action,
 * and most add source, cid, a realtime flag and a cts timestamp. Card reports seed the map from
 * buildModelParams, which copies identity and ranking fields from FeedCardModel getters. joinFunId
 * derives funId from action and source, and optional details go JSON-encoded under "extra". Keys
 * written later replace earlier ones, so the order of puts and merges decides which value is sent.
 */
package com.elbebex.feed.core.report;

import android.text.TextUtils;

import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.util.CollectionUtils;
import com.belvodor.log.Logger;
import com.elbebex.feed.core.util.JsonUtils;
import com.elbebex.feed.focus.FocusUserView;
import com.elbebex.feed.video.ad.WkVideoAdModel;
import com.elbebex.feed.video.small.SmallVideoModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Static helpers only, with no fields, so calls do not depend on each other. The one exception is
 * reportVideoOver, which writes back to the model's isFollowed flag.
 */
public class DcReport {

    /**
     * Joins with an underscore when both parts are present, so ("Click", "lizard") gives
     * "Click_lizard". When action is empty (TextUtils.isEmpty, so null or "") the result is source
     * passed through JsonUtils.toJson. When only source is empty, it is action passed through
     * JsonUtils.toJson. funId's format therefore depends on whether a source was given.
     */
    public static String joinFunId(String action, String source) {
        return TextUtils.isEmpty(action) ? JsonUtils.toJson((Object) source)
                : (TextUtils.isEmpty(source) ? JsonUtils.toJson((Object) action) : action + "_" + source);
    }

    /**
     * Minimal event in which funId and action are both the given string and no other key is set.
     * It is sent with the two-argument onEvent and false, like the channel and favourites reports.
     */
    public static void reportAction(String action) {
        HashMap<String, String> params = new HashMap<String, String>();
        String funId = action;
        params.put("funId", funId);
        params.put("action", action);

        AnalyticsAgent.getInstance().onEvent(params, false);
    }

    /** A plain event of a channel: funId = action, with cid and tabId. */
    public static void reportEvent(String action, String cid, String tabId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("funId", action);
        params.put("action", action);
        params.put("cid", cid);
        // tabId is sent as the caller's string, with no conversion.
        params.put("tabId", tabId);
        AnalyticsAgent.getInstance().onEvent(params, false);
    }

    /**
     * Generic event in which funId comes from joinFunId, so action "Retry" with source "list"
     * gives "Retry_list". realTime is handed to onEvent unchanged as its second argument.
     */
    public static void reportEventWithExtra(String action, String source, HashMap<String, String> extra,
                                            boolean realTime) {
        HashMap<String, String> params = new HashMap<String, String>();
        String funId = joinFunId(action, source);

        params.put("funId", funId);
        params.put("action", action);
        params.put("source", source);

        // extra is sent only when CollectionUtils.isEmpty says the map has content. Otherwise the
        // key is left out entirely rather than sent as an empty JSON object.
        if (!CollectionUtils.isEmpty(extra)) {
            params.put("extra", JsonUtils.toJson(extra));
        }

        AnalyticsAgent.getInstance().onEvent(params, realTime);
    }

    /**
     * Pull-to-refresh of channel cid. The int tabId is turned into text, so 3 becomes "3".
     * reportRefreshTab sends the same keys but takes the tab as a string.
     */
    public static void reportRefresh(String source, String cid, int tabId) {
        HashMap<String, String> params = new HashMap<String, String>();

        String funId = joinFunId("Refresh", source);

        params.put("funId", funId);
        params.put("action", "Refresh");

        params.put("source", source);
        params.put("cid", cid);
        params.put("tabId", String.valueOf(tabId));
        // token is present but empty, because this event has no card to take a token from.
        params.put("token", "");
        // feedcv is the fixed number 1031 as text. Many reports below set the same key and value.
        params.put("feedcv", String.valueOf(1031));

        // realtime is a key in the payload, separate from the boolean that some onEvent calls
        // take. Here it is "1".
        params.put("realtime", "1");
        // cts is the client's wall-clock time in milliseconds, taken when the map is built rather
        // than when the event is delivered.
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * source decides which key carries id. "list" puts it under cid, "detail" puts it under id,
     * and any other source sends neither, leaving only funId, action and source.
     */
    public static void reportRetry(String source, String id) {

        HashMap<String, String> params = new HashMap<String, String>();

        String funId = joinFunId("Retry", source);

        params.put("funId", funId);
        params.put("action", "Retry");

        params.put("source", source);

        // equals is called on source directly, so source must not be null here or in the check
        // below.
        if (source.equals("list")) {
            params.put("cid", id);
        }

        if (source.equals("detail")) {
            params.put("id", id);
        }

        AnalyticsAgent.getInstance().onEvent(params);

    }

    /**
     * Same branching as reportRetry, with tabId added as text, for example 2 becomes "2".
     */
    public static void reportRetryWithTab(String source, String id, int tabId) {
        HashMap<String, String> params = new HashMap<String, String>();

        String funId = joinFunId("Retry", source);

        params.put("funId", funId);
        // tabId is written before the branches, so it is present whichever key ends up carrying
        // id.
        params.put("tabId", String.valueOf(tabId));
        params.put("action", "Retry");

        params.put("source", source);

        if (source.equals("list")) {
            params.put("cid", id);
        }

        if (source.equals("detail")) {
            params.put("id", id);
        }

        AnalyticsAgent.getInstance().onEvent(params);

    }

    /**
     * Card impression. A null model only writes a debug log and sends nothing. The map starts from
     * buildModelMap, so the full set of card fields (id, caid, datatype, recInfo, pos, pageno,
     * showrank, batch, template, token) is included.
     */
    public static void reportNewsShow(String source, String cid, FeedCardModel model) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportNewsShow: " + source + "," + cid);
            return;
        }
        HashMap<String, String> params = buildModelMap(model);

        params.put("feedcv", String.valueOf(1031));

        String funId = joinFunId("Show", source);

        params.put("funId", funId);
        params.put("action", "Show");
        params.put("source", source);

        // cid comes from the caller, because buildModelParams never writes a cid key.
        params.put("cid", cid);

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Like reportNewsShow, but the card fields depend on the source and caller-supplied extra keys
     * are merged flat into the top-level payload.
     */
    public static void reportNewsShowWithExtra(String source, String cid, FeedCardModel model,
                                               HashMap<String, String> extra) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportNewsShow: " + source + "," + cid);
            return;
        }

        // Only source "lizard" asks buildModelParams for the ranking fields. Any other source gets
        // just id, caid and datatype from the model, so "detail" gives no pos or token.
        boolean needCid = "lizard".equals(source);

        HashMap<String, String> params = buildModelParams(model, needCid);

        params.put("feedcv", String.valueOf(1031));

        String funId = joinFunId("Show", source);

        params.put("funId", funId);
        params.put("action", "Show");
        params.put("source", source);

        params.put("cid", cid);

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        // extra is merged last, so any key it shares with the map replaces the value set above. An
        // extra "cid" wins over the cid argument, and an extra "funId" wins over the joined one.
        if (extra != null) {
            params.putAll(extra);
        }

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Click reported from plain values, with no model. The caller supplies token, cid, id and
     * caid, and caid is an int turned into text.
     */
    public static void reportClickCard(String source, String token, String cid, String id, HashMap<String, String> extra, int caid) {
        HashMap<String, String> params = new HashMap<String, String>();

        String funId = joinFunId("Click", source);
        params.put("funId", funId);

        params.put("feedcv", String.valueOf(1031));
        params.put("token", token);

        params.put("action", "Click");
        params.put("source", source);
        params.put("cid", cid);
        params.put("id", id);
        params.put("caid", String.valueOf(caid));

        // Merged last, so extra keys replace funId, action, token or any other key already in the
        // map.
        if (extra != null) {
            params.putAll(extra);
        }
        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Card click carrying the full buildModelMap field set. A null model logs and returns.
     */
    public static void reportNewsClick(String source, String cid, FeedCardModel model) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportNewsClick: " + source + "," + cid);
            return;
        }

        HashMap<String, String> params = buildModelMap(model);

        String funId = joinFunId("Click", source);
        params.put("funId", funId);

        params.put("action", "Click");
        params.put("source", source);

        params.put("cid", cid);

        params.put("feedcv", String.valueOf(1031));

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        // A pinned card adds extra {"from":"morevc"}. An unpinned card sends no extra key at all.
        if (model.isPinned()) {
            HashMap<String, String> extraMap = new HashMap<String, String>();
            extraMap.put("from", "morevc");
            params.put("extra", JsonUtils.toJson(extraMap));
        }

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Click where the caller's extra keys go flat into the payload instead of under "extra".
     */
    public static void reportNewsClickWithExtra(String source, String cid, FeedCardModel model,
                                                HashMap<String, String> extra) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportNewsClick: " + source + "," + cid);
            return;
        }

        HashMap<String, String> params = buildModelMap(model);

        String funId = joinFunId("Click", source);
        params.put("funId", funId);

        params.put("action", "Click");
        params.put("source", source);

        params.put("cid", cid);

        // extra is merged before feedcv, realtime and cts are written, so those three always keep
        // this method's values. extra can still replace funId, action, source, cid or any card
        // field.
        if (!CollectionUtils.isEmpty(extra)) {
            params.putAll(extra);

        }

        params.put("feedcv", String.valueOf(1031));

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Video exit with remain (long) and percent (int) turned into text. The caller's extra is
     * copied into a fresh map, so the caller's map is never written.
     */
    public static void reportVideoExit(String source, String cid, FeedCardModel model, long remain, int percent,
                                       Map<String, String> extra) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportVideoExit: " + source + "," + cid);
            return;
        }

        HashMap<String, String> params = buildModelMap(model);

        String funId = joinFunId("Exit", source);
        params.put("funId", funId);

        params.put("action", "Exit");
        params.put("source", source);
        params.put("cid", cid);

        params.put("remain", String.valueOf(remain));
        params.put("percent", String.valueOf(percent));

        // This map collects the caller's extra plus mpuid, and is then encoded once under "extra".
        HashMap<String, String> map = new HashMap<String, String>();
        if (!CollectionUtils.isEmpty(extra)) {
            map.putAll(extra);
        }
        // Only source "pgc" on a card that has share info adds mpuid, taken from
        // getShareInfo().getMpuid(). The TextUtils check comes first, so a null source skips this
        // branch instead of reaching equals.
        if (!TextUtils.isEmpty(source) && source.equals("pgc") && model.getShareInfo() != null) {
            map.put("mpuid", String.valueOf(model.getShareInfo().getMpuid()));
        }
        // extra is sent only when the merged map has entries, so a plain exit without extra and
        // outside "pgc" sends no extra key.
        if (!map.isEmpty()) {
            params.put("extra", JsonUtils.toJson(map));
        }

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);

    }

    /**
     * Same as reportVideoExit without percent, and remain is an int here.
     */
    public static void reportVideoExitRemain(String source, String cid, FeedCardModel model, int remain, Map<String, String> extra) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportVideoExit: " + source + "," + cid);
            return;
        }

        HashMap<String, String> params = buildModelMap(model);

        String funId = joinFunId("Exit", source);
        params.put("funId", funId);

        params.put("action", "Exit");
        params.put("source", source);
        params.put("cid", cid);

        params.put("remain", String.valueOf(remain));

        HashMap<String, String> map = new HashMap<String, String>();
        if (!CollectionUtils.isEmpty(extra)) {
            map.putAll(extra);
        }
        // This check calls equals on source without an emptiness check first, so source must not
        // be null here.
        if (source.equals("pgc") && model.getShareInfo() != null) {
            map.put("mpuid", String.valueOf(model.getShareInfo().getMpuid()));
        }
        if (!map.isEmpty()) {
            params.put("extra", JsonUtils.toJson(map));
        }

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * An empty or null source falls back to "detail" before funId is built, so action "Like" with
     * no source gives "Like_detail" and the source key reads "detail".
     */
    public static void reportDetailAction(String action, String token, String id, int datatype, int caid, String source) {
        if (TextUtils.isEmpty(source)) {
            source = "detail";
        }
        String funId = joinFunId(action, source);

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("funId", funId);
        params.put("action", action);
        params.put("source", source);
        params.put("token", token);
        params.put("id", id);
        params.put("caid", String.valueOf(caid));
        // datatype and caid arrive as ints and are sent as decimal text.
        params.put("datatype", String.valueOf(datatype));
        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));
        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Uses buildModelParams(model, false), so only id, caid and datatype come from the card, with
     * no ranking fields and no cid.
     */
    public static void reportClickShare(String source, FeedCardModel model) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportClickShare: " + source);
            return;
        }

        HashMap<String, String> params = buildModelParams(model, false);

        String funId = joinFunId("ClickShare", source);
        params.put("funId", funId);

        params.put("action", "ClickShare");
        params.put("source", source);

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Share event on a card, with the same card fields as reportClickShare.
     */
    public static void reportShare(String source, FeedCardModel model, String shareSource) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportShare: " + source);
            return;
        }

        HashMap<String, String> params = buildModelParams(model, false);

        String funId = joinFunId("Share", source);
        params.put("funId", funId);

        params.put("action", "Share");
        params.put("source", source);

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        // A non-empty shareSource is sent inside extra under "source", separate from the top-level
        // source key. shareSource "bottom" gives extra {"source":"bottom"}, and an empty
        // shareSource sends no extra.
        if (!TextUtils.isEmpty(shareSource)) {
            HashMap<String, String> extra = new HashMap<String, String>();
            extra.put("source", shareSource);
            params.put("extra", JsonUtils.toJson(extra));
        }

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Same payload and shareSource handling as reportShare, with action "ShareSucc".
     */
    public static void reportShareSucc(String source, FeedCardModel model, String shareSource) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportShareSucc: " + source);
            return;
        }

        HashMap<String, String> params = buildModelParams(model, false);

        String funId = joinFunId("ShareSucc", source);
        params.put("funId", funId);

        params.put("action", "ShareSucc");
        params.put("source", source);

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        if (!TextUtils.isEmpty(shareSource)) {
            HashMap<String, String> extra = new HashMap<String, String>();
            extra.put("source", shareSource);
            params.put("extra", JsonUtils.toJson(extra));
        }

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Same payload and shareSource handling as reportShare, with action "ShareFail".
     */
    public static void reportShareFail(String source, FeedCardModel model, String shareSource) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportShareFail: " + source);
            return;
        }

        HashMap<String, String> params = buildModelParams(model, false);

        String funId = joinFunId("ShareFail", source);
        params.put("funId", funId);

        params.put("action", "ShareFail");
        params.put("source", source);

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        if (!TextUtils.isEmpty(shareSource)) {
            HashMap<String, String> extra = new HashMap<String, String>();
            extra.put("source", shareSource);
            params.put("extra", JsonUtils.toJson(extra));
        }
        AnalyticsAgent.getInstance().onEvent(params);
    }


    /**
     * Same payload and shareSource handling as reportShare, with action "ShareCancel".
     */
    public static void reportShareCancel(String source, FeedCardModel model, String shareSource) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportShareCancel: " + source);
            return;
        }

        HashMap<String, String> params = buildModelParams(model, false);

        String funId = joinFunId("ShareCancel", source);
        params.put("funId", funId);

        params.put("action", "ShareCancel");
        params.put("source", source);

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));
        if (!TextUtils.isEmpty(shareSource)) {
            HashMap<String, String> extra = new HashMap<String, String>();
            extra.put("source", shareSource);
            params.put("extra", JsonUtils.toJson(extra));
        }

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * funId is the bare "ClickDislike" with no joinFunId suffix. The source argument is sent under
     * cid, and no source key is written.
     */
    public static void reportClickDislike(FeedCardModel model, String source) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportClickDislike: " + source);
            return;
        }

        HashMap<String, String> params = buildModelParams(model, false);

        params.put("funId", "ClickDislike");
        params.put("action", "ClickDislike");
        // feedcv is set here but not by the other dislike reports.
        params.put("feedcv", String.valueOf(1031));
        params.put("cid", source);

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * extra is a ready-made string placed as is, with no JSON encoding here. As in
     * reportClickDislike, the source argument goes under cid.
     */
    public static void reportDislikeSucc(String extra, FeedCardModel model, String source) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportDislikeSucc: " + source);
            return;
        }

        HashMap<String, String> params = buildModelParams(model, false);

        params.put("funId", "DislikeSucc");
        params.put("action", "DislikeSucc");
        params.put("extra", extra);
        params.put("cid", source);


        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * The source argument is written under cid, while the source key gets the fixed value below.
     * funId stays the bare action name.
     */
    public static void reportDislikeCancel(String source, FeedCardModel model) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportDislikeCancel: " + source);
            return;
        }

        HashMap<String, String> params = buildModelParams(model, false);

        params.put("funId", "DislikeCancel");
        // use blank
        params.put("source", "blank");
        params.put("action", "DislikeCancel");
        params.put("cid", source);


        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));


        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Entering comments. The card's id, caid and datatype plus funId "EnterComment_<source>".
     */
    public static void reportEnterComment(String source, FeedCardModel model) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportEnterComment: " + source);
            return;
        }

        HashMap<String, String> params = buildModelParams(model, false);

        String funId = joinFunId("EnterComment", source);
        params.put("funId", funId);

        params.put("action", "EnterComment");
        params.put("source", source);

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Leaving comments, with exitRemain (a long) sent as text under remain.
     */
    public static void reportExitComment(String source, FeedCardModel model, long exitRemain) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportExitComment: " + source);
            return;
        }

        HashMap<String, String> params = buildModelParams(model, false);

        String funId = joinFunId("ExitComment", source);
        params.put("funId", funId);

        params.put("action", "ExitComment");
        params.put("source", source);
        params.put("remain", String.valueOf(exitRemain));


        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Start of writing a comment. The card basics plus funId "WriteComment_<source>".
     */
    public static void reportWriteComment(String source, FeedCardModel model) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportWriteComment: " + source);
            return;
        }

        HashMap<String, String> params = buildModelParams(model, false);

        String funId = joinFunId("WriteComment", source);
        params.put("funId", funId);

        params.put("action", "WriteComment");
        params.put("source", source);

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Comment sent. The card basics plus funId "SendComment_<source>".
     */
    public static void reportSendComment(String source, FeedCardModel model) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportSendComment: " + source);
            return;
        }

        HashMap<String, String> params = buildModelParams(model, false);

        String funId = joinFunId("SendComment", source);
        params.put("funId", funId);

        params.put("action", "SendComment");
        params.put("source", source);

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * No source parameter, so funId and action are both "EnterReply" and no source key is sent.
     */
    public static void reportEnterReply(FeedCardModel model) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportEnterReply");
            return;
        }

        HashMap<String, String> params = buildModelParams(model, false);

        params.put("funId", "EnterReply");
        params.put("action", "EnterReply");


        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * No source parameter, so funId and action are both "ExitReply".
     */
    public static void reportExitReply(FeedCardModel model) {

        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportExitReply");
            return;
        }

        HashMap<String, String> params = buildModelParams(model, false);

        params.put("funId", "ExitReply");
        params.put("action", "ExitReply");


        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Like on a comment. funId "LikeComment_<source>" plus the card basics.
     */
    public static void reportLikeComment(String source, FeedCardModel model) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportLikeComment: " + source);
            return;
        }

        HashMap<String, String> params = buildModelParams(model, false);

        String funId = joinFunId("LikeComment", source);
        params.put("funId", funId);

        params.put("action", "LikeComment");
        params.put("source", source);

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * The action part is "CancelLikeComment", not the method's name, so source "detail" gives
     * funId "CancelLikeComment_detail".
     */
    public static void reportUnLikeComment(String source, FeedCardModel model) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportUnLikeComment: " + source);
            return;
        }

        HashMap<String, String> params = buildModelParams(model, false);

        String funId = joinFunId("CancelLikeComment", source);
        params.put("funId", funId);

        params.put("action", "CancelLikeComment");
        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));
        params.put("source", source);

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * The action part is "CommentLoadMore", so the funId reads for example
     * "CommentLoadMore_detail".
     */
    public static void reportLoadMoreComment(String source, FeedCardModel model) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportLoadMoreComment: " + source);
            return;
        }

        HashMap<String, String> params = buildModelParams(model, false);

        String funId = joinFunId("CommentLoadMore", source);
        params.put("funId", funId);

        params.put("action", "CommentLoadMore");
        params.put("source", source);

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }


    // Detail page report

    public static void reportSave(String id, String cid, int datatype) {
        // Source is fixed, so funId is always "Save_detail". The caller gives id, cid and datatype
        // directly.
        HashMap<String, String> params = new HashMap<String, String>();

        String funId = joinFunId("Save", "detail");

        params.put("funId", funId);
        params.put("action", "Save");

        params.put("source", "detail");
        params.put("datatype", String.valueOf(datatype));
        params.put("cid", cid);
        params.put("id", id);

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Same keys as reportSave with action "Enlarge", but sent with onEvent(params, false), whereas
     * reportSave uses the one-argument form.
     */
    public static void reportEnlarge(String id, String cid, int datatype) {
        HashMap<String, String> params = new HashMap<String, String>();

        String funId = joinFunId("Enlarge", "detail");

        params.put("funId", funId);
        params.put("action", "Enlarge");
        params.put("source", "detail");

        params.put("datatype", String.valueOf(datatype));
        params.put("cid", cid);
        params.put("id", id);

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params, false);
    }

    // for video

    public static void reportVideoPlay(String source, String cid, FeedCardModel model, String auto) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportVideoPlay: " + source + "," + cid);
            return;
        }

        // Delegates with fromShowPlay false. That flag only appears in the delegate's null-model
        // log line and is not sent.
        reportVideoPlayWithType(source, cid, model, false, auto);
    }

    /**
     * Video play on a card. The full card fields plus a type derived from the card's flags, always
     * sent as JSON under extra.
     */
    public static void reportVideoPlayWithType(String source, String cid, FeedCardModel model,
                                               boolean fromShowPlay, String auto) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportVideoPlay: " + source + "," + cid + "," + fromShowPlay);
            return;
        }

        HashMap<String, String> params = buildModelMap(model);
        HashMap<String, String> map = new HashMap<String, String>();
        // type is chosen in the order followed, clicked, shown: followed gives "1", clicked gives
        // "3", shown only gives "2", and none of them gives "1". For auto "replay" no type is set
        // at all.
        if (!"replay".equals(auto)) {
            if (model.isFollowed) {
                map.put("type", "1");
            } else if (model.isClicked) {
                map.put("type", "3");
            } else if (model.isShown) {
                map.put("type", "2");
            } else {
                map.put("type", "1");
            }
        }

        // A pinned card adds from "morevc" to the same extra map, next to type.
        if (model.isPinned()) {
            map.put("from", "morevc");
        }


        // extra is written even when the map is empty, which happens for auto "replay" on an
        // unpinned card.
        params.put("extra", JsonUtils.toJson(map));

        String funId = joinFunId("VideoPlay", source);

        params.put("source", source);
        params.put("funId", funId);
        params.put("action", "VideoPlay");
        params.put("cid", cid);

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        params.put("feedcv", String.valueOf(1031));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * A null map is ignored. Otherwise any existing extra value is replaced by {"src":"nemo"}
     * rather than merged with it.
     */
    public static void addNemoSource(HashMap<String, String> params) {
        if (params == null) {
            return;
        }

        HashMap<String, String> extra = new HashMap<String, String>();
        extra.put("src", "nemo");

        params.put("extra", JsonUtils.toJson(extra));
    }

    /**
     * End of a video on a card. playTime and duration are ints, and extra may be null or the
     * caller's own map.
     */
    public static void reportVideoOver(String source, String cid, FeedCardModel model, int playTime, int duration,
                                       boolean pause, HashMap<String, String> extra) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportVideoOver: " + source + "," + cid);
            return;
        }

        // A null extra gets a fresh map. A non-null one is the caller's map and receives type, and
        // from when pinned, in place, so the caller sees those keys afterwards.
        if (extra == null) {
            extra = new HashMap<String, String>();
        }
        HashMap<String, String> params = buildModelMap(model);
        // Same flag order as reportVideoPlayWithType (followed, clicked, shown), but without the
        // replay exception, so type is always set.
        if (model.isFollowed) {
            extra.put("type", "1");
            // Clearing isFollowed here means a later VideoOver or VideoPlay on the same model
            // skips the followed branch and falls through to the clicked and shown checks.
            model.isFollowed = false;
        } else if (model.isClicked) {
            extra.put("type", "3");
        } else if (model.isShown) {
            extra.put("type", "2");
        } else {
            extra.put("type", "1");
        }

        String funId = joinFunId("VideoOver", source);

        params.put("source", source);
        params.put("funId", funId);
        params.put("action", "VideoOver");
        params.put("cid", cid);

        // playTime goes under remain and duration under percent, so (12, 60) sends remain "12" and
        // percent "60".
        params.put("remain", String.valueOf(playTime));
        params.put("percent", String.valueOf(duration));


        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));
        params.put("feedcv", String.valueOf(1031));

        if (model.isPinned()) {
            extra.put("from", "morevc");
        }

        // type is always put above, so extra is always sent by the time this check runs.
        if (extra != null && extra.size() > 0) {
            params.put("extra", JsonUtils.toJson(extra));
        }

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Replay on a card. The full card fields, with the nemo marker when isNemo is true.
     */
    public static void reportVideoReplay(String source, String cid, FeedCardModel model, boolean isNemo) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportVideoReplay: " + source + "," + cid);
            return;
        }

        HashMap<String, String> params = buildModelMap(model);

        String funId = joinFunId("Replay", source);

        params.put("source", source);
        params.put("funId", funId);
        params.put("action", "Replay");
        params.put("cid", cid);

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));
        params.put("feedcv", String.valueOf(1031));

        // isNemo writes extra {"src":"nemo"} through addNemoSource.
        if (isNemo) {
            addNemoSource(params);
        }

        if (model.isPinned()) {
            HashMap<String, String> extra = new HashMap<String, String>();
            extra.put("from", "morevc");
            params.put("extra", JsonUtils.toJson(extra));
        }

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Pause on a card. playTime is sent under percent.
     */
    public static void reportVideoPause(String source, String cid, FeedCardModel model, int playTime) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportVideoPause: " + source + "," + cid);
            return;
        }

        HashMap<String, String> params = buildModelMap(model);

        String funId = joinFunId("Pause", source);

        // Only source "detail" adds a type: "2" when the card has been shown, else "1". equals is
        // called on source, so source must be non-null.
        if (source.equals("detail")) {
            HashMap<String, String> extra = new HashMap<String, String>();
            if (model.isShown) {
                extra.put("type", "2");
            } else {
                extra.put("type", "1");
            }
            params.put("extra", JsonUtils.toJson(extra));
        }


        params.put("source", source);
        params.put("funId", funId);
        params.put("action", "Pause");
        params.put("percent", String.valueOf(playTime));

        params.put("cid", cid);

        params.put("feedcv", String.valueOf(1031));

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        if (model.isPinned()) {
            HashMap<String, String> extra = new HashMap<String, String>();
            extra.put("from", "morevc");
            params.put("extra", JsonUtils.toJson(extra));
        }


        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Resume after pause. The action name sent is "Resume", so funId reads for example
     * "Resume_lizard".
     */
    public static void reportVideoContinue(String source, String cid, FeedCardModel model) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportVideoContinue: " + source + "," + cid);
            return;
        }

        HashMap<String, String> params = buildModelMap(model);

        String funId = joinFunId("Resume", source);

        params.put("source", source);
        params.put("funId", funId);
        params.put("action", "Resume");
        params.put("cid", cid);
        params.put("feedcv", String.valueOf(1031));

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        if (model.isPinned()) {
            HashMap<String, String> extra = new HashMap<String, String>();
            extra.put("from", "morevc");
            params.put("extra", JsonUtils.toJson(extra));
        }


        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Entering full screen. The card fields plus funId "FullScreen_<source>".
     */
    public static void reportVideoFullScreen(String source, String cid, FeedCardModel model) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportVideoFullScreen: " + source + "," + cid);
            return;
        }

        HashMap<String, String> params = buildModelMap(model);

        String funId = joinFunId("FullScreen", source);

        params.put("source", source);
        params.put("funId", funId);
        params.put("action", "FullScreen");
        params.put("cid", cid);
        params.put("feedcv", String.valueOf(1031));

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);

    }

    /**
     * Leaving full screen. The card fields plus funId "MiniScreen_<source>".
     */
    public static void reportVideoMiniScreen(String source, String cid, FeedCardModel model) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportVideoMiniScreen: " + source + "," + cid);
            return;
        }

        HashMap<String, String> params = buildModelMap(model);

        String funId = joinFunId("MiniScreen", source);

        params.put("source", source);
        params.put("funId", funId);
        params.put("action", "MiniScreen");
        params.put("cid", cid);
        params.put("feedcv", String.valueOf(1031));

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Seek forward. The new playTime is sent under percent.
     */
    public static void reportVideoForward(String source, String cid, FeedCardModel model, int playTime) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportVideoForward: " + source + "," + cid);
            return;
        }

        HashMap<String, String> params = buildModelMap(model);

        String funId = joinFunId("Forward", source);

        params.put("source", source);
        params.put("funId", funId);
        params.put("action", "Forward");
        params.put("percent", String.valueOf(playTime));

        params.put("cid", cid);
        params.put("feedcv", String.valueOf(1031));

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Seek backward. The new playTime is sent under percent, like reportVideoForward.
     */
    public static void reportVideoBackward(String source, String cid, FeedCardModel model, int playTime) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportVideoBackward: " + source + "," + cid);
            return;
        }

        HashMap<String, String> params = buildModelMap(model);

        String funId = joinFunId("Backward", source);

        params.put("source", source);
        params.put("funId", funId);
        params.put("action", "Backward");
        params.put("cid", cid);
        params.put("percent", String.valueOf(playTime));

        params.put("feedcv", String.valueOf(1031));

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Playback failure. errCode is sent under percent, so code 404 goes out as percent "404".
     */
    public static void reportVideoPlayFail(String source, String cid, FeedCardModel model, int errCode,
                                           HashMap<String, String> extra) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportVideoPlayFail: " + source + "," + cid);
            return;
        }

        HashMap<String, String> params = buildModelMap(model);

        String funId = joinFunId("PlayFail", source);

        params.put("source", source);
        params.put("funId", funId);
        params.put("action", "PlayFail");
        params.put("cid", cid);
        params.put("feedcv", String.valueOf(1031));
        params.put("percent", String.valueOf(errCode));
        // extra is encoded whenever it is non-null, so an empty map is still sent.
        if (extra != null) {
            params.put("extra", JsonUtils.toJson(extra));
        }

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Source is fixed to "lizard", so funId is action + "_lizard", for example "Click_lizard". The
     * card fields come from buildModelMap.
     */
    public static void reportClickVideo(String action, String cid, FeedCardModel model, JSONObject obj) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportClickVideo: " + action + "," + cid);
            return;
        }

        String funId = joinFunId(action, "lizard");
        // put feed base data
        HashMap<String, String> params = buildModelMap(model);

        params.put("source", "lizard");
        params.put("funId", funId);
        params.put("action", action);
        params.put("cid", cid);

        params.put("feedcv", String.valueOf(1031));

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));
        // The JSONObject is sent through its toString output, not through JsonUtils.
        if (obj != null) {
            params.put("extra", obj.toString());
        }
        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * funId is fixed. The source argument is JSON-encoded and sent under id, not under source.
     */
    public static void reportClickMessage(String source, HashMap<String, String> extra) {
        HashMap<String, String> params = new HashMap<String, String>();
        String funId = "ClickMessage";
        params.put("funId", funId);
        params.put("action", "ClickMessage");
        params.put("id", JsonUtils.toJson((Object) source));
        if (!CollectionUtils.isEmpty(extra)) {
            params.put("extra", JsonUtils.toJson(extra));
        }
        AnalyticsAgent.getInstance().onEvent(params);

    }

    /**
     * Same shape as reportClickMessage without extra. The source argument goes to id through
     * JsonUtils.toJson.
     */
    public static void reportExitMessage(String source) {
        HashMap<String, String> params = new HashMap<String, String>();
        String funId = "ExitMessage";
        params.put("funId", funId);
        params.put("action", "ExitMessage");
        params.put("id", JsonUtils.toJson((Object) source));
        AnalyticsAgent.getInstance().onEvent(params);

    }

    /**
     * Null-tolerant shortcut to buildModelParams(model, true). A null model gives an empty map
     * after a debug log, so callers always get a map to add to.
     */
    public static HashMap<String, String> buildModelMap(FeedCardModel model) {
        HashMap<String, String> params;
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model");
            params = new HashMap<String, String>();
        } else {
            params = buildModelParams(model, true);
        }
        return params;

    }

    /**
     * Returns a fresh map on each call, so callers may add to it freely. A null model returns it
     * empty. The card basics come from the model: getRawText goes to id, getTemplateType to caid,
     * and getSourceId to datatype, each encoded with JsonUtils.toJson.
     */
    public static HashMap<String, String> buildModelParams(FeedCardModel model, boolean needCid) {
        HashMap<String, String> params = new HashMap<String, String>();

        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model");
            return params;
        }

        // set news basic info

        // put dataId
        params.put("id", JsonUtils.toJson((Object) model.getRawText()));

        // put caid
        params.put("caid", JsonUtils.toJson(model.getTemplateType()));

        // put datatype
        params.put("datatype", JsonUtils.toJson(model.getSourceId()));


        // needCid controls the extended ranking fields only; no cid key is written here. pos is
        // 1-based: getListPosition() 0 is sent as 1. The other keys map as recInfo from
        // getCoverImage, pageno from getDisplayType, showrank from getReplyCount, batch from
        // getPageIndex, template from getContentType and token from getSummary.
        if (needCid) {
            // put recinfo
            params.put("recInfo", JsonUtils.toJson((Object) model.getCoverImage()));
            // put pos
            params.put("pos", JsonUtils.toJson(model.getListPosition() + 1));
            // put pageno
            params.put("pageno", JsonUtils.toJson(model.getDisplayType()));
            // put showrank
            params.put("showrank", JsonUtils.toJson(model.getReplyCount()));
            // put batch
            params.put("batch", JsonUtils.toJson(model.getPageIndex()));
            // put template
            params.put("template", JsonUtils.toJson(model.getContentType()));
            // put token
            params.put("token", JsonUtils.toJson((Object) model.getSummary()));
        }

        return params;
    }

    // user channel management
    public static void reportEnterChannel(String src, String cid) {
        HashMap<String, String> params = new HashMap<String, String>();
        String funId = joinFunId("EnterChannel", src);
        // Two sources get short fixed funIds that replace the joined one: "leftSlide" gives
        // "EnterChannel_ls" and "rightSlide" gives "EnterChannel_rs". Any other source, such as
        // "tab", keeps "EnterChannel_tab". src must not be null.
        if (src.equals("leftSlide")) {
            funId = "EnterChannel_ls";
        }
        if (src.equals("rightSlide")) {
            funId = "EnterChannel_rs";
        }
        Logger.debug("report funId:" + funId);
        params.put("funId", funId);

        params.put("action", "EnterChannel");
        params.put("source", src);
        params.put("cid", cid);

        AnalyticsAgent.getInstance().onEvent(params, false);
    }

    /**
     * Opening the channel list. feedcv is the only key besides funId and action.
     */
    public static void reportMoreChannel() {
        HashMap<String, String> params = new HashMap<String, String>();

        params.put("funId", "MoreChannel");
        params.put("action", "MoreChannel");
        params.put("feedcv", String.valueOf(1031));

        AnalyticsAgent.getInstance().onEvent(params, false);
    }

    public static void reportEditChannel() {
        HashMap<String, String> params = new HashMap<String, String>();

        params.put("funId", "EditChannel");
        params.put("action", "EditChannel");

        AnalyticsAgent.getInstance().onEvent(params, false);
    }

    /**
     * Same payload as reportCompleteEditChannelSilent, but sent with the one-argument onEvent.
     * extra is a ready-made string.
     */
    public static void reportCompleteEditChannel(String extra) {
        HashMap<String, String> params = new HashMap<String, String>();

        params.put("funId", "CompleteEditChannel");
        params.put("action", "CompleteEditChannel");
        params.put("extra", extra);


        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Same keys as reportCompleteEditChannel, passing false as onEvent's second argument.
     */
    public static void reportCompleteEditChannelSilent(String extra) {
        HashMap<String, String> params = new HashMap<String, String>();

        params.put("funId", "CompleteEditChannel");
        params.put("action", "CompleteEditChannel");
        params.put("extra", extra);

        AnalyticsAgent.getInstance().onEvent(params, false);
    }

    /**
     * Channel removed. cid is sent as given, and onEvent gets false.
     */
    public static void reportDelChannel(String cid) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("funId", "DelChannel");
        params.put("action", "DelChannel");
        params.put("cid", cid);

        AnalyticsAgent.getInstance().onEvent(params, false);
    }

    public static void reportAddChannel(String cid) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("funId", "AddChannel");
        params.put("action", "AddChannel");
        params.put("cid", cid);
        AnalyticsAgent.getInstance().onEvent(params, false);
    }

    /**
     * id is fixed at "1", and funId is the hand-made "Check_Push" rather than a joinFunId result.
     */
    public static void reportCheckPush(boolean isOpen) {

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("funId", "Check_Push");
        params.put("id", "1");
        params.put("action", "Check");
        params.put("source", "Push");
        params.put("realtime", "1");

        // extra is a literal JSON string: {"value":1} when isOpen is true, {"value":0} when it is
        // false.
        if (isOpen) {
            params.put("extra", "{\"value\":1}");
        } else {
            params.put("extra", "{\"value\":0}");
        }

        AnalyticsAgent.getInstance().onEvent(params);

    }

    /**
     * The push-permission guide: "Show" when it shows, "Done" when its button opens the
     * notification settings.
     */
    public static void reportGuideEvent(String action) {
        // funId stays "Guide_Push" whatever the action, so only the action key tells "Show" from
        // "Done".
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("funId", "Guide_Push");
        params.put("id", "1");
        params.put("action", action);
        params.put("source", "Push");
        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * The push-permission guide closed without its button: by "top" (close icon), "bottom" (back)
     * or "blank" (outside).
     */
    public static void reportGuideClose(String closeType) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("funId", "Guide_Push");
        params.put("id", "1");
        params.put("action", "Close");
        params.put("source", "Push");
        // The JSON is assembled by string concatenation, so closeType is placed between the quotes
        // exactly as given. "top" gives {"type":"top"}.
        params.put("extra", "{\"type\":\"" + closeType + "\"}");
        AnalyticsAgent.getInstance().onEvent(params);
    }

    public static void reportCancelMsgbox(String flag) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("funId", "Cancel_Msgbox");
        params.put("id", "1");
        params.put("action", "Cancel");
        params.put("source", "Msgbox");
        params.put("realtime", "1");

        // flag first passes through JsonUtils.toJson, and that result is then wrapped in quotes
        // inside the hand-built JSON under way.
        String extra = "{\"way\":\"" + JsonUtils.toJson((Object) flag) + "\"}";
        params.put("extra", extra);
        AnalyticsAgent.getInstance().onEvent(params);
    }

    public static void reportMsgboxAction(String action) {
        // funId is action + "_Msgbox", so "Show" gives "Show_Msgbox". There is no emptiness check,
        // unlike joinFunId.
        String funId = action + "_Msgbox";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("funId", funId);
        params.put("id", "1");
        params.put("action", action);
        params.put("source", "Msgbox");
        params.put("realtime", "1");
        AnalyticsAgent.getInstance().onEvent(params);

    }

    /**
     * Entering favourites. funId and action only, sent with false.
     */
    public static void reportEnterFav() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("funId", "EnterFav");
        params.put("action", "EnterFav");
        AnalyticsAgent.getInstance().onEvent(params, false);
    }

    public static void reportEditFav() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("funId", "EditFav");
        params.put("action", "EditFav");
        AnalyticsAgent.getInstance().onEvent(params, false);
    }

    /**
     * The cid argument is sent under id, with datatype as text.
     */
    public static void reportDelFav(String cid, int datatype) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("funId", "DelFav");
        params.put("action", "DelFav");
        params.put("id", cid);
        params.put("datatype", String.valueOf(datatype));
        AnalyticsAgent.getInstance().onEvent(params, false);
    }

    /**
     * The model is read without a null check, so it must be non-null. id carries getRawText and
     * cid carries getAppLink.
     */
    public static void reportFollow(String source, String extra, FeedCardModel model, FocusUserView.FollowState followState) {
        String funId = joinFunId("Follow", source);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("funId", funId);
        params.put("action", "Follow");
        params.put("id", model.getRawText());
        params.put("cid", model.getAppLink());
        // Without a followState, remain and percent are sent as empty strings instead of being
        // left out.
        if (followState != null) {
            params.put("remain", String.valueOf(followState.getRemain()));
            params.put("percent", String.valueOf(followState.getPercent()));
        } else {
            params.put("remain", String.valueOf(""));
            params.put("percent", String.valueOf(""));
        }
        // datatype and caid are both taken from getTemplateType.
        params.put("datatype", String.valueOf(model.getTemplateType()));
        params.put("caid", String.valueOf(model.getTemplateType()));
        // extra holds mediaid (the extra argument) and mediatype from getReadCount, encoded
        // together as one JSON object.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("mediaid", extra);
        map.put("mediatype", String.valueOf(model.getReadCount()));
        params.put("extra", JsonUtils.toJson(map));
        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Same payload rules as reportFollow with action "Unfollow". model must be non-null.
     */
    public static void reportUnfollow(String source, String extra, FeedCardModel model, FocusUserView.FollowState followState) {
        String funId = joinFunId("Unfollow", source);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("funId", funId);
        params.put("action", "Unfollow");
        params.put("id", model.getRawText());
        params.put("cid", model.getAppLink());
        if (followState != null) {
            params.put("remain", String.valueOf(followState.getRemain()));
            params.put("percent", String.valueOf(followState.getPercent()));
        } else {
            params.put("remain", String.valueOf(""));
            params.put("percent", String.valueOf(""));
        }
        params.put("datatype", String.valueOf(model.getTemplateType()));
        params.put("caid", String.valueOf(model.getTemplateType()));
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("mediaid", extra);
        map.put("mediatype", String.valueOf(model.getReadCount()));
        params.put("extra", JsonUtils.toJson(map));
        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Source is fixed, so funId is always "ClickMedia_content", and no source key is sent. model
     * must be non-null.
     */
    public static void reportClickMedia(String extra, FeedCardModel model, FocusUserView.FollowState followState) {
        String funId = joinFunId("ClickMedia", "content");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("funId", funId);
        params.put("action", "ClickMedia");
        params.put("id", model.getRawText());
        params.put("cid", model.getAppLink());
        if (followState != null) {
            params.put("remain", String.valueOf(followState.getRemain()));
            params.put("percent", String.valueOf(followState.getPercent()));
        } else {
            params.put("remain", String.valueOf(""));
            params.put("percent", String.valueOf(""));
        }
        params.put("datatype", String.valueOf(model.getTemplateType()));
        params.put("caid", String.valueOf(model.getTemplateType()));
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("mediaid", extra);
        map.put("mediatype", String.valueOf(model.getReadCount()));
        params.put("extra", JsonUtils.toJson(map));
        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Remind on a card. The card basics plus funId "Remind_<source>".
     */
    public static void reportRemind(String source, FeedCardModel model) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportRemind: " + source);
            return;
        }

        HashMap<String, String> params = buildModelParams(model, false);

        String funId = joinFunId("Remind", source);
        params.put("funId", funId);

        params.put("action", "Remind");
        params.put("source", source);

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Continue on a card. The card basics plus funId "Continue_<source>".
     */
    public static void reportContinue(String source, FeedCardModel model) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportContinue: " + source);
            return;
        }

        HashMap<String, String> params = buildModelParams(model, false);

        String funId = joinFunId("Continue", source);
        params.put("funId", funId);

        params.put("action", "Continue");
        params.put("source", source);

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    public static void reportSearch(String source, String word) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("funId", joinFunId("Search", source));
        params.put("action", "Search");
        params.put("source", source);
        params.put("realtime", "1");
        // A non-empty word is sent inside extra as kw. An empty search sends no extra key.
        if (!TextUtils.isEmpty(word)) {
            HashMap<String, String> extra = new HashMap<String, String>();
            extra.put("kw", word);
            params.put("extra", JsonUtils.toJson(extra));
        }

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Opening search. realtime is "0" here, as in the other search and trends reports below.
     */
    public static void reportEnterSearch(String source) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("funId", joinFunId("EnterSearch", source));
        params.put("action", "EnterSearch");
        params.put("source", source);
        params.put("realtime", "0");
        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Search history cleared. funId and action only, with realtime "0".
     */
    public static void reportDelSearch() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("funId", "DelSearch");
        params.put("action", "DelSearch");
        params.put("realtime", "0");
        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Trends hidden, realtime "0". reportShowTrends is the matching opposite event.
     */
    public static void reportHideTrends() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("funId", "HideTrends");
        params.put("action", "HideTrends");
        params.put("realtime", "0");
        AnalyticsAgent.getInstance().onEvent(params);
    }

    public static void reportShowTrends() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("funId", "ShowTrends");
        params.put("action", "ShowTrends");
        params.put("realtime", "0");
        AnalyticsAgent.getInstance().onEvent(params);
    }


    /**
     * Red-point shown. A non-empty tag goes under extra as {"tag": ...}.
     */
    public static void reportRpShow(String source, String tag) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("funId", joinFunId("RpShow", source));
        params.put("action", "RpShow");
        params.put("realtime", "1");
        params.put("source", source);

        // add extra
        if (!TextUtils.isEmpty(tag)) {
            HashMap<String, String> extra = new HashMap<String, String>();
            extra.put("tag", tag);

            params.put("extra", JsonUtils.toJson(extra));
        }

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Red-point clicked. Same tag handling as reportRpShow.
     */
    public static void reportRpClick(String source, String tag) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("funId", joinFunId("RpClick", source));
        params.put("action", "RpClick");
        params.put("realtime", "1");
        params.put("source", source);
        // add extra
        if (!TextUtils.isEmpty(tag)) {
            HashMap<String, String> extra = new HashMap<String, String>();
            extra.put("tag", tag);

            params.put("extra", JsonUtils.toJson(extra));
        }

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Fixed funId "FBClick" with realtime "1" and no other data.
     */
    public static void reportFbClick() {
        HashMap<String, String> params = new HashMap<String, String>();

        params.put("funId", "FBClick");

        params.put("action", "FBClick");

        params.put("realtime", "1");

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Ad click. id, caid and datatype come from the ad model, each encoded with JsonUtils.toJson.
     * A null ad model logs and returns.
     */
    public static void reportClickAd(String source, String cid, WkVideoAdModel model, FeedCardModel feedCardModel) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportVideoPlayFail: " + source + "," + cid);
            return;
        }

        HashMap<String, String> params = new HashMap<String, String>();

        String funId = joinFunId("Clickad", source);
        params.put("source", source);
        params.put("funId", funId);
        params.put("action", "Clickad");
        params.put("cid", cid);
        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));
        params.put("id", JsonUtils.toJson((Object) model.getId()));

        params.put("caid", JsonUtils.toJson((Object) model.getCategory()));

        params.put("datatype", JsonUtils.toJson((Object) model.getDataType()));

        // Only source "lizard" adds list position fields, which are read from feedCardModel, so
        // that model must then be non-null. source itself must not be null. pos is 1-based.
        if (source.equals("lizard")) {
            // put pos
            params.put("pos", JsonUtils.toJson(feedCardModel.getListPosition() + 1));
            // put pageno
            params.put("pageno", JsonUtils.toJson(feedCardModel.getDisplayType()));
            // put showrank
            params.put("showrank", JsonUtils.toJson(feedCardModel.getReplyCount()));
            // put batch
            params.put("batch", JsonUtils.toJson(feedCardModel.getPageIndex()));
            // put template
            params.put("template", JsonUtils.toJson(feedCardModel.getContentType()));
            params.put("feedcv", String.valueOf(1031));
        }

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Ad impression. Same keys and lizard-only position fields as reportClickAd, with action
     * "Showad".
     */
    public static void reportShowAd(String source, String cid, WkVideoAdModel model, FeedCardModel feedCardModel) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportVideoPlayFail: " + source + "," + cid);
            return;
        }

        HashMap<String, String> params = new HashMap<String, String>();

        String funId = joinFunId("Showad", source);
        params.put("source", source);
        params.put("funId", funId);
        params.put("action", "Showad");
        params.put("cid", cid);
        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));
        params.put("id", JsonUtils.toJson((Object) model.getId()));

        params.put("caid", JsonUtils.toJson((Object) model.getCategory()));

        params.put("datatype", JsonUtils.toJson((Object) model.getDataType()));

        if (source.equals("lizard")) {
            // put pos
            params.put("pos", JsonUtils.toJson(feedCardModel.getListPosition() + 1));
            // put pageno
            params.put("pageno", JsonUtils.toJson(feedCardModel.getDisplayType()));
            // put showrank
            params.put("showrank", JsonUtils.toJson(feedCardModel.getReplyCount()));
            // put batch
            params.put("batch", JsonUtils.toJson(feedCardModel.getPageIndex()));
            // put template
            params.put("template", JsonUtils.toJson(feedCardModel.getContentType()));
            params.put("feedcv", String.valueOf(1031));
        }

        AnalyticsAgent.getInstance().onEvent(params);


    }

    /**
     * Only id, caid and datatype come from the model, written directly rather than through
     * buildModelParams. extra is a ready-made string sent as is.
     */
    public static void reportClickWithExtra(String source, String cid, FeedCardModel model, String extra) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportVideoPlayFail: " + source + "," + cid);
            return;
        }

        HashMap<String, String> params = new HashMap<String, String>();

        String funId = joinFunId("Click", source);
        params.put("source", source);
        params.put("funId", funId);
        params.put("action", "Click");
        params.put("cid", cid);
        params.put("extra", extra);
        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        params.put("id", JsonUtils.toJson((Object) model.getRawText()));

        params.put("caid", JsonUtils.toJson(model.getTemplateType()));

        params.put("datatype", JsonUtils.toJson(model.getSourceId()));


        AnalyticsAgent.getInstance().onEvent(params);
    }


    /**
     * Generic card action. Any action string with the full buildModelMap fields, for example
     * action "Like" with source "lizard" gives "Like_lizard".
     */
    public static void reportNewsAction(String action, String source, String cid, FeedCardModel model) {
        if (null == model) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportNewsClick: " + source + "," + cid);
            return;
        }

        HashMap<String, String> params = buildModelMap(model);

        String funId = joinFunId(action, source);
        params.put("funId", funId);

        params.put("action", action);
        params.put("source", source);

        params.put("cid", cid);

        params.put("feedcv", String.valueOf(1031));

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    // small video view
    public static void reportVideoCardPlay(String source, String forbidCnt, SmallVideoModel.ResultBean bean,
                                           String auto) {
        // forbidCnt appears only in this log line and is never sent.
        if (null == bean) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportVideoPlayFail: " + source + "," + forbidCnt);
            return;
        }

        HashMap<String, String> params = new HashMap<String, String>();

        String funId = joinFunId("VCPlay", source);
        params.put("source", source);
        params.put("funId", funId);
        params.put("action", "VCPlay");
        // cid comes from the bean's channelId field rather than from a parameter.
        params.put("cid", bean.channelId);
        // auto is sent raw as extra, so it should already be in the form the receiver expects.
        params.put("extra", auto);
        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        params.put("id", JsonUtils.toJson((Object) bean.getId()));

        params.put("caid", JsonUtils.toJson(bean.getCategory()));

        params.put("datatype", JsonUtils.toJson(bean.getType()));

        // tabId is the bean's string, sent without conversion.
        params.put("tabId", bean.tabId);
        params.put("recInfo", JsonUtils.toJson((Object) bean.getRecinfo()));
        params.put("token", JsonUtils.toJson((Object) bean.getToken()));

        AnalyticsAgent.getInstance().onEvent(params);

    }

    /**
     * Small-video end. playRem goes under remain and duration under percent. type is sent raw as
     * extra.
     */
    public static void reportVideoCardOver(String source, String forbidCnt, SmallVideoModel.ResultBean bean, int playRem,
                                           int duration, String type) {

        if (null == bean) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportVideoPlayFail: " + source + "," + forbidCnt);
            return;
        }

        HashMap<String, String> params = new HashMap<String, String>();

        String funId = joinFunId("VCOver", source);

        params.put("source", source);
        params.put("funId", funId);
        params.put("action", "VCOver");
        params.put("cid", bean.channelId);
        params.put("extra", type);

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        params.put("id", JsonUtils.toJson((Object) bean.getId()));

        params.put("caid", JsonUtils.toJson(bean.getCategory()));

        params.put("datatype", JsonUtils.toJson(bean.getType()));

        params.put("tabId", bean.tabId);
        params.put("remain", String.valueOf(playRem));
        params.put("percent", String.valueOf(duration));

        params.put("recInfo", JsonUtils.toJson((Object) bean.getRecinfo()));
        params.put("token", JsonUtils.toJson((Object) bean.getToken()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Small-video failure. percent is sent under errCd, not under percent as in
     * reportVideoPlayFail.
     */
    public static void reportVideoCardPlayFail(String source, String forbidCnt, SmallVideoModel.ResultBean bean,
                                               String type, int percent) {

        if (null == bean) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportVideoPlayFail: " + source + "," + forbidCnt);
            return;
        }

        HashMap<String, String> params = new HashMap<String, String>();

        String funId = joinFunId("PlayFail", source);
        params.put("source", source);
        params.put("funId", funId);
        params.put("action", "PlayFail");
        params.put("cid", bean.channelId);
        params.put("extra", type);
        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        params.put("errCd", String.valueOf(percent));
        params.put("id", JsonUtils.toJson((Object) bean.getId()));

        params.put("caid", JsonUtils.toJson(bean.getCategory()));

        params.put("datatype", JsonUtils.toJson(bean.getType()));

        params.put("tabId", bean.tabId);
        params.put("recInfo", JsonUtils.toJson((Object) bean.getRecinfo()));
        params.put("token", JsonUtils.toJson((Object) bean.getToken()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Same keys as reportRefresh, with tabID passed as a string.
     */
    public static void reportRefreshTab(String source, String cid, String tabID) {
        HashMap<String, String> params = new HashMap<String, String>();

        String funId = joinFunId("Refresh", source);

        params.put("funId", funId);
        params.put("action", "Refresh");

        params.put("source", source);
        params.put("cid", cid);
        params.put("token", "");
        params.put("tabId", tabID);
        params.put("feedcv", String.valueOf(1031));

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * bean is used without a null check, so it must be non-null.
     */
    public static void reportVideoClickShare(String source, SmallVideoModel.ResultBean bean) {
        HashMap<String, String> params = new HashMap<String, String>();

        String funId = joinFunId("ClickShare", source);

        params.put("funId", funId);
        params.put("action", "ClickShare");

        params.put("source", source);
        params.put("id", JsonUtils.toJson((Object) bean.getId()));
        params.put("caid", JsonUtils.toJson(bean.getCategory()));
        params.put("datatype", JsonUtils.toJson(bean.getType()));
        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * datatype, caid and template are Strings passed to String.valueOf, which gives the text
     * "null" for a null argument rather than failing.
     */
    public static void reportVideoClip(String source, String id, String datatype, String caid, String template) {
        HashMap<String, String> params = new HashMap<String, String>();

        params.put("feedcv", String.valueOf(1031));

        String funId = joinFunId("VideoClip", source);

        params.put("funId", funId);
        params.put("action", "VideoClip");
        params.put("source", source);

        params.put("id", id);
        params.put("datatype", String.valueOf(datatype));
        params.put("caid", String.valueOf(caid));
        // tabId is always "1" for this event.
        params.put("tabId", String.valueOf(1));
        params.put("template", String.valueOf(template));

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }


    /**
     * id is sent as the raw bean id, not JSON-encoded. pos is bean.pos + 1, so 0 becomes "1".
     */
    public static void reportVideoShow(String source, SmallVideoModel.ResultBean bean) {
        if (null == bean) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportNewsShow: " + source);
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();

        params.put("feedcv", String.valueOf(1031));

        String funId = joinFunId("Show", source);

        params.put("funId", funId);
        params.put("action", "Show");
        params.put("source", source);

        params.put("cid", bean.channelId);
        params.put("id", bean.getId());
        params.put("pageno", String.valueOf(bean.pageNo));
        params.put("pos", String.valueOf(bean.pos + 1));
        params.put("datatype", String.valueOf(bean.getType()));
        params.put("caid", String.valueOf(bean.getCategory()));
        params.put("tabId", bean.tabId);
        params.put("template", String.valueOf(bean.getTemplate()));

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        params.put("recInfo", JsonUtils.toJson((Object) bean.getRecinfo()));
        params.put("token", JsonUtils.toJson((Object) (bean.getToken())));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Same fields as reportVideoShow with action "Click". pos is again 1-based.
     */
    public static void reportVideoClick(String source, SmallVideoModel.ResultBean bean) {
        if (null == bean) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportNewsShow: " + source);
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();

        params.put("feedcv", String.valueOf(1031));


        String funId = joinFunId("Click", source);

        params.put("funId", funId);
        params.put("action", "Click");
        params.put("source", source);

        params.put("cid", bean.channelId);
        params.put("id", bean.getId());
        params.put("pageno", String.valueOf(bean.pageNo));
        params.put("pos", String.valueOf(bean.pos + 1));
        params.put("datatype", String.valueOf(bean.getType()));
        params.put("caid", String.valueOf(bean.getCategory()));
        params.put("tabId", bean.tabId);
        params.put("template", String.valueOf(bean.getTemplate()));

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        params.put("recInfo", JsonUtils.toJson((Object) bean.getRecinfo()));
        params.put("token", JsonUtils.toJson((Object) (bean.getToken())));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Swipe to another small video. The bean's ids, tabId, recInfo and token are sent.
     */
    public static void reportSlideVideo(String source, String cid, SmallVideoModel.ResultBean bean) {
        if (null == bean) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportSmallVideoSlide: " + source + "," + cid);
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();

        String funId = joinFunId("SlideVC", source);

        params.put("funId", funId);
        params.put("action", "SlideVC");

        params.put("source", source);
        params.put("cid", bean.channelId);
        params.put("id", bean.getId());
        params.put("datatype", String.valueOf(bean.getType()));
        params.put("caid", String.valueOf(bean.getCategory()));
        params.put("tabId", bean.tabId);
        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        params.put("recInfo", JsonUtils.toJson((Object) bean.getRecinfo()));
        params.put("token", JsonUtils.toJson((Object) bean.getToken()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * stayTime is sent under remain.
     */
    public static void reportVideoCardExit(String source, SmallVideoModel.ResultBean bean, int stayTime) {
        if (null == bean) {
            Logger.debug("WKDcReport" + ": " + "Null Model reportSmallVideoExit: " + source);
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();

        String funId = joinFunId("Exit", source);

        params.put("funId", funId);
        params.put("action", "Exit");

        params.put("source", source);
        params.put("id", bean.getId());
        params.put("cid", bean.channelId);
        params.put("feedcv", String.valueOf(1031));

        params.put("datatype", String.valueOf(bean.getType()));
        params.put("caid", String.valueOf(bean.getCategory()));
        params.put("tabId", bean.tabId);
        params.put("remain", String.valueOf(stayTime));
        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        params.put("recInfo", JsonUtils.toJson((Object) bean.getRecinfo()));
        params.put("token", JsonUtils.toJson((Object) bean.getToken()));
        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * funId is always "TaskShow_task", and no source key is written. The task id goes under extra
     * as taskID.
     */
    public static void reportTaskShow(String taskIDStr) {
        HashMap<String, String> params = new HashMap<>();

        String funId = joinFunId("TaskShow", "task");
        params.put("funId", funId);
        params.put("action", "TaskShow");
        HashMap<String, String> map = new HashMap<>();
        map.put("taskID", taskIDStr);

        params.put("extra", JsonUtils.toJson(map));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Same shape as reportTaskShow, with funId "TaskClick_task".
     */
    public static void reportTaskClick(String taskIDStr) {
        HashMap<String, String> params = new HashMap<>();

        String funId = joinFunId("TaskClick", "task");
        params.put("funId", funId);
        params.put("action", "TaskClick");

        HashMap<String, String> map = new HashMap<>();
        map.put("taskID", taskIDStr);

        params.put("extra", JsonUtils.toJson(map));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * extra carries taskID and buttontypeID together.
     */
    public static void reportTaskButtonShow(String taskIDStr, String btnTypeIDStr) {
        HashMap<String, String> params = new HashMap<>();

        String funId = joinFunId("TaskButtonShow", "task");
        params.put("funId", funId);
        params.put("action", "TaskButtonShow");

        HashMap<String, String> map = new HashMap<>();
        map.put("taskID", taskIDStr);
        map.put("buttontypeID", btnTypeIDStr);

        params.put("extra", JsonUtils.toJson(map));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Same as reportTaskButtonShow with funId "TaskButtonClick_task".
     */
    public static void reportTaskButtonClick(String taskIDStr, String btnTypeIDStr) {
        HashMap<String, String> params = new HashMap<>();

        String funId = joinFunId("TaskButtonClick", "task");
        params.put("funId", funId);
        params.put("action", "TaskButtonClick");

        HashMap<String, String> map = new HashMap<>();
        map.put("taskID", taskIDStr);
        map.put("buttontypeID", btnTypeIDStr);

        params.put("extra", JsonUtils.toJson(map));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Fixed funId and action "TiClick", with no other keys.
     */
    public static void reportTiClick() {
        HashMap<String, String> params = new HashMap<>();

        params.put("funId", "TiClick");
        params.put("action", "TiClick");

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * The map always holds the bannerID entry, and funId is "BannerShow_task".
     */
    public static void reportBannerShow(String btnTypeIDStr) {
        HashMap<String, String> params = new HashMap<>();

        String funId = joinFunId("BannerShow", "task");
        params.put("funId", funId);
        params.put("action", "BannerShow");

        HashMap<String, String> map = new HashMap<>();
        map.put("bannerID", btnTypeIDStr);
        if (!CollectionUtils.isEmpty(map)) {
            params.put("extra", JsonUtils.toJson(map));
        }
        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Same as reportBannerShow with funId "BannerClick_task".
     */
    public static void reportBannerClick(String btnTypeIDStr) {
        HashMap<String, String> params = new HashMap<>();

        String funId = joinFunId("BannerClick", "task");
        params.put("funId", funId);
        params.put("action", "BannerClick");

        HashMap<String, String> map = new HashMap<>();
        map.put("bannerID", btnTypeIDStr);
        if (!CollectionUtils.isEmpty(map)) {
            params.put("extra", JsonUtils.toJson(map));
        }
        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * The int extra is sent under extra as buttontypeID text, so 2 gives {"buttontypeID":"2"}.
     */
    public static void reportOpenVoice(String source, int extra) {
        HashMap<String, String> params = new HashMap<>();

        String funId = joinFunId("Openvoice", source);
        params.put("funId", funId);
        params.put("action", "Openvoice");
        params.put("source", source);

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("buttontypeID", String.valueOf(extra));
        params.put("extra", JsonUtils.toJson(map));

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Same shape as reportOpenVoice with action "Closevoice".
     */
    public static void reportCloseVoice(String source, int extra) {
        HashMap<String, String> params = new HashMap<>();

        String funId = joinFunId("Closevoice", source);
        params.put("funId", funId);
        params.put("action", "Closevoice");
        params.put("source", source);

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("buttontypeID", String.valueOf(extra));

        params.put("extra", JsonUtils.toJson(map));

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Source is fixed, so funId is "Show_vdeeplink". fromId goes under extra.
     */
    public static void reportDeeplinkShow(String fromId) {
        HashMap<String, String> params = new HashMap<>();

        String funId = joinFunId("Show", "vdeeplink");
        params.put("funId", funId);
        params.put("action", "Show");
        params.put("source", "vdeeplink");

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("fromId", fromId);

        params.put("extra", JsonUtils.toJson(map));

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Same as reportDeeplinkShow with funId "Click_vdeeplink".
     */
    public static void reportDeeplinkClick(String fromId) {
        HashMap<String, String> params = new HashMap<>();

        String funId = joinFunId("Click", "vdeeplink");
        params.put("funId", funId);
        params.put("action", "Click");
        params.put("source", "vdeeplink");

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("fromId", fromId);

        params.put("extra", JsonUtils.toJson(map));

        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));

        AnalyticsAgent.getInstance().onEvent(params);
    }

    // for the feed's video players

    /**
     * One player event on a card: action and source make the funId; extra (may be null) goes out
     * as JSON under "extra".
     */
    public static void reportPlayerEvent(String action, String source, FeedCardModel model,
                                         Map<String, String> extra) {
        // buildModelParams with true gives the full card fields. A null model gives an empty map,
        // which lets the callers below pass null and send only the event keys.
        HashMap<String, String> params = buildModelParams(model, true);
        params.put("funId", joinFunId(action, source));
        params.put("action", action);
        params.put("source", source);
        params.put("realtime", "1");
        params.put("cts", String.valueOf(System.currentTimeMillis()));
        if (extra != null && !extra.isEmpty()) {
            // extra is copied into a HashMap before encoding. A null or empty extra sends no extra
            // key.
            params.put("extra", JsonUtils.toJson(new HashMap<String, String>(extra)));
        }
        AnalyticsAgent.getInstance().onEvent(params);
    }

    /**
     * Shared extra for the video-ad reports. A null scene becomes "". adId is added only when an
     * ad is given, and a null id becomes "".
     */
    private static HashMap<String, String> adExtra(String scene, WkVideoAdModel ad) {
        HashMap<String, String> extra = new HashMap<String, String>();
        extra.put("scene", scene == null ? "" : scene);
        if (ad != null) {
            extra.put("adId", ad.getId() == null ? "" : ad.getId());
        }
        return extra;
    }

    /** The mobile-data tip showed over a video. */
    public static void reportWifiTipShow(String source, FeedCardModel model) {
        // funId is "WifiTip_" plus source, and no extra is sent.
        reportPlayerEvent("WifiTip", source, model, null);
    }

    /** The user chose to play on mobile data. */
    public static void reportWifiPlay(String source, FeedCardModel model) {
        // funId is "WifiPlay_" plus source, and no extra is sent.
        reportPlayerEvent("WifiPlay", source, model, null);
    }

    /** The player's menu ("more") was opened; pos: where ("top": its title bar). */
    public static void reportMenuClick(String pos, FeedCardModel model) {
        HashMap<String, String> extra = new HashMap<String, String>();
        extra.put("pos", pos);
        // Source is fixed, so funId is always "ClickMore_lizard", with pos under extra.
        reportPlayerEvent("ClickMore", "lizard", model, extra);
    }

    public static void reportAdShow(String source, String scene, WkVideoAdModel ad, FeedCardModel model) {
        // funId is "VideoAdShow_" plus source, with scene and adId under extra.
        reportPlayerEvent("VideoAdShow", source, model, adExtra(scene, ad));
    }

    public static void reportAdClick(String source, String scene, WkVideoAdModel ad, FeedCardModel model) {
        // funId is "VideoAdClick_" plus source, with scene and adId under extra.
        reportPlayerEvent("VideoAdClick", source, model, adExtra(scene, ad));
    }

    /** The user went to another video of the play list; ext: JSON {"auto": 1 previous, 2 next, 3 play next}. */
    public static void reportVideoSwitch(String source, String scene, FeedCardModel model, String ext) {
        HashMap<String, String> extra = new HashMap<String, String>();
        // A null scene becomes "". ext is sent as a string value inside extra, so its JSON ends up
        // nested as text.
        extra.put("scene", scene == null ? "" : scene);
        extra.put("ext", ext);
        reportPlayerEvent("VideoSwitch", source, model, extra);
    }

    /** A video could not play; percent: how much of it played before; ext: the reason. */
    public static void reportPlayError(String type, String via, FeedCardModel model, int percent,
                                       HashMap<String, String> ext) {
        // ext is copied first, so the via and percent written next replace any keys of the same
        // name in ext. The caller's map is not changed.
        HashMap<String, String> extra = new HashMap<String, String>();
        if (ext != null) {
            extra.putAll(ext);
        }
        extra.put("via", via);
        extra.put("percent", String.valueOf(percent));
        // type becomes the source part, so type "detail" gives funId "VideoPlayError_detail".
        reportPlayerEvent("VideoPlayError", type, model, extra);
    }

    /** The tip to open Youku's app showed (or was tapped) for video id. */
    public static void reportYoukuRemindShow(String id) {
        HashMap<String, String> extra = new HashMap<String, String>();
        extra.put("vid", id);
        // With a null model, only the event keys and vid go out, with no card fields.
        reportPlayerEvent("YoukuRemindShow", "lizard", null, extra);
    }

    public static void reportYoukuRemindClick(String id) {
        HashMap<String, String> extra = new HashMap<String, String>();
        extra.put("vid", id);
        // Same as the show report with action "YoukuRemindClick", a fixed "lizard" source and vid
        // under extra.
        reportPlayerEvent("YoukuRemindClick", "lizard", null, extra);
    }

    /** The share sheet of a feed video was opened. */
    public static void reportVideoClickShare(String source, FeedCardModel model) {
        // Goes through reportPlayerEvent, so unlike reportClickShare this sends the full card
        // fields.
        reportPlayerEvent("ClickShare", source, model, null);
    }

    /** A feed video was shared from its card's share buttons; shareSource: where they were. */
    public static void reportSlideVideo(String source, FeedCardModel model, String shareSource) {
        // Delegates to reportShare, so the event is action "Share" with funId "Share_<source>" and
        // shareSource under extra.
        reportShare(source, model, shareSource);
    }
}
