/*
 * Keeps a per-app JSON config file under the app's files directory and answers typed lookups from
 * its "config" entry, while a single background worker syncs that file against a remote host.
 * ConfigSyncTask fetches the remote JSON and passes it, with the local copy, to diffResources,
 * which uses needsUpdate to choose per top-level key between the new and old entry. When any key
 * changed, the task rewrites the file and posts the change map to ConfigReader on the main
 * handler. reportChanges then reloads the "config" section from disk and dispatches a message for
 * every other changed key. readFile and downloadFile share one lock, so reads and downloads
 * through one instance never overlap.
 */
package com.raltarel.feed;

import android.content.Context;

import com.belvodor.log.Logger;
import com.belvodor.msg.MsgDispatcher;
import com.belvodor.util.FileUtils;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.ServerRequest;
import com.elbebex.feed.core.config.ConfigReader;
import com.raltarel.core.BaseConfig;
import com.raltarel.core.FileConfig;
import com.raltarel.core.JsonConfig;
import com.raltarel.core.config.ConfigProvider;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedConfigStore implements ConfigProvider {

    /**
     * Runs on the executor, so the network request and the file work stay off the caller's thread;
     * it gets everything through its constructor and touches no instance state.
     */
    private static class ConfigSyncTask implements Runnable {
        private String requestUrl;
        private String localPath;
        private String configName;

        public ConfigSyncTask(String host, String name, String path) {
            requestUrl = host;
            configName = name;
            localPath = path;
        }

        @Override
        public void run() {
            String applyUrl;
            File config = new File(localPath);
            // The first URL is the host plus the local file's name; for id "a1" and pvoid "7" that
            // is host + "a1_7.json".
            applyUrl = requestUrl + config.getName();
            ServerRequest.Response res = ServerRequest.get(applyUrl);
            // On a 404 it retries once with host + configName + ".json", and configName is the app
            // id passed by syncConfig, so the example falls back to host + "a1.json".
            if (res.statusCode == 404) {
                applyUrl = requestUrl + configName + ".json";
                res = ServerRequest.get(applyUrl);
            }
            // A missing body ends the run without touching the local file, so the previous config
            // stays in use.
            if (res.data == null) {
                Logger.error("network exception");
            } else {
                try {
                    JSONObject newConfig = new JSONObject(new String(res.data, "utf-8"));
                    Logger.debug(newConfig.toString());
                    JSONObject oldConfig = null;
                    // On first sync there is no local file, so oldConfig stays null and
                    // diffResources treats every accepted key as added.
                    if(config.exists()) {
                        oldConfig = new JSONObject(new String(FileUtils.readBytes(localPath), "UTF-8"));
                        Logger.debug(oldConfig.toString());
                    }

                    JSONObject mergeRes = new JSONObject();
                    final HashMap<String, Integer> needupdate = diffResources(oldConfig, newConfig, mergeRes);
                    Logger.debug("needupdate:" + needupdate);

                    // The file is rewritten only when at least one key was added, changed or
                    // removed; an unchanged sync leaves it as it was.
                    if (needupdate != null && needupdate.size() > 0) {
                        Logger.debug("merge:" + mergeRes);
                        FileUtils.writeFile(config, mergeRes.toString().getBytes("UTF-8"));
                        // notifyChanges is posted to the application handler, so listeners run on
                        // that handler's thread rather than on this worker.
                        CoreApplication.getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                ConfigReader.getInstance().notifyChanges(needupdate);
                            }
                        });
                    }
                } catch (JSONException e) {
                    Logger.error("JSONException exception:"+ e.getMessage());
                } catch (UnsupportedEncodingException e) {
                    Logger.error("UnsupportedEncodingException exception:"+ e.getMessage());
                }
            }
        }
    }

    /**
     * Refreshed from FeedHosts on every syncConfig; downloadFile uses whichever value was read
     * last.
     */
    private String configHost;
    private File configDir;
    private File configFile;
    /**
     * Guards both readFile and downloadFile, so a file is not read while a download through this
     * instance is writing.
     */
    private Object lock = new Object();
    private String appId;
    /**
     * Holds only the "config" section of the file; reportChanges replaces it, and every getter and
     * putBoolean go through whichever instance is current.
     */
    private BaseConfig configStore;
    // one sync at a time, in order; the thread ends when idle
    private ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());


    /**
     * Creates files/feed/config when missing, loads the last saved config at once so getters work
     * before any network reply, then queues the first sync.
     */
    public FeedConfigStore(Context context, String id, String pvoid) {
        File feedDir = new File(context.getFilesDir(), "feed");
        if(!feedDir.exists()) {
            feedDir.mkdir();
        }

        configDir = new File(feedDir, "config");
        if(!configDir.exists()) {
            configDir.mkdir();
        }

        appId = id;

        String configName = appId + "_" + pvoid + ".json";
        configFile = new File(configDir, configName);

        configHost = FeedHosts.getConfigHost();
        BaseConfig store = new FileConfig(configFile.getAbsolutePath());
        JSONObject config = store.getJson("config");
        configStore = new JsonConfig(config);

        syncConfig();
    }

    /**
     * Returns true when the key has no old entry or its "version" differs, and, if the new entry
     * lists a "path" array, every path passes checkResource. optInt gives 0 for a missing version,
     * so old and new entries that both lack one count as equal, and the key keeps its old value.
     */
    private static boolean needsUpdate(String res, JSONObject old, JSONObject res2) throws JSONException {
        boolean needsUpdate = false;
        Logger.info("syncRes key:%s old:%s new:%s", res, old, res2);
        // The version key's name is the app's own ("version"; the first commit's is not known).
        if(old == null || (old.optInt("version") !=  res2.optInt("version") )) {
            // Without a "path" array, a version change alone is enough.
            JSONArray arr = res2.optJSONArray("path");
            if(arr != null) {
                // every listed path has to pass the check
                boolean all = true;
                for (int i = 0; i < arr.length(); i++) {
                    // Once one path fails, all is false and the && skips checkResource for the
                    // remaining paths.
                    if(all && ConfigReader.getInstance().checkResource(arr.getString(i))) {
                        all = true;
                    } else {
                        all = false;
                    }
                }
                needsUpdate = all;
            } else {
                needsUpdate = true;
            }
        } else {
            Logger.info("res ver is same:"+ old.optInt("version"));
        }
        return needsUpdate;
    }

    // Result codes per key: 1 = changed, 2 = added, 3 = removed
    private static HashMap<String, Integer> diffResources(JSONObject old, JSONObject newRes, JSONObject mergeRes) throws JSONException {
        // A null return means no new config; run checks for null before using the map.
        if(newRes == null) {
            Logger.info("newres is null");
            return null;
        }
        if (old == null) {
            old = new JSONObject();
        }

        boolean needsUpdate = false;
        HashMap<String, Integer> needupdate = new HashMap<String, Integer>();
        Iterator<String> keys = newRes.keys();
        if (keys != null) {
            Iterator<String> it = keys;
            while (it.hasNext()) {
                String next = it.next();
                // optJSONObject gives null for a key that is missing or whose value is not an
                // object, so top-level keys that are not objects are never merged.
                JSONObject res = old.optJSONObject(next);
                JSONObject res2 = newRes.optJSONObject(next);
                if (res2 != null) {
                    needsUpdate = needsUpdate(next, res, res2);
                    if (needsUpdate) {
                        mergeRes.put(next, res2);
                        // Example: old {a:{version:1}, b:{version:1}} and new {a:{version:2},
                        // c:{version:1}} give a=1, c=2, b=3, and the merged file holds only the
                        // new a and c.
                        if (res == null) {
                            needupdate.put(next, 2);
                        } else {
                            needupdate.put(next, 1);
                        }
                    } else if (res != null) {
                        mergeRes.put(next, res);
                    }
                }
            }
        }

        Iterator<String> keys2 = old.keys();
        if(keys2 != null) {
            Iterator<String> it = keys2;
            while (it.hasNext()) {
                String key = it.next();
                // A key is marked removed when its old entry did not reach the merge, which also
                // covers a key whose new value is no longer an object.
                if(!mergeRes.has(key)) {
                    needupdate.put(key, 3);
                }
            }
        }
        return needupdate;
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return configStore.getLong(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return configStore.getString(key, defaultValue);
    }

    /**
     * Each call queues a new task; tasks run one after another on the single worker.
     */
    @Override
    public void syncConfig() {
        // the hosts are settings that may change while the app runs
        configHost = FeedHosts.getConfigHost();
        executor.execute(new ConfigSyncTask(configHost, appId, configFile.getAbsolutePath()));
    }

    @Override
    public void reportChanges(HashMap<String, Integer> needupdate) {
        // Reads the file again, so it sees what the last sync wrote rather than the in-memory
        // copy.
        BaseConfig configStore2 = new FileConfig(configFile.getAbsolutePath());
        for (String key : needupdate.keySet()) {
            if("config".equals(key)) {
                JSONObject config = configStore2.getJson("config");
                configStore = new JsonConfig(config);
            } else {
                // Every key other than "config" is forwarded with its change code (1, 2 or 3) as
                // the message argument and the key itself as the payload.
                MsgDispatcher.dispatch(58000100, needupdate.get(key), 0, key);
            }
        }
    }

    @Override
    public boolean hasKey(String key) {
        return configStore.hasKey(key);
    }

    @Override
    public java.util.Set<String> keys() {
        return configStore.keys();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return configStore.getBoolean(key, defaultValue);
    }

    @Override
    public byte[] readFile(String path, byte[] defaultValue) {
        // A null or empty path returns the default without touching the disk.
        if (path == null || path.length() == 0) {
            return defaultValue;
        }
        // The path is resolved under configDir, the same place downloadFile saves to, so a file
        // fetched by downloadFile can be read back with the same relative path.
        File file = new File(configDir, path);
        if (file.exists()) {
            synchronized (lock) {
                return FileUtils.readBytes(file.getAbsolutePath());
            }
        }
        return defaultValue;
    }

    @Override
    public JSONObject getJson(String key) {
        return configStore.getJson(key);
    }

    @Override
    public boolean putBoolean(String key, boolean value) {
        return configStore.putBoolean(key, value);
    }

    @Override
    public boolean downloadFile(String path) {
        if (path == null || path.length() == 0) {
            return false;
        }
        // The URL is the config host with the relative path appended, and the local copy sits at
        // that same relative path under configDir.
        String configUrl = configHost + path;
        File file = new File(configDir, path);
        // mkdirs creates every missing level, so nested paths such as "img/a/b.png" can be saved.
        File parent = file.getParentFile();
        if(!parent.exists()) {
            parent.mkdirs();
        }
        // The lock is held for the whole download, so concurrent downloads through this instance
        // run one at a time.
        synchronized (lock) {
            return ServerRequest.download(configUrl, file.getAbsolutePath());
        }
    }
}
