package feedserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request as the handlers see it: method, path, query and form fields (a form body is
 * application/x-www-form-urlencoded, as the app's ServerRequest sends it), and the server's own
 * base URL (http://127.0.0.1:PORT) for the links an answer carries.
 */
public final class Request {

    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final Map<String, String> form;
    public final byte[] body;
    public final String baseUrl;

    Request(HttpExchange exchange) throws Exception {
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getPath();
        query = decode(exchange.getRequestURI().getRawQuery());
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            body = out.toByteArray();
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        form = type != null && type.startsWith("application/x-www-form-urlencoded")
                ? decode(new String(body, StandardCharsets.UTF_8))
                : Collections.<String, String>emptyMap();
        String host = exchange.getRequestHeaders().getFirst("Host");
        baseUrl = "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
    }

    /**
     * A query field, else a form field, else def.
     */
    public String param(String name, String def) {
        if (query.containsKey(name)) {
            return query.get(name);
        }
        return form.containsKey(name) ? form.get(name) : def;
    }

    /**
     * The envelope's data field "ed" parsed as a JSON object; empty when missing or not an
     * object.
     */
    public Map<String, Object> ed() {
        String ed = form.get("ed");
        if (ed == null || ed.isEmpty()) {
            return new LinkedHashMap<String, Object>();
        }
        try {
            return Json.object(Json.parse(ed));
        } catch (IllegalArgumentException e) {
            return new LinkedHashMap<String, Object>();
        }
    }

    static Map<String, String> decode(String text) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}
