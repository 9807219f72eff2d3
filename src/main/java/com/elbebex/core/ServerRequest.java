package com.elbebex.core;

import com.belvodor.log.Logger;
import com.belvodor.util.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The HTTP client the app's request classes share.
 */
public class ServerRequest {

    private static final int TIMEOUT = 15000;

    /**
     * POSTs params as a form; the answer's body, or null on a network error or a status other
     * than 200.
     */
    public static String post(String url, Map<String, String> params) {
        StringBuilder form = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            }
        } catch (Exception e) {
            Logger.error(e);
            return null;
        }
        byte[] data = request(url, form.toString().getBytes(StandardCharsets.UTF_8));
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    /**
     * GETs url; the body, or null.
     */
    public static byte[] requestBytes(String url) {
        return request(url, null);
    }

    /**
     * The status and body of an answer.
     */
    public static class Response {
        /** The HTTP status; -1 when no answer came. */
        public final int statusCode;
        /** The body of a 200 answer; null for any other status or no answer. */
        public final byte[] data;

        Response(int statusCode, byte[] data) {
            this.statusCode = statusCode;
            this.data = data;
        }
    }

    /**
     * GETs url; the status with the body, so callers can tell a missing file (404) from a network
     * error.
     */
    public static Response get(String url) {
        return execute(url, null);
    }

    /**
     * GETs url into the file at path (replacing it only once all has come); false on any error.
     */
    public static boolean download(String url, String path) {
        byte[] data = requestBytes(url);
        return data != null && FileUtils.writeFile(new File(path), data);
    }

    private static byte[] request(String url, byte[] body) {
        return execute(url, body).data;
    }

    private static Response execute(String url, byte[] body) {
        HttpURLConnection conn = null;
        int status = -1;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            if (body != null) {
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            status = conn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                Logger.debug("http " + status + " " + url);
                return new Response(status, null);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return new Response(status, out.toByteArray());
            }
        } catch (Exception e) {
            Logger.debug("http " + e + " " + url);
            return new Response(status, null);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
