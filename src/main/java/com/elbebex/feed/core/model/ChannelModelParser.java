package com.elbebex.feed.core.model;

import com.belvodor.log.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses a channel list: {"cds001002": {retCd, templateId?, location?{cityCode, cityName},
 * result:[{id, channelTitle, type?, isLink?, channelUrl?}]}, "cds008003": {retCd, result:[...]}}.
 * The channels are cds001002's list (the user's channels) when it has any, otherwise
 * cds008003's (the default list); cds008003's channels that are not shown are the extra
 * channels. Returns null for text that is not such a JSON object.
 */
public class ChannelModelParser {
    public static ChannelModel parse(String json) {
        try {
            JSONObject root = new JSONObject(json);
            ChannelModel model = new ChannelModel();
            JSONObject mine = root.optJSONObject("cds001002");
            JSONObject defaults = root.optJSONObject("cds008003");
            if (mine != null) {
                model.setChannels(parseList(mine.optJSONArray("result")));
                model.setTemplateId(mine.optInt("templateId"));
                JSONObject location = mine.optJSONObject("location");
                if (location != null) {
                    model.setCityCode(location.optString("cityCode"));
                    model.setCityName(location.optString("cityName"));
                }
            }
            if (defaults != null) {
                java.util.List<ChannelItem> all = parseList(defaults.optJSONArray("result"));
                if (model.getChannels().isEmpty()) {
                    model.setChannels(all);
                } else {
                    all.removeAll(model.getChannels());
                    model.setExtraChannels(all);
                }
            }
            return model;
        } catch (Exception e) {
            Logger.error(e);
            return null;
        }
    }

    private static java.util.List<ChannelItem> parseList(JSONArray array) {
        java.util.List<ChannelItem> list = new java.util.ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o == null || o.optString("id").length() == 0) {
                continue;
            }
            ChannelItem item = new ChannelItem();
            item.setId(o.optString("id"));
            item.setName(o.optString("channelTitle"));
            item.setType(o.optInt("type"));
            item.setLink(o.optInt("isLink") == 1);
            item.setUrl(o.optString("channelUrl"));
            list.add(item);
        }
        return list;
    }
}
