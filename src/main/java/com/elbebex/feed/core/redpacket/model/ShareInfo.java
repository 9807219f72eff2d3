package com.elbebex.feed.core.redpacket.model;

/**
 * The signed-in user's share info: cash income, invite code, the QR code pictures (general, QQ,
 * WeChat) and the share texts.
 */
public class ShareInfo {
    public String cashIncome;
    public String inviteCode;
    public String qrCodeUrl;
    public String qqQrCodeUrl;
    public String shareQQDesc;
    public String wxQrCodeUrl;
    public String shareFriendsDesc;
    public String shareCircleDesc;
}
