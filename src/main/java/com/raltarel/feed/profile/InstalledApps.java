/*
 * Builds a JSON list of installed packages that leaves out preinstalled system apps but keeps
 * system apps that have been updated. The flag selects the output form, either bare package names
 * or objects holding name and version.
 */
package com.raltarel.feed.profile;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.belvodor.log.Logger;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InstalledApps {

    public static JSONArray listInstalledPackages(Context context, boolean ignoreSystem) {
        JSONArray apps = null;
        try {
            List<PackageInfo> packageInfoList = context.getPackageManager().getInstalledPackages(0);
            // An empty or null package list gives null rather than an empty array, the same result
            // as a failure.
            if(packageInfoList==null||packageInfoList.size()==0){
                return null;
            }
            apps = new JSONArray();
            for (PackageInfo packageInfo : packageInfoList) {
                boolean filter = true;
                // FLAG_UPDATED_SYSTEM_APP is tested before FLAG_SYSTEM, so updated system apps are
                // kept while untouched system apps are skipped.
                if((packageInfo.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0){
                    filter = true;//update
                }else if((packageInfo.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0){
                    filter = false;//system
                }else{
                    filter = true;//normal
                }
                if(!filter) continue;

                // With the flag set, each entry is only the package name string; otherwise each
                // entry is an object with pkg, vname and vcode, where vcode is stored as a string.
                if(ignoreSystem) {
                    apps.put(packageInfo.packageName);
                    continue;
                }


                JSONObject o = new JSONObject();
                o.put("pkg", packageInfo.packageName);
                o.put("vname", packageInfo.versionName);
                o.put("vcode", String.valueOf(packageInfo.versionCode));
                apps.put(o);
            }
        } catch (Exception e) {
            Logger.debug(e);
            apps = null;
        }
        return apps;
    }

}
