package feedserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The feed's news search on {feedhost}/feeds.sec, pid cds010001 (SearchRequest): ed {keyword,
 * pageNo (1 the first page, n+1 the next), loadType, serialId}. The data.json news whose title or
 * content paragraphs hold the keyword (ignoring case), newest first, feed.pageSize a page, as news
 * cards (FeedEndpoints.card, channel "search"). Answer {"retCd":0, "result":[cards], "keyword",
 * "pageNo", "hasMore"}; a page before the first (a refresh) is empty; a blank keyword is refused
 * (retCd EMPTY, -4). Each search answered is kept in the data list "searches" (keyword, dhid,
 * pageNo, count: the news found, time).
 */
final class SearchEndpoints {

    /** retCd of a search with a blank keyword. */
    static final int EMPTY = -4;

    private SearchEndpoints() {
    }

    static void register(FeedServer server) {
        final Data data = server.data();
        server.routePid("/feeds.sec", "cds010001", request -> search(data, request));
    }

    static Reply search(Data data, Request request) {
        Map<String, Object> ed = request.ed();
        String keyword = Json.string(ed.get("keyword"), "").trim();
        if (keyword.isEmpty()) {
            return Reply.fail(EMPTY, "empty keyword");
        }
        long pageNo = Json.number(ed.get("pageNo"), 1);
        String loadType = Json.string(ed.get("loadType"), "");
        synchronized (data) {
            List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
            for (Object item : data.list("news")) {
                Map<String, Object> news = Json.object(item);
                if (matches(news, keyword.toLowerCase(Locale.ROOT))) {
                    Map<String, Object> copy = new LinkedHashMap<String, Object>(news);
                    copy.put("kind", "news");
                    found.add(copy);
                }
            }
            found.sort((a, b) -> Long.compare(Json.number(b.get("time"), 0), Json.number(a.get("time"), 0)));
            int size = (int) Math.max(1, Json.number(data.section("feed").get("pageSize"), 8));
            int from = pageNo < 1 ? found.size() : (int) Math.min(found.size(), (pageNo - 1) * size);
            int to = Math.min(found.size(), from + size);
            List<Object> result = new ArrayList<Object>();
            for (Map<String, Object> news : found.subList(from, to)) {
                result.add(FeedEndpoints.card(data, news, request.baseUrl, pageNo, result.size() + 1, 0, "search",
                        loadType));
            }
            Map<String, Object> asked = new LinkedHashMap<String, Object>();
            asked.put("keyword", keyword);
            asked.put("dhid", request.form.get("dhid"));
            asked.put("pageNo", pageNo);
            asked.put("count", found.size());
            asked.put("time", System.currentTimeMillis());
            data.add("searches", asked);
            Map<String, Object> answer = new LinkedHashMap<String, Object>();
            answer.put("retCd", 0);
            answer.put("retMsg", "ok");
            answer.put("result", result);
            answer.put("keyword", keyword);
            answer.put("pageNo", pageNo);
            answer.put("hasMore", to < found.size());
            return Reply.json(answer);
        }
    }

    private static boolean matches(Map<String, Object> news, String word) {
        if (Json.string(news.get("title"), "").toLowerCase(Locale.ROOT).contains(word)) {
            return true;
        }
        for (Object paragraph : Json.array(news.get("content"))) {
            if (Json.string(paragraph, "").toLowerCase(Locale.ROOT).contains(word)) {
                return true;
            }
        }
        return false;
    }
}
