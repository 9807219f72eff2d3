package com.elbebex.feed.core.redpacket.model;

/**
 * Payload of userInfoModel; balance is kept as text, not a number.
 */
public class UserInfo {
    public String balance;
    public String inviteCode;
    public String nickname;
    public String avatarUrl;
}
