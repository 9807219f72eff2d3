package feedserver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's data: what data.json holds (apps, releases, config, tabs, channels, news,
 * videos, users) and what the server learns while it runs (devices it gave ids, reports it got).
 * Text values may hold "${server}", which stands for the server's own base URL in an answer.
 */
public final class Data {

    private final Map<String, Object> root;
    private final Map<String, Map<String, Object>> devices = new LinkedHashMap<String, Map<String, Object>>();
    private final List<Map<String, Object>> reports = new ArrayList<Map<String, Object>>();
    private final Map<String, Integer> batches = new LinkedHashMap<String, Integer>();

    Data(File file) throws Exception {
        root = Json.object(Json.parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
    }

    public Map<String, Object> section(String name) {
        return Json.object(root.get(name));
    }

    public List<Object> list(String name) {
        return Json.array(root.get(name));
    }

    /**
     * The app entry of data.json "apps" (signKey …), or null for an unknown app id.
     */
    public Map<String, Object> app(String appId) {
        Object app = section("apps").get(appId);
        return app instanceof Map ? Json.object(app) : null;
    }

    /**
     * The value with every "${server}" in its texts replaced by baseUrl (a copy; the data stays).
     */
    public static Object expand(Object value, String baseUrl) {
        if (value instanceof String) {
            return ((String) value).replace("${server}", baseUrl);
        }
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<String, Object>();
            for (Map.Entry<String, Object> entry : Json.object(value).entrySet()) {
                copy.put(entry.getKey(), expand(entry.getValue(), baseUrl));
            }
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<Object>();
            for (Object item : Json.array(value)) {
                copy.add(expand(item, baseUrl));
            }
            return copy;
        }
        return value;
    }

    public synchronized Map<String, Object> device(String dhid) {
        return devices.get(dhid);
    }

    public synchronized void putDevice(String dhid, Map<String, Object> device) {
        devices.put(dhid, device);
    }

    public synchronized void addReport(Map<String, Object> report) {
        reports.add(report);
    }

    /**
     * The reports received so far, oldest first.
     */
    public synchronized List<Map<String, Object>> reports() {
        return new ArrayList<Map<String, Object>>(reports);
    }

    /**
     * How many refreshes the key (device and channel) has had; refresh counts one more first.
     */
    public synchronized int batch(String key, boolean refresh) {
        int batch = batches.getOrDefault(key, 0);
        if (refresh) {
            batch++;
            batches.put(key, batch);
        }
        return batch;
    }
}
