/*
 * Models an ad feed entry that extends the tracked feed with images, an attached button, an action
 * type and app download details such as package, name, icon and checksum. toJson first takes the
 * full JSON built by TrackedFeed and NewsItem, then adds its own keys on top, so any key written
 * here replaces the parent's value for that key. Getters expose the download URL, package and md5.
 */
package com.raltarel.feed.model;

import com.belvodor.log.Logger;
import com.elbebex.feed.core.util.CollectionUtils;
import com.raltarel.core.android.StringUtil;
import com.belvodor.core.Callback;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedItem extends TrackedFeed {
    /**
     * Serialized as ImageInfo objects under imgs, the same key NewsItem uses for its plain URL
     * strings.
     */
    private List<ImageInfo> imgs;
    private int actionType;
    private AdButton attach;
    private Callback callback;

    private String downloadUrl;
    private boolean enabled;

    @Override
    public JSONObject toJson() {
        JSONObject object = super.toJson();

        try {
            // When imgs is non-empty it overwrites the inherited imgs array. For example, two
            // image URLs from NewsItem plus one ImageInfo here end as a one-element array of image
            // objects; an empty or null list keeps the parent's strings.
            if (!CollectionUtils.isEmpty(imgs)) {
                JSONArray arr = new JSONArray();
                for (ImageInfo model : this.imgs) {
                    arr.put(model.toJson());
                }
                object.put("imgs", arr);
            }

            // Always written, as 0 when setActionType was never called.
            object.put("actionType", this.actionType);

            // The attach key is omitted when no button is set.
            if (this.attach != null) {
                object.put("attach", this.attach.toJson());
            }
            object.put("downloadUrl", StringUtil.valueOf((Object) this.downloadUrl));
            object.put("pkg", StringUtil.valueOf((Object) this.pkg));
            // The app name is written under name, not appName.
            object.put("name", StringUtil.valueOf((Object) this.appName));

            object.put("icon", StringUtil.valueOf((Object) this.icon));
            object.put("md5", StringUtil.valueOf((Object) this.md5));

            object.put("downloadText", StringUtil.valueOf((Object) this.downloadText));
            object.put("downloadBtnText", StringUtil.valueOf((Object) this.downloadBtnText));

            // The key is spelled adsid, all in lower case.
            object.put("adsid", StringUtil.valueOf((Object) this.adsId));
            object.put("clickPos", StringUtil.valueOf((Object) this.clickPos));
            object.put("source", StringUtil.valueOf((Object) this.source));
        } catch (JSONException e) {
            Logger.error(e);
        }
        return object;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setAttach(AdButton button) {
        this.attach = button;
    }

    /**
     * 广告下载链接
     */
    public void setDownloadUrl(String url) {
        this.downloadUrl = url;
    }

    public void setEnabled(boolean flag) {
        enabled = flag;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * 应用唯一表示
     */
    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public String getPkg() {
        return pkg;
    }

    /**
     * 应用名称
     */
    public void setAppName(String name) {
        this.appName = name;
    }

    private String pkg;
    private String appName;
    private String icon;
    private String md5;
    /**
     * Defaults to ad_app_feed, which is the value written under source.
     */
    private String source = "ad_app_feed";
    private String downloadText;
    private String downloadBtnText;

    public String getMd5() {
        return md5;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    private String clickPos;

    public void setDownloadText(String text) {
        this.downloadText = text;
    }

    public void setDownloadBtnText(String text) {
        this.downloadBtnText = text;
    }

    private String adsId;
}
