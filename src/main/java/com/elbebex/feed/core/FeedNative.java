/*
 * Loads a native library and exposes its byte functions to Java, with padding and Base64 helpers
 * in front of one of them. The static block first asks the system loader for the library. If that
 * throws, loadSoFromApk copies the library file out of the installed APK into app storage, loads
 * it from there, and reports the outcome as analytics events. encryptToBytes pads the text, takes
 * its UTF-8 bytes and passes them to the native call, and encryptToBase64 wraps that.
 */
package com.elbebex.feed.core;

import android.content.Context;

import com.belvodor.log.Logger;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.core.CoreApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * FeedNative: JNI Native to handle encrypt or decrypt
 */
public class FeedNative {
    // Load Library
    static {
        try {
            System.loadLibrary("appcore");
        } catch (Throwable e) {
            // The copy is named from a format with the number 2, giving "libappcore_2.so", so a
            // file already extracted under that name is reused on later starts instead of copied
            // again.
            boolean ret = loadSoFromApk("libappcore.so", String.format("libappcore_%d.so", Integer.valueOf(2)),
                    CoreApplication.getAppContext());
            try {
                AnalyticsAgent.getInstance().onEvent("loadso_" + (ret ? "y" : "n"));
            } catch (Throwable e2) {
                Logger.error(e2);
            }
        }
    }

    private static String padTo16(String source) {
        //补空格到下一个16的倍数,已对齐时补满16个
        int size = source.length() % 16;
        // Length 5 gives size 5 and 11 spaces, 16 in all; length 16 gives size 0 and 16 spaces, 32
        // in all.
        for (int i = 0; i < 16 - size; i++) {
            source += " ";
        }
        return source;
    }

    public static String encryptToBase64(String source) {
        byte[] encrypt = encryptToBytes(source);
        // A null or empty result from the native call becomes an empty string rather than null.
        return (encrypt == null || encrypt.length == 0) ? "" : java.util.Base64.getEncoder().encodeToString(encrypt);
    }

    public static byte[] encryptToBytes(String source) {
        // Stays null if UTF-8 is reported unsupported, which encryptToBase64 turns into "".
        byte[] encrypted = null;
        try {
            encrypted = encrypt(padTo16(source).getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            Logger.error(e);
        }
        return encrypted;
    }

    public static byte[] encrypt(byte[] source) {
        return s1(source);
    }

    private static boolean loadSoFromApk(String soName, String verSoName, Context context) {
        File rootDir = context.getFilesDir();

        // check and extract the versioned so from the apk
        File file = new File(rootDir, verSoName);
        if (!file.exists()) {
            // An IOException while opening the APK or copying is caught below, where the target
            // file is deleted so a partial copy is neither loaded nor reused.
            try (ZipFile apkFile = new ZipFile(context.getPackageCodePath())) {
                ZipEntry entry = apkFile.getEntry("lib/armeabi/" + soName);
                if (entry != null) {
                    boolean copyRet;
                    try (InputStream in = apkFile.getInputStream(entry);
                         FileOutputStream out = new FileOutputStream(file)) {
                        copyRet = in.transferTo(out) >= 0;
                    }
                    try {
                        AnalyticsAgent.getInstance().onEvent("copyso_" + (copyRet ? "y" : "n"));
                    } catch (Throwable e2) {
                        Logger.error(e2);
                    }
                }
            } catch (IOException e) {
                Logger.error(e);
                file.delete();
            }
        }

        // load
        if (file.exists()) {
            // Runs whether the file was just copied or already existed; a load failure is reported
            // and the method returns false.
            try {
                System.load(file.getAbsolutePath());
                return true;
            } catch (Throwable e) {
                try {
                    AnalyticsAgent.getInstance().onEvent("loadsofile_n");
                } catch (Throwable e2) {
                    Logger.error(e2);
                }
            }
        }
        return false;
    }

    public static native void s0(boolean p0);

    public static native byte[] s1(byte[] p0);

    public static native byte[] s2(byte[] p0);

    public static native int v();
}
