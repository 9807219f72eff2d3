package com.elbebex.feed.core.redpacket.model;

/**
 * Payload of userInfoModel: the coin and cash income and the invite count, kept as text, not
 * numbers, and the invite-code entry's state.
 */
public class UserInfo {
    public String inviteCount;
    public String inputCodeState;
    public String coinIncome;
    public String cashIncome;
}
