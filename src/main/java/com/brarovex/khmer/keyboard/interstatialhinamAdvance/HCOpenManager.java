/*
 * Tracks the latest activity through activity lifecycle callbacks and watches the whole process
 * lifecycle. When the process reaches ON_START and an activity is known, it posts a u1_2 runnable,
 * built with 5 and this manager, to the main thread after 500 ms. Both registrations happen in the
 * constructor.
 */
package com.brarovex.khmer.keyboard.interstatialhinamAdvance;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.widget.u1_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.ApphcClasshc;

public final class HCOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public Activity currentActivity;

    /**
     * Registers for per-activity callbacks and for process-wide events, so both currentActivity
     * updates and onStart depend on this constructor running.
     */
    public HCOpenManager(ApphcClasshc application) {
        super();
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    public final void onActivityDestroyed(Activity activity) {
        // Clears the reference whichever activity is destroyed, so onStart posts nothing until
        // another activity is created, started or resumed.
        currentActivity = null;
    }

    public final void onActivityPaused(Activity activity) {
    }

    public final void onActivityResumed(Activity activity) {
        String str = "name";
        String localClassName = activity.getLocalClassName();
        // Substitutes an empty string so a null name is never passed to the log.
        if (localClassName == null) {
            localClassName = "";
        }
        Log.i(str, localClassName);
        currentActivity = activity;
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    public final void onActivityStopped(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        if (currentActivity != null) {
            // The 500 ms delay runs on the main looper, so the runnable executes on the UI thread.
            new Handler(Looper.getMainLooper()).postDelayed(new u1_2(5, HCOpenManager.this), 500L);

        }
    }


}
