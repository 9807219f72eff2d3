package com.elbebex.core;

import com.belvodor.util.CommonUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * The signature of the app's request envelope (see DeviceInfo): the MD5, in upper-case hex, of
 * every field's value except "sign", taken in the order of the field names, followed by the key.
 */
public class SignHelper {

    public static String buildSignature(Map<String, String> params, String key) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
            if (!"sign".equals(entry.getKey()) && entry.getValue() != null) {
                text.append(entry.getValue());
            }
        }
        if (key != null) {
            text.append(key);
        }
        return md5(text.toString());
    }

    /**
     * Upper-case hex MD5 of the text's UTF-8 bytes.
     */
    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return CommonUtils.toHexString(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
