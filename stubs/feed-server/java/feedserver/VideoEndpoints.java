package feedserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The video detail's endpoint, on the feed host: /feeds.sec cds004001, a video's detail and its
 * related videos: ed {id, appLink, authorName, iconUrl}. Answer {retCd 0, info {title, summary
 * (its source), imageUrl (its first picture), videoUrl}, result [related videos], ads [the
 * detail's ads]}, computed from data.json videos and ads:
 * <ul>
 * <li>result: the other videos, newest first, video.relatePageSize (default 4) a request; the
 * device's next request for the same video gives the next ones (its "load more"), then none.
 * Cards as FeedEndpoints makes them, with template 127.</li>
 * <li>ads, with the first request only: each data.json ad, an app ad as an image ad (template
 * 103), one with "videoUrl" as a video ad (template 108, its video in the item).</li>
 * </ul>
 * An unknown id answers retCd -6.
 */
final class VideoEndpoints {

    private VideoEndpoints() {
    }

    static void register(FeedServer server) {
        final Data data = server.data();
        server.routePid("/feeds.sec", "cds004001", request -> detail(data, request));
    }

    static Reply detail(Data data, Request request) {
        String id = Json.string(request.ed().get("id"), "");
        synchronized (data) {
            Map<String, Object> video = null;
            List<Map<String, Object>> others = new ArrayList<Map<String, Object>>();
            for (Object item : data.list("videos")) {
                Map<String, Object> entry = Json.object(item);
                if (id.equals(Json.string(entry.get("id"), null))) {
                    video = entry;
                } else {
                    others.add(entry);
                }
            }
            if (video == null) {
                return Reply.fail(DetailEndpoints.UNKNOWN, "no video " + id);
            }
            others.sort((a, b) -> Long.compare(Json.number(b.get("time"), 0), Json.number(a.get("time"), 0)));
            int size = (int) Math.max(1, Json.number(data.section("video").get("relatePageSize"), 4));
            int page = data.batch("detail|" + request.form.get("dhid") + "|" + id, true) - 1;
            List<Object> related = new ArrayList<Object>();
            for (int i = page * size; i < Math.min(others.size(), (page + 1) * size); i++) {
                related.add(card(data, others.get(i), "videos", 127, request, related.size() + 1, page));
            }
            List<Object> ads = new ArrayList<Object>();
            if (page == 0) {
                for (Object item : data.list("ads")) {
                    Map<String, Object> ad = Json.object(item);
                    boolean videoAd = !Json.string(ad.get("videoUrl"), "").isEmpty();
                    Map<String, Object> card = card(data, ad, "ads", videoAd ? 108 : 103, request, ads.size() + 1, page);
                    if (videoAd) {
                        Json.object(Json.array(card.get("item")).get(0)).put("video",
                                Data.expand(ad.get("videoUrl"), request.baseUrl));
                    }
                    ads.add(card);
                }
            }
            Map<String, Object> info = new LinkedHashMap<String, Object>();
            info.put("title", video.get("title"));
            info.put("summary", Json.string(video.get("source"), ""));
            info.put("imageUrl", request.baseUrl + "/img/pic/" + id + "_1.png");
            info.put("videoUrl", Data.expand(Json.string(video.get("videoUrl"), "${server}/video/" + id + ".mp4"),
                    request.baseUrl));
            Map<String, Object> answer = new LinkedHashMap<String, Object>();
            answer.put("retCd", 0);
            answer.put("retMsg", "ok");
            answer.put("info", info);
            answer.put("result", related);
            answer.put("ads", ads);
            return Reply.json(answer);
        }
    }

    private static Map<String, Object> card(Data data, Map<String, Object> source, String kind, int template,
                                            Request request, int pos, int page) {
        Map<String, Object> copy = new LinkedHashMap<String, Object>(source);
        copy.put("kind", kind);
        Map<String, Object> card = FeedEndpoints.card(data, copy, request.baseUrl, page + 1, pos, 0,
                Json.string(source.get("channel"), ""), "detail");
        card.put("template", template);
        return card;
    }
}
