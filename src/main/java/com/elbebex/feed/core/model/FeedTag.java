/*
 * A plain holder that the strip fills through setters and reads back. None of its flags change on
 * their own, so loading, loadFailed, reported, first and last mean only what the caller last set.
 * Whether a tile plays depends on one field: with no resultBean attached, the tile is left out of
 * play and getPlayItem returns null.
 */
package com.elbebex.feed.core.model;

import com.elbebex.feed.video.small.SmallVideoModel;

/** One tile of the hot short-video strip (item type 2001). */
public class FeedTag {
    private String id;
    private String title;
    private String imageUrl;
    private String url;
    /**
     * Has no setter, so every tile reports 2001 unless this initializer changes.
     */
    private int itemType = 2001;
    private SmallVideoModel.ResultBean resultBean;
    private boolean reported;
    private boolean loading;
    private boolean loadFailed;
    private boolean first;
    private boolean last;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public int getItemType() { return itemType; }

    /** The small video behind the tile; null for the "more" tile. */
    public SmallVideoModel.ResultBean getResultBean() { return resultBean; }
    public void setResultBean(SmallVideoModel.ResultBean resultBean) { this.resultBean = resultBean; }
    public boolean isReported() { return reported; }
    public void setReported(boolean reported) { this.reported = reported; }
    public boolean isLoading() { return loading; }
    public void setLoading(boolean loading) { this.loading = loading; }
    public boolean isLoadFailed() { return loadFailed; }
    public void setLoadFailed(boolean loadFailed) { this.loadFailed = loadFailed; }
    public boolean isFirst() { return first; }
    public void setFirst(boolean first) { this.first = first; }
    public boolean isLast() { return last; }
    public void setLast(boolean last) { this.last = last; }
    /** The "more" tile (no video) stays out of the player's queue. */
    public boolean isExcludedFromPlay() { return resultBean == null; }
    /**
     * Hands the player the same object that getResultBean returns, typed as Object, so it is null
     * exactly when isExcludedFromPlay is true.
     */
    public Object getPlayItem() { return resultBean; }
}
