/*
 * Runs a task chosen by kind; only kind 5 does anything. On kind 5 it shows the cached app-open ad
 * over the current activity, or starts a load when none is cached.
 */
package androidx.appcompat.widget;

import android.app.Activity;

import com.brarovex.khmer.keyboard.interstatialhinamAdvance.HCOpenManager;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.AppOpenAdManager;
import ads.AppOpenShowCallback;

/**
 * The app's merged runnable under a borrowed name: kind picks the role. Kind 5: the app came back
 * to the foreground, so the cached app-open ad is shown on the current activity; with none cached,
 * a load starts for the next time.
 */
public final class u1_2 implements Runnable {
    public final int kind;
    public final Object target;

    public u1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds other than 5 fall through and do nothing. target is cast only inside case 5, so
        // for that kind it must be an HCOpenManager.
        switch (this.kind) {
            case 5: {
                Activity activity = ((HCOpenManager) this.target).currentActivity;
                // With no current activity nothing happens, not even a load.
                if (activity == null) {
                    return;
                }
                AppOpenAd ad = AppOpenAdManager.appOpenAd;
                if (ad != null) {
                    // The callback is attached before show, so it receives the ad's full-screen
                    // events from the start.
                    ad.setFullScreenContentCallback(new AppOpenShowCallback(activity));
                    ad.show(activity);
                } else {
                    AppOpenAdManager.loadAppOpenAd(activity);
                }
                return;
            }
        }
    }
}
