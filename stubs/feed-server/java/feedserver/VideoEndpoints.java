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
 * <p>
 * The small-video list, /feeds.sec cds005001 (SmallVideoApi): ed {pageNo, tabId, channelId,
 * customInfo}. Answer {retCd 0, result [{id, category, type, template, token, author {name,
 * head}, item [{title, url, video {vid, dura, src, playCnt}, pubTime, feedTime, likeCnt, imgs
 * [{url, w, h}], recinfo}]}], customInfo {cursor}}: data.json smallVideos, newest first,
 * smallVideo.pageSize (default 6) a page. A cursor for the device and channel remembers what it
 * was handed: pageNo 1 and up gives the next older ones (none at the end), pageNo 0 and below the
 * newer ones (the newest page the first time).
 */
final class VideoEndpoints {

    private VideoEndpoints() {
    }

    static void register(FeedServer server) {
        final Data data = server.data();
        server.routePid("/feeds.sec", "cds004001", request -> detail(data, request));
        server.routePid("/feeds.sec", "cds005001", request -> smallVideos(data, request));
    }

    static Reply smallVideos(Data data, Request request) {
        Map<String, Object> ed = request.ed();
        long pageNo = Json.number(ed.get("pageNo"), 1);
        int size = (int) Math.max(1, Json.number(data.section("smallVideo").get("pageSize"), 6));
        synchronized (data) {
            List<Map<String, Object>> videos = new ArrayList<Map<String, Object>>();
            for (Object item : data.list("smallVideos")) {
                videos.add(Json.object(item));
            }
            videos.sort((a, b) -> Long.compare(time(b), time(a)));
            long[] cursor = data.cursor("small|" + request.form.get("dhid") + "|" + Json.string(ed.get("channelId"), ""));
            boolean newer = pageNo <= 0 && cursor[1] >= 0;
            List<Map<String, Object>> page = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> video : videos) {
                if (page.size() < size && (newer ? time(video) > cursor[1] : cursor[0] < 0 || time(video) < cursor[0])) {
                    page.add(video);
                }
            }
            if (!page.isEmpty()) {
                if (newer) {
                    cursor[1] = time(page.get(0));
                } else {
                    cursor[0] = time(page.get(page.size() - 1));
                    cursor[1] = Math.max(cursor[1], time(page.get(0)));
                }
            }
            List<Object> result = new ArrayList<Object>();
            for (Map<String, Object> video : page) {
                result.add(smallVideo(video, request.baseUrl));
            }
            Map<String, Object> customInfo = new LinkedHashMap<String, Object>();
            customInfo.put("cursor", cursor[0]);
            Map<String, Object> answer = new LinkedHashMap<String, Object>();
            answer.put("retCd", 0);
            answer.put("retMsg", "ok");
            answer.put("result", result);
            answer.put("customInfo", customInfo);
            return Reply.json(answer);
        }
    }

    private static Map<String, Object> smallVideo(Map<String, Object> video, String baseUrl) {
        String id = Json.string(video.get("id"), "");
        Map<String, Object> author = new LinkedHashMap<String, Object>();
        author.put("name", Json.string(video.get("author"), "小视频作者"));
        author.put("head", baseUrl + "/img/pic/avatar_" + id + ".png");
        Map<String, Object> media = new LinkedHashMap<String, Object>();
        media.put("vid", id);
        media.put("dura", Json.number(video.get("duration"), 15));
        media.put("src", baseUrl + "/video/" + id + ".mp4");
        media.put("playCnt", String.valueOf(Json.number(video.get("plays"), 1000)));
        Map<String, Object> img = new LinkedHashMap<String, Object>();
        img.put("url", baseUrl + "/img/pic/" + id + "_1.png");
        img.put("w", 720);
        img.put("h", 1280);
        List<Object> imgs = new ArrayList<Object>();
        imgs.add(img);
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        item.put("title", video.get("title"));
        item.put("url", baseUrl + "/video/" + id + ".html");
        item.put("video", media);
        item.put("pubTime", String.valueOf(time(video)));
        item.put("feedTime", String.valueOf(time(video)));
        item.put("likeCnt", Json.number(video.get("likes"), 0));
        item.put("imgs", imgs);
        item.put("recinfo", "");
        List<Object> items = new ArrayList<Object>();
        items.add(item);
        Map<String, Object> bean = new LinkedHashMap<String, Object>();
        bean.put("id", id);
        bean.put("category", 1);
        bean.put("type", 3);
        bean.put("template", 130);
        bean.put("token", id);
        bean.put("author", author);
        bean.put("item", items);
        return bean;
    }

    private static long time(Map<String, Object> item) {
        return Json.number(item.get("time"), 0);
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
