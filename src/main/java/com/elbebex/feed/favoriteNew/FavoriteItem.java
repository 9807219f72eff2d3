package com.elbebex.feed.favoriteNew;

import android.text.TextUtils;

import com.elbebex.feed.core.util.DateUtils2;

import java.util.ArrayList;

/**
 * A row of the favourites or history list, as the server's news001010 newsList gives it (Gson:
 * id, title, url, from, pubTime "yyyy-MM-dd HH:mm:ss", template 101 one picture | 102 three, -1/-2
 * the footer, dataType "34" a video, type 4 a photo set, imgs, imgCnt, dura in seconds).
 */
public class FavoriteItem {
    private String id;
    private String title;
    private String url;
    private String from;
    private String pubTime;
    private int template;
    private String dataType;
    private int type;
    private ArrayList<String> imgs;
    private int imgCnt;
    private int dura;

    /** Marked for removal in edit mode. */
    public transient boolean cancelCollection;
    /** The row it shows in. */
    public transient int position;
    public transient boolean isShowReport;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    /** The time as the feed shows it ("3分钟前", "05-01 08:00"). */
    public String getPubTimeShowStr() {
        return TextUtils.isEmpty(pubTime) ? ""
                : DateUtils2.formatRelativeTime(DateUtils2.parseDate(pubTime, "yyyy-MM-dd HH:mm:ss").getTime());
    }

    public int getTemplate() {
        return template;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public int getType() {
        return type;
    }

    public ArrayList<String> getImgs() {
        return imgs;
    }

    public void setImgs(ArrayList<String> imgs) {
        this.imgs = imgs;
    }

    public int getImgCnt() {
        return imgCnt;
    }

    public void setImgCnt(int imgCnt) {
        this.imgCnt = imgCnt;
    }

    public int getDura() {
        return dura;
    }

    public void setDura(int dura) {
        this.dura = dura;
    }
}
