package feedserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The follow tab's page, computed from data.json news:
 * <ul>
 * <li>GET /htdoc/media/list (the config's app_server.focus_list, ${server}/htdoc/media/list; query
 * ignored): the follow list as a UTF-8 HTML page titled "关注": one entry a medium the news name
 * (their "source"), the medium with the newest news first, each with its name, its news count
 * ("N篇文章") and its newest news' title linked to that article
 * (BASE/article/ID.html?newsId=ID&amp;comment=1&amp;related=1).</li>
 * </ul>
 */
final class FollowEndpoints {

    private FollowEndpoints() {
    }

    static void register(FeedServer server) {
        final Data data = server.data();
        server.route("/htdoc/media/list", request -> followList(data, request));
    }

    static Reply followList(Data data, Request request) {
        // medium -> its news, newest first
        Map<String, List<Map<String, Object>>> media = new LinkedHashMap<String, List<Map<String, Object>>>();
        synchronized (data) {
            List<Map<String, Object>> news = new ArrayList<Map<String, Object>>();
            for (Object item : data.list("news")) {
                news.add(Json.object(item));
            }
            news.sort((a, b) -> Long.compare(Json.number(b.get("time"), 0), Json.number(a.get("time"), 0)));
            for (Map<String, Object> item : news) {
                String source = Json.string(item.get("source"), "");
                if (!source.isEmpty()) {
                    media.computeIfAbsent(source, s -> new ArrayList<Map<String, Object>>()).add(item);
                }
            }
        }
        StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"utf-8\">\n")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n")
                .append("<title>关注</title>\n</head>\n<body>\n<ul class=\"media\">\n");
        for (Map.Entry<String, List<Map<String, Object>>> medium : media.entrySet()) {
            Map<String, Object> newest = medium.getValue().get(0);
            String url = (String) Data.expand(FeedEndpoints.articleUrl(Json.string(newest.get("id"), "")),
                    request.baseUrl);
            html.append("<li><h2>").append(escape(medium.getKey())).append("</h2> <span class=\"count\">")
                    .append(medium.getValue().size()).append("篇文章</span>\n<p><a href=\"").append(escape(url))
                    .append("\">").append(escape(Json.string(newest.get("title"), ""))).append("</a></p></li>\n");
        }
        html.append("</ul>\n</body>\n</html>\n");
        return Reply.html(200, html.toString());
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
