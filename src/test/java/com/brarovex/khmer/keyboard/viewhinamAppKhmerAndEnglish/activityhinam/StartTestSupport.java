/*
 * Static helpers shared by the start-flow tests. freshProcess clears static fields of the ad
 * managers, ApphcClasshc and PreferenceStore that would otherwise carry over between tests, and
 * every test's setUp calls it first. The other helpers register this app's keyboard as enabled and
 * selected, switch the network state the app sees, and drain or wait for started activities.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.ads.StandInAds;

import java.time.Duration;
import java.util.Collections;

import ads.AppOpenAdManager;
import ads.InterstitialAdManager;
import app.keyboard.settings.PreferenceStore;

import org.robolectric.shadows.ShadowNetworkCapabilities;

/** What the start-flow tests share: a clean process state, the keyboard's state, the network. */
final class StartTestSupport {
    private StartTestSupport() {
    }

    /** Process-wide state a real process would start without. */
    static void freshProcess() {
        StandInAds.reset();
        // Clears ApphcClasshc's started flag along with the ad managers' loading and loaded flags
        // below.
        ApphcClasshc.started.set(false);
        AppOpenAdManager.appOpenAd = null;
        AppOpenAdManager.isLoading = false;
        InterstitialAdManager.isLoading = false;
        InterstitialAdManager.isAdLoaded = false;
        InterstitialAdManager.isAdReady = false;
        // Drops the cached store object so no test sees one left behind by another.
        PreferenceStore.instance = null;
    }

    /** This app's keyboard enabled in the system and chosen as the default input method. */
    static void enableAndSelectKeyboard(Application app) {
        // The enabled list and DEFAULT_INPUT_METHOD are both built from this one InputMethodInfo,
        // through its getId(), so the two settings always name the same service.
        InputMethodInfo info = new InputMethodInfo(app.getPackageName(),
                "com.brarovex.khmer.keyboard.brarovexServiceClassKhmerAndEnglish.hcKeyboardhcMainBackendServiceClass",
                "Khmer Keyboard", null);
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE))
                .setEnabledInputMethodInfoList(Collections.singletonList(info));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, info.getId());
    }

    /** The active network gets Wi-Fi capabilities, which the app counts as online. */
    static void goOnline(Application app) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // A capability set with only the Wi-Fi transport is attached to the current active
        // network.
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** No active network: the app counts as offline. */
    static void goOffline(Application app) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks the default network inactive.
        shadowOf(cm).setDefaultNetworkActive(false);
    }

    /** Forgets the activities started so far (e.g. the system's permission request screen). */
    static void forgetStartedActivities(Application app) {
        // Each call removes one recorded intent, so the loop stops once the queue is empty.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drained
        }
    }

    /** Lets main-looper time pass in small steps until an activity is started, up to the limit. */
    static Intent waitForStartedActivity(Application app, Duration limit) {
        // Uses whole 100 ms steps, so a 3 second limit gives 30 steps. A limit under 100 ms gives
        // 0 steps and returns null without idling at all.
        long steps = limit.toMillis() / 100;
        for (long i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
        }
        return null;
    }
}
