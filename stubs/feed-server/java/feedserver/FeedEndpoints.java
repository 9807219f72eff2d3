package feedserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The feed's envelope endpoints on {feedhost}/feeds.sec, their data in ed (JSON) as
 * FeedRequestHelper builds it (appInfo, extInfo, …):
 * <ul>
 * <li>cds001001, a news page: ed {channelId, pageNo, act, serialId}. act "pullup" asks for page
 * pageNo (more); any other act (pulldown, auto, reload, top, button, maintab, back) or none is a
 * refresh and gives page 1, counting the device's refreshes of the channel in "batch". Answer
 * {"retCd":0, "result":[items], "channelId", "pageNo", "batch", "hasMore"}; items newest first,
 * data.json feed.pageSize a page. An item: id, title, url, template (101 one picture, 102 three,
 * 122 video), category, type, token, recInfo, pageNo, pos, batch, source, time, comments, imgs
 * [{url}], item [{title, url, imgs}] and for videos duration, playCount, videoUrl. A channel with
 * "all": true shows every item of its tab.</li>
 * <li>cds001002 and cds008003, the channels of a tab: ed {tabId} (default 1); result
 * [{isLink, channelUrl, id, type, channelTitle}].</li>
 * </ul>
 */
final class FeedEndpoints {

    static final List<String> REFRESH_ACTS = Arrays.asList("pulldown", "auto", "reload", "top", "button", "maintab", "back");

    private FeedEndpoints() {
    }

    static void register(FeedServer server) {
        final Data data = server.data();
        server.routePid("/feeds.sec", "cds001001", request -> newsPage(data, request));
        server.routePid("/feeds.sec", "cds001002", request -> channels(data, request));
        server.routePid("/feeds.sec", "cds008003", request -> channels(data, request));
    }

    static Reply newsPage(Data data, Request request) {
        Map<String, Object> ed = request.ed();
        String channelId = Json.string(ed.get("channelId"), "");
        Map<String, Object> channel = channel(data, channelId);
        if (channel == null) {
            return Reply.fail(Reply.BAD_REQUEST, "no channel " + channelId);
        }
        String act = Json.string(ed.get("act"), "");
        boolean more = "pullup".equals(act);
        long pageNo = more ? Math.max(1, Json.number(ed.get("pageNo"), 1)) : 1;
        String dhid = request.form.get("dhid");
        int batch = data.batch(dhid + "|" + channelId, !more);
        List<Map<String, Object>> items = items(data, channel);
        int size = (int) Json.number(data.section("feed").get("pageSize"), 8);
        int from = (int) Math.min(items.size(), (pageNo - 1) * size);
        int to = Math.min(items.size(), from + size);
        List<Object> page = new ArrayList<Object>();
        for (int i = from; i < to; i++) {
            page.add(item(items.get(i), request.baseUrl, pageNo, i - from + 1, batch, channelId));
        }
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("retCd", 0);
        answer.put("retMsg", "ok");
        answer.put("result", page);
        answer.put("channelId", channelId);
        answer.put("pageNo", pageNo);
        answer.put("batch", batch);
        answer.put("hasMore", to < items.size());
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
            entry.put("isLink", 0);
            entry.put("channelUrl", "");
            entry.put("id", Json.string(channel.get("id"), ""));
            entry.put("type", 0);
            entry.put("channelTitle", Json.string(channel.get("title"), ""));
            result.add(entry);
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
     * The channel's news and videos, newest first.
     */
    static List<Map<String, Object>> items(Data data, Map<String, Object> channel) {
        synchronized (data) {
            // a test may add news meanwhile (Data.add)
            return itemsOf(data, channel);
        }
    }

    private static List<Map<String, Object>> itemsOf(Data data, Map<String, Object> channel) {
        String id = Json.string(channel.get("id"), "");
        String tab = Json.string(channel.get("tab"), "1");
        boolean all = Boolean.TRUE.equals(channel.get("all"));
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        for (String list : new String[]{"news", "videos"}) {
            for (Object item : data.list(list)) {
                Map<String, Object> entry = Json.object(item);
                String itemChannel = Json.string(entry.get("channel"), "");
                Map<String, Object> home = channel(data, itemChannel);
                String itemTab = home != null ? Json.string(home.get("tab"), "1") : "";
                if (id.equals(itemChannel) || (all && tab.equals(itemTab))) {
                    Map<String, Object> copy = new LinkedHashMap<String, Object>(entry);
                    copy.put("isVideo", "videos".equals(list));
                    items.add(copy);
                }
            }
        }
        items.sort((a, b) -> Long.compare(Json.number(b.get("time"), 0), Json.number(a.get("time"), 0)));
        return items;
    }

    static Map<String, Object> item(Map<String, Object> source, String baseUrl, long pageNo, int pos, int batch, String channelId) {
        String id = Json.string(source.get("id"), "");
        boolean video = Boolean.TRUE.equals(source.get("isVideo"));
        int pictures = (int) Json.number(source.get("pictures"), 1);
        List<Object> imgs = new ArrayList<Object>();
        for (int i = 1; i <= Math.max(1, pictures); i++) {
            Map<String, Object> img = new LinkedHashMap<String, Object>();
            img.put("url", baseUrl + "/img/pic/" + id + "_" + i + ".png");
            imgs.add(img);
        }
        String url = Json.string(source.get("url"), "${server}/article/" + id + ".html");
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        item.put("id", id);
        item.put("title", source.get("title"));
        item.put("url", url);
        item.put("template", video ? 122 : pictures >= 3 ? 102 : 101);
        item.put("category", video ? 3 : 1);
        item.put("type", video ? 2 : 1);
        item.put("token", Envelope.md5(id + "|" + channelId + "|" + batch).substring(0, 16).toLowerCase());
        item.put("recInfo", "ch=" + channelId);
        item.put("pageNo", pageNo);
        item.put("pos", pos);
        item.put("batch", batch);
        item.put("source", source.get("source"));
        item.put("time", source.get("time"));
        item.put("comments", Json.number(source.get("comments"), 0));
        item.put("imgs", imgs);
        Map<String, Object> detail = new LinkedHashMap<String, Object>();
        detail.put("title", source.get("title"));
        detail.put("url", url);
        detail.put("imgs", imgs);
        List<Object> itemList = new ArrayList<Object>();
        itemList.add(detail);
        item.put("item", itemList);
        if (video) {
            item.put("duration", Json.number(source.get("duration"), 0));
            item.put("playCount", Json.number(source.get("playCount"), 0));
            item.put("videoUrl", Json.string(source.get("videoUrl"), "${server}/video/" + id + ".mp4"));
        }
        return Json.object(Data.expand(item, baseUrl));
    }
}
