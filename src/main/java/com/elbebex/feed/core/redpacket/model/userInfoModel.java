package com.elbebex.feed.core.redpacket.model;

import com.elbebex.feed.core.model.WkFeedBaseModel;

public class userInfoModel extends WkFeedBaseModel {
    public UserInfo result;

    /**
     * Adds a non-null result check on top of super.isSuccess().
     */
    @Override
    public boolean isSuccess() {
        return super.isSuccess() && result != null;
    }

}
