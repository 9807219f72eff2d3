/*
 * Fetches one page of favorites on a background thread and hands it to a listener on the main
 * thread. buildParams puts app info and the page index into a JSON object and signs it. fetchPage
 * posts the signed data, turns "result.newsList" into FavoriteItem objects with Gson, and reads
 * "result.lastPage". The outcome is a code: 1 after parsing, 10 when offline or when the reply is
 * empty, and 30 when parsing throws. setListener must be called before execute, because
 * deliverResult calls the listener without a check.
 */
package com.elbebex.feed.favoriteNew;

import android.os.AsyncTask;

import com.belvodor.util.NetworkUtils;
import com.elbebex.core.CoreApplication;
import com.belvodor.log.Logger;
import com.google.gson.Gson;
import com.elbebex.core.ServerRequest;
import com.elbebex.feed.core.FeedRequestHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class FavoriteLoadTask extends AsyncTask<Void, Integer, Integer> {

    private int pageIndex;
    private ArrayList<FavoriteItem> items;
    private FavoriteLoadListener listener;
    /**
     * Stays false unless the reply carries "lastPage".
     */
    boolean lastPage;

    public interface FavoriteLoadListener {
        void onPageLoaded(int result, ArrayList<FavoriteItem> resultItems, boolean isLastPage);
    }

    public FavoriteLoadTask() {
        this(0);
    }

    /**
     * @param pageIndex
     *            the index of the page to load
     */
    public FavoriteLoadTask(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setListener(FavoriteLoadListener listener) {
        this.listener = listener;
    }

    /**
     * If putting a field throws, the error is logged, and the object is signed with the fields put
     * before it.
     */
    private HashMap<String, String> buildParams() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("appInfo", FeedRequestHelper.buildRequestParams(CoreApplication.getAppContext()));
            jsonObj.put("pageIndex", pageIndex + "");
        } catch (Exception e) {
            Logger.error(e);
        }
        return FeedRequestHelper.getSignedParams("news001010", jsonObj.toString());
    }

    @Override
    protected Integer doInBackground(Void... params) {
        return fetchPage(params);
    }

    protected Integer fetchPage(Void... params) {
        int result = 0;

        // 网络不可用时返回 10
        if (!NetworkUtils.isNetworkConnected(CoreApplication.getAppContext())) {
            result = 10;
        } else {
            HashMap<String, String> data = buildParams();
            String synRes = ServerRequest.post(FeedRequestHelper.getTtUrl(), data);
            if (synRes == null || synRes.length() == 0) {
                result = 10;
            } else {
                try {
                    JSONObject rootObj = new JSONObject(synRes);
                    // A reply without "result" or without "newsList" still yields 1, with items
                    // left null.
                    if (rootObj.has("result")) {
                        JSONObject resultObj = rootObj.optJSONObject("result");
                        if (resultObj.has("newsList")) {
                            JSONArray itemsObj = resultObj.getJSONArray("newsList");
                            final Gson gson = new Gson();
                            items = new ArrayList<FavoriteItem>();
                            for (int i = 0; i < itemsObj.length(); i++) {
                                JSONObject item = (JSONObject) itemsObj.get(i);
                                FavoriteItem li = gson.fromJson(item.toString(), FavoriteItem.class);
                                items.add(li);
                            }
                        }
                        if (resultObj.has("lastPage")) {
                            lastPage = resultObj.getBoolean("lastPage");
                        }
                    }
                    result = 1;
                } catch (Exception e) {
                    // Any parse exception, including a newsList entry that is not an object, gives
                    // 30, and items may then hold the entries parsed before it.
                    result = 30;
                }
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(Integer result) {
        deliverResult(result);
    }

    protected void deliverResult(Integer result) {
        listener.onPageLoaded(result, items, lastPage);
    }

}
