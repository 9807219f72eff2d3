package com.elbebex.feed.core.report;

import android.content.Context;

import com.belvodor.util.PrefUtils;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.model.AdPopModel;
import com.elbebex.feed.core.model.ChannelModel;
import com.elbebex.feed.core.model.PopWindowModel;
import com.elbebex.feed.core.model.ChannelModelParser;

import org.json.JSONObject;

/**
 * Loads a feed tab's channels from the server (ChannelRequest) and keeps them in prefs
 * "wkfeed"/"tab<tabId>" as {"cds001002": answer}, the form WkFeedView reads at start and
 * ChannelModelParser parses. The listener hears the new list on the main thread, and the tab's
 * popups (PopupRequest).
 */
public class FeedDataLoader {
    private FeedDataListener listener;
    private int tabId = 1;
    private boolean destroyed;
    private static boolean reasonsSynced;

    public void setListener(FeedDataListener listener) {
        this.listener = listener;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public void load() {
        final int tab = tabId;
        if (!reasonsSynced) {
            // The dislike reasons cards fall back to (FeedCardView), once per run.
            reasonsSynced = true;
            ThreadPools.executeReport(new com.elbebex.feed.report.DislikeSyncTask("dislike"));
        }
        ThreadPools.executeRequest(new ThreadPools.Task("channels-" + tab) {
            @Override
            public void run() {
                JSONObject answer = ChannelRequest.request(tab);
                loadPopups(tab);
                if (answer == null) {
                    return;
                }
                try {
                    String text = new JSONObject().put(ChannelRequest.PID, answer).toString();
                    final ChannelModel model = ChannelModelParser.parse(text);
                    if (model == null || model.getChannels().isEmpty()) {
                        return;
                    }
                    PrefUtils.putString(context(), "wkfeed", "tab" + tab, text);
                    ThreadPools.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!destroyed && listener != null) {
                                model.setLoaded(true);
                                listener.onChannelLoaded(model);
                            }
                        }
                    });
                } catch (Exception e) {
                    com.belvodor.log.Logger.error(e);
                }
            }
        });
    }

    /**
     * Asks the server for the tab's popups and hands them to the listener on the main thread: the
     * operational popup, and the ad popup unless the last one showed less than its interval ago
     * (prefs "wkfeed"/"popad", written when it shows).
     */
    private void loadPopups(int tab) {
        PopupRequest popups = new PopupRequest();
        if (!popups.request(tab)) {
            return;
        }
        final PopWindowModel pop = popups.getPopWindow();
        if (pop != null) {
            ThreadPools.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!destroyed && listener != null) {
                        listener.onPopWindowLoaded(pop);
                    }
                }
            });
        }
        if (!isAdPopDue()) {
            return;
        }
        final AdPopModel adPop = popups.getAdPop();
        if (adPop != null) {
            ThreadPools.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!destroyed && listener != null) {
                        listener.onAdPopLoaded(adPop);
                    }
                }
            });
        }
    }

    private static boolean isAdPopDue() {
        String shown = PrefUtils.getString(context(), "wkfeed", "popad", "");
        if (shown.isEmpty()) {
            return true;
        }
        try {
            JSONObject last = new JSONObject(shown);
            return System.currentTimeMillis() - last.optLong("lastShow") >= last.optLong("interval");
        } catch (Exception e) {
            return true;
        }
    }

    /** Keeps channels (a list the user edited) as this tab's saved list. */
    public void saveChannels(ChannelModel model) {
        if (model == null) {
            return;
        }
        try {
            org.json.JSONArray result = new org.json.JSONArray();
            for (com.elbebex.feed.core.model.ChannelItem item : model.getChannels()) {
                result.put(new JSONObject().put("id", item.getId()).put("channelTitle", item.getName())
                        .put("type", item.getType()).put("isLink", item.getLink().length() > 0 ? 1 : 0)
                        .put("channelUrl", item.getUrl()));
            }
            JSONObject answer = new JSONObject().put("retCd", 0).put("result", result);
            PrefUtils.putString(context(), "wkfeed", "tab" + tabId,
                    new JSONObject().put(ChannelRequest.PID, answer).toString());
        } catch (Exception e) {
            com.belvodor.log.Logger.error(e);
        }
    }

    /** Shows channels as the tab's list now. */
    public void updateChannels(final ChannelModel model) {
        ThreadPools.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null && model != null) {
                    model.setLoaded(true);
                    listener.onChannelLoaded(model);
                }
            }
        });
    }

    public void refresh() {
        load();
    }

    public void clearCache() {
        PrefUtils.putString(context(), "wkfeed", "tab" + tabId, "");
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private static Context context() {
        return CoreApplication.getAppContext();
    }
}
