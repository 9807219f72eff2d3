/*
 * Builds a developer settings list from a resource and handles its rows. Device identifiers appear
 * in row summaries and are copied on tap. Two checkboxes toggle logging and WebView debugging. A
 * URL field opens a valid web address in the app's browser, and one row opens a network-state
 * screen. Other rows open dialogs listing shared preference files, two online config stores, the
 * local ConfigReader entries and experiment info. Identifiers are read once in onCreate and kept
 * in fields. onPreferenceTreeClick dispatches taps by key, and onPreferenceChange handles the two
 * checkboxes. Each listing dialog shows one map through MapListAdapter and turns a tapped row back
 * into a key by sorting that map's keys.
 */
package com.elbebex.settings.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;

import android.app.AlertDialog;
import belvodor.preference.CheckBoxPreference;
import belvodor.preference.EditTextPreference;
import belvodor.preference.Preference;
import belvodor.preference.PreferenceScreen;

import com.elbebex.core.CoreApplication;
import com.belvodor.log.Logger;
import com.belvodor.preference.PSPreferenceFragment;
import com.belvodor.util.PrefUtils;
import com.belvodor.util.CommonUtils;
import com.elbebex.core.DeveloperSettings;
import com.elbebex.core.DeviceIdProvider;
import com.elbebex.feed.core.config.ConfigReader;
import com.elbebex.settings.Resources2;
import com.elbebex.settings.helper.FileSizeFormatter;
import com.elbebex.settings.helper.SettingsUtil;
import com.elbebex.taichi.TaichiApi;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DebugPreferenceFragment extends PSPreferenceFragment {

    /**
     * These are the rows and values for the copyable identifiers. Each value is captured once in
     * onCreate and reused by the copy handlers in onPreferenceTreeClick.
     */
    private Preference dhidPref;
    private String dhid;
    private Preference uhidPref;
    private String uhid;

    private Preference imeiPref;
    private String imei;

    private Preference aidPref;
    private String androidId;

    private CheckBoxPreference logCheckbox;

    private EditTextPreference urlTestPref;

    private Preference netstatePref;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The preference XML must be loaded before the findPreference lookups below, which all
        // depend on its keys.
        addPreferencesFromResource(Resources2.Ids.settings_debug);

        dhidPref = findPreference("settings_pref_dhid_copy_debug");
        aidPref = findPreference("settings_pref_aid_copy_debug");
        uhidPref = findPreference("settings_pref_uhid_copy_debug");
        imeiPref = findPreference("settings_pref_imei_copy_debug");
        netstatePref = findPreference("settings_pref_netstate_debug");

        urlTestPref = (EditTextPreference) findPreference("settings_pref_urltest_debug");
        logCheckbox = (CheckBoxPreference) findPreference("settings_pref_enable_log_debug");

        // Identifiers are read once here, so a value that changes later is not seen until the
        // fragment is created again.
        dhid = SettingsUtil.getDhid(com.elbebex.core.CoreApplication.getContext());
        uhid = SettingsUtil.getUhid(com.elbebex.core.CoreApplication.getContext());
        imei = SettingsUtil.getImei(com.elbebex.core.CoreApplication.getContext());
        androidId = DeviceIdProvider.getAndroidId(getActivity());

        // This is the same row as logCheckbox. The fragment itself receives its changes in
        // onPreferenceChange.
        CheckBoxPreference pref = (CheckBoxPreference) findPreference("settings_pref_enable_log_debug");
        pref.setOnPreferenceChangeListener(this);

        pref = (CheckBoxPreference) findPreference("settings_pref_enable_webview_debug");
        // The WebView debug box gets its checked state from DeveloperSettings before the change
        // listener is attached.
        pref.setChecked(DeveloperSettings.isWebViewDebugEnabled());
        pref.setOnPreferenceChangeListener(this);

        // Summaries are set only for non-empty values, so a missing identifier leaves that row's
        // summary unchanged.
        if (!TextUtils.isEmpty(dhid)) {
            dhidPref.setSummary("dhid is :" + dhid);
        }

        if (!TextUtils.isEmpty(uhid)) {
            uhidPref.setSummary("uhid is :" + uhid);
        }

        if (!TextUtils.isEmpty(imei)) {
            imeiPref.setSummary("imei is :" + imei);
        }

        if (!TextUtils.isEmpty(androidId)) {
            aidPref.setSummary("AndroidID is :" + androidId);
        }

        urlTestPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

            @Override
            public boolean onPreferenceChange(Preference pref, Object newValue) {
                // The text is read straight from the edit field and trimmed, instead of using
                // newValue. It is accepted only if it matches Patterns.WEB_URL, and a valid URL
                // opens in the app's browser with its option menu shown.
                String url = ((EditTextPreference) pref).getEditText().getText().toString().trim();
                if (Patterns.WEB_URL.matcher(url).matches()) {
                    SettingsUtil.openBrowser(getActivity(), url, true);
                } else {
                    CommonUtils.showToast(CoreApplication.getAppContext(), "url不合法，请重新输入");
                }
                // Returning false keeps the typed text from being saved as the preference value,
                // whether or not it was valid.
                return false;
            }
        });
    }

    @Override
    public boolean onPreferenceChange(Preference pref, Object newValue) {
        if ("settings_pref_enable_log_debug".equals(pref.getKey())) {
            // if log checkbox changed
            Boolean value = (Boolean)newValue;
            if(value){
                Logger.setLogMode(1);
                CoreApplication.enableLogFile();
            } else {
                Logger.setLogMode(2);
                Logger.setFileLogMode(1, null);
            }
            return true;
        } else if("settings_pref_enable_webview_debug".equals(pref.getKey())) {
            // The stored value is the opposite of what DeveloperSettings currently reports, not
            // newValue. It is written to the "wifikey_developer" preference file under the same
            // key as the row.
            boolean webDebugEnabled = DeveloperSettings.isWebViewDebugEnabled();
            PrefUtils.putBoolean(getActivity(), "wifikey_developer", "settings_pref_enable_webview_debug", !webDebugEnabled);
            return true;
        }

        // Any other key is left to the superclass.
        return super.onPreferenceChange(pref, newValue);
    }

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
        boolean handled = true;
        // Each copy row copies its cached identifier only when that identifier is non-empty, so
        // copyToClipboard's empty-text toast never comes from these rows. The tap still counts as
        // handled.
        if ("settings_pref_dhid_copy_debug".equals(preference.getKey())) {
            if (!TextUtils.isEmpty(dhid)) {
                SettingsUtil.copyToClipboard(dhid);
            }
        } else if ("settings_pref_aid_copy_debug".equals(preference.getKey())) {
            if(!TextUtils.isEmpty(androidId)){
                SettingsUtil.copyToClipboard(androidId);
            }
        } else if ("settings_pref_uhid_copy_debug".equals(preference.getKey())) {
            if (!TextUtils.isEmpty(uhid)) {
                SettingsUtil.copyToClipboard(uhid);
            }
        } else if ("settings_pref_imei_copy_debug".equals(preference
                .getKey())) {
            if (!TextUtils.isEmpty(imei)) {
                SettingsUtil.copyToClipboard(imei);
            }
        } else if ("settings_pref_netstate_debug".equals(preference.getKey())){
            // Opens the debug network screen with an implicit VIEW intent on a custom URI, pinned
            // to this app's package. mContext is inherited from the superclass.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("wkapp://debug_net"));
            i.setPackage(mContext.getPackageName());
            CommonUtils.startActivitySafely(mContext, i);
        } else if("setting_pref_debug_check_sp_all".equals(preference.getKey())){
            // The shared preferences folder is found next to the files folder: <data dir>/files
            // gives <data dir>/shared_prefs.
            File filesDir = mContext.getFilesDir();
            if (filesDir != null) {
                File file = filesDir.getParentFile();
                File spDir = new File(file, "shared_prefs");
                // listFiles returns null if the folder is missing or cannot be read, and then
                // neither a dialog nor a toast appears.
                final File[] filesXml = spDir.listFiles();
                final Map<String, String> sizes = new HashMap<String, String>();
                if (filesXml != null) {
                    // Each file name maps to its length as formatted by FileSizeFormatter. This
                    // single map is the only element of the adapter's list.
                    for (File fileVal : filesXml) {
                        sizes.put(fileVal.getName(), FileSizeFormatter.formatSize(fileVal.length()));
                    }

                    List<Map<String, String>> list = new ArrayList<Map<String, String>>();
                    list.add(sizes);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // The title counts every entry in the folder, not only XML files.
                    builder.setTitle("配置文件总数:" + filesXml.length);
                    builder.setAdapter(new MapListAdapter(getActivity(), list), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // HashMap order is not fixed, so the keys are sorted and the
                                // tapped position is used as an index into that sorted list. This
                                // picks the right file only if MapListAdapter also shows its rows
                                // in sorted key order.
                                List<String> keylist = new ArrayList<String>(sizes.keySet());
                                Collections.sort(keylist);
                                String spFileName = keylist.get(which);
                                // getSharedPreferences takes a name without the extension, so
                                // "abc.xml" becomes "abc". A name without ".xml" is used as it is.
                                if (spFileName.endsWith(".xml")) {
                                    spFileName = spFileName.substring(0, spFileName.lastIndexOf('.'));
                                }
                                // Mode 0 is Context.MODE_PRIVATE. A name with no matching file
                                // gives an empty map, which leads to the empty-config toast.
                                SharedPreferences sp = getActivity().getSharedPreferences(spFileName, 0);
                                final Map all = sp.getAll();
                                if (all != null && all.size() > 0) {
                                    List<Map<String, String>> list = new ArrayList<Map<String, String>>();
                                    list.add(all);

                                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                    builder.setTitle(spFileName + "配置(点击复制value)");
                                    builder.setAdapter(new MapListAdapter(getActivity(), list), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            List<String> keylist = new ArrayList<String>(all.keySet());
                                            Collections.sort(keylist);

                                            String key = keylist.get(which);
                                            // The copied text is the string form of a one-entry
                                            // map. For example, key "count" with value 3 copies
                                            // "{count=3}", and a null value becomes "null".
                                            String value = String.valueOf(all.get(key));
                                            Map<String, String> copyMap = new HashMap<String, String>();
                                            copyMap.put(key, value);
                                            SettingsUtil.copyToClipboard(copyMap.toString());
                                        }
                                    });
                                    builder.create();
                                    builder.show();
                                }else{
                                    CommonUtils.showToast(CoreApplication.getAppContext(), "配置为空");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.create();
                    builder.show();
                }
            } else {
                // Reached only when getFilesDir returns null.
                CommonUtils.showToast(mContext, "get file invalid");
            }
        } else if("setting_pref_debug_online_config_content".equals(preference.getKey())) {
            try {
                // Lists the "online_config" store in the same way. An empty store shows nothing,
                // whereas the shared-preferences path shows a toast.
                SharedPreferences sp = getActivity().getSharedPreferences("online_config", 0);
                final Map config = sp.getAll();
                if (config != null && config.size() > 0) {
                    List<Map<String, String>> list = new ArrayList<Map<String, String>>();
                    list.add(config);

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("Online配置(点击复制value)");
                    builder.setAdapter(new MapListAdapter(getActivity(), list), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The tapped position maps to a key through the same sorted-key order
                            // as the file listing.
                            List<String> keylist = new ArrayList<String>(config.keySet());
                            Collections.sort(keylist);

                            String key = keylist.get(which);
                            String value = String.valueOf(config.get(key));
                            Map<String, String> copyMap = new HashMap<String, String>();
                            copyMap.put(key, value);
                            SettingsUtil.copyToClipboard(copyMap.toString());
                        }
                    });
                    builder.create();
                    builder.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("setting_pref_debug_online_dynamic_config_content".equals(preference.getKey())) {
            try {
                // Same flow for the "online_dynamic_config" store, with the same sorted-key copy
                // on tap.
                SharedPreferences sp = getActivity().getSharedPreferences("online_dynamic_config", 0);
                final Map config = sp.getAll();
                if (config != null && config.size() > 0) {
                    List<Map<String, String>> list = new ArrayList<Map<String, String>>();
                    list.add(config);

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("Online dynamic配置(点击复制value)");
                    builder.setAdapter(new MapListAdapter(getActivity(), list), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            List<String> keylist = new ArrayList<String>(config.keySet());
                            Collections.sort(keylist);

                            String key = keylist.get(which);
                            String value = String.valueOf(config.get(key));
                            Map<String, String> copyMap = new HashMap<String, String>();
                            copyMap.put(key, value);
                            SettingsUtil.copyToClipboard(copyMap.toString());
                        }
                    });
                    builder.create();
                    builder.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("setting_pref_debug_local_config_all".equals(preference.getKey())) {
            try {
                // Collects every key ConfigReader reports with its string value, using "" when
                // none is returned. The dialog appears only if at least one key exists.
                Set<String> keys = ConfigReader.getInstance().getKeys();
                if (keys != null && keys.size() > 0) {
                    final Map<String, String> localConfig = new HashMap<String, String>();
                    for (String key : keys) {
                        String value = ConfigReader.getInstance().getString(key, "");
                        localConfig.put(key, value);
                    }
                    if (localConfig.size() > 0) {
                        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
                        list.add(localConfig);

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("config.dat(点击复制value)");
                        builder.setAdapter(new MapListAdapter(getActivity(), list), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                List<String> keylist = new ArrayList<String>(localConfig.keySet());
                                Collections.sort(keylist);

                                String key = keylist.get(which);
                                String value = String.valueOf(localConfig.get(key));
                                Map<String, String> copyMap = new HashMap<String, String>();
                                copyMap.put(key, value);
                                SettingsUtil.copyToClipboard(copyMap.toString());
                            }
                        });
                        builder.create();
                        builder.show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("setting_pref_debug_taichi_all".equals(preference.getKey())) {
            try {
                // Any exception from the experiment calls or the dialog is printed, and the tap
                // still counts as handled.
                showTaichiInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Keys not listed above go to the superclass, whose result is returned.
            handled = super.onPreferenceTreeClick(preferenceScreen, preference);
        }

        return handled;
    }

    private void showTaichiInfo() {
        // Each id and the config version are turned into strings with String.valueOf, and the
        // "all" experiment string defaults to "". The text puts the ids on separate lines, then a
        // blank line, a column legend and the raw config string.
        String expId = String.valueOf(TaichiApi.getExpId());
        String groupId = String.valueOf(TaichiApi.getGroupId());
        String bucketId = String.valueOf(TaichiApi.getBucketId());
        String configVerion = String.valueOf(TaichiApi.getConfigVersion());
        String config = TaichiApi.getStringExp("all", "");
        final String info = new StringBuilder().append("试验组ID：")
                .append("expID = " + expId).append("\n")
                .append("分组ID：")
                .append("   groupID = " + groupId).append("\n")
                .append("分桶ID：")
                .append("   bucketID = " + bucketId).append("\n")
                .append("版本号：")
                .append("   cv = " + configVerion)
                .append("\n\n")
                .append("[key值, 分组, key值类型]\n")
                .append(config)
                .toString();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The positive button copies the whole text. The negative button has no listener and only
        // closes the dialog.
        builder.setPositiveButton("复制", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SettingsUtil.copyToClipboard(info);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.setMessage(info);
        builder.create().show();
    }

}
