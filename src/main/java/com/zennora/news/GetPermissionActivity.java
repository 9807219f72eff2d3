/*
 * Shows a titleless activity that only hosts a runtime permission request, so code holding just a
 * Context can ask for permissions. launch passes the request code, permissions and callback to
 * onCreate through static fields, and onCreate hands them to PermissionHelper.requestPermissions
 * with this activity as caller. The system's answer comes back through onRequestPermissionsResult
 * into PermissionHelper.onPermissionsResult, and then the activity closes.
 */
package com.zennora.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

public class GetPermissionActivity extends Activity {
    public static PermissionHelper.PermissionCallback callback;
    public static int requestCode;
    public static String[] permissions;

    public static void launch(Context context, int requestCode, String[] permissions, PermissionHelper.PermissionCallback callback) {
        // When everything is already granted, which hasPermissions always reports below Android
        // 6.0, the callback fires at once and no activity is started.
        boolean isGranted = PermissionHelper.hasPermissions(context, permissions);
        if (isGranted) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        GetPermissionActivity.requestCode = requestCode;
        GetPermissionActivity.permissions = permissions;
        GetPermissionActivity.callback = callback;
        Intent intent = new Intent(context, GetPermissionActivity.class);
        // NEW_TASK lets this start from a context that is not an Activity, such as a service or
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Log.e("dev", "GetPermissionActivity create");
        PermissionHelper.requestPermissions(this, requestCode, permissions, callback);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing on stop keeps the activity from staying in the back stack once it leaves the
        // screen.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.e("dev", "onRequestPermissionsResult --");
        PermissionHelper.onPermissionsResult(requestCode, permissions, grantResults);
        finish();
    }
}
