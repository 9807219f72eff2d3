/*
 * Builds the bottom tab bar from the "bTab" config string, a JSON array of tab objects, and keeps
 * the tab icons downloaded for it. isTabConfigValid gates both public entry points. getTabItems
 * first calls preloadTabImages, which starts an asynchronous download for each tab's normal and
 * selected image. It then turns each usable tab into a TabItem carrying a fragment class name, a
 * Bundle of arguments, a two-state icon and a position. The static drawableCache and
 * pendingImageCount are shared between the download callbacks and getTabDrawables. getTabDrawables
 * uses downloaded icons only once every requested image has arrived; otherwise it falls back to
 * built-in drawables.
 */
package com.elbebex.feed.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import com.elbebex.core.CoreApplication;
import com.belvodor.log.Logger;
import com.belvodor.widget.TabItem;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.elbebex.core.AppResources;
import com.elbebex.feed.core.config.ConfigReader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedTabManager {
    /**
     * Filled asynchronously by loadTabImage; entries not requested by the last preload are removed.
     */
    private static Map<String, Drawable> drawableCache = new HashMap<>();
    /**
     * Number of image loads started since the last preload reset, two per usable tab. It is
     * compared against the cache size to decide whether all downloads have arrived.
     */
    private static int pendingImageCount;

    /**
     * 预加载导航栏中图片
     */
    public static void preloadTabImages() {
        //在前面的代码会判断导航栏返回格式是否正确，所以在加载图片的时候就可以确保对象返回正确了
        String tabConfig = ConfigReader.getInstance().getString("bTab", "");
        // With a missing or malformed config nothing runs, so the count and cache from the
        // previous preload stay as they were.
        if (isTabConfigValid()) {
            // The count is reset, and cache entries not requested by this preload are dropped.
            pendingImageCount = 0;
            JSONArray jsonArray = null;
            List<String> requestedKeys = new ArrayList<String>();
            try {
                jsonArray = new JSONArray(tabConfig);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                    if (isValidTab(jsonObject)) {
                        String id = jsonObject.optString("id");
                        String imgN = jsonObject.optString("imgN");
                        String imgS = jsonObject.optString("imgS");
                        String imgNKey = buildImageKey(id, jsonObject, imgN);
                        String imgSKey = buildImageKey(id, jsonObject, imgS);
                        // Each call raises pendingImageCount before its download starts, so every
                        // usable tab adds 2.
                        loadTabImage(imgN, imgNKey);
                        loadTabImage(imgS, imgSKey);
                        requestedKeys.add(imgNKey);
                        requestedKeys.add(imgSKey);
                    }
                }
                // Drops cached drawables whose keys were not requested in this pass, so icons of
                // tabs gone from the config are discarded. Keys still requested stay, and loads
                // still in flight add their entries later.
                drawableCache.keySet().retainAll(requestedKeys);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null when the config fails isTabConfigValid or an element cannot be read, otherwise
     * a possibly empty list in config order. Tabs failing isValidTab, with an id outside 1 to 6,
     * or with id 5 and no url are left out.
     */
    public static List<TabItem> getTabItems(Context context, Bundle bundle) {
        String tabConfig = ConfigReader.getInstance().getString("bTab", "");
        List<TabItem> items = new ArrayList<TabItem>();
        if (isTabConfigValid()) {
            // Runs on every call, so the pending count is reset and fresh loads start each time.
            // The icons chosen below therefore depend on how many of these loads have already
            // delivered.
            preloadTabImages();
            JSONArray jsonArray = null;
            try {
                jsonArray = new JSONArray(tabConfig);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                    if (isValidTab(jsonObject)) {
                        String id = jsonObject.optString("id");
                        String index = jsonObject.optString("index");
                        // An empty or missing index becomes position 1.
                        index = TextUtils.isEmpty(index) ? "1" : index;
                        String text = jsonObject.optString("text");
                        String imgN = jsonObject.optString("imgN");
                        String imgS = jsonObject.optString("imgS");
                        String tid = jsonObject.optString("tid");
                        String title = jsonObject.optString("title", "任务中心");
                        String taskUrl = jsonObject.optString("url");
                        String imgNKey = buildImageKey(id, jsonObject, imgN);//N表示Normal，即未选中状态
                        String imgSKey = buildImageKey(id, jsonObject, imgS);//S表示selected，即选中态
                        // Null for ids without a fragment mapping; such tabs are skipped just
                        // below.
                        String tabFragment = getTabFragmentClass(Integer.valueOf(id).intValue());
                        if (id.equals("5") && TextUtils.isEmpty(taskUrl)) {
                            continue;
                        }
                        if (TextUtils.isEmpty(tabFragment)) {
                            continue;
                        }
                        Bundle b = null;
                        if (bundle != null) {
                            // Copies the caller's bundle so each tab gets its own arguments and
                            // the puts below do not land in the caller's bundle.
                            b = new Bundle(bundle);
                        } else {
                            b = new Bundle();
                        }
                        b.putInt("tabId", Integer.valueOf(id).intValue());
                        b.putString("tid", tid);
                        b.putString("title", title);
                        b.putString("url", taskUrl);
                        TabItem tabItem = new TabItem(context, tabFragment, tabFragment, b);
                        // StateListDrawable uses the first entry whose states match, so the
                        // selected/unselected pair added first decides the image. "1" is the
                        // selected image and "0" the normal one, and getTabDrawables builds a
                        // fresh map on each of the four calls.
                        StateListDrawable bg = new StateListDrawable();
                        bg.addState(new int[]{android.R.attr.state_selected}, getTabDrawables(context, Integer.valueOf(id).intValue(), imgNKey, imgSKey).get("1"));
                        bg.addState(new int[]{-android.R.attr.state_selected}, getTabDrawables(context, Integer.valueOf(id).intValue(), imgNKey, imgSKey).get("0"));
                        bg.addState(new int[]{android.R.attr.state_pressed}, getTabDrawables(context, Integer.valueOf(id).intValue(), imgNKey, imgSKey).get("1"));
                        bg.addState(new int[]{-android.R.attr.state_pressed}, getTabDrawables(context, Integer.valueOf(id).intValue(), imgNKey, imgSKey).get("0"));
                        tabItem.setIcon(bg);
                        tabItem.setTitle(text);
                        tabItem.setPosition(Integer.valueOf(index).intValue());
                        items.add(tabItem);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                items = null;
            }

        } else {
            items = null;
        }

        return items;
    }

    /**
     * 优先使用已缓存的图片，否则使用默认图标
     */
    private static Map<String, Drawable> getTabDrawables(Context context, int id, String keyN, String keyS) {
        Map<String, Drawable> drawables = new HashMap<>();
        // Downloaded images are used only when the cache holds exactly as many entries as loads
        // were started and both of this tab's keys are present. Example: three usable tabs start
        // six loads; with five delivered the sizes differ, so every tab shows its built-in pair. A
        // failed load adds no entry, so the counts stay apart until the next preload. Ids 1 to 6
        // get built-in drawables from the switch; any other id returns an empty map.
        if (drawableCache.size() == pendingImageCount && drawableCache.get(keyN) != null && drawableCache.get(keyS) != null) {
            drawables.put("1", drawableCache.get(keyS));
            drawables.put("0", drawableCache.get(keyN));
        } else {
            switch (id) {
                case 1:
                    drawables.put("1", context.getResources().getDrawable(AppResources.DrawableResources.feed_homepage_pressed));
                    drawables.put("0", context.getResources().getDrawable(AppResources.DrawableResources.feed_homepage_normal));
                    break;
                case 2:
                    drawables.put("1", context.getResources().getDrawable(AppResources.DrawableResources.launcher_video_tab_press));
                    drawables.put("0", context.getResources().getDrawable(AppResources.DrawableResources.launcher_video_tab_normal));
                    break;
                case 3:
                    drawables.put("1", context.getResources().getDrawable(AppResources.DrawableResources.follow_tab_pressed));
                    drawables.put("0", context.getResources().getDrawable(AppResources.DrawableResources.follow_tab_normal));
                    break;
                case 4:
                    drawables.put("1", context.getResources().getDrawable(AppResources.DrawableResources.settings_mine_pressed));
                    drawables.put("0", context.getResources().getDrawable(AppResources.DrawableResources.settings_mine_normal));
                    break;
                case 5:
                    drawables.put("1", context.getResources().getDrawable(AppResources.DrawableResources.task_list_tab_press));
                    drawables.put("0", context.getResources().getDrawable(AppResources.DrawableResources.task_list_tabb_normal));
                    break;
                case 6:
                    drawables.put("1", context.getResources().getDrawable(AppResources.DrawableResources.small_video_icon_press));
                    drawables.put("0", context.getResources().getDrawable(AppResources.DrawableResources.small_video_icon_normal));
                    break;
            }
        }
        return drawables;
    }

    /**
     * 判断字符串是否是Json格式
     */
    public static boolean isValidJson(String sInput) {
        // Gson's JsonParser only confirms that the text parses; isTabConfigValid checks the array
        // shape and fields afterwards. Only JsonSyntaxException is caught here.
        JsonParser mparser = new JsonParser();
        boolean vali;
        try {
            mparser.parse(sInput);
            vali = true;
        } catch (JsonSyntaxException e) {
            vali = false;
        }
        return vali;
    }

    private static String buildImageKey(String id, JSONObject jsonObject, String imgN) {
        // Joins id, text, tid and the image URL with underscores; id "1", text "Home", tid "7" and
        // url "n.png" give "1_Home_7_n.png". Editing any of these in the config makes a new cache
        // entry.
        return id + "_" + jsonObject.optString("text") + "_" + jsonObject.optString("tid") + "_" + imgN;
    }

    private static boolean isValidTab(JSONObject jsonObject) {
        // optString yields "" for a missing key, so a tab is usable only when id, both image URLs
        // and text are non-empty, and tab 5 also has a url. tid may be empty.
        String id = jsonObject.optString("id");
        String imgN = jsonObject.optString("imgN");
        String imgS = jsonObject.optString("imgS");
        String text = jsonObject.optString("text");
        String tid = jsonObject.optString("tid");
        String taskUrl = jsonObject.optString("url");
        return !(TextUtils.isEmpty(id) || TextUtils.isEmpty(imgN) || TextUtils.isEmpty(imgS) || TextUtils.isEmpty(text)
                || (id.equals("5") && TextUtils.isEmpty(taskUrl)));
    }

    /**
     * 判断导航栏配置是否正确
     */
    public static boolean isTabConfigValid() {
        // Rejects an empty string, text that does not parse, an empty array, or any element
        // lacking id, imgN, imgS, text or index, or url for id 5.
        String tabConfig = ConfigReader.getInstance().getString("bTab", "");
        Logger.info("tab config: " + tabConfig);
        if (TextUtils.isEmpty(tabConfig)) {
            return false;
        }
        if (!isValidJson(tabConfig)) {
            return false;
        }
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(tabConfig);
            if (jsonArray.length() <= 0) {
                return false;
            }
            // getString throws JSONException when its key is missing, so one incomplete element
            // makes the whole config invalid. Empty values still pass here and are filtered later
            // by isValidTab.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                String id = jsonObject.getString("id");
                String imgN = jsonObject.getString("imgN");
                String imgS = jsonObject.getString("imgS");
                String text = jsonObject.getString("text");
                String index = jsonObject.getString("index");
                String taskUrl = id.equals("5") ? jsonObject.getString("url") : "";
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static String getTabFragmentClass(int id) {
        // Returns null for any id other than 1 to 6.
        String tabFragment = null;
        switch (id) {
            case 1:
                tabFragment = "com.elbebex.feed.ui.WkFeedFragment";
                break;
            case 2:
                tabFragment = "com.elbebex.feed.ui.WkNativeFragment";
                break;
            case 3:
                tabFragment = "com.elbebex.feed.ui.WkFeedFollowFragment";
                break;
            case 4:
                tabFragment = "com.elbebex.settings.ui.MineFragment";
                break;
            case 5:
                tabFragment = "com.elbebex.feed.ui.WkFeedTaskFragment";
                break;
            case 6:
                tabFragment = "com.elbebex.feed.ui.WkSmallVideoFragment";
        }
        return tabFragment;
    }

    /**
     * 加载导航栏的图片
     */
    private static void loadTabImage(String url, final String key) {
        // The count rises before the load starts, so it counts requests, not completed downloads.
        // A successful bitmap is stored under key; onBitmapFailed stores nothing.
        pendingImageCount += 1;
        Picasso.with(CoreApplication.getAppContext()).load(url).into(new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                Drawable drawable = new BitmapDrawable(bitmap);
                drawableCache.put(key, drawable);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        });
    }
}
