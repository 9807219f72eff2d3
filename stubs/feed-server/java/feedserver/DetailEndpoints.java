package feedserver;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The news detail's endpoints: the article page, its related news and its comments, computed from
 * data.json news (and videos, for comments), users, commentTexts, comment and feed, and from what
 * the server has learned (comments written, liked and deleted; Data.Comments).
 * <ul>
 * <li>GET /article/ID.html (query ignored; the card's url is
 * ${server}/article/ID.html?newsId=ID&amp;comment=1&amp;related=1): the data.json news item ID as
 * a UTF-8 HTML page: title (&lt;title&gt;, &lt;h1&gt;), a line with its source and time
 * (yyyy-MM-dd HH:mm, Asia/Shanghai), its "content" paragraphs (else one made from title and
 * source), and its pictures &lt;img src="BASE/img/pic/ID_N.png"&gt;, N = 1..max(1, pictures). An
 * unknown ID: 404, a page titled "404 Not Found".</li>
 * <li>/feeds.sec cds003001, related news: ed {newsId, tabId (not used)}. result [{id, url, title,
 * src, rank (1, 2, …)}]: the other news of the item's channel, newest first, at most
 * feed.relateCount (default 4); empty for an unknown newsId.</li>
 * </ul>
 * The comment endpoints on {feedcmthost}/cmt.sec. The asker is the signed-in user the ed's uhid
 * names (LauncherEndpoints.user), else a guest: the form's dhid. A comment or reply as answered:
 * {cmtId, newsId, uhid ("" for a guest), nickName (the user's, "游客" for a guest), headImg
 * (BASE/img/pic/avatar_UHID-or-DHID.png), content, cmtTime (ms), likeCnt, replyCnt, isLike (1 when
 * the asker likes it), self (1 when the asker wrote it)}. An item (news or video) starts with its
 * data.json "comments" comments, made up from the data: comment k (k = 1 the newest) has id
 * ITEM-k, its author cycles through the users (not cancelled ones) and comment.guests, its text
 * through commentTexts, its time is COMMENT_STEP × k before the item's time, its likes and
 * replies follow from k; its replies (ITEM-k-j) likewise. Its count is those plus the comments
 * written minus those deleted (the card's cmtCnt too). Refusals: retCd EMPTY (-4) "empty comment",
 * NOT_YOURS (-5) "not your comment", UNKNOWN (-6) for an unknown item, comment or reply.
 * <ul>
 * <li>cmt001001, a page of comments: ed {newsId (or docId), pageNo (from 1), uhid}. result [the
 * comments, newest first, comment.pageSize (default 10) a page], and beside it "loadAll" (true
 * when no comment follows the page) and "total" (the count). An item with "commentsFail": true
 * answers retCd -3; an unknown one an empty result, loadAll true.</li>
 * <li>cmt001002, write a comment: ed {newsId, content, uhid}. result the comment (id cN, time
 * now).</li>
 * <li>cmt001003, the count: ed {newsId}. result {count} (0 for an unknown item), "forbid" (true for
 * an item with "forbidComment": true: it takes no comments).</li>
 * <li>cmt001004, a page of a comment's replies: ed {newsId, cmtId, pageNo, uhid}. result [the
 * replies, oldest first, comment.pageSize a page], "loadAll", "total".</li>
 * <li>cmt001005, reply to a comment: ed {newsId, cmtId, content, repost (1 | 0), uhid}. result
 * {reply (id rN), replyCnt (the comment's, now), comment (with repost 1 only: the same text written
 * as a comment of the item)}.</li>
 * <li>cmt001006, like (like 1) or unlike (like 0) a comment or reply: ed {newsId, cmtId, like,
 * uhid}. result {likeCnt, isLike}; once per asker.</li>
 * <li>cmt001007, delete one's own comment (same uhid; a guest's: same dhid): ed {newsId, cmtId,
 * uhid}. result {count}.</li>
 * </ul>
 */
final class DetailEndpoints {

    /** retCd of a comment or reply whose content is blank. */
    static final int EMPTY = -4;
    /** retCd of deleting another's comment. */
    static final int NOT_YOURS = -5;
    /** retCd of an unknown item, comment or reply. */
    static final int UNKNOWN = -6;

    /** How far apart (ms) the made-up comments are, going back from the item's time. */
    static final long COMMENT_STEP = 5 * 60 * 1000L;
    /** How far apart (ms) the made-up replies are, going on from their comment's time. */
    static final long REPLY_STEP = 60 * 1000L;

    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.of("Asia/Shanghai"));

    private DetailEndpoints() {
    }

    static void register(FeedServer server) {
        final Data data = server.data();
        server.routePrefix("/article/", request -> article(data, request));
        server.routePid("/feeds.sec", "cds003001", request -> related(data, request));
        server.routePid("/cmt.sec", "cmt001001", request -> commentPage(data, request));
        server.routePid("/cmt.sec", "cmt001002", request -> addComment(data, request));
        server.routePid("/cmt.sec", "cmt001003", request -> commentCount(data, request));
        server.routePid("/cmt.sec", "cmt001004", request -> replyPage(data, request));
        server.routePid("/cmt.sec", "cmt001005", request -> addReply(data, request));
        server.routePid("/cmt.sec", "cmt001006", request -> like(data, request));
        server.routePid("/cmt.sec", "cmt001007", request -> deleteComment(data, request));
    }

    static Reply article(Data data, Request request) {
        String name = request.path.substring("/article/".length());
        String id = name.endsWith(".html") ? name.substring(0, name.length() - ".html".length()) : "";
        Map<String, Object> news = id.isEmpty() ? null : find(data, "news", id);
        if (news == null) {
            return Reply.html(404, "<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"utf-8\">\n"
                    + "<title>404 Not Found</title>\n</head>\n<body>\n<h1>404 Not Found</h1>\n<p>no article "
                    + escape(name) + "</p>\n</body>\n</html>\n");
        }
        String title = Json.string(news.get("title"), "");
        String source = Json.string(news.get("source"), "");
        List<Object> paragraphs = Json.array(news.get("content"));
        if (paragraphs.isEmpty()) {
            paragraphs.add(source.isEmpty() ? title + "。" : "据" + source + "报道，" + title + "。");
        }
        StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"utf-8\">\n")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n")
                .append("<title>").append(escape(title)).append("</title>\n</head>\n<body>\n")
                .append("<h1>").append(escape(title)).append("</h1>\n")
                .append("<p class=\"info\"><span class=\"src\">").append(escape(source))
                .append("</span> <span class=\"time\">")
                .append(TIME.format(Instant.ofEpochMilli(Json.number(news.get("time"), 0))))
                .append("</span></p>\n");
        for (Object paragraph : paragraphs) {
            html.append("<p>").append(escape(Json.string(paragraph, ""))).append("</p>\n");
        }
        long pictures = Math.max(1, Json.number(news.get("pictures"), 1));
        for (int i = 1; i <= pictures; i++) {
            html.append("<img src=\"").append(escape(request.baseUrl + "/img/pic/" + id + "_" + i + ".png"))
                    .append("\">\n");
        }
        html.append("</body>\n</html>\n");
        return Reply.html(200, html.toString());
    }

    static Reply related(Data data, Request request) {
        String newsId = Json.string(request.ed().get("newsId"), "");
        List<Object> result = new ArrayList<Object>();
        synchronized (data) {
            Map<String, Object> news = find(data, "news", newsId);
            if (news == null) {
                return Reply.ok(result);
            }
            String channel = Json.string(news.get("channel"), "");
            List<Map<String, Object>> others = new ArrayList<Map<String, Object>>();
            for (Object item : data.list("news")) {
                Map<String, Object> other = Json.object(item);
                String id = Json.string(other.get("id"), "");
                if (!id.equals(newsId) && channel.equals(Json.string(other.get("channel"), ""))) {
                    others.add(other);
                }
            }
            others.sort((a, b) -> Long.compare(Json.number(b.get("time"), 0), Json.number(a.get("time"), 0)));
            long max = Json.number(data.section("feed").get("relateCount"), 4);
            for (Map<String, Object> other : others.subList(0, (int) Math.max(0, Math.min(max, others.size())))) {
                String id = Json.string(other.get("id"), "");
                Map<String, Object> entry = new LinkedHashMap<String, Object>();
                entry.put("id", id);
                entry.put("url", Data.expand(Json.string(other.get("url"), FeedEndpoints.articleUrl(id)), request.baseUrl));
                entry.put("title", Json.string(other.get("title"), ""));
                entry.put("src", Json.string(other.get("source"), ""));
                entry.put("rank", result.size() + 1);
                result.add(entry);
            }
        }
        return Reply.ok(result);
    }

    /**
     * The item's comment count: made up + written - deleted (0 for an unknown item).
     */
    static long count(Data data, String itemId) {
        synchronized (data) {
            Map<String, Object> item = item(data, itemId);
            if (item == null) {
                return 0;
            }
            Data.Comments state = data.comments(itemId);
            return Math.max(0, Json.number(item.get("comments"), 0)) + state.added.size() - state.deleted.size();
        }
    }

    static Reply commentPage(Data data, Request request) {
        Map<String, Object> ed = request.ed();
        String newsId = newsId(ed);
        String[] asker = asker(data, request, ed);
        synchronized (data) {
            Map<String, Object> item = item(data, newsId);
            if (item != null && Boolean.TRUE.equals(item.get("commentsFail"))) {
                return Reply.fail(Reply.UNAVAILABLE, "comments of " + newsId + " unavailable");
            }
            if (item == null) {
                return page(new ArrayList<Object>(), true, 0);
            }
            Data.Comments state = data.comments(newsId);
            List<Map<String, Object>> comments = comments(data, item, state);
            return page(data, comments, Json.number(ed.get("pageNo"), 1), state, asker, request.baseUrl);
        }
    }

    static Reply addComment(Data data, Request request) {
        Map<String, Object> ed = request.ed();
        String newsId = newsId(ed);
        String[] asker = asker(data, request, ed);
        String content = Json.string(ed.get("content"), "").trim();
        synchronized (data) {
            if (item(data, newsId) == null) {
                return Reply.fail(UNKNOWN, "no news " + newsId);
            }
            if (content.isEmpty()) {
                return Reply.fail(EMPTY, "empty comment");
            }
            Data.Comments state = data.comments(newsId);
            Map<String, Object> comment = write(data, "c", newsId, asker, content);
            state.added.add(comment);
            return Reply.ok(view(data, comment, state, asker, request.baseUrl));
        }
    }

    static Reply commentCount(Data data, Request request) {
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        String newsId = newsId(request.ed());
        result.put("count", count(data, newsId));
        Map<String, Object> item;
        synchronized (data) {
            item = item(data, newsId);
        }
        result.put("forbid", item != null && Boolean.TRUE.equals(item.get("forbidComment")));
        return Reply.ok(result);
    }

    static Reply replyPage(Data data, Request request) {
        Map<String, Object> ed = request.ed();
        String newsId = newsId(ed);
        String cmtId = Json.string(ed.get("cmtId"), "");
        String[] asker = asker(data, request, ed);
        synchronized (data) {
            Map<String, Object> item = item(data, newsId);
            Data.Comments state = data.comments(newsId);
            Map<String, Object> comment = item == null ? null : byId(comments(data, item, state), cmtId);
            if (comment == null) {
                return Reply.fail(UNKNOWN, "no comment " + cmtId);
            }
            return page(data, replies(data, comment, state), Json.number(ed.get("pageNo"), 1), state, asker,
                    request.baseUrl);
        }
    }

    static Reply addReply(Data data, Request request) {
        Map<String, Object> ed = request.ed();
        String newsId = newsId(ed);
        String cmtId = Json.string(ed.get("cmtId"), "");
        String[] asker = asker(data, request, ed);
        String content = Json.string(ed.get("content"), "").trim();
        synchronized (data) {
            Map<String, Object> item = item(data, newsId);
            Data.Comments state = data.comments(newsId);
            Map<String, Object> comment = item == null ? null : byId(comments(data, item, state), cmtId);
            if (comment == null) {
                return Reply.fail(UNKNOWN, "no comment " + cmtId);
            }
            if (content.isEmpty()) {
                return Reply.fail(EMPTY, "empty comment");
            }
            Map<String, Object> reply = write(data, "r", newsId, asker, content);
            state.replies.computeIfAbsent(cmtId, k -> new ArrayList<Map<String, Object>>()).add(reply);
            Map<String, Object> result = new LinkedHashMap<String, Object>();
            result.put("reply", view(data, reply, state, asker, request.baseUrl));
            result.put("replyCnt", view(data, comment, state, asker, request.baseUrl).get("replyCnt"));
            if (flag(ed.get("repost"), false)) {
                Map<String, Object> repost = write(data, "c", newsId, asker, content);
                state.added.add(repost);
                result.put("comment", view(data, repost, state, asker, request.baseUrl));
            }
            return Reply.ok(result);
        }
    }

    static Reply like(Data data, Request request) {
        Map<String, Object> ed = request.ed();
        String newsId = newsId(ed);
        String cmtId = Json.string(ed.get("cmtId"), "");
        String[] asker = asker(data, request, ed);
        synchronized (data) {
            Map<String, Object> item = item(data, newsId);
            Data.Comments state = data.comments(newsId);
            Map<String, Object> target = null;
            if (item != null) {
                List<Map<String, Object>> comments = comments(data, item, state);
                target = byId(comments, cmtId);
                for (int i = 0; target == null && i < comments.size(); i++) {
                    target = byId(replies(data, comments.get(i), state), cmtId);
                }
            }
            if (target == null) {
                return Reply.fail(UNKNOWN, "no comment " + cmtId);
            }
            Set<String> likes = state.likes.computeIfAbsent(cmtId, k -> new HashSet<String>());
            if (flag(ed.get("like"), true)) {
                likes.add(key(asker[0], asker[1]));
            } else {
                likes.remove(key(asker[0], asker[1]));
            }
            Map<String, Object> view = view(data, target, state, asker, request.baseUrl);
            Map<String, Object> result = new LinkedHashMap<String, Object>();
            result.put("likeCnt", view.get("likeCnt"));
            result.put("isLike", view.get("isLike"));
            return Reply.ok(result);
        }
    }

    static Reply deleteComment(Data data, Request request) {
        Map<String, Object> ed = request.ed();
        String newsId = newsId(ed);
        String cmtId = Json.string(ed.get("cmtId"), "");
        String[] asker = asker(data, request, ed);
        synchronized (data) {
            Map<String, Object> item = item(data, newsId);
            Data.Comments state = data.comments(newsId);
            Map<String, Object> comment = item == null ? null : byId(comments(data, item, state), cmtId);
            if (comment == null) {
                return Reply.fail(UNKNOWN, "no comment " + cmtId);
            }
            if (!key(asker[0], asker[1]).equals(key(Json.string(comment.get("uhid"), ""),
                    Json.string(comment.get("dhid"), "")))) {
                return Reply.fail(NOT_YOURS, "not your comment");
            }
            state.deleted.add(cmtId);
            Map<String, Object> result = new LinkedHashMap<String, Object>();
            result.put("count", count(data, newsId));
            return Reply.ok(result);
        }
    }

    /**
     * The data.json news item (or video) with the id, or null.
     */
    static Map<String, Object> item(Data data, String id) {
        Map<String, Object> item = find(data, "news", id);
        return item != null ? item : find(data, "videos", id);
    }

    private static Map<String, Object> find(Data data, String list, String id) {
        for (Object entry : data.list(list)) {
            if (id.equals(Json.string(Json.object(entry).get("id"), null))) {
                return Json.object(entry);
            }
        }
        return null;
    }

    private static String newsId(Map<String, Object> ed) {
        String newsId = Json.string(ed.get("newsId"), "");
        return newsId.isEmpty() ? Json.string(ed.get("docId"), "") : newsId;
    }

    /**
     * {uhid, dhid} of the asker; uhid "" for a guest.
     */
    private static String[] asker(Data data, Request request, Map<String, Object> ed) {
        Map<String, Object> user = LauncherEndpoints.user(data, Json.string(ed.get("uhid"), ""));
        String dhid = Json.string(request.form.get("dhid"), "");
        return new String[]{user != null ? Json.string(user.get("uhid"), "") : "", dhid};
    }

    /**
     * Who a writer or asker is: the user, or for a guest the device.
     */
    private static String key(String uhid, String dhid) {
        return uhid.isEmpty() ? "d:" + dhid : "u:" + uhid;
    }

    private static boolean flag(Object value, boolean def) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return Json.number(value, def ? 1 : 0) != 0;
    }

    /**
     * A comment or reply as the server keeps it: its likes and replies are what it was made up
     * with; those the server learned are in Data.Comments.
     */
    private static Map<String, Object> record(String cmtId, String newsId, String uhid, String dhid, String content,
                                              long time, long likeCnt, long replyCnt, long index) {
        Map<String, Object> record = new LinkedHashMap<String, Object>();
        record.put("cmtId", cmtId);
        record.put("newsId", newsId);
        record.put("uhid", uhid);
        record.put("dhid", dhid);
        record.put("content", content);
        record.put("cmtTime", time);
        record.put("likeCnt", likeCnt);
        record.put("replyCnt", replyCnt);
        record.put("index", index);
        return record;
    }

    private static Map<String, Object> write(Data data, String prefix, String newsId, String[] asker, String content) {
        return record(prefix + data.nextCommentNumber(), newsId, asker[0], asker[1], content,
                System.currentTimeMillis(), 0, 0, -1);
    }

    /**
     * The writers of the made-up comments: {uhid, ""} of each user (not cancelled), then {"",
     * dhid} of each comment.guests device.
     */
    private static List<String[]> authors(Data data) {
        List<String[]> authors = new ArrayList<String[]>();
        for (Object item : data.list("users")) {
            Map<String, Object> user = Json.object(item);
            if (!Boolean.TRUE.equals(user.get("cancelled"))) {
                authors.add(new String[]{Json.string(user.get("uhid"), ""), ""});
            }
        }
        for (Object guest : Json.array(data.section("comment").get("guests"))) {
            authors.add(new String[]{"", Json.string(guest, "")});
        }
        if (authors.isEmpty()) {
            authors.add(new String[]{"", "guest"});
        }
        return authors;
    }

    private static String text(Data data, long n) {
        List<Object> texts = data.list("commentTexts");
        return texts.isEmpty() ? "沙发" : Json.string(texts.get((int) (n % texts.size())), "");
    }

    /**
     * The item's comments not deleted, newest first: the ones written, then the made-up ones.
     */
    private static List<Map<String, Object>> comments(Data data, Map<String, Object> item, Data.Comments state) {
        String id = Json.string(item.get("id"), "");
        long time = Json.number(item.get("time"), 0);
        List<String[]> authors = authors(data);
        List<Map<String, Object>> comments = new ArrayList<Map<String, Object>>();
        for (int i = state.added.size() - 1; i >= 0; i--) {
            comments.add(state.added.get(i));
        }
        long count = Json.number(item.get("comments"), 0);
        for (long k = 1; k <= count; k++) {
            String[] author = authors.get((int) ((k - 1) % authors.size()));
            comments.add(record(id + "-" + k, id, author[0], author[1], text(data, k - 1), time - k * COMMENT_STEP,
                    (k * 17 + 5) % 60, k % 5 == 1 ? k % 3 + 1 : 0, k));
        }
        comments.removeIf(comment -> state.deleted.contains(Json.string(comment.get("cmtId"), "")));
        comments.sort((a, b) -> Long.compare(Json.number(b.get("cmtTime"), 0), Json.number(a.get("cmtTime"), 0)));
        return comments;
    }

    /**
     * The comment's replies, oldest first: the made-up ones, then the ones written.
     */
    private static List<Map<String, Object>> replies(Data data, Map<String, Object> comment, Data.Comments state) {
        String cmtId = Json.string(comment.get("cmtId"), "");
        String newsId = Json.string(comment.get("newsId"), "");
        long k = Json.number(comment.get("index"), -1);
        long time = Json.number(comment.get("cmtTime"), 0);
        List<String[]> authors = authors(data);
        List<Map<String, Object>> replies = new ArrayList<Map<String, Object>>();
        long count = Json.number(comment.get("replyCnt"), 0);
        for (long j = 1; j <= count; j++) {
            String[] author = authors.get((int) ((k + j - 1) % authors.size()));
            replies.add(record(cmtId + "-" + j, newsId, author[0], author[1], text(data, k + j + 3),
                    time + j * REPLY_STEP, (k + j * 3) % 7, 0, j));
        }
        replies.addAll(state.replies.getOrDefault(cmtId, Collections.<Map<String, Object>>emptyList()));
        replies.sort((a, b) -> Long.compare(Json.number(a.get("cmtTime"), 0), Json.number(b.get("cmtTime"), 0)));
        return replies;
    }

    private static Map<String, Object> byId(List<Map<String, Object>> records, String cmtId) {
        for (Map<String, Object> record : records) {
            if (cmtId.equals(record.get("cmtId"))) {
                return record;
            }
        }
        return null;
    }

    /**
     * A comment or reply as answered to the asker.
     */
    private static Map<String, Object> view(Data data, Map<String, Object> record, Data.Comments state,
                                            String[] asker, String baseUrl) {
        String cmtId = Json.string(record.get("cmtId"), "");
        String uhid = Json.string(record.get("uhid"), "");
        String dhid = Json.string(record.get("dhid"), "");
        Map<String, Object> user = uhid.isEmpty() ? null : data.user(uhid);
        Set<String> likes = state.likes.getOrDefault(cmtId, Collections.<String>emptySet());
        String who = key(asker[0], asker[1]);
        Map<String, Object> view = new LinkedHashMap<String, Object>();
        view.put("cmtId", cmtId);
        view.put("newsId", record.get("newsId"));
        view.put("uhid", uhid);
        view.put("nickName", uhid.isEmpty() ? "游客" : user != null ? Json.string(user.get("nickName"), uhid) : uhid);
        view.put("headImg", baseUrl + "/img/pic/avatar_" + (uhid.isEmpty() ? dhid : uhid) + ".png");
        view.put("content", record.get("content"));
        view.put("cmtTime", record.get("cmtTime"));
        view.put("likeCnt", Json.number(record.get("likeCnt"), 0) + likes.size());
        view.put("replyCnt", Json.number(record.get("replyCnt"), 0)
                + state.replies.getOrDefault(cmtId, Collections.<Map<String, Object>>emptyList()).size());
        view.put("isLike", likes.contains(who) ? 1 : 0);
        view.put("self", who.equals(key(uhid, dhid)) ? 1 : 0);
        return view;
    }

    /**
     * The page pageNo (from 1) of the records, comment.pageSize a page, with loadAll and total.
     */
    private static Reply page(Data data, List<Map<String, Object>> records, long pageNo, Data.Comments state,
                              String[] asker, String baseUrl) {
        int size = (int) Math.max(1, Json.number(data.section("comment").get("pageSize"), 10));
        long from = Math.min(records.size(), (Math.max(1, pageNo) - 1) * size);
        int to = (int) Math.min(records.size(), from + size);
        List<Object> result = new ArrayList<Object>();
        for (Map<String, Object> record : records.subList((int) from, to)) {
            result.add(view(data, record, state, asker, baseUrl));
        }
        return page(result, to >= records.size(), records.size());
    }

    private static Reply page(List<Object> result, boolean loadAll, long total) {
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("retCd", 0);
        answer.put("retMsg", "ok");
        answer.put("result", result);
        answer.put("loadAll", loadAll);
        answer.put("total", total);
        return Reply.json(answer);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
