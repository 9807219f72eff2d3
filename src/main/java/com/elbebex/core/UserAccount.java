package com.elbebex.core;

import android.content.Context;

import com.belvodor.util.PrefUtils;
import com.elbebex.feed.core.model.AccountInfo;

/**
 * The signed-in user's account, kept in the default preferences under "account_*" keys.
 * DeviceInfo.saveAccountInfo writes it; the getters give "" (or def) when nobody is signed in.
 */
public class UserAccount {

    public static String getMobile(Context context, String def) {
        return PrefUtils.getString("account_mobile", def);
    }

    public static String getOpenId(Context context) {
        return PrefUtils.getString("account_openId", "");
    }

    public static String getAvatar(Context context) {
        return PrefUtils.getString("account_avatar", "");
    }

    public static String getNickName(Context context) {
        return PrefUtils.getString("account_nickName", "");
    }

    public static String getUserId(Context context) {
        return PrefUtils.getString("account_userId", "");
    }

    public static String getToken(Context context) {
        return PrefUtils.getString("account_token", "");
    }

    /**
     * Keeps value with the account; getStoredValue reads it back.
     */
    public static void persistValue(String value) {
        PrefUtils.setString("account_stored", value);
    }

    public static String getStoredValue(Context context, String def) {
        return PrefUtils.getString("account_stored", def);
    }

    /**
     * Replaces the saved account with account's fields; null fields are saved as "".
     */
    static void save(AccountInfo account) {
        PrefUtils.setString("account_mobile", nonNull(account.mobile));
        PrefUtils.setString("account_openId", nonNull(account.openId));
        PrefUtils.setString("account_avatar", nonNull(account.avatar));
        PrefUtils.setString("account_nickName", nonNull(account.nickName));
        PrefUtils.setString("account_userId", nonNull(account.userId));
        PrefUtils.setString("account_token", nonNull(account.token));
    }

    private static String nonNull(String value) {
        return value != null ? value : "";
    }
}
