/*
 * Tests PermissionHelper in two steps that share one callback. While the permission is missing,
 * startPermissionActivity starts GetPermissionActivity, which requests the permissions with the
 * caller's request code, passes a denial to the callback and finishes. Once the permission is
 * granted, a second call answers onGranted at once and starts no activity. The callback appends to
 * one list, so the final check also proves the order of the answers.
 */
package com.zennora.news;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GetPermissionTest {

    /**
     * Shared by both steps of the test, so it holds every answer in the order given.
     */
    private final List<String> answers = new ArrayList<String>();
    private final PermissionHelper.PermissionCallback callback = new PermissionHelper.PermissionCallback() {
        @Override
        public void onGranted() {
            answers.add("granted");
        }

        @Override
        public void onDenied() {
            answers.add("denied");
        }
    };

    @Test
    public void aMissingPermissionIsAskedForByTheHelperScreenAndAGrantedOneAnswersAtOnce() {
        Application app = RuntimeEnvironment.getApplication();
        String[] phone = {Manifest.permission.READ_PHONE_STATE};
        PermissionHelper.startPermissionActivity(app, 7, phone, callback);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(GetPermissionActivity.class.getName(), started.getComponent().getClassName());
        // create() alone is enough, because the activity asks for the permissions while it is
        // being created.
        GetPermissionActivity activity = Robolectric.buildActivity(GetPermissionActivity.class, started)
                .create().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(7, request.requestCode);
        assertArrayEquals(phone, request.requestedPermissions);

        // Calling the result method directly plays the user refusing; the callback must be told
        // before the activity finishes.
        activity.onRequestPermissionsResult(7, phone, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Arrays.asList("denied"), answers);
        assertTrue(activity.isFinishing());

        // Clears recorded starts, so the null check below proves that the second call started
        // nothing.
        shadowOf(app).clearNextStartedActivities();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        PermissionHelper.startPermissionActivity(app, 8, phone, callback);
        // The granted answer is already present when the call returns, so that path answers
        // synchronously without any activity.
        assertEquals(Arrays.asList("denied", "granted"), answers);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
