/*
 * Robolectric tests of the keyboard setup screen. Enable must open input method settings, and
 * regaining focus once the keyboard is enabled and selected must move on to the dashboard. A
 * denied permission request must end in the denied toast. Each test starts from
 * StartTestSupport.freshProcess, builds the activity with setup() and idles the main looper before
 * acting.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.brarovex.khmer.keyboard.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class setuphcActivityhchTest {
    /**
     * Its shadow records the activities the screen starts, which the assertions read.
     */
    private Application app;

    @Before
    public void setUp() {
        StartTestSupport.freshProcess();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void enableOpensInputMethodSettingsAndSelectAsksForThePicker() {
        setuphcActivityhch activity = Robolectric.buildActivity(setuphcActivityhch.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Called after setup so the checks below see only starts caused by the clicks or focus
        // changes.
        StartTestSupport.forgetStartedActivities(app);
        activity.getBinding().enableBtn.performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.getAction());
        activity.getBinding().selectBtn.performClick();
        // Select must start no activity; only Enable leads to an Intent.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void movesOnToTheDashboardOnceEnabledAndSelected() {
        setuphcActivityhch activity = Robolectric.buildActivity(setuphcActivityhch.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        StartTestSupport.forgetStartedActivities(app);
        activity.onWindowFocusChanged(true);
        // Before the keyboard is enabled and selected, focus must start nothing within a second
        // and must leave Enable usable.
        assertEquals(null, StartTestSupport.waitForStartedActivity(app, Duration.ofSeconds(1)));
        assertTrue(activity.getBinding().enableBtn.isEnabled());

        StartTestSupport.enableAndSelectKeyboard(app);
        // The same focus event, now with the keyboard enabled and selected, is expected to start
        // the dashboard.
        activity.onWindowFocusChanged(true);
        Intent next = waitForDashboard();
        assertEquals(DashboardhcActivityjc.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aDeniedPermissionShowsTheDeniedToast() {
        ActivityController<setuphcActivityhch> controller = Robolectric.buildActivity(setuphcActivityhch.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        setuphcActivityhch activity = controller.get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        // Marks RECORD_AUDIO as one whose rationale should show; with every requested permission
        // denied, the expected outcome is the denied toast.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        // One result per requested permission, all denied, in the order the request listed them.
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.permissionkdhfjsuiafdguisafgdenied), ShadowToast.getTextOfLatestToast());
    }

    /** The focus check runs on a background dispatcher and posts its result to the main thread. */
    private Intent waitForDashboard() {
        // Each round gives waitForStartedActivity a 100 ms window and then sleeps 20 ms, so 100
        // rounds allow about 12 s; on timeout null comes back and the caller's getComponent call
        // fails.
        for (int i = 0; i < 100; i++) {
            Intent next = StartTestSupport.waitForStartedActivity(app, Duration.ofMillis(100));
            if (next != null) {
                return next;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of an early exit from the wait.
                throw new AssertionError(e);
            }
        }
        return null;
    }
}
