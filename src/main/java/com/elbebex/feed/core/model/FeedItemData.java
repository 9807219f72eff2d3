/*
 * Holds one item's values as a mutable bean: most fields have a getter that returns what their
 * setter last stored, with no checks or conversion. On top of that it keeps three collections.
 * Picture urls are appended by addImageUrl and counted by getImageCount. A map of chip lists is
 * set whole through setImageGroups. Tracking urls are grouped by an int kind, added one at a time,
 * read per kind and dropped per kind with removeGroup.
 */
package com.elbebex.feed.core.model;

import android.net.Uri;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a feed card's "item" array (the card's per-item part: title, url, pictures, video
 * and app-download fields). FeedCardModel reads each field through its index accessors.
 */
public class FeedItemData {
    /**
     * String fields start as "" so unset text reads as empty rather than null; only a setter
     * passed null makes them null.
     */
    private String adButton = "";
    private String adCategory = "";
    private String adCreative = "";
    private String adDesc = "";
    private String adIcon = "";
    private String adImage = "";
    /**
     * Unlike the strings, this starts null, so getAdInfo returns null until setAdInfo is called
     * and callers must check before reading the chip.
     */
    private AdDetail adInfo;
    private String adLabel = "";
    private String adLink = "";
    private String adPackage = "";
    private String adSource = "";
    private String adSubtitle = "";
    private String adTitle = "";
    private String adTrackUrl = "";
    private String appName = "";
    private String authorAvatar = "";
    private String authorIcon = "";
    private String backgroundUrl = "";
    /**
     * Counts start at 0 and are stored as given; nothing here keeps them non-negative.
     */
    private int badgeCount;
    private String buttonText = "";
    private int commentCount;
    /**
     * Starts null and nothing here creates one, so getContentBlock returns null until
     * setContentBlock stores a block.
     */
    private ContentBlock contentBlock;
    private String coverImage = "";
    private String coverUrl = "";
    private String description = "";
    private String detailUrl = "";
    private int duration;
    private String extraInfo = "";
    /**
     * The only fractional number here, so a size with a decimal part passes through unchanged.
     */
    private double fileSize;
    private String iconUrl = "";
    /**
     * Starts null and is kept apart from imageUrls; setting one does not touch the other.
     */
    private Uri imageUri;
    /**
     * Both lists start empty and are handed out live by their getters, so callers that add to them
     * change this item.
     */
    private List<String> keywords = new ArrayList<>();
    private List<LabelInfo> labels = new ArrayList<>();
    private int linkType;
    private int playCount;
    private long publishTime;
    private String recommendReason = "";
    private int size;
    private String sourceIcon = "";
    private String sourceName = "";
    private String subtitle = "";
    private String title = "";
    /**
     * url, detailUrl, webUrl, adLink and coverUrl are separate fields with no fallback between
     * them; setting one leaves the others at "".
     */
    private String url = "";
    // An ad's download: 1 not started (see AdDownloadHelper for the others).
    private int viewMode = 1;
    private String webUrl = "";
    private int itemValue;
    private List<String> imageUrls = new ArrayList<>();
    private boolean adLoaded;
    /**
     * Starts null, while groups below starts as an empty SparseArray; getImageGroups returns null
     * until setImageGroups stores a map.
     */
    private SparseArray<List<AdDetail>> imageGroups;
    /**
     * Tracking urls keyed by an int kind; a kind's list is made on its first addGroupedItem call.
     */
    private SparseArray<List<AdTrackUrl>> groups = new SparseArray<>();

    public String getAdButton() {
        return adButton;
    }

    public void setAdButton(String adButton) {
        this.adButton = adButton;
    }

    public String getAdCategory() {
        return adCategory;
    }

    public void setAdCategory(String adCategory) {
        this.adCategory = adCategory;
    }

    public String getAdCreative() {
        return adCreative;
    }

    public void setAdCreative(String adCreative) {
        this.adCreative = adCreative;
    }

    public String getAdDesc() {
        return adDesc;
    }

    public void setAdDesc(String adDesc) {
        this.adDesc = adDesc;
    }

    public String getAdIcon() {
        return adIcon;
    }

    public void setAdIcon(String adIcon) {
        this.adIcon = adIcon;
    }

    public String getAdImage() {
        return adImage;
    }

    public void setAdImage(String adImage) {
        this.adImage = adImage;
    }

    public AdDetail getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(AdDetail adInfo) {
        this.adInfo = adInfo;
    }

    public String getAdLabel() {
        return adLabel;
    }

    public void setAdLabel(String adLabel) {
        this.adLabel = adLabel;
    }

    public String getAdLink() {
        return adLink;
    }

    public void setAdLink(String adLink) {
        this.adLink = adLink;
    }

    public String getAdPackage() {
        return adPackage;
    }

    public void setAdPackage(String adPackage) {
        this.adPackage = adPackage;
    }

    public String getAdSource() {
        return adSource;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public String getAdSubtitle() {
        return adSubtitle;
    }

    public void setAdSubtitle(String adSubtitle) {
        this.adSubtitle = adSubtitle;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public String getAdTrackUrl() {
        return adTrackUrl;
    }

    public void setAdTrackUrl(String adTrackUrl) {
        this.adTrackUrl = adTrackUrl;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public String getAuthorIcon() {
        return authorIcon;
    }

    public void setAuthorIcon(String authorIcon) {
        this.authorIcon = authorIcon;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public ContentBlock getContentBlock() {
        return contentBlock;
    }

    public void setContentBlock(ContentBlock contentBlock) {
        this.contentBlock = contentBlock;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public double getFileSize() {
        return fileSize;
    }

    public void setFileSize(double fileSize) {
        this.fileSize = fileSize;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    /**
     * Stores the Uri as given; it is not derived from or checked against imageUrls.
     */
    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    /**
     * Keeps the list passed in, not a copy, replacing the starting empty list; passing null makes
     * getKeywords return null.
     */
    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public List<LabelInfo> getLabels() {
        return labels;
    }

    /**
     * As with setKeywords, the list passed in is kept as is, and null is stored too.
     */
    public void setLabels(List<LabelInfo> labels) {
        this.labels = labels;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public String getRecommendReason() {
        return recommendReason;
    }

    public void setRecommendReason(String recommendReason) {
        this.recommendReason = recommendReason;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getSourceIcon() {
        return sourceIcon;
    }

    public void setSourceIcon(String sourceIcon) {
        this.sourceIcon = sourceIcon;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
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

    public int getViewMode() {
        return viewMode;
    }

    public void setViewMode(int viewMode) {
        // Stores any int as given; no range is enforced here.
        this.viewMode = viewMode;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public int getItemValue() {
        return itemValue;
    }

    public void setItemValue(int itemValue) {
        this.itemValue = itemValue;
    }

    /** Pictures of the item; getImageCount is their number. */
    public List<String> getImageUrls() {
        return imageUrls;
    }

    /**
     * Counts the live list, so urls added through getImageUrls().add are counted too; 0 for a new
     * item.
     */
    public int getImageCount() {
        return imageUrls.size();
    }

    /**
     * Appends without checks: duplicates and null are kept, so adding the same url twice makes
     * getImageCount 2.
     */
    public void addImageUrl(String url) {
        imageUrls.add(url);
    }

    /**
     * Starts false and changes only through setAdLoaded.
     */
    public boolean isAdLoaded() {
        return adLoaded;
    }

    public void setAdLoaded(boolean adLoaded) {
        this.adLoaded = adLoaded;
    }

    /**
     * Writes the same title field as setTitle; whichever of the two runs last wins.
     */
    public void setItemTitle(String title) {
        this.title = title;
    }

    public SparseArray<List<AdDetail>> getImageGroups() {
        return imageGroups;
    }

    /**
     * Keeps the given map itself; its int keys and chip lists are whatever the caller built.
     */
    public void setImageGroups(SparseArray<List<AdDetail>> imageGroups) {
        this.imageGroups = imageGroups;
    }

    /** Tracking urls of one kind (2 show, 3 click, ...). */
    public List<AdTrackUrl> getGroupedItems(int group) {
        // Returns null, not an empty list, for a kind never added or since removed, so callers
        // must check before iterating.
        return groups.get(group);
    }

    /**
     * Creates the kind's list on its first use and appends; the same AdTrackUrl added twice is
     * stored twice.
     */
    public void addGroupedItem(int group, AdTrackUrl url) {
        List<AdTrackUrl> list = groups.get(group);
        if (list == null) {
            list = new ArrayList<>();
            groups.put(group, list);
        }
        list.add(url);
    }

    /**
     * Drops the kind's whole list; getGroupedItems then returns null for it until a later
     * addGroupedItem starts a new list.
     */
    public void removeGroup(int group) {
        groups.remove(group);
    }
}
