package com.belvodor.appara.model;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.Bundle;

import com.belvodor.log.Logger;

/**
 * A plugin: a package (the host app itself, or an external one) whose manifest declares the tabs
 * (PluginTab) and activities it brings. parseInfo() reads them from the package info.
 */
public class Plugin {

    private boolean mExternal;
    private String mPackageName;
    private PackageInfo mPackageInfo;
    private Application mApplication;
    private Bundle mMetaData;
    private String mMainActivity;
    private ContextWrapper mContext;

    public boolean isExternal() {
        return mExternal;
    }

    public void setExternal(boolean external) {
        mExternal = external;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public void setPackageName(String packageName) {
        mPackageName = packageName;
    }

    public PackageInfo getPackageInfo() {
        return mPackageInfo;
    }

    public void setPackageInfo(PackageInfo packageInfo) {
        mPackageInfo = packageInfo;
    }

    /**
     * Reads the application's meta-data (where the plugin's tabs are declared) and its first
     * activity from the package info.
     */
    public void parseInfo() {
        if (mPackageInfo == null) {
            Logger.warn("no package info for " + mPackageName);
            return;
        }
        if (mPackageInfo.applicationInfo != null) {
            mMetaData = mPackageInfo.applicationInfo.metaData;
        }
        ActivityInfo[] activities = mPackageInfo.activities;
        if (activities != null && activities.length > 0) {
            mMainActivity = activities[0].name;
        }
    }

    /**
     * The application meta-data; null when there is none or parseInfo has not run.
     */
    public Bundle getMetaData() {
        return mMetaData;
    }

    public String getMainActivity() {
        return mMainActivity;
    }

    public void setApplication(Application application) {
        mApplication = application;
    }

    public Application getApplication() {
        return mApplication;
    }

    /**
     * Makes the plugin's context, through which its resources are read. A plugin inside the host
     * app (not external) uses the host application's resources; an external one those of its
     * installed package, else those of its file in the plugin folder.
     */
    public void loadResources() {
        if (mContext != null) {
            return;
        }
        Context base = mExternal ? null : mApplication;
        if (base == null) {
            try {
                String pkg = mPackageInfo != null ? mPackageInfo.packageName : mPackageName;
                base = com.elbebex.core.CoreApplication.getAppContext().createPackageContext(pkg, 0);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        if (base == null && mPackageInfo != null && mPackageInfo.applicationInfo != null) {
            // not installed: a plugin kept only in the plugin folder reads its resources from its
            // file (PluginManager.loadPlugins gave its application info that path)
            try {
                Context app = com.elbebex.core.CoreApplication.getAppContext();
                final Resources resources = app.getPackageManager().getResourcesForApplication(mPackageInfo.applicationInfo);
                base = new ContextWrapper(app) {
                    @Override
                    public Resources getResources() {
                        return resources;
                    }
                };
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        if (base != null) {
            mContext = new ContextWrapper(base);
        }
    }

    /**
     * The plugin's context (after loadResources); its base context holds the plugin's resources.
     */
    public ContextWrapper getContext() {
        if (mContext == null) {
            loadResources();
        }
        return mContext;
    }
}
