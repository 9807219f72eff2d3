/*
 * Loads the wifi_core native library when the class is first initialised and exposes its entry
 * points as static native methods. It also provides static f1 to f7 getters that return values
 * from device, identity, config and environment helpers as strings. Loading first tries
 * System.loadLibrary. If that throws, tryLoadLibrary extracts lib/armeabi/libwifi_core.so from the
 * app's own APK into the files directory as libwifi_core_1.so, replaces an existing copy whose
 * CRC32 differs from the zip entry's, and loads that file by absolute path.
 */
package com.elbebex.core;

import android.content.Context;

import com.elbebex.conn.sdk.SdkEnvironment;
import com.elbebex.conn.sdk.config.SdkConfig;
import com.elbebex.conn.sdk.core.utils.DeviceUtils;
import com.elbebex.conn.sdk.core.utils.FileUtils;
import com.elbebex.conn.sdk.core.utils.IdentityUtils;
import com.elbebex.conn.sdk.core.utils.SdkLog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class WkSecretKeyNativeNew {

	static {
        // Catching Throwable lets an UnsatisfiedLinkError reach the fallback;
        // SdkEnvironment.getContext() must return a non-null context, because tryLoadLibrary uses
        // it before its try block.
        try {
            System.loadLibrary("wifi_core");
        } catch (Throwable tr) {
            // fall back to extracting the library from the APK
            tryLoadLibrary("libwifi_core.so", "libwifi_core_1.so", SdkEnvironment.getContext());
        }
	}

    /**
     * These are implemented in wifi_core; calling any of them before a load has succeeded throws
     * UnsatisfiedLinkError.
     */
    public static native boolean s0(Context context);
    public static native boolean s1(Context context);
	
	public static native String s2(String s1, String s2, String s3, String s4, String s5, String s6, Context context);
	public static native boolean s3(String s, Context context);
	public static native String s4(String s1, String s2, String s3, String s4, String s5, String s6, Context context);
	public static native String s5(String s, Context context);
    public static native String s51(String s, Context context);
	public static native String s6(String s1, String s2, String s3, String s4, String s5, byte[] s6, Context context);
	public static native String s7(Context context);
	public static native byte[] s8(byte[] ss, Context context);
	public static native boolean s9(String s, Context context);
	public static native byte[] s10(byte[] ss, Context context);
	public static native byte[] s11(byte[] ss, Context context);
	public static native byte[] s12(byte[] ss, boolean save, Context context);
	public static native byte[] s13(byte[] ss, boolean save, Context context);
	public static native byte[] s14(byte[] ss, String path, Context context);	
	public static native byte[] s15(byte[] ss, String path, Context context);
	public static native byte[] s16(byte[] ss, boolean save, Context context);
	public static native byte[] s17(byte[] ss, boolean save, Context context);	
	public static native String[] s18(String s, Context context);

    /**
     * 尝试加载wifi_core库
     *
     * @param toName
     *            生成要以此文件名保存
     */
    private static boolean tryLoadLibrary(String libName, String toName,
                                          Context context) {
        // Returns true only when System.load of the extracted file succeeds; a failed extraction
        // still falls through to loading any file that already exists.
        SdkLog.debug("loadso tryLoadLibrary", new Object[0]);
        File f = null;
        boolean isLoadSuccess = false;
        f = new File(context.getFilesDir(), toName);
        long start = System.currentTimeMillis();
        try {
            // getPackageCodePath is the installed APK; only the lib/armeabi/ entry is looked up,
            // so ze is null when the APK has no such entry.
            ZipFile zf = new ZipFile(context.getPackageCodePath());
            ZipEntry ze = zf.getEntry("lib/armeabi/" + libName);
            boolean cp = false;
            // check lib crc
            if (f.exists()) {
                // Computes the CRC32 of the existing copy in 64 KiB chunks. When ze is null the
                // source CRC is -1, which no CRC32 value (0 to 2^32-1) matches, so cp is set, but
                // no copy runs and the old file is loaded as is.
                BufferedInputStream bis = new BufferedInputStream(
                        new FileInputStream(f));
                byte[] buffer = new byte[64 * 1024];
                CRC32 crc = new CRC32();
                int len = -1;
                while ((len = bis.read(buffer)) > 0) {
                    crc.update(buffer, 0, len);
                }
                long fcrc = crc.getValue();
                bis.close();
                long sorcrc = ze != null ? ze.getCrc() : -1;
                if (fcrc != sorcrc) {
                    cp = true;
                }
                SdkLog.debug("loadso lib exists", new Object[0]);
            } else {
                cp = false;
            }
            // The file is copied when it is absent or its CRC differs; the result of copyStream is
            // only logged.
            if (!f.exists() || cp) {
                if (!f.exists()) {
                    SdkLog.debug("loadso lib not exists", new Object[0]);
                } else {
                    SdkLog.debug("loadso crc wrong", new Object[0]);
                }
                if (ze != null) {
                    InputStream in = zf.getInputStream(ze);
                    if (FileUtils.copyStream(in, new FileOutputStream(f))) {
                        SdkLog.debug("loadso copy y", new Object[0]);
                    } else {
                        SdkLog.debug("loadso copy n", new Object[0]);
                    }
                }
            }
            zf.close();
        } catch (IOException e1) {
            // An IOException from opening the APK, reading or copying ends the check early, and
            // loading still goes ahead if the file exists.
            SdkLog.debug("loadso " + e1.getMessage(), new Object[0]);
            SdkLog.error(e1);
        }
        SdkLog.debug("loadso crc cost "
                + (System.currentTimeMillis() - start) + "ms", new Object[0]);

        if (f.exists()) {
            SdkLog.debug("loadso lib.getAbsolutePath()" + f.getAbsolutePath(), new Object[0]);
            try {
                // UnsatisfiedLinkError and any other Exception are caught here, so a bad file
                // makes this method return false instead of throwing.
                System.load(f.getAbsolutePath());
                isLoadSuccess = true;
            } catch (UnsatisfiedLinkError e) {
                e.printStackTrace();
                isLoadSuccess = false;
                SdkLog.debug("loadso try load failed! " + e.getMessage(), new Object[0]);
            } catch (Exception e) {
                e.printStackTrace();
                isLoadSuccess = false;
                SdkLog.debug("loadso try load failed!", new Object[0]);
            }
        } else {
            isLoadSuccess = false;
        }
        return isLoadSuccess;
    }
    
	/**
	 * f1 returns its helper's value directly, while f2 to f7 append "", which turns a null into
	 * "null" and a number into its decimal string.
	 */
	public static String f1() {
		return DeviceUtils.getKeyPart1Value(SdkEnvironment.getContext());
	}
	
	public static String f2() {
		return DeviceUtils.getKeyPart2Value(SdkEnvironment.getContext()) + "";
	}

	public static String f3() {
		return IdentityUtils.getKeyPart3Value(SdkEnvironment.getContext()) + "";
	}
	
	public static String f4() {
		return SdkConfig.getKeyPart4Value() + "";
	}
	
	public static String f5() {
		return SdkEnvironment.getKeyPart5Value() + "";
	}
	
	public static String f6() {
		return SdkEnvironment.getKeyPart6Value() + "";
	}
	
	public static String f7() {
		return SdkEnvironment.getKeyPart7Value() + "";
	}
}
