package feedserver;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The launcher's and the task center's envelope endpoints on {feedapphost}, computed from
 * data.json users, bubbles, tasks, invite and tabs, and from what the server has seen (tasks done,
 * invite codes used). The user is the data.json user with the request's uhid; a "cancelled" user
 * counts as none. Refusals are {"retCd": 1, "retMsg": why}.
 * <ul>
 * <li>/tt.sec st001005, the tab bubbles to show now: ed {uhid, dhid, verCode}. result [{type, id,
 * eventId, tabIndex, duration, text}], best first: the data.json bubbles whose tab the config
 * shows (tab 5 also needs config hongbao), whose "for" fits ("guest": nobody signed in, "user": a
 * user), whose minVerCode the app has; in text ${nickName}, ${coin} and ${nextCoin} (the coins
 * the user's tasks still give in their periods; a bubble naming it needs some).</li>
 * <li>/tt.sec st001006, the account check: ed {uhid, token}. result {state: 1} for a cancelled
 * user, {state: 0} for a user whose token matches (or who has none in data.json); refused for
 * another token or an unknown uhid.</li>
 * <li>/ac.sec st001013, a task done: ed {appInfo, uhid, optType, docId?}. A user's tasks are
 * counted per user, a guest's per device (dhid), only for tasks with "guest": true. A task counts
 * "times" (default 1) a "per" period (once, day, hour), with "perDoc" once per docId. result
 * {isFinish: 1 counted now | 0 not, finishIncome: coins given now (added to the user's coin),
 * finishTime: when it was last counted (ms), url: the task's page when counted now, else "",
 * nextCoin: coins the next one gives this period (0: none left)}.</li>
 * <li>/tt.sec st001019, the task info: ed {appInfo, uhid}. result {taskInfo: [{optType,
 * currentTime: the server's time now, nextCoin}]} for every data.json task the caller may do.</li>
 * <li>/tt.sec st001009, an invite code: ed {appInfo, code}. The code is a user's inviteCode
 * (case ignored); a device enters one once. result {desc}; the inviter gets invite.reward
 * coins.</li>
 * <li>/tt.sec st001002, the user's info for the Mine tab: ed {appInfo, uhid}. result {coin, cash,
 * prenticeCnt: the devices that entered the user's invite code, showInviteCode: "1" while this
 * device has entered none, else "0"}.</li>
 * <li>/tt.sec st001007, delete the account: ed {appInfo, uhid}. The user becomes "cancelled"
 * (the account check then says so); result {}.</li>
 * <li>/sdk/authorize (the sign-in SDK stand-in's service, a form {mobile}): a one-time code
 * for the user with that mobile, {retCd 0, code}; refused for an unknown or cancelled user.</li>
 * <li>/tt.sec lg001001, sign in: ed {appInfo, code}. result {sessionId (the user's token), userId
 * (uhid), nickname, avatarUrl (the server's picture avatar_UHID), phone}; refused for an unknown
 * or used code, or a user cancelled since.</li>
 * <li>/tt.sec st001020, the task center's tasks: ed {appInfo, uhid}. result {tasks: [...]}: each
 * data.json task with a "center" part, as {taskId (its optType), title (name), type (0 daily, 1
 * new), amountType 2 (coins), awardDesc "+N金币", desc, btn, url, isNative, isReceive (center
 * "receive": the reward can be claimed at once), status (1 when it counts no more this period for
 * the caller), finishTarget (s)}.</li>
 * <li>/tt.sec st001021, the task center's banners: result {taskBannerInfo: [{bannerId, img (the
 * server's picture banner_ID), url}]} from the data list taskBanners.</li>
 * <li>/v2/carouselList.do (form {scene}), the task center's ticker: {retCd 0, result: ["NAME已赚
 * N金币", ...]} for the users, most coins first.</li>
 * <li>/tt.sec st001001, the share info (ed {appInfo, uhid, type 9}): result {cashIncome,
 * inviteCode, qrCodeUrl, qqQrCodeUrl, wxQrCodeUrl (the server's pictures qr_UHID, qr_UHID_qq,
 * qr_UHID_wx), shareQQDesc, shareFriendsDesc, shareCircleDesc}; refused for no user.</li>
 * <li>/tt.sec fb001001, a feedback: ed {appInfo, content, contact}. Kept in the data list
 * "feedbacks" (content, contact, dhid, time); an empty content is refused.</li>
 * </ul>
 */
final class LauncherEndpoints {

    /** retCd of a request the server refuses (unknown user or code, nothing left to do). */
    static final int REFUSED = 1;

    private LauncherEndpoints() {
    }

    static void register(FeedServer server) {
        final Data data = server.data();
        server.routePid("/tt.sec", "st001005", request -> bubbles(data, request));
        server.routePid("/tt.sec", "st001006", request -> accountCheck(data, request));
        server.routePid("/ac.sec", "st001013", request -> taskDone(data, request));
        server.routePid("/tt.sec", "st001019", request -> taskInfo(data, request));
        server.routePid("/tt.sec", "st001009", request -> invite(data, request));
        server.routePid("/tt.sec", "st001002", request -> userInfo(data, request));
        server.route("/sdk/authorize", request -> authorize(data, request));
        server.routePid("/tt.sec", "lg001001", request -> login(data, request));
        server.routePid("/tt.sec", "st001007", request -> deleteAccount(data, request));
        server.routePid("/tt.sec", "fb001001", request -> feedback(data, request));
        server.routePid("/tt.sec", "st001020", request -> centerTasks(data, request));
        server.routePid("/tt.sec", "st001021", request -> banners(data, request));
        server.route("/v2/carouselList.do", request -> ticker(data));
        server.routePid("/tt.sec", "st001001", request -> shareInfo(data, request));
    }

    /**
     * The signed-in user the uhid names, or null (none, unknown, cancelled).
     */
    static Map<String, Object> user(Data data, String uhid) {
        Map<String, Object> user = data.user(uhid);
        return user == null || Boolean.TRUE.equals(user.get("cancelled")) ? null : user;
    }

    static Reply bubbles(Data data, Request request) {
        Map<String, Object> ed = request.ed();
        Map<String, Object> user = user(data, Json.string(ed.get("uhid"), ""));
        String who = who(user, request);
        long verCode = Json.number(ed.get("verCode"), 0);
        List<Object> shownTabs = new ArrayList<Object>();
        for (Object tab : AppEndpoints.tabs(data, request.baseUrl)) {
            shownTabs.add(Json.object(tab).get("id"));
        }
        boolean hongbao = Boolean.TRUE.equals(Json.object(data.section("config").get("values")).get("hongbao"));
        long nextCoin = 0;
        for (Object task : tasksFor(data, user)) {
            nextCoin += left(data, who, Json.object(task), null) * Json.number(Json.object(task).get("coin"), 0);
        }
        List<Object> result = new ArrayList<Object>();
        for (Object item : data.list("bubbles")) {
            Map<String, Object> bubble = Json.object(item);
            String tab = Json.string(bubble.get("tab"), "");
            String text = Json.string(bubble.get("text"), "");
            String forWhom = Json.string(bubble.get("for"), "");
            if (!shownTabs.contains(tab) || ("5".equals(tab) && !hongbao)
                    || ("guest".equals(forWhom) && user != null) || ("user".equals(forWhom) && user == null)
                    || Json.number(bubble.get("minVerCode"), 0) > verCode
                    || (text.contains("${nextCoin}") && nextCoin <= 0)) {
                continue;
            }
            if (user != null) {
                text = text.replace("${nickName}", Json.string(user.get("nickName"), ""))
                        .replace("${coin}", String.valueOf(Json.number(user.get("coin"), 0)));
            }
            Map<String, Object> entry = new LinkedHashMap<String, Object>();
            entry.put("type", Json.string(bubble.get("type"), ""));
            entry.put("id", Json.number(bubble.get("id"), 0));
            entry.put("eventId", Json.string(bubble.get("eventId"), ""));
            entry.put("tabIndex", Json.number(tab, 0));
            entry.put("duration", Json.number(bubble.get("duration"), 0));
            entry.put("text", text.replace("${nextCoin}", String.valueOf(nextCoin)));
            result.add(entry);
        }
        return Reply.ok(result);
    }

    static Reply accountCheck(Data data, Request request) {
        Map<String, Object> ed = request.ed();
        Map<String, Object> user = data.user(Json.string(ed.get("uhid"), ""));
        if (user == null) {
            return Reply.fail(REFUSED, "no user " + ed.get("uhid"));
        }
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        if (Boolean.TRUE.equals(user.get("cancelled"))) {
            result.put("state", 1);
            return Reply.ok(result);
        }
        String token = Json.string(user.get("token"), null);
        if (token != null && !token.equals(Json.string(ed.get("token"), ""))) {
            return Reply.fail(REFUSED, "token does not match");
        }
        result.put("state", 0);
        return Reply.ok(result);
    }

    static Reply taskDone(Data data, Request request) {
        Map<String, Object> ed = request.ed();
        Map<String, Object> user = user(data, Json.string(ed.get("uhid"), ""));
        long optType = Json.number(ed.get("optType"), -1);
        Map<String, Object> task = null;
        for (Object item : tasksFor(data, user)) {
            if (Json.number(Json.object(item).get("optType"), -2) == optType) {
                task = Json.object(item);
            }
        }
        if (task == null) {
            return Reply.fail(REFUSED, (user == null ? "sign in for task " : "no task ") + optType);
        }
        String who = who(user, request);
        String docId = Json.string(ed.get("docId"), "");
        long coin = Json.number(task.get("coin"), 0);
        long now = System.currentTimeMillis();
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        synchronized (data) {
            boolean counts = left(data, who, task, docId) > 0;
            long finishTime = 0;
            if (counts) {
                Map<String, Object> done = new LinkedHashMap<String, Object>();
                done.put("optType", optType);
                done.put("docId", docId);
                done.put("time", now);
                data.taskDone(who, done);
                if (user != null) {
                    data.addCoins(user, coin);
                }
                finishTime = now;
            } else {
                for (Map<String, Object> done : inPeriod(data, who, task)) {
                    finishTime = Math.max(finishTime, Json.number(done.get("time"), 0));
                }
            }
            result.put("isFinish", counts ? 1 : 0);
            result.put("finishIncome", counts ? coin : 0);
            result.put("finishTime", finishTime);
            result.put("url", counts ? Data.expand(Json.string(task.get("url"), ""), request.baseUrl) : "");
            result.put("nextCoin", left(data, who, task, null) > 0 ? coin : 0);
        }
        return Reply.ok(result);
    }

    static Reply taskInfo(Data data, Request request) {
        Map<String, Object> user = user(data, Json.string(request.ed().get("uhid"), ""));
        String who = who(user, request);
        List<Object> infos = new ArrayList<Object>();
        for (Object item : tasksFor(data, user)) {
            Map<String, Object> task = Json.object(item);
            Map<String, Object> info = new LinkedHashMap<String, Object>();
            info.put("optType", Json.number(task.get("optType"), 0));
            info.put("currentTime", System.currentTimeMillis());
            info.put("nextCoin", left(data, who, task, null) > 0 ? Json.number(task.get("coin"), 0) : 0);
            infos.add(info);
        }
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        result.put("taskInfo", infos);
        return Reply.ok(result);
    }

    static Reply invite(Data data, Request request) {
        String code = Json.string(request.ed().get("code"), "").trim();
        Map<String, Object> inviter = null;
        for (Object item : data.list("users")) {
            Map<String, Object> user = Json.object(item);
            if (!code.isEmpty() && code.equalsIgnoreCase(Json.string(user.get("inviteCode"), ""))) {
                inviter = user(data, Json.string(user.get("uhid"), ""));
            }
        }
        if (inviter == null) {
            return Reply.fail(REFUSED, "邀请码无效");
        }
        if (!data.useInvite(request.form.get("dhid"), code)) {
            return Reply.fail(REFUSED, "已填写过邀请码");
        }
        long reward = Json.number(data.section("invite").get("reward"), 0);
        data.addCoins(inviter, reward);
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        result.put("desc", "已接受" + Json.string(inviter.get("nickName"), "") + "的邀请，好友获得" + reward + "金币");
        return Reply.ok(result);
    }

    static Reply userInfo(Data data, Request request) {
        Map<String, Object> user = user(data, Json.string(request.ed().get("uhid"), ""));
        if (user == null) {
            return Reply.fail(REFUSED, "no user " + request.ed().get("uhid"));
        }
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        result.put("coin", String.valueOf(Json.number(user.get("coin"), 0)));
        result.put("cash", Json.string(user.get("cash"), "0.00"));
        result.put("prenticeCnt", String.valueOf(data.inviteCount(Json.string(user.get("inviteCode"), ""))));
        result.put("showInviteCode", data.hasInvite(request.form.get("dhid")) ? "0" : "1");
        return Reply.ok(result);
    }

    static Reply authorize(Data data, Request request) {
        String mobile = Json.string(request.form.get("mobile"), "");
        for (Object item : data.list("users")) {
            Map<String, Object> entry = Json.object(item);
            Map<String, Object> user = user(data, Json.string(entry.get("uhid"), ""));
            if (user != null && !mobile.isEmpty() && mobile.equals(Json.string(user.get("mobile"), ""))) {
                Map<String, Object> answer = new LinkedHashMap<String, Object>();
                answer.put("retCd", 0);
                answer.put("code", data.newAuthCode(Json.string(user.get("uhid"), "")));
                return Reply.json(answer);
            }
        }
        return Reply.fail(REFUSED, "账号不存在或已注销");
    }

    static Reply login(Data data, Request request) {
        String uhid = data.takeAuthCode(Json.string(request.ed().get("code"), ""));
        Map<String, Object> user = uhid == null ? null : user(data, uhid);
        if (user == null) {
            return Reply.fail(REFUSED, "登录失败");
        }
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        result.put("sessionId", Json.string(user.get("token"), ""));
        result.put("userId", uhid);
        result.put("nickname", Json.string(user.get("nickName"), ""));
        result.put("avatarUrl", request.baseUrl + "/img/pic/avatar_" + uhid + ".png");
        result.put("phone", Json.string(user.get("mobile"), ""));
        return Reply.ok(result);
    }

    static Reply deleteAccount(Data data, Request request) {
        synchronized (data) {
            Map<String, Object> user = user(data, Json.string(request.ed().get("uhid"), ""));
            if (user == null) {
                return Reply.fail(REFUSED, "no user " + request.ed().get("uhid"));
            }
            user.put("cancelled", true);
        }
        return Reply.ok(new LinkedHashMap<String, Object>());
    }

    static Reply centerTasks(Data data, Request request) {
        Map<String, Object> user = user(data, Json.string(request.ed().get("uhid"), ""));
        String who = who(user, request);
        List<Object> tasks = new ArrayList<Object>();
        synchronized (data) {
            for (Object item : data.list("tasks")) {
                Map<String, Object> task = Json.object(item);
                Map<String, Object> center = Json.object(task.get("center"));
                if (center.isEmpty()) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                row.put("taskId", Json.number(task.get("optType"), 0));
                row.put("title", task.get("name"));
                row.put("type", Json.number(center.get("type"), 0));
                row.put("amountType", 2);
                row.put("awardDesc", "+" + Json.number(task.get("coin"), 0) + "金币");
                row.put("desc", Json.string(center.get("desc"), ""));
                row.put("btn", Json.string(center.get("btn"), ""));
                row.put("url", Data.expand(Json.string(center.get("url"), Json.string(task.get("url"), "")), request.baseUrl));
                row.put("isNative", Json.number(center.get("isNative"), 0));
                row.put("isReceive", Boolean.TRUE.equals(center.get("receive")) ? 1 : 0);
                row.put("status", left(data, who, task, null) > 0 ? 0 : 1);
                row.put("finishTarget", Json.number(center.get("finishTarget"), 0));
                tasks.add(row);
            }
        }
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        result.put("tasks", tasks);
        return Reply.ok(result);
    }

    static Reply banners(Data data, Request request) {
        List<Object> banners = new ArrayList<Object>();
        for (Object item : data.list("taskBanners")) {
            Map<String, Object> banner = Json.object(item);
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            String id = Json.string(banner.get("bannerId"), "");
            row.put("bannerId", id);
            row.put("img", request.baseUrl + "/img/pic/banner_" + id + ".png");
            row.put("url", Data.expand(Json.string(banner.get("url"), ""), request.baseUrl));
            banners.add(row);
        }
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        result.put("taskBannerInfo", banners);
        return Reply.ok(result);
    }

    static Reply ticker(Data data) {
        List<Map<String, Object>> users = new ArrayList<Map<String, Object>>();
        synchronized (data) {
            for (Object item : data.list("users")) {
                users.add(Json.object(item));
            }
            users.sort((a, b) -> Long.compare(Json.number(b.get("coin"), 0), Json.number(a.get("coin"), 0)));
        }
        List<Object> lines = new ArrayList<Object>();
        for (Map<String, Object> user : users) {
            if (!Boolean.TRUE.equals(user.get("cancelled"))) {
                lines.add(Json.string(user.get("nickName"), "") + "已赚" + Json.number(user.get("coin"), 0) + "金币");
            }
        }
        return Reply.ok(lines);
    }

    static Reply shareInfo(Data data, Request request) {
        Map<String, Object> user = user(data, Json.string(request.ed().get("uhid"), ""));
        if (user == null) {
            return Reply.fail(REFUSED, "sign in to share");
        }
        String uhid = Json.string(user.get("uhid"), "");
        String picture = request.baseUrl + "/img/pic/qr_" + uhid;
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        result.put("cashIncome", Json.string(user.get("cash"), "0.00"));
        result.put("inviteCode", Json.string(user.get("inviteCode"), ""));
        result.put("qrCodeUrl", picture + ".png");
        result.put("qqQrCodeUrl", picture + "_qq.png");
        result.put("wxQrCodeUrl", picture + "_wx.png");
        String text = "我在示例资讯已赚" + Json.number(user.get("coin"), 0) + "金币，邀请码" + Json.string(user.get("inviteCode"), "");
        result.put("shareQQDesc", text);
        result.put("shareFriendsDesc", text);
        result.put("shareCircleDesc", text);
        return Reply.ok(result);
    }

    static Reply feedback(Data data, Request request) {
        String content = Json.string(request.ed().get("content"), "").trim();
        if (content.isEmpty()) {
            return Reply.fail(REFUSED, "empty feedback");
        }
        Map<String, Object> entry = new LinkedHashMap<String, Object>();
        entry.put("content", content);
        entry.put("contact", Json.string(request.ed().get("contact"), ""));
        entry.put("dhid", request.form.get("dhid"));
        entry.put("time", System.currentTimeMillis());
        data.add("feedbacks", entry);
        return Reply.ok(new LinkedHashMap<String, Object>());
    }

    /**
     * Whose tasks: the user's, else the device's.
     */
    static String who(Map<String, Object> user, Request request) {
        return user != null ? "user:" + user.get("uhid") : "device:" + request.form.get("dhid");
    }

    /**
     * The data.json tasks the user (null: a guest) may do.
     */
    static List<Object> tasksFor(Data data, Map<String, Object> user) {
        List<Object> tasks = new ArrayList<Object>();
        for (Object item : data.list("tasks")) {
            if (user != null || Boolean.TRUE.equals(Json.object(item).get("guest"))) {
                tasks.add(item);
            }
        }
        return tasks;
    }

    /**
     * How many more times the task counts in its current period; 0 when docId (if given, for a
     * perDoc task) has counted already.
     */
    static long left(Data data, String who, Map<String, Object> task, String docId) {
        List<Map<String, Object>> done = inPeriod(data, who, task);
        if (docId != null && !docId.isEmpty() && Boolean.TRUE.equals(task.get("perDoc"))) {
            for (Map<String, Object> one : done) {
                if (docId.equals(one.get("docId"))) {
                    return 0;
                }
            }
        }
        return Math.max(0, Json.number(task.get("times"), 1) - done.size());
    }

    /**
     * What who did of the task in its current period (once: ever; day: today; hour: this hour).
     */
    static List<Map<String, Object>> inPeriod(Data data, String who, Map<String, Object> task) {
        String per = Json.string(task.get("per"), "once");
        ZonedDateTime now = ZonedDateTime.now(ZoneId.systemDefault());
        long from = "day".equals(per) ? LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                : "hour".equals(per) ? now.truncatedTo(ChronoUnit.HOURS).toInstant().toEpochMilli() : 0;
        long optType = Json.number(task.get("optType"), -1);
        List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> done : data.tasksDone(who)) {
            if (Json.number(done.get("optType"), -2) == optType && Json.number(done.get("time"), 0) >= from) {
                result.add(done);
            }
        }
        return result;
    }
}
