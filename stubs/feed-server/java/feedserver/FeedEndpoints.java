package feedserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The feed's envelope endpoints on {feedhost}/feeds.sec, their data in ed (JSON) as the app's
 * request classes build it (appInfo, extInfo, …):
 * <ul>
 * <li>cds001001 (FeedNewsRequest, ExitDialogFetcher), a news page: ed {channelId, pageNo, loadType,
 * serialId}. The channel's cards are its data.json news, videos and ads ("all": true: every
 * item of its tab, or of the tab "from" names), newest first. pageNo 1 is the first page: the newest feed.pageSize cards;
 * the server keeps, per device (dhid) and channel, the first page's newest time and the newest
 * time handed out. pageNo n &gt; 1 is the n-th page counted from the first page's newest card;
 * pageNo 0, -1, … (a refresh) gives the cards newer than any handed out (none when there are
 * none; the first page when it has handed out none). A channel with "hotStrip" {at, count, title} has the hot short-video strip (data.json
 * smallVideos) at that place of its first page. Answer {"retCd":0, "engine", "result":[cards],
 * "channelId", "pageNo", "loadType", "batch" (refreshes and first pages so far), "hasMore"}; a
 * channel with "fail": true answers retCd -3, an unknown one an empty result.</li>
 * <li>A card as FeedItemParser (and the exit dialog's FeedNewsBean) reads it: {id, title, url,
 * template (100 text, 101 one picture, 102 three, 103 big picture, 122 video), category (1 news,
 * 2 ad, 3 video; a video with "category": 11 keeps it: its title shows above the player), type, token, recInfo, pageNo, pos, feedTime, dislike:[{id, text}] (data.json
 * feed.dislike and one for the card's source), item:[{title, url, src, feedTime, cmtCnt, imgs:
 * [{url}], video, duration, playCnt, linkType, app:{name, pkg, icon, btnTxt, url}}],
 * hotVideos:[{id, title, img, url, video, tabId, channelId, pageNo}]}. Pictures are the server's own /img/pic/ID_N.png. A news
 * item's pictures (0, 1, 3) and "big" pick the template; an ad carries its app (linkType 3, action
 * 202: the card downloads it). A news
 * item's url is ${server}/article/ID.html?newsId=ID&amp;comment=1&amp;related=1 (unless it has
 * "url"); cmtCnt is its comment count as /cmt.sec counts it (DetailEndpoints.count).</li>
 * <li>cds001002 and cds008003 (ChannelRequest), the channels of a tab: ed {tabId} (default 1);
 * result [{isLink, channelUrl, id, type, channelTitle}].</li>
 * <li>cds012001 (DislikeSyncTask), settings by group: ed {group}; result {KEY: value} for every
 * data.json settings KEY that starts with group (dislike.items.reasons: [{id, text}]).</li>
 * </ul>
 */
final class FeedEndpoints {

    private FeedEndpoints() {
    }

    static void register(FeedServer server) {
        final Data data = server.data();
        server.routePid("/feeds.sec", "cds001001", request -> newsPage(data, request));
        server.routePid("/feeds.sec", "cds001002", request -> channels(data, request));
        server.routePid("/feeds.sec", "cds008003", request -> channels(data, request));
        server.routePid("/feeds.sec", "cds012001", request -> settings(data, request));
    }

    static Reply newsPage(Data data, Request request) {
        synchronized (data) {
            // a test may add news or change a channel meanwhile (Data.add, setChannel)
            return newsPageOf(data, request);
        }
    }

    private static Reply newsPageOf(Data data, Request request) {
        Map<String, Object> ed = request.ed();
        String channelId = Json.string(ed.get("channelId"), "");
        String loadType = Json.string(ed.get("loadType"), "");
        long pageNo = Json.number(ed.get("pageNo"), 1);
        Map<String, Object> channel = channel(data, channelId);
        if (channel != null && Boolean.TRUE.equals(channel.get("fail"))) {
            return Reply.fail(Reply.UNAVAILABLE, "channel " + channelId + " unavailable");
        }
        Map<String, Object> feed = data.section("feed");
        int size = (int) Math.max(1, Json.number(feed.get("pageSize"), 8));
        List<Map<String, Object>> items = channel != null ? itemsOf(data, channel) : new ArrayList<Map<String, Object>>();
        String key = request.form.get("dhid") + "|" + channelId;
        long[] cursor = data.cursor(key);
        boolean refresh = pageNo <= 0 && cursor[1] >= 0;
        boolean first = !refresh && pageNo <= 1;
        if (first || cursor[0] < 0) {
            cursor[0] = items.isEmpty() ? 0 : time(items.get(0));
            cursor[1] = cursor[0];
        }
        List<Map<String, Object>> page = new ArrayList<Map<String, Object>>();
        boolean hasMore;
        if (refresh) {
            List<Map<String, Object>> newer = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> item : items) {
                if (time(item) > cursor[1]) {
                    newer.add(item);
                }
            }
            page.addAll(newer.subList(0, Math.min(size, newer.size())));
            if (!page.isEmpty()) {
                cursor[1] = time(page.get(0));
            }
            hasMore = true;
        } else {
            List<Map<String, Object>> older = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> item : items) {
                if (time(item) <= cursor[0]) {
                    older.add(item);
                }
            }
            long from = Math.min(older.size(), (Math.max(1, pageNo) - 1) * size);
            int to = (int) Math.min(older.size(), from + size);
            page.addAll(older.subList((int) from, to));
            hasMore = to < older.size();
        }
        int batch = data.batch(key, first || refresh);
        List<Object> result = new ArrayList<Object>();
        for (Map<String, Object> item : page) {
            result.add(card(data, item, request.baseUrl, pageNo, result.size() + 1, batch, channelId, loadType));
        }
        Map<String, Object> strip = Json.object(channel != null ? channel.get("hotStrip") : null);
        if (first && !strip.isEmpty() && !result.isEmpty()) {
            int at = (int) Math.min(result.size(), Math.max(0, Json.number(strip.get("at"), 0)));
            result.add(at, hotStrip(data, strip, request.baseUrl, pageNo, batch, channelId, loadType));
            for (int i = 0; i < result.size(); i++) {
                Json.object(result.get(i)).put("pos", i + 1);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("retCd", 0);
        answer.put("retMsg", "ok");
        answer.put("engine", Json.string(feed.get("engine"), ""));
        answer.put("result", result);
        answer.put("channelId", channelId);
        answer.put("pageNo", pageNo);
        answer.put("loadType", loadType);
        answer.put("batch", batch);
        answer.put("hasMore", hasMore);
        return Reply.json(answer);
    }

    static Reply channels(Data data, Request request) {
        String tabId = Json.string(request.ed().get("tabId"), "1");
        List<Object> result = new ArrayList<Object>();
        for (Object item : data.list("channels")) {
            Map<String, Object> channel = Json.object(item);
            if (!tabId.equals(Json.string(channel.get("tab"), "1"))) {
                continue;
            }
            Map<String, Object> entry = new LinkedHashMap<String, Object>();
            String url = Json.string(channel.get("url"), "");
            entry.put("isLink", url.isEmpty() ? 0 : 1);
            entry.put("channelUrl", Data.expand(url, request.baseUrl));
            entry.put("id", Json.string(channel.get("id"), ""));
            entry.put("type", Json.number(channel.get("type"), 0));
            entry.put("channelTitle", Json.string(channel.get("title"), ""));
            result.add(entry);
        }
        return Reply.ok(result);
    }

    static Reply settings(Data data, Request request) {
        String group = Json.string(request.ed().get("group"), "");
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        for (Map.Entry<String, Object> entry : data.section("settings").entrySet()) {
            if (entry.getKey().startsWith(group)) {
                result.put(entry.getKey(), Data.expand(entry.getValue(), request.baseUrl));
            }
        }
        return Reply.ok(result);
    }

    static Map<String, Object> channel(Data data, String id) {
        for (Object item : data.list("channels")) {
            if (id.equals(Json.string(Json.object(item).get("id"), null))) {
                return Json.object(item);
            }
        }
        return null;
    }

    /**
     * The channel's news, videos and ads, newest first; each a copy marked with its kind.
     */
    private static List<Map<String, Object>> itemsOf(Data data, Map<String, Object> channel) {
        String id = Json.string(channel.get("id"), "");
        String tab = Json.string(channel.get("from"), Json.string(channel.get("tab"), "1"));
        boolean all = Boolean.TRUE.equals(channel.get("all"));
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        for (String list : new String[]{"news", "videos", "ads"}) {
            for (Object item : data.list(list)) {
                Map<String, Object> entry = Json.object(item);
                String itemChannel = Json.string(entry.get("channel"), "");
                Map<String, Object> home = channel(data, itemChannel);
                String itemTab = home != null ? Json.string(home.get("tab"), "1") : "";
                if (id.equals(itemChannel) || (all && tab.equals(itemTab))) {
                    Map<String, Object> copy = new LinkedHashMap<String, Object>(entry);
                    copy.put("kind", list);
                    items.add(copy);
                }
            }
        }
        items.sort((a, b) -> Long.compare(time(b), time(a)));
        return items;
    }

    private static long time(Map<String, Object> item) {
        return Json.number(item.get("time"), 0);
    }

    static List<Object> pictures(String id, int count, String baseUrl) {
        List<Object> imgs = new ArrayList<Object>();
        for (int i = 1; i <= count; i++) {
            Map<String, Object> img = new LinkedHashMap<String, Object>();
            img.put("url", baseUrl + "/img/pic/" + id + "_" + i + ".png");
            imgs.add(img);
        }
        return imgs;
    }

    /**
     * A news item's page: newsId marks it as news, comment=1 allows comments, related=1 shows
     * related news.
     */
    static String articleUrl(String id) {
        return "${server}/article/" + id + ".html?newsId=" + id + "&comment=1&related=1";
    }

    static Map<String, Object> card(Data data, Map<String, Object> source, String baseUrl, long pageNo, int pos,
                                    int batch, String channelId, String loadType) {
        String id = Json.string(source.get("id"), "");
        String kind = Json.string(source.get("kind"), "news");
        boolean video = "videos".equals(kind);
        boolean ad = "ads".equals(kind);
        int pictures = video || ad ? 1 : (int) Json.number(source.get("pictures"), 1);
        String url = Json.string(source.get("url"), video ? "${server}/video/" + id + ".html" : articleUrl(id));
        int template = video ? 122 : Boolean.TRUE.equals(source.get("big")) ? 103
                : pictures >= 3 ? 102 : pictures >= 1 ? 101 : 100;
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        item.put("title", source.get("title"));
        item.put("url", url);
        item.put("src", Json.string(source.get("source"), ""));
        item.put("feedTime", time(source));
        item.put("cmtCnt", DetailEndpoints.count(data, id));
        item.put("imgs", pictures(id, pictures, baseUrl));
        if (video) {
            item.put("video", Json.string(source.get("videoUrl"), "${server}/video/" + id + ".mp4"));
            item.put("duration", Json.number(source.get("duration"), 0));
            item.put("playCnt", Json.number(source.get("playCount"), 0));
        }
        if (ad) {
            Map<String, Object> app = new LinkedHashMap<String, Object>(Json.object(source.get("app")));
            String pkg = Json.string(app.get("pkg"), "");
            app.putIfAbsent("icon", baseUrl + "/img/pic/" + id + "_icon.png");
            app.putIfAbsent("url", "${server}/app/" + pkg + ".apk");
            item.put("linkType", 3);
            item.put("action", 202);
            item.put("app", app);
        }
        Map<String, Object> card = head(id, source.get("title"), url, template,
                ad ? 2 : video ? (int) Json.number(source.get("category"), 3) : 1,
                ad ? 3 : video ? 2 : 1, pageNo, pos, batch, channelId, loadType);
        card.put("feedTime", time(source));
        card.put("dislike", dislike(data, Json.string(source.get("source"), "")));
        List<Object> items = new ArrayList<Object>();
        items.add(item);
        card.put("item", items);
        return Json.object(Data.expand(card, baseUrl));
    }

    private static Map<String, Object> head(String id, Object title, String url, int template, int category, int type,
                                            long pageNo, int pos, int batch, String channelId, String loadType) {
        Map<String, Object> card = new LinkedHashMap<String, Object>();
        card.put("id", id);
        card.put("title", title);
        card.put("url", url);
        card.put("template", template);
        card.put("category", category);
        card.put("type", type);
        card.put("token", Envelope.md5(id + "|" + channelId + "|" + batch).substring(0, 16).toLowerCase());
        card.put("recInfo", "ch=" + channelId + ";lt=" + loadType + ";b=" + batch);
        card.put("pageNo", pageNo);
        card.put("pos", pos);
        return card;
    }

    /**
     * data.json feed.dislike, then "不想看：SOURCE" for the card's source.
     */
    private static List<Object> dislike(Data data, String source) {
        List<Object> reasons = new ArrayList<Object>(Json.array(data.section("feed").get("dislike")));
        if (!source.isEmpty()) {
            Map<String, Object> reason = new LinkedHashMap<String, Object>();
            reason.put("id", "src:" + source);
            reason.put("text", "不想看：" + source);
            reasons.add(reason);
        }
        return reasons;
    }

    /**
     * The hot short-video strip: the newest strip.count data.json smallVideos as tiles.
     */
    private static Map<String, Object> hotStrip(Data data, Map<String, Object> strip, String baseUrl, long pageNo,
                                                int batch, String channelId, String loadType) {
        List<Map<String, Object>> videos = new ArrayList<Map<String, Object>>();
        for (Object item : data.list("smallVideos")) {
            videos.add(Json.object(item));
        }
        videos.sort((a, b) -> Long.compare(time(b), time(a)));
        List<Object> tiles = new ArrayList<Object>();
        for (Map<String, Object> video : videos.subList(0, (int) Math.min(videos.size(), Json.number(strip.get("count"), 4)))) {
            String id = Json.string(video.get("id"), "");
            Map<String, Object> tile = new LinkedHashMap<String, Object>();
            tile.put("id", id);
            tile.put("title", video.get("title"));
            tile.put("img", baseUrl + "/img/pic/" + id + "_1.png");
            tile.put("url", baseUrl + "/video/" + id + ".html");
            tile.put("video", baseUrl + "/video/" + id + ".mp4");
            // where the small-video player opens: the small-video tab (6), its channel, first page
            tile.put("tabId", "6");
            tile.put("channelId", "50002");
            tile.put("pageNo", 1);
            tiles.add(tile);
        }
        String title = Json.string(strip.get("title"), "");
        Map<String, Object> card = head("hot" + channelId + "-" + batch, title, "", 100, 1, 4, pageNo, 0, batch,
                channelId, loadType);
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        item.put("title", title);
        List<Object> items = new ArrayList<Object>();
        items.add(item);
        card.put("item", items);
        card.put("hotVideos", tiles);
        return card;
    }
}
