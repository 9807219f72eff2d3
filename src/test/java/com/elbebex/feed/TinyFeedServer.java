package com.elbebex.feed;

import com.belvodor.util.PrefUtils;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the feed server's /feeds.sec until stubs/feed-server serves it: pid cds001001
 * answers a page of news computed from a small list (three cards per page, pages 1-2 of older
 * news, pages 0 and below one newer card each), pid cds001002 the channels. "fail" makes every
 * answer a failure. Requests are recorded.
 */
public class TinyFeedServer {
    public final List<JSONObject> requests = new ArrayList<>();
    public volatile boolean fail;
    private final HttpServer server;

    static final String[][] NEWS = {
            {"101", "标题一张图", "1"}, {"102", "三图新闻", "3"}, {"0", "纯文字新闻", "0"},
    };

    public TinyFeedServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/feeds.sec", exchange -> {
            Map<String, String> form = parseForm(read(exchange.getRequestBody()));
            String answer;
            try {
                JSONObject ed = new JSONObject(form.get("ed"));
                ed.put("pid", form.get("pid"));
                synchronized (requests) {
                    requests.add(ed);
                }
                answer = fail ? "{\"retCd\":-1}" : answer(form.get("pid"), ed).toString();
            } catch (Exception e) {
                answer = "{\"retCd\":-2}";
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        PrefUtils.setString("feedhost", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    public void stop() {
        server.stop(0);
    }

    public int count(String pid) {
        int n = 0;
        synchronized (requests) {
            for (JSONObject r : requests) {
                if (pid.equals(r.optString("pid"))) {
                    n++;
                }
            }
        }
        return n;
    }

    static JSONObject answer(String pid, JSONObject ed) throws Exception {
        JSONObject answer = new JSONObject().put("retCd", 0).put("engine", "测试引擎");
        JSONArray result = new JSONArray();
        if ("cds012001".equals(pid)) {
            JSONArray reasons = new JSONArray().put(new JSONObject().put("id", "r1").put("text", "内容重复"))
                    .put(new JSONObject().put("id", "r2").put("text", "看过了"));
            return answer.put("result", new JSONObject().put("dislike.items.reasons", reasons.toString()));
        }
        if ("cds001002".equals(pid)) {
            result.put(channel("10000", "推荐")).put(channel("10001", "热点")).put(channel("10002", "科技"));
        } else {
            String channel = ed.getString("channelId");
            int page = Integer.parseInt(ed.getString("pageNo"));
            if (channel.startsWith("empty")) {
                return answer.put("result", result);
            }
            if (page <= 0) {
                result.put(news(channel + "-n" + (-page), "更新的新闻" + (-page), 101, 1));
            } else if (page <= 2) {
                for (int i = 0; i < NEWS.length; i++) {
                    result.put(news(channel + "-p" + page + "-" + i, NEWS[i][1] + page,
                            Integer.parseInt(NEWS[i][0]), Integer.parseInt(NEWS[i][2])));
                }
            }
        }
        return answer.put("result", result);
    }

    static JSONObject channel(String id, String title) throws Exception {
        return new JSONObject().put("id", id).put("channelTitle", title);
    }

    public static JSONObject news(String id, String title, int template, int images) throws Exception {
        JSONArray imgs = new JSONArray();
        for (int i = 0; i < images; i++) {
            imgs.put(new JSONObject().put("url", "http://127.0.0.1:1/img" + i + ".jpg"));
        }
        JSONObject item = new JSONObject().put("title", title).put("url", "http://news.example/" + id)
                .put("imgs", imgs).put("src", "测试源");
        JSONArray dislike = new JSONArray().put(new JSONObject().put("id", "1").put("text", "不感兴趣"));
        return new JSONObject().put("id", id).put("template", template).put("category", 1).put("type", 1)
                .put("item", new JSONArray().put(item)).put("dislike", dislike);
    }

    static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    static Map<String, String> parseForm(String text) throws java.io.IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
