package ads;

import android.app.Activity;

import com.google.android.gms.internal.ads.df2;
import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.ApphcClasshc;

import app.events.CallbackAdapter;

import consent.ConsentInfoUpdateListener;

import m5.g1_2;
import m5.j1_2;
import m5.w_2;

/**
 * Holds consent information read once when the object is built, and starts consent info updates
 * for an activity.
 */
public final class AdConsentManager {

    public static final Companion Companion = new Companion();
    public final g1_2 consentInformation;
    public volatile static AdConsentManager instance;

    public AdConsentManager(ApphcClasshc context) {
        g1_2 info = w_2.a(context).b();
        y9.i_2.e(info, "getConsentInformation(context)");
        this.consentInformation = info;
    }

    /**
     * Builds debug settings and request parameters, then queues the update on the requester's
     * executor. The listener hears back through the success or failure adapter.
     */
    public final void requestConsent(Activity activity, AdConsentManager.ConsentGatheringListener listener) {
        y9.i_2.f(activity, "activity");

        c7.a_2.a_3 debugSettingsBuilder = new c7.a_2.a_3(activity);
        debugSettingsBuilder.a.add("ABCDEF012345");
        c7.a_2 debugSettings = debugSettingsBuilder.a();

        c7.e_2.a_2 paramsBuilder = new c7.e_2.a_2();
        paramsBuilder.c = debugSettings;
        paramsBuilder.b = activity.getResources().getString(R.string.admob_app_id);
        paramsBuilder.a = false;
        c7.e_2 params = new c7.e_2(paramsBuilder);

        g1_2 info = this.consentInformation;

        ConsentInfoUpdateListener successListener = new ConsentInfoUpdateListener(activity, listener);
        CallbackAdapter failureListener = new CallbackAdapter(4, listener);

        // info.d is written under info.c's lock before the request is queued, so it is already set
        // when the request runs.
        synchronized (info.c) {
            info.d = true;
        }

        // Run the consent info update request on the requester's executor
        j1_2 requester = info.b;
        requester.getClass();
        requester.c.execute(new df2(requester, activity, params, successListener, failureListener, 1));
    }

    public interface ConsentGatheringListener {
        void onConsentGathered(c7.f_2 formError);
    }

    public static final class Companion {
    }
}
