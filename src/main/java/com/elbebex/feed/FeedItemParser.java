package com.elbebex.feed;

import com.elbebex.feed.core.model.AdTrackUrl;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.FeedItemData;
import com.elbebex.feed.core.model.FeedTag;
import com.elbebex.feed.core.model.WkFeedDislikeModel;

import org.json.JSONArray;
import com.elbebex.feed.video.small.SmallVideoModel;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses one news entry of a /feeds.sec answer into a FeedCardModel:
 * {id, category, type (datatype), template, token, recInfo, pageNo, pos, feedTime,
 *  item:[{title, subTitle, url, imgs:[{url}], video, duration, playCnt, cmtCnt, src,
 *         linkType, action (202: the card downloads its app), app:{name, pkg, icon, btnTxt, url},
 *         show:[url], click:[url]}],
 *  dislike:[{id, text}], hotVideos:[{id, title, img, url, tabId, channelId, pageNo}]}, the
 * strip's tiles (each a small video) then a "more" tile.
 * Field names of the model are shifted (see FeedCardModel): id goes to rawText, type to
 * sourceId, template to contentType, category to templateType, token to summary, pageNo to
 * displayType, pos to listPosition. A video entry keeps its video url in the item description
 * and its cover as the first picture. Returns null without an id.
 */
public class FeedItemParser {
    public static FeedCardModel parse(JSONObject o) {
        if (o == null || o.optString("id").length() == 0) {
            return null;
        }
        FeedCardModel model = new FeedCardModel();
        model.setRawText(o.optString("id"));
        model.setTemplateType(o.optInt("category"));
        model.setSourceId(o.optInt("type", o.optInt("dataType")));
        model.setContentType(o.optInt("template"));
        model.setSummary(o.optString("token"));
        model.setDisplayType(o.optInt("pageNo"));
        model.setListPosition(o.optInt("pos"));
        model.setForceLoad(o.optBoolean("forceLoad"));
        model.setAutoPlayFlag(o.optInt("autoPlay"));
        JSONArray items = o.optJSONArray("item");
        if (items != null) {
            for (int i = 0; i < items.length(); i++) {
                JSONObject it = items.optJSONObject(i);
                if (it == null) {
                    continue;
                }
                FeedItemData data = new FeedItemData();
                data.setTitle(it.optString("title"));
                data.setSubtitle(it.optString("subTitle"));
                data.setUrl(it.optString("url"));
                data.setDetailUrl(it.optString("url"));
                data.setCoverImage(o.optString("recInfo"));
                data.setSourceName(it.optString("src"));
                data.setPublishTime(it.optLong("feedTime", o.optLong("feedTime")));
                data.setCommentCount(it.optInt("cmtCnt"));
                data.setPlayCount(it.optInt("playCnt"));
                data.setDuration(it.optInt("duration"));
                data.setLinkType(it.optInt("linkType"));
                data.setItemValue(it.optInt("action"));
                JSONArray imgs = it.optJSONArray("imgs");
                if (imgs != null) {
                    for (int k = 0; k < imgs.length(); k++) {
                        JSONObject img = imgs.optJSONObject(k);
                        if (img != null && img.optString("url").length() > 0) {
                            data.addImageUrl(img.optString("url"));
                        }
                    }
                }
                String video = it.optString("video");
                if (video.length() > 0) {
                    model.setVideo(true);
                    data.setDescription(video);
                }
                JSONObject app = it.optJSONObject("app");
                if (app != null) {
                    data.setAppName(app.optString("name"));
                    data.setAdPackage(app.optString("pkg"));
                    data.setIconUrl(app.optString("icon"));
                    data.setButtonText(app.optString("btnTxt"));
                    data.setWebUrl(app.optString("url"));
                }
                addUrls(data, 2, it.optJSONArray("show"));
                addUrls(data, 3, it.optJSONArray("click"));
                model.addItem(data);
            }
        }
        JSONArray dislike = o.optJSONArray("dislike");
        if (dislike != null) {
            List<WkFeedDislikeModel> reasons = new ArrayList<>();
            for (int i = 0; i < dislike.length(); i++) {
                JSONObject d = dislike.optJSONObject(i);
                if (d != null) {
                    reasons.add(new WkFeedDislikeModel(d.optString("id"), d.optString("text")));
                }
            }
            model.setDislikeModels(reasons);
        }
        JSONArray hot = o.optJSONArray("hotVideos");
        if (hot != null && hot.length() > 0) {
            List<FeedTag> tags = new ArrayList<>();
            for (int i = 0; i < hot.length(); i++) {
                JSONObject h = hot.optJSONObject(i);
                if (h == null) {
                    continue;
                }
                FeedTag tag = new FeedTag();
                tag.setId(h.optString("id"));
                tag.setTitle(h.optString("title"));
                tag.setImageUrl(h.optString("img"));
                tag.setUrl(h.optString("url"));
                tag.setResultBean(smallVideo(h));
                tags.add(tag);
            }
            // the last tile is "more": it leads to the small-video tab
            FeedTag more = new FeedTag();
            more.setTitle("更多");
            tags.add(more);
            model.setSubItems(tags);
        }
        return model;
    }

    private static SmallVideoModel.ResultBean smallVideo(JSONObject h) {
        SmallVideoModel.ResultBean bean = new SmallVideoModel.ResultBean();
        bean.setId(h.optString("id"));
        SmallVideoModel.ResultBean.ItemBean item = new SmallVideoModel.ResultBean.ItemBean();
        item.setTitle(h.optString("title"));
        item.setUrl(h.optString("url"));
        SmallVideoModel.ResultBean.ItemBean.VideoBean video = new SmallVideoModel.ResultBean.ItemBean.VideoBean();
        video.setSrc(h.optString("video"));
        item.setVideo(video);
        SmallVideoModel.ResultBean.ItemBean.ImgsBean img = new SmallVideoModel.ResultBean.ItemBean.ImgsBean();
        img.setUrl(h.optString("img"));
        List<SmallVideoModel.ResultBean.ItemBean.ImgsBean> imgs = new ArrayList<>();
        imgs.add(img);
        item.setImgs(imgs);
        List<SmallVideoModel.ResultBean.ItemBean> items = new ArrayList<>();
        items.add(item);
        bean.setItem(items);
        bean.tabId = h.optString("tabId");
        bean.channelId = h.optString("channelId");
        bean.pageNo = h.optInt("pageNo", 1);
        return bean;
    }

    private static void addUrls(FeedItemData data, int kind, JSONArray urls) {
        if (urls == null) {
            return;
        }
        for (int i = 0; i < urls.length(); i++) {
            data.addGroupedItem(kind, new AdTrackUrl(urls.optString(i)));
        }
    }
}
