package com.elbebex.push;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A pass-through ("transfer") push: its id, and one or several entries (title, content, news url,
 * image). A message with one entry fills title/content/newsUrl; one with several fills the lists.
 * restListData() puts the single values into the lists where a list is empty, so both kinds are
 * read through the lists.
 */
public class PushMessage {

    public String id;
    public int pushId;
    public String title;
    public String content;
    public String newsUrl;
    public ArrayList<String> titles;
    public ArrayList<String> contents;
    public ArrayList<String> newsUrls;
    public ArrayList<String> images;

    public String getId() {
        return id;
    }

    /**
     * The notification id: the one given, else one made from the message id.
     */
    public int getPushId() {
        if (pushId == 0 && id != null) {
            return id.hashCode() & 0x3fffffff;
        }
        return pushId;
    }

    public List<String> getTitles() {
        return titles;
    }

    public List<String> getContents() {
        return contents;
    }

    public List<String> getNewsUrls() {
        return newsUrls;
    }

    public List<String> getImages() {
        return images;
    }

    public void restListData() {
        titles = fill(titles, title);
        contents = fill(contents, content);
        newsUrls = fill(newsUrls, newsUrl);
        images = fill(images, null);
    }

    private static ArrayList<String> fill(ArrayList<String> list, String single) {
        if (list == null) {
            list = new ArrayList<String>();
        }
        if (list.isEmpty() && !TextUtils.isEmpty(single)) {
            list.add(single);
        }
        return list;
    }

    /**
     * Every list has at least one entry.
     */
    public boolean isListDataValidate() {
        return titles != null && !titles.isEmpty() && contents != null && !contents.isEmpty()
                && newsUrls != null && !newsUrls.isEmpty() && images != null && !images.isEmpty();
    }

    /**
     * One entry of each: shown once, not cycled.
     */
    public boolean isSingleMessage() {
        return titles.size() == 1 && contents.size() == 1 && newsUrls.size() == 1 && images.size() == 1;
    }
}
