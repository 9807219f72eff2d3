package com.elbebex.feed.core.model;

/**
 * The signed-in user's account as the feed uses it (FeedRequestHelper.buildAccountInfo).
 */
public class AccountInfo {

    public String mobile;
    public String openId;
    public String avatar;
    public String nickName;
    public String userId;
    public String token;
    public String dhid;
    public String uhid;
}
