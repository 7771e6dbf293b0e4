/*
 * Replays what a launcher does when its icon is tapped. The runner resolves the package's launch
 * intent, then builds that activity and sets it up. It then advances the main looper in 100 ms
 * steps until the app records a started activity, and sets up that activity too. Only the first
 * hand-off is followed: a redirect from the landed screen is not traced further.
 */
package com.brarovex.khmer.keyboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start command (README): Robolectric creates the Application the manifest names; this
 * runner does the launcher's part only: it finds the MAIN/LAUNCHER activity through the package
 * manager, launches it, lets the splash's time run and prints the screen the app lands on.
 * Run with: mvn -B -o test -Dtest=StartRunner
 */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The resolved launcher list is used only as a fallback source for the class name when the
        // launch intent carries no explicit component.
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new AssertionError("The manifest names no MAIN/LAUNCHER activity");
        }
        String launcherClass = launch.getComponent() != null ? launch.getComponent().getClassName() : launchers.get(0).activityInfo.name;
        System.out.println("Launcher activity: " + launcherClass);
        launch(launcherClass, launch);

        // The splash waits 2 s offline (up to 11 s online); let up to 12 s pass.
        Intent next = null;
        // 120 steps of 100 ms cover 12 s, and the loop stops at the first step that records a
        // start; a 2 s splash timer, for example, is seen at about step 20.
        for (int i = 0; i < 120 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity removes the intent it returns, so each call reports a later
            // start rather than the same one again.
            next = shadowOf(app).getNextStartedActivity();
        }
        if (next == null) {
            System.out.println("Landed on: " + launcherClass + " (no other screen was started)");
            return;
        }
        // The recorded intent is built into a real activity and set up through create, start and
        // resume, so the landed screen's start-up code runs as it would on a device.
        Activity landed = launch(next.getComponent().getClassName(), next);
        System.out.println("Landed on: " + landed.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(String className, Intent intent) throws ClassNotFoundException {
        // The cast is not checked at run time, because the Class object comes from a name string;
        // Robolectric then builds the activity with the given intent as its getIntent().
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(className);
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }
}
