/*
 * Checks the microphone permission activity. When RECORD_AUDIO is missing, it asks for exactly
 * that permission and stays open until a grant result arrives, then finishes. When the permission
 * is already granted, it finishes during setup without asking.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MichcPermissionhcActivityhcTest {

    @Test
    public void asksForTheMicrophoneAndFinishesOnceGranted() {
        MichcPermissionhcActivityhc activity = Robolectric.buildActivity(MichcPermissionhcActivityhc.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Exactly one permission, RECORD_AUDIO, must be in the request.
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
        assertFalse(activity.isFinishing());

        // Records the grant in the application as well, so any check of the permission the
        // activity makes agrees with the result array passed next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void finishesAtOnceWhenTheMicrophoneIsAlreadyGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MichcPermissionhcActivityhc activity = Robolectric.buildActivity(MichcPermissionhcActivityhc.class).setup().get();
        // No idling is needed here: the activity is already finishing by the end of setup.
        assertTrue(activity.isFinishing());
    }
}
