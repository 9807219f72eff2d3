/*
 * Fetches A/B test settings from the server, at most once per half hour unless forced, and stores
 * each returned test's value in the "ab_test" preferences under a fixed key chosen by its id.
 * fetchAbTestConfig posts the bizCodes list on the request pool, parses the reply with Gson into
 * ABConfig, and hands it to applyConfig. For image tests, applyConfig also queues a
 * PreloadImageTask so that loadCachedImage can later show the file from the capture directory.
 * Push guide settings go through PushGuideConfig, which reads and writes its day counts through
 * the int getters and setters here.
 */
package com.elbebex.feed.core.config.abtest;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.belvodor.log.Logger;
import com.belvodor.util.FileUtils;
import com.belvodor.util.PrefUtils;
import com.elbebex.core.CoreApplication;
import com.google.gson.Gson;
import com.elbebex.core.ServerRequest;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.report.ThreadPools;
import com.elbebex.feed.core.util.CollectionUtils;
import com.elbebex.feed.core.util.OnlineLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class AbTestManager {

    private static final String PREF_NAME = "ab_test";
    private static final String AB_LAST_CHECK_KEY = "abtestconfig_last_check";
    /**
     * 1800 * 1000 ms is 30 minutes. It is compared with the wall-clock time since the last stored
     * check.
     */
    private static final long MIN_CHECK_INTERVAL = 1800 * 1000;

    /**
     * These business codes are sent to the server joined as "2,3,4,5,6,9,10". The switch in
     * applyConfig acts on ids 2, 4, 5, 6, 9 and 10, so a result with id 3 changes nothing.
     */
    public static ArrayList<Integer> bizCodes = new ArrayList<>();

    static {
        bizCodes.add(2); // "推送引导设置配置"
        bizCodes.add(3);
        bizCodes.add(4); // "红包入口-图片"
        bizCodes.add(5);
        bizCodes.add(6);
        bizCodes.add(9);
        bizCodes.add(10);
    }

    /**
     * Returns at once and does the network work on the request pool. A fetch is started only when
     * force is true or when at least MIN_CHECK_INTERVAL has passed since the stored check time.
     */
    public static void fetchAbTestConfig(boolean force) {

        // The check time lives in the "common" preferences, not in PREF_NAME, so it is kept apart
        // from the test values.
        long lastCheck = PrefUtils.getLong(CoreApplication.getAppContext(), "common", AB_LAST_CHECK_KEY, 0L);
        // A stored -1 turns fetching off completely, even when force is true.
        if (lastCheck == -1) {
            Logger.info("get online config is disabled, with never check flag!");
            return;
        }

        // Example: a check 20 minutes ago gives an interval of 1,200,000 ms, which is below
        // 1,800,000, so a call that is not forced does nothing. On a first run the stored 0 makes
        // the interval equal to the current time, so it always qualifies.
        long interval = System.currentTimeMillis() - lastCheck;
        Logger.debug("interval:" + interval);
        if (force || interval >= MIN_CHECK_INTERVAL) {
            try {
                // The request pool uses DiscardPolicy with a queue of 30. When that queue is full
                // and every thread is busy, this task is dropped without any exception.
                ThreadPools.executeRequest(new ThreadPools.Task("abtest") {
                    @Override
                    public void run() {
                        HashMap<String, String> mapParams = buildRequestParams();
                        String data = ServerRequest.post(FeedRequestHelper.getTtUrl(), mapParams);
                        OnlineLog.debugMessage("onResponse : " + data);
                        ABConfig abConfig = null;
                        try {
                            Gson gson = new Gson();
                            // Gson returns null for a null or empty reply, and applyConfig ignores
                            // a null config. Any parse or apply error is logged rather than
                            // thrown.
                            abConfig = gson.fromJson(data, ABConfig.class);
                            applyConfig(abConfig);
                        } catch (Throwable e) {
                            OnlineLog.errorMessage("onResponse: " + e);
                        }
                    }
                });
                // The time is stored as soon as the task is queued, before the reply arrives. The
                // next fetch that is not forced therefore waits the full interval, whatever the
                // outcome of this one.
                PrefUtils.putLong(CoreApplication.getAppContext(), "common", AB_LAST_CHECK_KEY, System.currentTimeMillis());
            } catch (Throwable e) {
            }
        }

    }

    /**
     * Builds a JSON object holding the app info and the comma-joined bizCodes, then serializes and
     * signs it through FeedRequestHelper. If a put throws, the error is logged and the object is
     * still sent with the fields it already holds.
     */
    private static HashMap<String, String> buildRequestParams() {
        JSONObject object = new JSONObject();
        try {
            object.put("appInfo", FeedRequestHelper.buildRequestParams(CoreApplication.getAppContext()));
            object.put("bizCodes", TextUtils.join(",", bizCodes));
        } catch (Exception e) {
            Logger.error(e);
        }

        HashMap<String, String> params = FeedRequestHelper.getSignedParams("news001012", object.toString());
        return params;
    }

    public static void applyConfig(final ABConfig config) {
        // Only a response with retCd 0 is applied. Any other code, or a null config, leaves all
        // stored values as they are.
        if (config != null && config.getRetCd() == 0) {
            // 重置推送引导配置
            PushGuideConfig.saveToPrefs(null);

            if (!CollectionUtils.isEmpty(config.getResult())) {
                for (ABTestBean test : config.getResult()) {
                    if (test != null) {
                        switch (test.getId()) {
                            case 2: // "推送引导配置"
                                // updateFromBean changes the shared instance only when the value
                                // is "A". The instance is written back either way, so any other
                                // value stores the days the instance already held, which are 0 if
                                // it was never loaded.
                                PushGuideConfig.updateFromBean(test);
                                // 存储到Pref中
                                PushGuideConfig.saveToPrefs(PushGuideConfig.getInstance());
                                break;
                            case 4: // 红包入口-图片
                                // Cases 4, 5, 6 and 9 follow one pattern. A null value is stored
                                // as "", the raw string is kept under the key for that case, and a
                                // non-empty value is parsed as ImageAbConfigBean JSON. If the
                                // parsed bean has a url, the image is downloaded in the
                                // background. A value that is not valid JSON is still stored, and
                                // only the parse error is logged.
                                String value = test.getAbValue();
                                if (value == null) {
                                    value = "";
                                }

                                setStringValue("hongbao_img", value);
                                if (!TextUtils.isEmpty(value)) {
                                    try {
                                        Gson gson = new Gson();
                                        ImageAbConfigBean bean = gson.fromJson(value, ImageAbConfigBean.class);
                                        if (bean != null && !TextUtils.isEmpty(bean.url)) {
                                            ThreadPools.executeRequest(new PreloadImageTask(bean));
                                        }
                                    } catch (Exception e) {
                                        Logger.error(e);
                                    }
                                }
                                break;
                            case 5:
                                // value is declared in case 4 and reused here, because all cases
                                // of a switch share one scope. Each case assigns it before using
                                // it, so nothing carries over from another case.
                                value = test.getAbValue();
                                if (value == null) {
                                    value = "";
                                }

                                setStringValue("hongbao_banner", value);
                                if (!TextUtils.isEmpty(value)) {
                                    try {
                                        Gson gson = new Gson();
                                        ImageAbConfigBean bean = gson.fromJson(value, ImageAbConfigBean.class);
                                        if (bean != null && !TextUtils.isEmpty(bean.url)) {
                                            ThreadPools.executeRequest(new PreloadImageTask(bean));
                                        }
                                    } catch (Exception e) {
                                        Logger.error(e);
                                    }
                                }
                                break;
                            case 6:
                                value = test.getAbValue();
                                if (value == null) {
                                    value = "";
                                }
                                setStringValue("hongbao_img_small", value);
                                if (!TextUtils.isEmpty(value)) {
                                    try {
                                        Gson gson = new Gson();
                                        ImageAbConfigBean bean = gson.fromJson(value, ImageAbConfigBean.class);
                                        if (bean != null && !TextUtils.isEmpty(bean.url)) {
                                            ThreadPools.executeRequest(new PreloadImageTask(bean));
                                        }
                                    } catch (Exception e) {
                                        Logger.error(e);
                                    }
                                }
                                break;
                            case 9:
                                value = test.getAbValue();
                                if (value == null) {
                                    value = "";
                                }
                                setStringValue("cash_img_mine", value);
                                if (!TextUtils.isEmpty(value)) {
                                    try {
                                        Gson gson = new Gson();
                                        ImageAbConfigBean bean = gson.fromJson(value, ImageAbConfigBean.class);
                                        if (bean != null && !TextUtils.isEmpty(bean.url)) {
                                            ThreadPools.executeRequest(new PreloadImageTask(bean));
                                        }
                                    } catch (Exception e) {
                                        Logger.error(e);
                                    }
                                }
                                break;
                            case 10:
                                value = test.getAbValue();
                                if (value == null) {
                                    value = "";
                                }
                                // Case 10 only stores the string; no image is preloaded.
                                setStringValue("ab_relate_news", value);
                                break;
                        }

                    }
                }
            }
        }
    }

    /**
     * 获取PushGuide的配置，包含首次，非首次显示的相隔天数
     *
     * @return 首次显示相隔天数，非首次显示相隔天数
     */
    public static PushGuideConfig getPushGuideConfig() {
        return PushGuideConfig.getInstance();
    }

    /**
     * Shows the cached image for bean in imageView and returns true. It returns false when bean is
     * null, when the file is missing or fails its md5 check, or when decoding gives no bitmap. A
     * missing or mismatching file queues a PreloadImageTask, so a later call can succeed. A file
     * that exists but cannot be decoded is not downloaded again. imageView must be non-null
     * whenever a bitmap is decoded.
     */
    public static boolean loadCachedImage(ImageView imageView, ImageAbConfigBean bean) {
        if (bean != null) {
            // The file name is derived from the url with the same mapping PreloadImageTask uses,
            // so both refer to one file in captureDir.
            File file = new File(FeedRequestHelper.captureDir,
                    FileUtils.urlToFileName(bean.url));

            boolean exists = file.exists();
            if (exists) {
                // The md5 check is skipped when the bean has no md5, and the comparison ignores
                // case. A mismatching file is deleted, so the preload in the else branch fetches
                // it again.
                if (!TextUtils.isEmpty(bean.md5) && !bean.md5.equalsIgnoreCase(FileUtils.fileMd5(file))) {
                    exists = false;
                    file.delete();
                }
            }

            if (exists) {
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                        return true;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                ThreadPools.executeRequest(new PreloadImageTask(bean));
            }
        }

        return false;
    }

    /**
     * These four accessors all work on the "ab_test" preferences file, where applyConfig and
     * PushGuideConfig keep their values.
     */
    public static String getStringValue(String key, String defaultValue) {
        return PrefUtils.getString(CoreApplication.getAppContext(), PREF_NAME, key, defaultValue);
    }

    public static int getIntValue(String key, int defaultValue) {
        return PrefUtils.getInt(CoreApplication.getAppContext(), PREF_NAME, key, defaultValue);
    }

    public static void setStringValue(String key, String value) {
        PrefUtils.putString(CoreApplication.getAppContext(), PREF_NAME, key, value);
    }

    public static void setIntValue(String key, int value) {
        PrefUtils.putInt(CoreApplication.getAppContext(), PREF_NAME, key, value);
    }
}
