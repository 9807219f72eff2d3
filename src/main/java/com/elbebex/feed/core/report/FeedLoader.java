package com.elbebex.feed.core.report;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.belvodor.log.Logger;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.FeedItemParser;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.model.ApNewsUpdate;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.FeedItemData;
import com.elbebex.feed.core.model.NewsAdapter;
import com.elbebex.feed.core.model.NewsLoadResult;
import com.elbebex.feed.core.model.WkFeedDislikeModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The news list of one channel: loads pages from the server (FeedNewsRequest), keeps the cards
 * in display order, and reopens with the cached list.
 * Paging cursor: the first page is 1; "more" asks for the page after the highest one loaded;
 * a refresh asks for the page before the lowest one loaded (0, -1, ...), whose cards are newer
 * and go on top, followed by a "last read here" marker before the older cards.
 * Load types and results are those of FeedListener. Requests run on the request pool; the list
 * changes, the adapter is notified and the listener is called on the main thread.
 * Cache: prefs file "wkfeed_news", key = channel id, {time, minPage, maxPage, items:[raw]}; a
 * first load within FeedRequestHelper.getSessionTime() of the last load shows the cache and
 * asks the server nothing.
 */
public class FeedLoader {
    public static final String CACHE_FILE = "wkfeed_news";

    private final String channelId;
    private final int type;
    private Context context;
    private FeedListener listener;
    private NewsAdapter adapter;
    private final List<FeedCardModel> news = new ArrayList<>();
    private final Map<String, JSONObject> raw = new HashMap<>();
    private int minPage = 1;
    private int maxPage = 0;
    private boolean loading;
    private boolean released;
    private long lastLoadTime;
    private FeedCardModel lastReadMarker;
    private ApNewsUpdate pendingApNews;

    public FeedLoader(String channelId, int type) {
        this.channelId = channelId;
        this.type = type;
        this.context = CoreApplication.getAppContext();
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setListener(FeedListener listener) {
        this.listener = listener;
    }

    public void setAdapter(NewsAdapter adapter) {
        this.adapter = adapter;
    }

    public void release() {
        released = true;
        listener = null;
    }

    public String getChannelId() {
        return channelId;
    }

    /** The channel type, which reports carry as the load source. */
    public int getReportSource() {
        return type;
    }

    public int getNewsCount() {
        return news.size();
    }

    public FeedCardModel getNews(int position) {
        return news.get(position);
    }

    public List<FeedCardModel> getNewsList() {
        return news;
    }

    public boolean isAutoPlaySupported() {
        return type != 2;
    }

    public boolean isLoading() {
        return loading;
    }

    public int getMinPage() {
        return minPage;
    }

    public int getMaxPage() {
        return maxPage;
    }

    /** First load: the cache when it is recent, otherwise page 1. */
    public void autoLoad(String src) {
        if (news.isEmpty() && loadCache()) {
            notifyLoaded(0, news.size(), new ArrayList<>(news), "");
            return;
        }
        request(0, 1, src);
    }

    public void reload(String src) {
        request(0, 1, src);
    }

    public void loadMore(String src) {
        if (news.isEmpty()) {
            request(0, 1, src);
        } else {
            request(2, maxPage + 1, src);
        }
    }

    public void pullToRefresh(String src) {
        if (news.isEmpty()) {
            request(0, 1, src);
        } else {
            request(1, minPage - 1, src);
        }
    }

    public void refreshDelayed(final String src, long delay) {
        ThreadPools.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!released) {
                    pullToRefresh(src);
                }
            }
        }, delay);
    }

    /** Refreshes a list that was loaded longer than the session time ago. */
    public void checkUpdate() {
        if (!news.isEmpty() && !loading
                && System.currentTimeMillis() - lastLoadTime > FeedRequestHelper.getSessionTime()) {
            pullToRefresh("auto");
        }
    }

    public void loadIfNeeded() {
        if (news.isEmpty() && !loading) {
            autoLoad("auto");
        }
    }

    public void onNoticeClick() {
        pullToRefresh("notice");
    }

    public void onNetworkConnected() {
        if (news.isEmpty()) {
            reload("network");
        } else if (listener != null) {
            listener.onCheckUpdateRequested();
        }
    }

    public void onNetworkDisconnected() {
        Logger.debug("FeedLoader network lost " + channelId);
    }

    /** Applies the pushed card held since the last single-card load. */
    public void insertOrUpdateApNews() {
        ApNewsUpdate update = pendingApNews;
        pendingApNews = null;
        if (update == null || update.newItem == null) {
            return;
        }
        if (update.action == 2 && update.oldItem != null) {
            int index = news.indexOf(update.oldItem);
            if (index >= 0) {
                news.set(index, update.newItem);
            } else {
                news.add(0, update.newItem);
            }
        } else {
            news.add(0, update.newItem);
        }
        changed();
        if (listener != null) {
            listener.onAfterUpdateApNews(update);
        }
    }

    public void updateNewsState(String newsId, boolean favored) {
        FeedCardModel model = findByNewsId(newsId);
        if (model != null) {
            model.setLiked(favored);
            changed();
        }
    }

    public void updateNewsStatus(String newsId, int commentCount) {
        FeedCardModel model = findByNewsId(newsId);
        if (model != null) {
            model.setPlayCount(commentCount);
            changed();
        }
    }

    public FeedCardModel findByNewsId(String newsId) {
        for (FeedCardModel model : news) {
            if (TextUtils.equals(model.getId(), newsId)) {
                return model;
            }
        }
        return null;
    }

    /**
     * The user does not want this card: it leaves the list and the cache, the reasons are
     * reported (DcReport.reportDislikeSucc: the reason ids, the channel), and the listener hears it.
     */
    public void dislike(FeedCardModel model, List<WkFeedDislikeModel> reasons) {
        if (!news.remove(model)) {
            return;
        }
        raw.remove(model.getId());
        StringBuilder ids = new StringBuilder();
        if (reasons != null) {
            for (WkFeedDislikeModel reason : reasons) {
                if (ids.length() > 0) {
                    ids.append(',');
                }
                ids.append(reason.getId());
            }
        }
        DcReport.reportDislikeSucc(ids.toString(), model, channelId);
        changed();
        if (listener != null) {
            listener.onDislikeNews(model);
        }
    }

    /** Removes a card (an ad whose app was installed, a deleted item). */
    public void removeItem(FeedCardModel model) {
        if (news.remove(model)) {
            raw.remove(model.getId());
            changed();
            if (listener != null) {
                listener.onDeleteNews();
            }
        }
    }

    public FeedCardModel findByDownloadId(long downloadId) {
        for (FeedCardModel model : news) {
            if (downloadId != 0 && model.getDownloadId() == downloadId) {
                return model;
            }
        }
        return null;
    }

    public FeedCardModel findByAppMd5(String md5) {
        for (FeedCardModel model : news) {
            if (!TextUtils.isEmpty(md5) && md5.equals(model.getMd5())) {
                return model;
            }
        }
        return null;
    }

    /** The download of an ad card moved on: its view refreshes its button. */
    public void markDownloadProgress(FeedCardModel model) {
        downloadChanged(model);
    }

    /** The download of an ad card stopped: it can be started again (view mode 1). */
    public void markDownloadError(FeedCardModel model) {
        model.setViewMode(1);
        downloadChanged(model);
    }

    /** The app of an ad card is downloaded (its file in the image uri): ready to install (4). */
    public void updateItem(FeedCardModel model) {
        model.setViewMode(4);
        downloadChanged(model);
    }

    /** An app was installed: its ad cards open it (view mode 5). */
    public void onPackageAdded(String packageName) {
        for (FeedCardModel model : news) {
            if (!TextUtils.isEmpty(packageName) && packageName.equals(model.getAdPackage())) {
                model.setViewMode(5);
                downloadChanged(model);
            }
        }
    }

    private void downloadChanged(FeedCardModel model) {
        changed();
        if (listener != null) {
            listener.onDownloadStatusChanged(model);
        }
    }

    private void request(final int loadType, final int pageNo, final String src) {
        if (loading || released) {
            return;
        }
        loading = true;
        if (listener != null) {
            listener.onNewsLoadStart(loadType);
        }
        ThreadPools.executeRequest(new ThreadPools.Task("feed-" + channelId) {
            @Override
            public void run() {
                final JSONObject answer = fetch(pageNo, src);
                ThreadPools.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onAnswer(loadType, pageNo, answer);
                    }
                });
            }
        });
    }

    /**
     * A page of the list's cards from the server (the channel's page, FeedNewsRequest), or null
     * when the request failed; runs on the request pool. A list of other cards answers its own.
     */
    protected JSONObject fetch(int pageNo, String src) {
        return FeedNewsRequest.request(channelId, pageNo, src);
    }

    /** Whether the list is kept in the cache and reopens with it (a channel's list is). */
    protected boolean keepsCache() {
        return true;
    }

    private void onAnswer(int loadType, int pageNo, JSONObject answer) {
        loading = false;
        if (released) {
            return;
        }
        if (answer == null) {
            notifyLoaded(loadType, -1, new ArrayList<FeedCardModel>(), "");
            return;
        }
        List<FeedCardModel> fresh = new ArrayList<>();
        JSONArray result = answer.optJSONArray("result");
        if (result != null) {
            for (int i = 0; i < result.length(); i++) {
                JSONObject o = result.optJSONObject(i);
                FeedCardModel model = FeedItemParser.parse(o);
                if (model == null || (loadType != 0 && findByNewsId(model.getId()) != null)) {
                    continue;
                }
                model.setPageIndex(pageNo);
                model.setAppLink(channelId);
                raw.put(model.getId(), o);
                fresh.add(model);
            }
        }
        int ret = fresh.size();
        if (loadType == 0 || loadType == 4) {
            if (ret > 0) {
                news.clear();
                lastReadMarker = null;
                news.addAll(fresh);
                minPage = pageNo;
                maxPage = pageNo;
                lastLoadTime = System.currentTimeMillis();
            }
        } else if (loadType == 1) {
            if (ret > 0) {
                long previous = lastLoadTime;
                if (lastReadMarker != null) {
                    news.remove(lastReadMarker);
                }
                news.addAll(0, fresh);
                lastReadMarker = buildLastReadMarker(previous);
                news.add(fresh.size(), lastReadMarker);
                ret++;
                minPage = pageNo;
                lastLoadTime = System.currentTimeMillis();
            }
        } else if (loadType == 2) {
            if (ret > 0) {
                news.addAll(fresh);
                maxPage = pageNo;
            }
        }
        if (ret > 0) {
            changed();
        }
        notifyLoaded(loadType, ret, fresh, answer.optString("engine"));
    }

    private FeedCardModel buildLastReadMarker(long time) {
        FeedCardModel marker = new FeedCardModel();
        marker.setId("lastread");
        marker.setContentType(FeedCardModel.TEMPLATE_LAST_READ);
        FeedItemData item = new FeedItemData();
        item.setSubtitle(String.valueOf(time));
        marker.addItem(item);
        return marker;
    }

    private void notifyLoaded(int loadType, int ret, List<FeedCardModel> list, String engine) {
        if (listener != null) {
            listener.onNewsLoaded(loadType, ret, new NewsLoadResult(list, engine));
        }
    }

    private void changed() {
        for (int i = 0; i < news.size(); i++) {
            news.get(i).setListPosition(i);
        }
        saveCache();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(CACHE_FILE, Context.MODE_PRIVATE);
    }

    private void saveCache() {
        if (!keepsCache()) {
            return;
        }
        try {
            JSONArray items = new JSONArray();
            for (FeedCardModel model : news) {
                JSONObject o = raw.get(model.getId());
                if (o != null && model != lastReadMarker) {
                    items.put(o);
                }
            }
            JSONObject cache = new JSONObject();
            cache.put("time", lastLoadTime);
            cache.put("minPage", minPage);
            cache.put("maxPage", maxPage);
            cache.put("items", items);
            prefs().edit().putString(channelId, cache.toString()).apply();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    private boolean loadCache() {
        if (!keepsCache()) {
            return false;
        }
        String text = prefs().getString(channelId, "");
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        try {
            JSONObject cache = new JSONObject(text);
            long time = cache.optLong("time");
            if (System.currentTimeMillis() - time > FeedRequestHelper.getSessionTime()) {
                return false;
            }
            JSONArray items = cache.optJSONArray("items");
            if (items == null || items.length() == 0) {
                return false;
            }
            for (int i = 0; i < items.length(); i++) {
                JSONObject o = items.optJSONObject(i);
                FeedCardModel model = FeedItemParser.parse(o);
                if (model != null) {
                    model.setAppLink(channelId);
                    raw.put(model.getId(), o);
                    news.add(model);
                }
            }
            minPage = cache.optInt("minPage", 1);
            maxPage = cache.optInt("maxPage", 1);
            lastLoadTime = time;
            changed();
            return !news.isEmpty();
        } catch (Exception e) {
            Logger.error(e);
            return false;
        }
    }
}
