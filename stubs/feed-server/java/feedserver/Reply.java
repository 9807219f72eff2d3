package feedserver;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One answer: HTTP status, content type and body. The app's servers answer JSON in the envelope
 * {"retCd": 0 on success, "retMsg", "result"}; ok and fail build it.
 */
public final class Reply {

    /** retCd of a request whose envelope lacks a field or whose app is unknown. */
    public static final int BAD_REQUEST = -1;
    /** retCd of a request whose sign does not match its fields. */
    public static final int BAD_SIGN = -2;
    /**
     * retCd of a request the server cannot answer now (a data.json channel with "fail": true, a
     * news item with "commentsFail": true).
     */
    public static final int UNAVAILABLE = -3;

    public final int status;
    public final String type;
    public final byte[] body;

    public Reply(int status, String type, byte[] body) {
        this.status = status;
        this.type = type;
        this.body = body;
    }

    public static Reply json(Object value) {
        return new Reply(200, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply ok(Object result) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("retCd", 0);
        map.put("retMsg", "ok");
        map.put("result", result);
        return json(map);
    }

    public static Reply fail(int retCd, String message) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("retCd", retCd);
        map.put("retMsg", message);
        return json(map);
    }

    public static Reply png(byte[] png) {
        return new Reply(200, "image/png", png);
    }

    public static Reply html(int status, String html) {
        return new Reply(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply status(int status, String text) {
        return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }
}
