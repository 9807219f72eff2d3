package feedserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * The app's request envelope (its DeviceInfo and SignHelper): form fields pid, appId, dhid, ts,
 * the data (ed, or the fields themselves), and sign = upper-case hex MD5 of every other field's
 * value in the order of the field names, followed by the app's sign key (data.json
 * apps.APPID.signKey).
 */
public final class Envelope {

    private Envelope() {
    }

    /**
     * null when the form is a good envelope, else the failing answer.
     */
    static Reply check(Request request, Data data) {
        Map<String, String> form = request.form;
        for (String field : new String[]{"pid", "appId", "ts", "sign"}) {
            if (!form.containsKey(field) || form.get(field).isEmpty()) {
                return Reply.fail(Reply.BAD_REQUEST, "envelope: " + field + " missing");
            }
        }
        Map<String, Object> app = data.app(form.get("appId"));
        if (app == null) {
            return Reply.fail(Reply.BAD_REQUEST, "envelope: unknown app " + form.get("appId"));
        }
        try {
            Long.parseLong(form.get("ts"));
        } catch (NumberFormatException e) {
            return Reply.fail(Reply.BAD_REQUEST, "envelope: ts is no time");
        }
        if (!sign(form, Json.string(app.get("signKey"), "")).equals(form.get("sign"))) {
            return Reply.fail(Reply.BAD_SIGN, "envelope: bad sign");
        }
        return null;
    }

    public static String sign(Map<String, String> fields, String key) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<String, String>(fields).entrySet()) {
            if (!"sign".equals(entry.getKey()) && entry.getValue() != null) {
                text.append(entry.getValue());
            }
        }
        text.append(key);
        return md5(text.toString());
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
