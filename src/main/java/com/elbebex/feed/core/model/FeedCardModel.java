/*
 * Holds one feed card: card-level flags, ids and counters live in fields, while per-content values
 * come from a list of FeedItemData items, where each no-argument getter reads item 0 and each
 * index getter falls back to a fixed default when the index is out of range. Several values are
 * worked out on demand and cached: the display style, the doc id taken from the url's query, and a
 * card image width shared by all cards and computed from screen metrics. getViewType picks a card
 * view from sub-items, template, category, video flag and image count, and buildShareUrl appends
 * share parameters to item 0's url. toDataModel turns the card into one of several news models
 * chosen by category and template, copies fields across, and registers ad items in a shared
 * registry.
 */
package com.elbebex.feed.core.model;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import com.elbebex.feed.R;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.helper.FeedDimenUtil;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.ui.FeedThemeManager;
import com.elbebex.feed.video.ad.WkVideoAdModel;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class FeedCardModel {
    private String originalUrl;

    private int sourceId;

    private int contentType;

    private boolean isTop;

    private int categoryId;

    private int templateId;

    private String title;

    private String authorName;

    /**
     * Read only as the fallback of getSubtitle when there is no item at the index; getUrl and the
     * other url getters read the items instead, so setUrl does not change what getUrl returns.
     */
    private String url = "";

    private String appLink;

    private ShareInfo shareInfo;

    private boolean isDownloaded;

    private boolean isLiked;

    private boolean isShared;

    private boolean videoPlayable;

    private int displayType;

    private int displayIndex;

    /**
     * Card-level tracking url lists keyed by group number. getGroupedItems puts these ahead of the
     * item's own list for the same group, and removeGroup clears a key here and in every item.
     * setExtraGroups replaces the whole array, and both of those methods need it to be non-null.
     */
    private SparseArray<List<AdTrackUrl>> extraGroups = new SparseArray<>();

    /**
     * Stays null until the first getMergedImageGroups call, which replaces it with a fresh array
     * every time.
     */
    private SparseArray<List<AdDetail>> adGroups = null;

    /**
     * Item 0 is the primary item: every no-argument getter reads it, and every getter with an
     * index falls back to a fixed default when getItem finds nothing there. Items are only
     * appended through addItem, never removed here.
     */
    private List<FeedItemData> itemList = new ArrayList<>();

    private List<LabelItem> tagItems = new ArrayList<>();

    private boolean isChecked;

    private String summary = "";

    /**
     * Wall-clock milliseconds. Zero or a negative value means the card never expires (see
     * isExpired).
     */
    private long expireTime;

    private int listPosition;

    private List<WkFeedDislikeModel> dislikeModels;

    private boolean isRefreshed;

    private int pageIndex = 1;

    private boolean isVideo;

    private int templateType;

    private boolean isVisible = true;

    /**
     * Zero means not resolved yet; getDisplayStyle resolves it on read.
     */
    private int displayStyle = 0;

    private String rawText = "";

    /**
     * Cache filled by getDocId. Once it holds a value, even the empty string, the url is not
     * parsed again.
     */
    private String docId;

    private WkVideoAdModel videoAdModel;

    private String sourceTag;

    private boolean isNeedUpdate;

    private boolean isPlayed;

    public boolean isShown = false;

    public boolean isClicked = false;

    public boolean isFollowed = false;

    private int sortOrder;

    private boolean isBanned;

    private boolean isPinned;

    private List<FeedCardModel> childItems;

    private boolean isExposed;

    private List<FeedCardModel> relatedItems = new ArrayList<>();

    public boolean isPreviewEnabled = true;

    public boolean isDebug;

    private String imageUrl;

    /**
     * Shared by all cards and computed once by getCardImageWidth; zero means not computed yet.
     */
    private static float sCardImageWidth;

    /**
     * A non-empty list makes getViewType return VIEW_HOT_VIDEO ahead of every other check.
     */
    private List<FeedTag> subItems;

    /**
     * Returned by getTitle when there is no item at the requested index.
     */
    private String rawTextValue = "";

    private int readCount;

    private boolean isHot;

    private boolean isCollapsed;

    private String subTag;

    private int replyCount;

    private int favorCount;

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public boolean isPinned() {
        return isPinned;
    }

    public void setPinned(boolean pinned) {
        isPinned = pinned;
    }

    public List<FeedCardModel> getChildItems() {
        return childItems;
    }

    public void setChildItems(List<FeedCardModel> childItems) {
        this.childItems = childItems;
    }

    public List<FeedTag> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<FeedTag> subItems) {
        this.subItems = subItems;
    }

    public boolean isBanned() {
        return isBanned;
    }

    public void setBanned(boolean banned) {
        isBanned = banned;
    }

    /**
     * Checks the card-level imageUrl field, not the items' cover urls returned by getCoverUrl.
     */
    public boolean hasCoverUrl() {
        return !TextUtils.isEmpty(imageUrl);
    }

    public List<FeedCardModel> getRelatedItems() {
        return relatedItems;
    }

    public void setRelatedItems(List<FeedCardModel> relatedItems) {
        this.relatedItems = relatedItems;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * The integer value of item 0, or 0 when the card has no items; toDataModel passes it on as
     * the ad action type.
     */
    public int getFirstItemCount() {
        return getItemValue(0);
    }

    /**
     * Also used by toDataModel to choose the button type for content type 119.
     */
    private int getItemValue(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getItemValue() : 0;
    }

    public String getRawText() {
        return rawText;
    }

    public void setRawText(String rawText) {
        this.rawText = rawText;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    /**
     * For content type 106 the theme's colour for the category is used, with a fixed fallback
     * colour. Every other type takes the theme's start colour for the category.
     */
    public int getBadgeColor() {
        int color;
        if (contentType == 106) {
            color = FeedThemeManager.getInstance().getColorOrDefault(categoryId, 0xFFFF342D);
        } else {
            color = FeedThemeManager.getInstance().getColorStart(categoryId);
        }
        return color;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getFavorCount() {
        return favorCount;
    }

    public void setFavorCount(int favorCount) {
        this.favorCount = favorCount;
    }

    /**
     * True only when the card is flagged as video and its templateType is 11; getViewType uses it
     * to choose VIEW_TITLE_VIDEO over VIEW_VIDEO.
     */
    public boolean isVideoItem() {
        return 11 == templateType && isVideo;
    }

    public String getTitle() {
        return getTitle(0);
    }

    /**
     * Falls back to rawTextValue when idx is outside itemList. The title field set by setTitle is
     * not read here; only getTrimmedTitle reads it.
     */
    public String getTitle(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getTitle() : rawTextValue;
    }

    public ContentBlock getContentBlock() {
        return getContentBlock(0);
    }

    public ContentBlock getContentBlock(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getContentBlock() : null;
    }

    public String getSubtitle() {
        return getSubtitle(0);
    }

    /**
     * With no item at idx this returns the card's url field, which stays "" unless setUrl was
     * called. resolveDisplayStyle treats an empty result as a short card.
     */
    public String getSubtitle(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getSubtitle() : url;
    }

    public double getFileSize() {
        return getFileSize(0);
    }

    public double getFileSize(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getFileSize() : 0;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setUrl(String newsUrl) {
        this.url = newsUrl;
    }

    public String getAuthorIcon() {
        return getAuthorIcon(0);
    }

    public String getAuthorIcon(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getAuthorIcon() : "";
    }

    public int getImageCount() {
        return getImageCount(0);
    }

    public int getImageCount(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getImageCount() : 0;
    }

    public String getUrl() {
        return getUrl(0);
    }

    public String getUrl(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getUrl() : "";
    }

    public int getDuration() {
        return getDuration(0);
    }

    public int getDuration(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getDuration() : 0;
    }

    /**
     * Writes to item 0 only. On a card with no items the call has no effect, as with every item
     * setter in this class.
     */
    public void setItemTitle(String title) {
        FeedItemData item = getItem(0);
        if (item != null) {
            item.setItemTitle(title);
        }
    }

    public String getDescription() {
        return getDescription(0);
    }

    public String getDescription(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getDescription() : "";
    }

    public int getSize() {
        return getSize(0);
    }

    public int getSize(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getSize() : 0;
    }

    public int getPlayCount() {
        return getPlayCount(0);
    }

    public int getPlayCount(int index) {
        FeedItemData item = getItem(index);
        return item != null ? item.getPlayCount() : 0;
    }

    public void setPlayCount(int playCount) {
        FeedItemData item = getItem(0);
        if (item != null) {
            item.setPlayCount(playCount);
        }
    }

    /**
     * Builds a fresh array on each call from the first item whose image groups are non-null: its
     * lists under keys 0 and 1 are stored when non-empty, and later items are never read. Example:
     * item A has null groups and item B has two entries under key 0 only, so the result holds key
     * 0 with B's list and no key 1. The stored lists are the same objects found in the array
     * getImageGroups returned.
     */
    public SparseArray<List<AdDetail>> getMergedImageGroups() {
        adGroups = new SparseArray<>();
        for (FeedItemData item : itemList) {
            SparseArray<List<AdDetail>> currentGroups = item.getImageGroups();
            if (currentGroups == null) {
                continue;
            }
            List<AdDetail> groupA = currentGroups.get(0);
            List<AdDetail> groupB = currentGroups.get(1);
            List<AdDetail> existedGroupA;
            if (groupA != null && groupA.size() > 0) {
                existedGroupA = adGroups.get(0);
                if (existedGroupA != null && existedGroupA.size() > 0) {
                    groupA.addAll(existedGroupA);
                }
                adGroups.put(0, groupA);
            }
            if (groupB != null && groupB.size() > 0) {
                existedGroupA = adGroups.get(1);
                if (existedGroupA != null && existedGroupA.size() > 0) {
                    groupB.addAll(existedGroupA);
                }
                adGroups.put(1, groupB);
            }
            // Ends the loop after the first item with a non-null group array, even when both of
            // its lists were empty or missing.
            break;
        }
        return adGroups;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public boolean isLiked() {
        return isLiked;
    }

    /**
     * True when the card is downloaded or liked; the shared and checked flags do not count.
     */
    public boolean isInteracted() {
        return isDownloaded() || isLiked();
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public void setLiked(boolean like) {
        isLiked = like;
    }

    public boolean isShared() {
        return isShared;
    }

    public void setShared(boolean shared) {
        isShared = shared;
    }

    public boolean isVideoPlayable() {
        return videoPlayable;
    }

    public void setVideoPlayable(boolean videoPlayable) {
        this.videoPlayable = videoPlayable;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public int getDisplayIndex() {
        return displayIndex;
    }

    public void setDisplayIndex(int displayIndex) {
        this.displayIndex = displayIndex;
    }

    public String getCoverUrl() {
        return getCoverUrl(0);
    }

    public String getCoverUrl(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getCoverUrl() : "";
    }

    public String getExtraInfo() {
        return getExtraInfo(0);
    }

    public String getExtraInfo(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getExtraInfo() : "";
    }

    public List<AdTrackUrl> getGroupedItems(int group) {
        return getGroupedItems(group, 0);
    }

    /**
     * Always returns a new list, never null: card-level entries from extraGroups come first, then
     * those of the item at idx. Example: extraGroups holds [a] under group 2 and item 0 holds [b,
     * c], so getGroupedItems(2) gives [a, b, c]; with no item at idx only [a] remains. Adding to
     * the result leaves both sources unchanged.
     */
    public List<AdTrackUrl> getGroupedItems(int group, int idx) {
        List<AdTrackUrl> list = new ArrayList<>();
        List<AdTrackUrl> fromExtraGroups = extraGroups.get(group);
        FeedItemData item = getItem(idx);
        List<AdTrackUrl> fromFeedItems = item == null ? null : item.getGroupedItems(group);
        if (fromExtraGroups != null) {
            list.addAll(fromExtraGroups);
        }
        if (fromFeedItems != null) {
            list.addAll(fromFeedItems);
        }
        return list;
    }

    /**
     * Removes the key from the card-level array and then asks every item, not only item 0, to
     * remove the same group.
     */
    public void removeGroup(int group) {
        extraGroups.remove(group);
        for (FeedItemData item : itemList) {
            item.removeGroup(group);
        }
    }

    public int getCommentCount() {
        return getCommentCount(0);
    }

    public int getCommentCount(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getCommentCount() : 0;
    }

    public List<String> getKeywords() {
        return getKeywords(0);
    }

    public List<String> getKeywords(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getKeywords() : null;
    }

    public int getBadgeCount() {
        return getBadgeCount(0);
    }

    public int getBadgeCount(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getBadgeCount() : 0;
    }

    public void setExtraGroups(SparseArray<List<AdTrackUrl>> extraGroups) {
        this.extraGroups = extraGroups;
    }

    public String getSourceName() {
        return getSourceName(0);
    }

    public String getSourceName(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getSourceName() : "";
    }

    public String getSourceIcon() {
        return getSourceIcon(0);
    }

    public String getSourceIcon(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getSourceIcon() : "";
    }

    /**
     * Returns the theme's end colour for the card's category; nothing here computes a position.
     */
    public int getChannelPosition() {
        return FeedThemeManager.getInstance().getColorEnd(categoryId);
    }

    /**
     * Returns the theme's background resource for the card's category.
     */
    public int getChannelOrder() {
        return FeedThemeManager.getInstance().getBgRes(categoryId);
    }

    public boolean isCollapsed() {
        return isCollapsed;
    }

    public void setCollapsed(boolean collapsed) {
        isCollapsed = collapsed;
    }

    public String getSubTag() {
        return subTag;
    }

    public void setSubTag(String subTag) {
        this.subTag = subTag;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public boolean isExposed() {
        return isExposed;
    }

    public void setExposed(boolean exposed) {
        isExposed = exposed;
    }

    public String getDetailUrl() {
        return getDetailUrl(0);
    }

    public String getDetailUrl(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getDetailUrl() : "";
    }

    public long getPublishTime() {
        return getPublishTime(0);
    }

    /**
     * Returns -1, not 0, when there is no item at idx.
     */
    public long getPublishTime(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getPublishTime() : -1;
    }

    public void setPublishTime(long publishTime) {
        setPublishTime(publishTime, 0);
    }

    public void setPublishTime(long publishTime, int idx) {
        FeedItemData item = getItem(idx);
        if (item != null) {
            item.setPublishTime(publishTime);
        }
    }

    public int getViewMode() {
        return getViewMode(0);
    }

    /**
     * Defaults to 1, not 0, when there is no item at idx.
     */
    public int getViewMode(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getViewMode() : 1;
    }

    public void setViewMode(int viewMode) {
        setViewMode(viewMode, 0);
    }

    public void setViewMode(int viewMode, int idx) {
        FeedItemData item = getItem(idx);
        if (item != null) {
            item.setViewMode(viewMode);
        }
    }

    public Uri getImageUri() {
        return getImageUri(0);
    }

    public Uri getImageUri(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getImageUri() : null;
    }

    public void setImageUri(Uri imageUri) {
        setImageUri(imageUri, 0);
    }

    public void setImageUri(Uri imageUri, int idx) {
        FeedItemData item = getItem(idx);
        if (item != null) {
            item.setImageUri(imageUri);
        }
    }

    public int getLinkType() {
        return getLinkType(0);
    }

    public int getLinkType(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getLinkType() : 0;
    }

    public String getWebUrl() {
        return getWebUrl(0);
    }

    public String getWebUrl(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getWebUrl() : "";
    }

    public String getAppName() {
        return getAppName(0);
    }

    public String getAppName(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getAppName() : "";
    }

    public String getIconUrl() {
        return getIconUrl(0);
    }

    public String getIconUrl(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getIconUrl() : "";
    }

    public String getButtonText() {
        return getButtonText(0);
    }

    public String getButtonText(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getButtonText() : "";
    }

    public String getBackgroundUrl() {
        return getBackgroundUrl(0);
    }

    public String getBackgroundUrl(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getBackgroundUrl() : "";
    }

    public String getAdSource() {
        return getAdSource(0);
    }

    public String getAdSource(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getAdSource() : "";
    }

    public String getAdTitle() {
        return getAdTitle(0);
    }

    public String getAdTitle(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getAdTitle() : "";
    }

    public String getAdDesc() {
        return getAdDesc(0);
    }

    public String getAdDesc(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getAdDesc() : "";
    }

    public String getAdIcon() {
        return getAdIcon(0);
    }

    public String getAdIcon(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getAdIcon() : "";
    }

    public String getAdImage() {
        return getAdImage(0);
    }

    public String getAdImage(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getAdImage() : "";
    }

    public String getAdLabel() {
        return getAdLabel(0);
    }

    public String getAdLabel(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getAdLabel() : "";
    }

    public String getAdButton() {
        return getAdButton(0);
    }

    public String getAdButton(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getAdButton() : "";
    }

    public String getAdPackage() {
        return getAdPackage(0);
    }

    public String getAdPackage(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getAdPackage() : "";
    }

    public String getAdLink() {
        return getAdLink(0);
    }

    public String getAdLink(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getAdLink() : "";
    }

    public String getAdTrackUrl() {
        return getAdTrackUrl(0);
    }

    public String getAdTrackUrl(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getAdTrackUrl() : "";
    }

    public AdDetail getAdInfo() {
        return getAdInfo(0);
    }

    public AdDetail getAdInfo(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getAdInfo() : null;
    }

    public boolean isAdLoaded() {
        return isAdLoaded(0);
    }

    public boolean isAdLoaded(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.isAdLoaded() : false;
    }

    public void setAdLoaded(boolean adLoaded) {
        setAdLoaded(adLoaded, 0);
    }

    public void setAdLoaded(boolean adLoaded, int idx) {
        FeedItemData item = getItem(idx);
        if (item != null) {
            item.setAdLoaded(adLoaded);
        }
    }

    public String getAdSubtitle() {
        return getAdSubtitle(0);
    }

    public String getAdSubtitle(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getAdSubtitle() : "";
    }

    public String getAdCategory() {
        return getAdCategory(0);
    }

    public String getAdCategory(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getAdCategory() : "";
    }

    public String getAdCreative() {
        return getAdCreative(0);
    }

    public String getAdCreative(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getAdCreative() : "";
    }

    public int getListPosition() {
        return listPosition;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCoverImage() {
        return getCoverImage(0);
    }

    public String getCoverImage(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getCoverImage() : "";
    }

    public String getAuthorAvatar() {
        return getAuthorAvatar(0);
    }

    public String getAuthorAvatar(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getAuthorAvatar() : "";
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * True only for a positive expireTime at or before the current wall-clock time. Example: with
     * expireTime 5000 and a clock reading of 6000 it is true; an expireTime of 0 is always false.
     */
    public boolean isExpired() {
        return expireTime > 0 && expireTime <= System.currentTimeMillis();
    }

    /**
     * Bounds-checked access used by every per-item getter and setter. It returns null for an empty
     * list or for any idx below 0 or at or past the size, instead of throwing.
     */
    public FeedItemData getItem(int idx) {
        if (itemList.size() == 0 || idx < 0 || idx >= itemList.size()) {
            return null;
        }
        return itemList.get(idx);
    }

    public void addItem(FeedItemData item) {
        itemList.add(item);
    }

    public List<WkFeedDislikeModel> getDislikeModels() {
        return dislikeModels;
    }

    public void setDislikeModels(List<WkFeedDislikeModel> dislikeModels) {
        this.dislikeModels = dislikeModels;
    }

    public String getRecommendReason() {
        return getRecommendReason(0);
    }

    public String getRecommendReason(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getRecommendReason() : "";
    }

    public boolean isRefreshed() {
        return isRefreshed;
    }

    public void setRefreshed(boolean refreshed) {
        isRefreshed = refreshed;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    /**
     * Trims the title field and writes the trimmed value back, so the stored title changes on the
     * first read. It returns null when no title was set. toDataModel uses it as the author name.
     */
    public String getTrimmedTitle() {
        if (title != null) {
            title = title.trim();
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public int getTemplateType() {
        return templateType;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public List<LabelInfo> getLabels() {
        return getLabels(0);
    }

    public List<LabelInfo> getLabels(int idx) {
        FeedItemData item = getItem(idx);
        return item != null ? item.getLabels() : null;
    }

    /**
     * Resolves only while the value is still 0. A card whose resolved style is itself 0
     * (contentType 0) is resolved again on every read. A non-zero value from setDisplayStyle skips
     * resolution entirely.
     */
    public int getDisplayStyle() {
        if (displayStyle == 0) {
            resolveDisplayStyle();
        }
        return displayStyle;
    }

    /**
     * Starts from contentType and refines only types 101 and 104. A downloaded card of
     * templateType 3 becomes 1012. A card with an empty subtitle, or for which FeedUtils.calcLines
     * at the title text size and getCardImageWidth returns fewer than 3, becomes 1010. The rest
     * become 1011. Example: type 104, not downloaded, subtitle present, calcLines returns 4, so
     * the style is 1011. Any other type keeps its contentType value.
     */
    public void resolveDisplayStyle() {
        displayStyle = contentType;
        if (displayStyle == 101
                || displayStyle == 104) {
            if (isDownloadedVideo()) {
                displayStyle = 1012;
            } else if (TextUtils.isEmpty(getSubtitle()) || FeedUtils.calcLines(this, getCardImageWidth(),
                    FeedDimenUtil.getDimenPx(com.elbebex.core.CoreApplication.getAppContext(), R.dimen.feed_text_size_title)) < 3) {
                displayStyle = 1010;
            } else {
                displayStyle = 1011;
            }
        }
    }

    public void setDisplayStyle(int displayStyle) {
        this.displayStyle = displayStyle;
    }

    /**
     * Feeds the 1012 display style: the card must be marked downloaded and have templateType 3.
     */
    private boolean isDownloadedVideo() {
        return isDownloaded && templateType
                == 3;
    }

    /**
     * True for content types 104, 105, 108 and 114 only; any other value is false.
     */
    public boolean isSpecialType() {
        switch (contentType) {
            case 104:
            case 105:
            case 108:
            case 114:
                return true;
        }
        return false;
    }

    /**
     * Looks for a query parameter named exactly "docId" in item 0's url and caches what it finds.
     * Example: "a?x=1&docId=77" gives "77". A url without that key, an empty url or a parse
     * failure (printed and swallowed) leaves "" cached, and later calls return that without
     * parsing, even if the url has changed.
     */
    public String getDocId() {
        String url = getUrl();
        if (docId == null && !TextUtils.isEmpty(url)) {
            try {
                Uri uri = Uri.parse(url);
                Set<String> queryParameterNames = uri.getQueryParameterNames();
                //遍历集合
                for (String key : queryParameterNames) {
                    if ("docId".equals(key)) {
                        docId = uri.getQueryParameter(key);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (docId == null) {
            docId = "";
        }
        return docId;
    }

    /**
     * Screen width minus both side margins, the image's left margin and one of three equal image
     * slots. Example: screen 1080 px, side margin 30, middle gap 6, left margin 24: one slot is
     * (1080 - 60 - 12) / 3 = 336, so the width is 1080 - 60 - 24 - 336 = 660. The screen width is
     * read only while the cache is 0, so a later change in width is not picked up.
     */
    private float getCardImageWidth() {
        if (sCardImageWidth == 0f) {
            Context context = com.elbebex.core.CoreApplication.getAppContext();
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            float leftRightMargin = FeedDimenUtil.getDimenPx(context, R.dimen.feed_margin_left_right);
            float mid = FeedDimenUtil.getDimenPx(context, R.dimen.feed_margin_img_mid);
            float itemWidth = (screenWidth - 2 * leftRightMargin - 2 * mid) / 3;
            float left = FeedDimenUtil.getDimenPx(context, R.dimen.feed_margin_img_left);
            sCardImageWidth = screenWidth - 2f * leftRightMargin - left - itemWidth;
        }
        return sCardImageWidth;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    /**
     * Returns item 0's url with share parameters added; an empty url is returned as is. ref=tt_a
     * is added unless that text already appears anywhere, and it uses "?" when the url has no "?"
     * yet, so the "&" used by the later parameters follows a query.
     */
    public String buildShareUrl(String ch) {
        String noFullScreenUrl = "";
        String url = getUrl();
        if (!TextUtils.isEmpty(url)) {
            // In this mode the part from the last '#' is cut off first, so the parameters land
            // before it, and it is glued back on at the end. Without a '#', nothing is cut.
            if (isDebug) {
                int idx = url.lastIndexOf("#");
                if (idx >= 0) {
                    noFullScreenUrl = url.substring(idx, url.length());
                    url = url.substring(0, idx);
                }
                // Maps channel names to share_platform values: "moments" becomes "timeline",
                // "link" becomes "copy", and any channel not listed, null included, becomes
                // "other".
                String shareWay = "other";
                if ("weixin".equals(ch)) {
                    shareWay = "wechat";
                } else if ("moments".equals(ch)) {
                    shareWay = "timeline";
                } else if ("link".equals(ch)) {
                    shareWay = "copy";
                } else if ("weibo".equals(ch)) {
                    shareWay = "weibo";
                } else if ("qq".equals(ch)) {
                    shareWay = "qq";
                } else if ("qzone".equals(ch)) {
                    shareWay = "qzone";
                }
                // Example in this mode: "p?x=1#top" with ch "weixin" becomes
                // "p?x=1&share_platform=wechat", then gains ref, appId and "&s=weixin", and
                // finally "#top" again.
                url += (url.contains("?") ? "&" : "?") + "share_platform=" + shareWay;
            }
            // 重新组装url：ref=tt_a & appId & s
            if (!url.contains("ref=tt_a")) {
                if (!url.contains("?")) {
                    url += "?ref=tt_a";
                } else {
                    url += "&ref=tt_a";
                }
            }
            // This is a substring check, so a url containing "appId" anywhere, even in a path or
            // another parameter name, gets no appId added.
            if (!url.contains("appId")) {
                url += "&appId=" + FeedRequestHelper.getCoreConfig().appId;
            }
            // s is set to the channel only when FeedUtils.getQueryParam finds no non-empty value
            // for s.
            if (TextUtils.isEmpty(FeedUtils.getQueryParam(url, "s"))) {
                url += "&s=" + ch;
            }
            if (isDebug) {
                // Puts back the '#' part cut off above, or "" when the url had none.
                url = url + noFullScreenUrl;
            }
        }
        return url;
    }

    public WkVideoAdModel getVideoAdModel() {
        return videoAdModel;
    }

    public void setVideoAdModel(WkVideoAdModel videoAdModel) {
        this.videoAdModel = videoAdModel;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public boolean isNeedUpdate() {
        return isNeedUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        isNeedUpdate = needUpdate;
    }

    public boolean isPlayed() {
        return isPlayed;
    }

    public void setPlayed(boolean played) {
        isPlayed = played;
    }

    public List<LabelItem> getTagItems() {
        return tagItems;
    }

    public void setTagItems(List<LabelItem> tagItems) {
        this.tagItems = tagItems;
    }


    // Wire names (see FeedItemParser): id is rawText, datatype is sourceId, template is
    // contentType, category is templateType.
    public static final int VIEW_TEXT = 1;
    public static final int VIEW_ONE_PIC = 2;
    public static final int VIEW_THREE_PIC = 3;
    public static final int VIEW_BIG_PIC = 4;
    public static final int VIEW_VIDEO = 5;
    public static final int VIEW_AD_DOWNLOAD = 6;
    public static final int VIEW_HOT_VIDEO = 7;
    public static final int VIEW_LAST_READ = 8;
    /** A video of category 11 (isVideoItem): its title above the player (TitleVideoItemView). */
    public static final int VIEW_TITLE_VIDEO = 9;
    /** Template of the "last read here" marker the loader puts between old and newer cards. */
    public static final int TEMPLATE_LAST_READ = 1000;

    private boolean forceLoad;

    private int autoPlayFlag;

    public String getId() {
        return rawText;
    }

    public void setId(String id) {
        this.rawText = id;
    }

    public int getDataType() {
        return sourceId;
    }

    public int getTemplate() {
        return contentType;
    }

    public int getCategory() {
        return templateType;
    }

    /**
     * Returns a new empty list, not null, when the card has no items.
     */
    public List<String> getImageUrls() {
        FeedItemData item = getItem(0);
        return item != null ? item.getImageUrls() : new ArrayList<String>();
    }

    public boolean isForceLoad() {
        return forceLoad;
    }

    public void setForceLoad(boolean forceLoad) {
        this.forceLoad = forceLoad;
    }

    private boolean favorite;
    private boolean relatedVideo;
    private boolean animated;

    private String downloadSource;
    private String sourceNewsId;

    /** Where the card's app download was started from (it goes with the download). */
    public String getDownloadSource() {
        return downloadSource;
    }

    public void setDownloadSource(String downloadSource) {
        this.downloadSource = downloadSource;
    }

    /** The news this card was recommended under (a video detail's related card). */
    public String getSourceNewsId() {
        return sourceNewsId;
    }

    public void setSourceNewsId(String sourceNewsId) {
        this.sourceNewsId = sourceNewsId;
    }

    /** The user added the card to favourites. */
    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    /** The card has a page of its own to open (its url). */
    public boolean hasLandingPage() {
        return !TextUtils.isEmpty(getUrl());
    }

    /** A video the detail page added below the one played (it slides in once). */
    public boolean isRelatedVideo() {
        return relatedVideo;
    }

    public void setRelatedVideo(boolean relatedVideo) {
        this.relatedVideo = relatedVideo;
    }

    public boolean isAnimated() {
        return animated;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public int getAutoPlayFlag() {
        return autoPlayFlag;
    }

    public void setAutoPlayFlag(int autoPlayFlag) {
        this.autoPlayFlag = autoPlayFlag;
    }

    /**
     * Which card view shows this card: the hot short-video strip when it has tiles, the last-read
     * marker, video cards (cover and title), ads with an app to download, then by template: 102 or
     * three pictures, 103 big picture, 101 or one picture, otherwise text only.
     */
    public int getViewType() {
        if (subItems != null && !subItems.isEmpty()) {
            return VIEW_HOT_VIDEO;
        }
        // The marker card is matched before the video and image checks, so its other fields do not
        // matter.
        if (contentType == TEMPLATE_LAST_READ) {
            return VIEW_LAST_READ;
        }
        // Video cards stop here, so a video that also carries an app package never reaches the ad
        // check below.
        if (isVideo) {
            return isVideoItem() ? VIEW_TITLE_VIDEO : VIEW_VIDEO;
        }
        // An ad card is one with templateType 2 whose item 0 has link type 3 or a non-empty
        // package.
        if (templateType == 2 && (getLinkType() == 3 || !TextUtils.isEmpty(getAdPackage()))) {
            return VIEW_AD_DOWNLOAD;
        }
        // The image count is checked before template 103, so a template-103 card with 3 images
        // becomes VIEW_THREE_PIC, while a template-102 card with no images is VIEW_THREE_PIC as
        // well.
        int images = getImageCount();
        if (contentType == 102 || images >= 3) {
            return VIEW_THREE_PIC;
        }
        if (contentType == 103) {
            return VIEW_BIG_PIC;
        }
        if (contentType == 101 || images >= 1) {
            return VIEW_ONE_PIC;
        }
        return VIEW_TEXT;
    }

    public int getItemType() {
        // Always the same value as getViewType.
        return getViewType();
    }

    private long downloadId;

    private String md5 = "";

    /** Id of the app download this ad card started, 0 when none. */
    public long getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        // Null is stored as "", so getMd5 never returns null.
        this.md5 = md5 == null ? "" : md5;
    }

    // 按模板类型和内容类型转换为 appara 的数据模型
    public com.raltarel.feed.model.NewsItem toDataModel() {
        // Branches are tried in order and the first match picks the model: video with templateType
        // 3, video with templateType 11, contentType 123 outside templateType 2, templateType 2,
        // contentType 129, templateType 33, templateType 21, and a plain item otherwise. So a
        // video card with templateType 2 and contentType 123 lands in the templateType 2 branch,
        // not the contentType 123 one.
        com.raltarel.feed.model.TrackedFeed newsItem = null;
        if (this != null) {

            if (isVideo() && 3 == getTemplateType()) {
                newsItem = new com.raltarel.feed.model.ShortVideoFeed();
                // The play count is getSize as text. The byte size is getFileSize in megabytes
                // times 1024 * 1024, truncated: 2.5 gives 2621440.
                newsItem.setType(1);
                ((com.raltarel.feed.model.ShortVideoFeed) newsItem).setPlayCount(getSize() + "");
                ((com.raltarel.feed.model.ShortVideoFeed) newsItem).setSrc(getDescription());
                ((com.raltarel.feed.model.ShortVideoFeed) newsItem).setDuration(getDuration());
                // fileSize 单位是M
                ((com.raltarel.feed.model.ShortVideoFeed) newsItem).setSize((long) (getFileSize() * 1024.00 * 1024.00));
                // The author's head comes from getAdLink and the name from the trimmed title
                // field, not from getTitle. The contentType 123 and templateType 2 branches use
                // the same pairing.
                com.raltarel.feed.model.AuthorInfo itemDetail = new com.raltarel.feed.model.AuthorInfo();
                itemDetail.setHead(getAdLink());
                itemDetail.setName(getTrimmedTitle());
                newsItem.setAuthor(itemDetail);
            } else if (isVideo() && 11 == getTemplateType()) {
                newsItem = new com.raltarel.feed.model.GroupImageFeed();
                // The image count of this model is filled from templateId.
                newsItem.setType(2);
                ((com.raltarel.feed.model.GroupImageFeed) newsItem).setImgCnt(getTemplateId());
            } else if (getContentType() == 123 &&
                    2 != getTemplateType()) {
                newsItem = new com.raltarel.feed.model.LongVideoFeed();
                // Same field mapping as the first branch, but with type 3.
                newsItem.setType(3);
                ((com.raltarel.feed.model.LongVideoFeed) newsItem).setPlayCount(getSize() + "");
                ((com.raltarel.feed.model.LongVideoFeed) newsItem).setSrc(getDescription());
                ((com.raltarel.feed.model.LongVideoFeed) newsItem).setDuration(getDuration());
                // fileSize 单位是M
                ((com.raltarel.feed.model.LongVideoFeed) newsItem).setSize((long) (getFileSize() * 1024.00 * 1024.00));
                com.raltarel.feed.model.AuthorInfo itemDetail = new com.raltarel.feed.model.AuthorInfo();
                itemDetail.setHead(getAdLink());
                itemDetail.setName(getTrimmedTitle());
                newsItem.setAuthor(itemDetail);
            } else if (2 == getTemplateType()) {
                com.raltarel.feed.model.FeedItem feedItem;
                // VideoAdFeed is chosen for content types 108, 119, 122 and 123, or for any such
                // card with a non-empty description. Example: contentType 110 with description "x"
                // becomes a VideoAdFeed. Every other templateType 2 card becomes a plain FeedItem.
                if (getContentType() == 108
                        || getContentType() == 119
                        || getContentType() == 122
                        || getContentType() == 123
                        || !TextUtils.isEmpty(getDescription())) {
                    newsItem = new com.raltarel.feed.model.VideoAdFeed();
                    feedItem = (com.raltarel.feed.model.VideoAdFeed) newsItem;
                    ((com.raltarel.feed.model.VideoAdFeed) newsItem).setPlayCount(getSize() + "");
                    ((com.raltarel.feed.model.VideoAdFeed) newsItem).setSrc(getDescription());
                    ((com.raltarel.feed.model.VideoAdFeed) newsItem).setDuration((long) getDuration());
                    // fileSize 单位是M
                    ((com.raltarel.feed.model.VideoAdFeed) newsItem).setSize((long) (getFileSize() * 1024.00 * 1024.00));
                    com.raltarel.feed.model.AuthorInfo itemDetail = new com.raltarel.feed.model.AuthorInfo();
                    itemDetail.setHead(getAdLink());
                    itemDetail.setName(getTrimmedTitle());
                    newsItem.setAuthor(itemDetail);
                } else {
                    newsItem = new com.raltarel.feed.model.FeedItem();
                    feedItem = (com.raltarel.feed.model.FeedItem) newsItem;
                    com.raltarel.feed.model.AuthorInfo itemDetail = new com.raltarel.feed.model.AuthorInfo();
                    itemDetail.setHead(getAdLink());
                    itemDetail.setName(getTrimmedTitle());
                    newsItem.setAuthor(itemDetail);
                }
                newsItem.setType(4);

                //设置来源相关字段
                if (getContentType() == 119) {
                    // For content type 119 the button type is "3" when item 0's value is 202 and
                    // "1" otherwise; no other button fields are set.
                    com.raltarel.feed.model.AdButton source = new com.raltarel.feed.model.AdButton();
                    if (getItemValue(0) == 202) {
                        source.setBtnType("3");
                    } else {
                        source.setBtnType("1");
                    }
                    feedItem.setAttach(source);
                } else if (getContentBlock() != null) {
                    // Otherwise a button is attached only when item 0 has a content block. It is
                    // filled from the app name, the link type as text and the web url, with the
                    // icon url as its button text and the source icon as its phone field.
                    com.raltarel.feed.model.AdButton source = new com.raltarel.feed.model.AdButton();
                    source.setTitle(getAppName());
                    source.setBtnType(getLinkType() + "");
                    source.setUrl(getWebUrl());
                    source.setBtnTxt(getIconUrl());
                    source.setTel(getSourceIcon());
                    feedItem.setAttach(source);
                }

                // The fields below are taken from item 0; setEnabled is then computed from the
                // package stored by setPkg, so setPkg has to come first.
                feedItem.setActionType(getFirstItemCount());
                feedItem.setDownloadUrl(getAdSource());
                feedItem.setDownloadBtnText(getAdButton());
                feedItem.setDownloadText(getButtonText());
                feedItem.setAppName(getTitle());
                feedItem.setMd5(getAdImage());
                feedItem.setPkg(getAdDesc());
                feedItem.setIcon(getAdIcon());
                feedItem.setEnabled(com.elbebex.feed.core.util.CollectionUtils.isAppInstalled(com.elbebex.core.CoreApplication.getAppContext(), feedItem.getPkg()));
                // Stored in the shared AdItemRegistry under the card's appLink, so two ad cards
                // with the same appLink use one key.
                com.raltarel.feed.AdItemRegistry.getInstance().put(getAppLink(), feedItem);

            } else if (getContentType() == 129) {
                // No type is set on this model, unlike every other branch.
                newsItem = new com.raltarel.feed.model.NativeFeed();

            } else if (getTemplateType() == 33) {
                com.raltarel.feed.model.VideoNewsItem item = new com.raltarel.feed.model.VideoNewsItem();
                item.setType(9);
                // Template 104 survives the later template copy, which only fills a template that
                // is still 0.
                item.setTemplate(104);
                // The duration is 180000 ms plus a random whole number of seconds from 0 to 59, so
                // 180000 to 239000 ms; it differs on each call.
                int seed = new Random().nextInt(60);
                item.setDuration(180000L + seed * 1000);
                newsItem = item;
            } else if (getTemplateType() == 21) {
                newsItem = new com.raltarel.feed.model.PlainNewsItem();
                newsItem.setType(5);
            } else {
                newsItem = new com.raltarel.feed.model.PlainNewsItem();
                newsItem.setType(0);
            }
        }

        // The id is rawText URL-decoded and cut before the first '@': "abc%40x" decodes to "abc@x"
        // and gives "abc". If decoding throws, the error is logged and the id stays "". The
        // one-argument URLDecoder.decode uses the platform default charset.
        String title = "";
        try {
            title = URLDecoder.decode(getRawText());
        } catch (Exception e) {
            com.belvodor.log.Logger.error(e);
        }

        if (title.contains("@")) {
            title = title.substring(0, title.indexOf("@"));
        }

        newsItem.setId(title);
        newsItem.setUrl(getUrl());
        newsItem.setTitle(getTitle());

        // getKeywords reads item 0, and each keyword is passed to setRelativeId in list order.
        if (getKeywords() != null) {
            for (String subTag : getKeywords()) {
                newsItem.setRelativeId(subTag);
            }
        }
        if (!TextUtils.isEmpty(getAuthorIcon())) {
            // A non-empty author icon on item 0 must be numeric: Long.parseLong throws
            // NumberFormatException for any other text, and nothing here catches it.
            newsItem.setFeedTime(Long.parseLong(getAuthorIcon()));
        }
        newsItem.setFromId(getAuthorName());

        // Copies contentType into the template only when the branch above left it at 0.
        if (newsItem.getTemplate() == 0) {
            newsItem.setTemplate(getContentType());
        }

        newsItem.action = getAppLink();

        newsItem.pageno = getDisplayType();
        newsItem.pos = getDisplayIndex();
        newsItem.recinfo = getCoverImage();
        newsItem.token = getSummary();
        newsItem.setDataType(getSourceId());
        // The card-level imageUrl field is added here, not the items' image urls.
        newsItem.addImageUrl(getImageUrl());

        return newsItem;

    }
}
