package feedserver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The server's data: what data.json holds (apps, releases, config, tabs, channels, news,
 * videos, users, comment texts, bubbles, tasks) and what the server learns while it runs (devices
 * it gave ids, reports it got, tasks done, invite codes used, comments written, liked and
 * deleted, favourites kept). Text values may hold "${server}", which stands for the server's own base URL in an
 * answer. A test changes the data through setConfig, setTab, setChannel, setNews, setFeed and add
 * (the config ones raise the config version, as a new config on the real server would).
 */
public final class Data {

    private final Map<String, Object> root;
    private final Map<String, Map<String, Object>> devices = new LinkedHashMap<String, Map<String, Object>>();
    private final List<Map<String, Object>> reports = new ArrayList<Map<String, Object>>();
    private final Map<String, Integer> batches = new LinkedHashMap<String, Integer>();
    private final Map<String, long[]> cursors = new LinkedHashMap<String, long[]>();
    private final Map<String, List<Map<String, Object>>> done = new LinkedHashMap<String, List<Map<String, Object>>>();
    private final Map<String, String> invites = new LinkedHashMap<String, String>();
    private final Map<String, String> authCodes = new LinkedHashMap<String, String>();
    private final Map<String, Comments> comments = new LinkedHashMap<String, Comments>();
    private final Map<String, List<String>> favorites = new LinkedHashMap<String, List<String>>();
    private long commentNumber;

    /**
     * What the server has learned about one item's comments: the comments written (oldest first),
     * the ids of those deleted, who likes which comment or reply, and the replies written per
     * comment (oldest first). Kept as records (see DetailEndpoints).
     */
    static final class Comments {
        final List<Map<String, Object>> added = new ArrayList<Map<String, Object>>();
        final Set<String> deleted = new HashSet<String>();
        final Map<String, Set<String>> likes = new HashMap<String, Set<String>>();
        final Map<String, List<Map<String, Object>>> replies = new HashMap<String, List<Map<String, Object>>>();
    }

    Data(File file) throws Exception {
        root = Json.object(Json.parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
    }

    public synchronized Map<String, Object> section(String name) {
        return Json.object(root.get(name));
    }

    public synchronized List<Object> list(String name) {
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

    /**
     * The config version the server hands out (data.json config.version).
     */
    public synchronized long configVersion() {
        return Json.number(section("config").get("version"), 1);
    }

    /**
     * Sets a value of data.json config.values (null removes it) and raises the config version.
     */
    public synchronized void setConfig(String key, Object value) {
        Map<String, Object> values = Json.object(section("config").get("values"));
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        raiseConfigVersion();
    }

    /**
     * Sets a field of the data.json tab with the id (text, index, show, url …; null removes it)
     * and raises the config version.
     */
    public synchronized void setTab(String id, String field, Object value) {
        for (Object item : list("tabs")) {
            Map<String, Object> tab = Json.object(item);
            if (id.equals(Json.string(tab.get("id"), null))) {
                if (value == null) {
                    tab.remove(field);
                } else {
                    tab.put(field, value);
                }
                raiseConfigVersion();
                return;
            }
        }
        throw new IllegalArgumentException("no tab " + id);
    }

    /**
     * Sets a field of the data.json channel with the id (title, tab, "fail": true makes its news
     * pages fail …; null removes it).
     */
    public synchronized void setChannel(String id, String field, Object value) {
        for (Object item : list("channels")) {
            Map<String, Object> channel = Json.object(item);
            if (id.equals(Json.string(channel.get("id"), null))) {
                if (value == null) {
                    channel.remove(field);
                } else {
                    channel.put(field, value);
                }
                return;
            }
        }
        throw new IllegalArgumentException("no channel " + id);
    }

    /**
     * Sets a field of the data.json news item with the id (title, comments, "commentsFail": true
     * makes its comment pages fail …; null removes it).
     */
    public synchronized void setNews(String id, String field, Object value) {
        for (Object item : list("news")) {
            Map<String, Object> news = Json.object(item);
            if (id.equals(Json.string(news.get("id"), null))) {
                if (value == null) {
                    news.remove(field);
                } else {
                    news.put(field, value);
                }
                return;
            }
        }
        throw new IllegalArgumentException("no news " + id);
    }

    /**
     * Sets a value of data.json feed (pageSize, engine, dislike …).
     */
    public synchronized void setFeed(String key, Object value) {
        if (!(root.get("feed") instanceof Map)) {
            root.put("feed", new LinkedHashMap<String, Object>());
        }
        Json.object(root.get("feed")).put(key, value);
    }

    /**
     * Adds an entry to a data.json list (news, videos, users, bubbles …).
     */
    public synchronized void add(String list, Map<String, Object> item) {
        if (!(root.get(list) instanceof List)) {
            root.put(list, new ArrayList<Object>());
        }
        Json.array(root.get(list)).add(item);
    }

    private void raiseConfigVersion() {
        Map<String, Object> config = section("config");
        long version = Json.number(config.get("version"), 1);
        for (Object byVersion : Json.object(config.get("byVersion")).values()) {
            version = Math.max(version, Json.number(Json.object(byVersion).get("version"), 1));
        }
        config.put("version", version + 1);
        for (Object byVersion : Json.object(config.get("byVersion")).values()) {
            Json.object(byVersion).put("version", version + 1);
        }
    }

    /**
     * The data.json user with the uhid, or null.
     */
    public synchronized Map<String, Object> user(String uhid) {
        for (Object item : list("users")) {
            Map<String, Object> user = Json.object(item);
            if (uhid != null && uhid.equals(Json.string(user.get("uhid"), null))) {
                return user;
            }
        }
        return null;
    }

    /**
     * Adds coins to the user's data.json "coin".
     */
    public synchronized void addCoins(Map<String, Object> user, long coins) {
        user.put("coin", Json.number(user.get("coin"), 0) + coins);
    }

    /**
     * The tasks who (a user or a device) has done, oldest first: {optType, docId, time}.
     */
    public synchronized List<Map<String, Object>> tasksDone(String who) {
        return new ArrayList<Map<String, Object>>(done.getOrDefault(who, new ArrayList<Map<String, Object>>()));
    }

    public synchronized void taskDone(String who, Map<String, Object> task) {
        done.computeIfAbsent(who, w -> new ArrayList<Map<String, Object>>()).add(task);
    }

    /**
     * Keeps the invite code a device entered; false when the device has entered one before.
     */
    public synchronized boolean useInvite(String dhid, String code) {
        if (invites.containsKey(dhid)) {
            return false;
        }
        invites.put(dhid, code);
        return true;
    }

    /** A new one-time sign-in code for the user. */
    public synchronized String newAuthCode(String uhid) {
        String code = "AUTH" + Long.toHexString(Double.doubleToLongBits(Math.random())) + authCodes.size();
        authCodes.put(code, uhid);
        return code;
    }

    /** The user a sign-in code was given for, once; null for an unknown or used code. */
    public synchronized String takeAuthCode(String code) {
        return authCodes.remove(code);
    }

    /** How many devices entered the invite code (case ignored). */
    public synchronized int inviteCount(String code) {
        int count = 0;
        for (String used : invites.values()) {
            count += used.equalsIgnoreCase(code) ? 1 : 0;
        }
        return count;
    }

    /** Whether the device has entered an invite code. */
    public synchronized boolean hasInvite(String dhid) {
        return invites.containsKey(dhid);
    }

    /** The ids a device keeps as favourites, newest first: the list itself (change it under this lock). */
    public synchronized List<String> favorites(String dhid) {
        return favorites.computeIfAbsent(dhid, d -> new ArrayList<String>());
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

    /**
     * What the key (device and channel) has been handed: {time of the first page's newest item,
     * from which older pages count; time of the newest item handed out, after which a refresh
     * gives newer ones}, -1 while unknown. The caller changes it while it holds the data's lock.
     */
    synchronized long[] cursor(String key) {
        return cursors.computeIfAbsent(key, k -> new long[]{-1, -1});
    }

    /**
     * What the server has learned about the item's comments. The caller changes it while it holds
     * the data's lock.
     */
    synchronized Comments comments(String itemId) {
        return comments.computeIfAbsent(itemId, k -> new Comments());
    }

    /**
     * The next number for the id of a comment or reply written (1, 2, …).
     */
    synchronized long nextCommentNumber() {
        return ++commentNumber;
    }
}
