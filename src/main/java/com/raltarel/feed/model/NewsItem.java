/*
 * Base model for a feed entry: id, title, link, image URLs, type, template, timestamps and flags,
 * plus dislike reasons, tags and an author. toJson builds the root JSON object that TrackedFeed
 * and its subclasses extend with their own keys. The accessors read and fill these fields; image
 * URLs are appended one at a time and read back by index.
 */
package com.raltarel.feed.model;

import com.belvodor.log.Logger;
import com.elbebex.feed.core.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsItem {
    protected List<DislikeReason> dislikes;
    protected List<TagItem> tags;
    protected String id;
    protected String title;
    protected String url;
    protected ArrayList<String> imageUrls;
    protected int type;
    protected long feedTime;
    protected int template;
    protected String comment;
    protected String fromId;
    protected boolean read;
    protected String pvid;
    protected int dataType;
    protected AuthorInfo author;

    /**
     * The three lists start empty rather than null, so getImageCount, getImageUrl,
     * getImageUrlsJson and the toJson loops work before anything is added.
     */
    public NewsItem() {
        this.imageUrls = new ArrayList<>();

        this.dislikes = new ArrayList<>();
        this.tags = new ArrayList<>();
    }

    protected String deeplinkUrl;

    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            // Primitive fields such as type, feedTime and template always appear, as 0 when unset.
            // String fields are put as they are, so under org.json a null id, title or url leaves
            // that key out.
            json.put("type", this.type);
            json.put("id", this.id);
            json.put("title", this.title);
            json.put("fromId", this.fromId);
            json.put("url", this.url);
            json.put("deeplinkUrl", this.deeplinkUrl);
            json.put("feedTime", this.feedTime);
            json.put("comment", this.comment);
            json.put("template", this.template);
            // read is written as the number 1 or 0, not as a JSON boolean.
            json.put("read", (this.read) ? 1 : 0);
            json.put("pvid", this.pvid);
            // The key is spelled datatype in lower case, unlike the field.
            json.put("datatype", this.dataType);

            // imgs appears only for a non-empty list; FeedItem may later replace it with image
            // objects.
            if (!CollectionUtils.isEmpty(imageUrls)) {
                JSONArray arr = new JSONArray();
                for (String str : imageUrls) {
                    arr.put(str);
                }
                json.put("imgs", arr);
            }

            if (!CollectionUtils.isEmpty(dislikes)) {
                JSONArray arr = new JSONArray();
                for (DislikeReason reason : dislikes) {
                    arr.put(reason.toJson());
                }
                // Dislike reasons go out under newDislike, each with its own nested fields.
                json.put("newDislike", arr);
            }

            if (!CollectionUtils.isEmpty(tags)) {
                JSONArray arr = new JSONArray();
                for (TagItem item : tags) {
                    arr.put(item.toJson());
                }
                json.put("tags", arr);
            }

            // The author object is written only when one has been set.
            if (author != null) {
                json.put("author", author.toJson());
            }
        } catch (JSONException e) {
            Logger.error(e);
        }

        return json;
    }

    public void setAuthor(AuthorInfo authorInfo) {
        this.author = authorInfo;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFeedTime(long feedTime) {
        this.feedTime = feedTime;
    }

    /**
     * Out-of-range indexes return null instead of throwing. With two URLs, index 1 gives the
     * second one, while index 2 or -1 gives null.
     */
    public String getImageUrl(int index) {
        if (index < 0 || index >= this.imageUrls.size()) {
            return null;
        }
        return this.imageUrls.get(index);
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getTemplate() {
        return this.template;
    }

    public String getId() {
        return this.id;
    }

    public String getUrl() {
        return this.url;
    }

    public int getType() {
        return this.type;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public int getImageCount() {
        return this.imageUrls.size();
    }

    /**
     * Appends to the end; duplicates and null are kept as given.
     */
    public void addImageUrl(String url) {
        this.imageUrls.add(url);
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getFeedTime() {
        return this.feedTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getDataType() {
        return dataType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 获取作者信息，这里只要作者名
     */
    public String getAuthorName() {
        if (author != null) {
            return author.getName();
        } else {
            return null;
        }
    }

    /**
     * Unlike toJson, this always returns an array: it is empty when no URLs exist, and otherwise
     * holds the URLs in insertion order.
     */
    public JSONArray getImageUrlsJson() {
        JSONArray array = new JSONArray();

        for (String item : imageUrls) {
            array.put(item);
        }
        return array;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
