package com.belvodor.appara.model;

/**
 * An installed plugin: its package and the activity that starts it.
 */
public class PluginInfo {

    public String packageName;
    public String mainActivity;

    public PluginInfo(String packageName, String mainActivity) {
        this.packageName = packageName;
        this.mainActivity = mainActivity;
    }
}
