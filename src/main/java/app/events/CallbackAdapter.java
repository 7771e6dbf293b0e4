/*
 * Adapts one small object to six callback interfaces, so one class can serve as a
 * speech-recognition result handler, a session-event byte transformer, a transport critical
 * section, an ad-consent listener, a breadcrumb source and a task continuation. Each callback
 * casts the shared target to the single type it needs, then acts on it or forwards to a static
 * method of that type. The kind field matters only to the consent callback, where it picks which
 * of two activities the target is. Both consent branches share one process-wide started flag, so
 * ad initialization runs at most once, whichever activity reports consent first.
 */
package app.events;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.FormError;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.interstatialhinamAdvance.HCOpenManager;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.ApphcClasshc;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.setuphcActivityhch;

import app.ui.HomeConversationFragment;
import app.ui2.AdInitListener;
import ads.AdConsentManager;
import ads.AppOpenAdManager;
import ads.InterstitialAdManager;
import ads.NormalInterstitialLoadCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

public final class CallbackAdapter implements SynchronizationGuard.CriticalSection, BreadcrumbSource, Continuation, Transformer, AdConsentManager.ConsentGatheringListener, ActivityResultCallback {
    /**
     * Read only by onConsentGathered, where 5 selects the dashboard branch and any other value
     * selects the setup branch; the other five callbacks ignore it.
     */
    public final int kind;
    /**
     * Each callback casts this to the one type it expects, so an adapter built for one interface
     * throws ClassCastException if it is invoked through another.
     */
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object o) {
        HomeConversationFragment fragment = (HomeConversationFragment) target;
        ActivityResult result = (ActivityResult) o;
        int unsetValue = HomeConversationFragment.UNSET_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // Any other result code, such as a cancelled recognizer, is ignored with no feedback to
        // the user.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // A RESULT_OK result that carries no Intent throws NullPointerException here instead
            // of falling through to the toast.
            Intrinsics.checkNotNull(data);
            // The key is the platform speech recognizer's results extra, a list of candidate
            // transcriptions.
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            if (stringArrayListExtra != null && !stringArrayListExtra.isEmpty() && stringArrayListExtra.size() > 0) {
                // Only the first entry is translated; any other candidates in the list are
                // dropped.
                String text = stringArrayListExtra.get(0);
                fragment.translateAndStore(text, false);
            } else {
                // Reached when the results extra is missing or empty; myContext is a lateinit
                // property, so an unset host activity throws instead of showing the toast.
                DashboardhcActivityjc hostActivity = fragment.myContext;
                if (hostActivity != null) {
                    Toast.makeText(hostActivity, fragment.getString(R.string.notkljdskajfgiodsjfsupported), Toast.LENGTH_LONG).show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("myContext");
                    throw null;
                }
            }
        }
    }

    @Override
    public final Object apply(Object o) {
        c8.j_2 owner = (c8.j_2) target;
        c8.r_2 value = (c8.r_2) o;
        // The owner is otherwise unused, but this call still throws NullPointerException when
        // target is null.
        owner.getClass();
        String encoded = c8.s_2.a.encode(value);
        Intrinsics.checkNotNullExpressionValue(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
        Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
        // The UTF-8 bytes of the encoded string are the returned payload; the same string is also
        // logged at debug level first.
        byte[] bytes = encoded.getBytes(kotlin.text.Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    @Override
    public final Object execute() {
        EventServices services = (EventServices) target;
        // Runs inside a guard critical section and gives every active context a fresh schedule
        // with attempt number 1; returning null satisfies the interface's result type.
        for (TransportContext event : services.store.loadActiveContexts()) {
            services.dispatcher.schedule(event, 1);
        }
        return null;
    }

    @Override
    public void onConsentGathered(FormError error) {
        switch (this.kind) {
            case 5: {
                Context context = (DashboardhcActivityjc) target;
                int initialTab = DashboardhcActivityjc.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(context, "this$0");
                if (error != null) {
                    // The error is logged as code then message, for example "3: form unavailable",
                    // and initialization still goes ahead below.
                    String message = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(error.getErrorCode()), error.getMessage()}, 2));
                    Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
                    Log.w("Ads_", message);
                }
                Log.w("Ads_", "Admob canRequestAds SetKeyboard Activity");
                // getAndSet flips the shared flag atomically, so only the first consent callback
                // in the process initializes ads; every later one, from either activity, only
                // logs.
                if (!ApphcClasshc.started.getAndSet(true)) {
                    MobileAds.initialize(context, new AdInitListener(0));
                    ApphcClasshc instance = ApphcClasshc.instance;
                    Intrinsics.checkNotNull(instance);
                    new HCOpenManager(instance);
                    if (!InterstitialAdManager.isAdLoaded && !InterstitialAdManager.isLoading) {
                        // isLoading is raised before the request starts, so another caller that
                        // arrives while this load is pending skips its own request.
                        InterstitialAdManager.isLoading = true;
                        AdRequest req = new AdRequest.Builder().build();
                        Intrinsics.checkNotNullExpressionValue(req, "Builder().build()");
                        InterstitialAd.load(context, context.getString(R.string.interstitial), req, new NormalInterstitialLoadCallback());
                    }
                    AppOpenAdManager.loadAppOpenAd(context);
                }
                break;
            }
            default: {
                // Mirrors case 5 step for step; only the cast target and the AdInitListener
                // argument (1 instead of 0) differ.
                Context context = (setuphcActivityhch) target;
                int placeholderInt = setuphcActivityhch.PLACEHOLDER_INT;
                Intrinsics.checkNotNullParameter(context, "this$0");
                if (error != null) {
                    String message = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(error.getErrorCode()), error.getMessage()}, 2));
                    Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
                    Log.w("Ads_", message);
                }
                Log.w("Ads_", "Admob canRequestAds SetKeyboard Activity");
                if (!ApphcClasshc.started.getAndSet(true)) {
                    MobileAds.initialize(context, new AdInitListener(1));
                    ApphcClasshc instance = ApphcClasshc.instance;
                    Intrinsics.checkNotNull(instance);
                    new HCOpenManager(instance);
                    if (!InterstitialAdManager.isAdLoaded && !InterstitialAdManager.isLoading) {
                        InterstitialAdManager.isLoading = true;
                        AdRequest req = new AdRequest.Builder().build();
                        Intrinsics.checkNotNullExpressionValue(req, "Builder().build()");
                        InterstitialAd.load(context, context.getString(R.string.interstitial), req, new NormalInterstitialLoadCallback());
                    }
                    AppOpenAdManager.loadAppOpenAd(context);
                }
                break;
            }
        }
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        // Forwards the handler with the target to a static method on the target's class.
        AnalyticsDeferredProxy.c((AnalyticsDeferredProxy) target, handler);
    }

    @Override
    public final Object then(Task task) {
        // Forwards the task with the target to a static method on the target's class and returns
        // whatever that method produces.
        return SessionReportingCoordinator.a((SessionReportingCoordinator) target, task);
    }
}
