package feedserver;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The favourites on {feedapphost}/tt.sec. The requests name no user, so favourites are kept per
 * device (the form's dhid), newest first, as ids of data.json news and videos.
 * <ul>
 * <li>news001008, add: ed {appInfo, newsId}. An unknown id is refused (retCd 1); a known one goes
 * to the top, once. result {count: the device's favourites}.</li>
 * <li>news001010, a page: ed {appInfo, pageIndex ("0", "1", …)}. result {newsList: [{id, title, url
 * (the item's page), from (its source), pubTime (its time, yyyy-MM-dd HH:mm:ss), template (102 for
 * three pictures or more, else 101), dataType ("34" a video, else "1"), type 0, imgs (its picture
 * urls), imgCnt, dura (a video's length, s)}], lastPage}, favorite.pageSize (default 10) a
 * page.</li>
 * <li>news001009, delete: ed {appInfo, newsIds "ID,ID"}. result {count}.</li>
 * <li>news001007, a favourite opened: ed {appInfo, newsId, url}. {"status": 1} when it is one of
 * the device's favourites, else {"status": 0}.</li>
 * </ul>
 */
final class FavoriteEndpoints {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            .withZone(ZoneId.systemDefault());

    private FavoriteEndpoints() {
    }

    static void register(FeedServer server) {
        final Data data = server.data();
        server.routePid("/tt.sec", "news001008", request -> add(data, request));
        server.routePid("/tt.sec", "news001010", request -> page(data, request));
        server.routePid("/tt.sec", "news001009", request -> delete(data, request));
        server.routePid("/tt.sec", "news001007", request -> opened(data, request));
    }

    static Reply add(Data data, Request request) {
        String id = Json.string(request.ed().get("newsId"), "");
        if (DetailEndpoints.item(data, id) == null) {
            return Reply.fail(LauncherEndpoints.REFUSED, "unknown news " + id);
        }
        synchronized (data) {
            List<String> ids = data.favorites(request.form.get("dhid"));
            ids.remove(id);
            ids.add(0, id);
            return count(ids);
        }
    }

    static Reply page(Data data, Request request) {
        int index = Integer.parseInt(Json.string(request.ed().get("pageIndex"), "0"));
        int size = (int) Json.number(data.section("favorite").get("pageSize"), 10);
        List<Object> rows = new ArrayList<Object>();
        boolean last;
        synchronized (data) {
            List<String> ids = data.favorites(request.form.get("dhid"));
            for (int i = index * size; i < Math.min(ids.size(), (index + 1) * size); i++) {
                rows.add(row(data, DetailEndpoints.item(data, ids.get(i)), request.baseUrl));
            }
            last = (index + 1) * size >= ids.size();
        }
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        result.put("newsList", rows);
        result.put("lastPage", last);
        return Reply.ok(result);
    }

    private static Map<String, Object> row(Data data, Map<String, Object> item, String baseUrl) {
        String id = Json.string(item.get("id"), "");
        boolean video = item.containsKey("duration");
        int pictures = video ? 1 : (int) Math.max(1, Json.number(item.get("pictures"), 1));
        List<Object> imgs = new ArrayList<Object>();
        for (Object picture : FeedEndpoints.pictures(id, pictures, baseUrl)) {
            imgs.add(Json.object(picture).get("url"));
        }
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put("id", id);
        row.put("title", item.get("title"));
        row.put("url", Data.expand(video ? "${server}/video/" + id + ".html" : FeedEndpoints.articleUrl(id), baseUrl));
        row.put("from", Json.string(item.get("source"), ""));
        row.put("pubTime", TIME.format(Instant.ofEpochMilli(Json.number(item.get("time"), 0))));
        row.put("template", pictures >= 3 ? 102 : 101);
        row.put("dataType", video ? "34" : "1");
        row.put("type", 0);
        row.put("imgs", imgs);
        row.put("imgCnt", pictures);
        row.put("dura", Json.number(item.get("duration"), 0));
        return row;
    }

    static Reply delete(Data data, Request request) {
        List<String> gone = Arrays.asList(Json.string(request.ed().get("newsIds"), "").split(","));
        synchronized (data) {
            List<String> ids = data.favorites(request.form.get("dhid"));
            ids.removeAll(gone);
            return count(ids);
        }
    }

    static Reply opened(Data data, Request request) {
        String id = Json.string(request.ed().get("newsId"), "");
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        synchronized (data) {
            answer.put("status", data.favorites(request.form.get("dhid")).contains(id) ? 1 : 0);
        }
        return Reply.json(answer);
    }

    private static Reply count(List<String> ids) {
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        result.put("count", ids.size());
        return Reply.ok(result);
    }
}
