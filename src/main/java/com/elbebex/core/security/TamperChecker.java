package com.elbebex.core.security;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.belvodor.util.CommonUtils;
import com.elbebex.core.CoreApplication;

import java.security.MessageDigest;

/**
 * Tells whether the app was re-signed: the MD5 of its first signing certificate must be one of
 * the two the app is released with (the same check as com.raltarel.app.MainActivity). A signature
 * that can't be read counts as not tampered.
 */
public class TamperChecker {

    public static boolean isTampered() {
        boolean tampered = false;
        try {
            PackageInfo packageInfo = CoreApplication.getAppContext().getPackageManager()
                    .getPackageInfo(CoreApplication.getAppContext().getPackageName(),
                            PackageManager.GET_SIGNATURES);
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(packageInfo.signatures[0].toByteArray());
            String signBack = CommonUtils.toHexString(messageDigest.digest());
            tampered = !"D21A47EBD34A953E5A3266BA62ADA9A5".equalsIgnoreCase(signBack)
                    && !"1D50AECC72238ADEE8F76FAAA7EB3A13".equalsIgnoreCase(signBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tampered;
    }
}
