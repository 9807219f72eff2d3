package com.elbebex.feed.core.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The channel list of a feed tab: the channels shown in the label, the extra channels the user
 * may add, the location of local channels, and whether the list was loaded.
 */
public class ChannelModel {
    private List<ChannelItem> channels = new ArrayList<>();
    private List<ChannelItem> extraChannels = new ArrayList<>();
    private String cityCode = "";
    private String cityName = "";
    private int templateId;
    private boolean loaded;

    public List<ChannelItem> getChannels() {
        return channels;
    }

    public List<ChannelItem> getItems() {
        return channels;
    }

    public void setChannels(List<ChannelItem> channels) {
        this.channels = channels;
    }

    public List<ChannelItem> getExtraChannels() {
        return extraChannels;
    }

    public void setExtraChannels(List<ChannelItem> extraChannels) {
        this.extraChannels = extraChannels;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
