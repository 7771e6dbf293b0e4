/*
 * Wraps the User Messaging Platform's consent state and starts the consent check that runs before
 * ads. The constructor fetches ConsentInformation once and keeps it in a final field.
 * requestConsent builds debug settings and request parameters, then sends the update request
 * through that same object, so an instance must exist before any request. Results reach a
 * ConsentGatheringListener by one of two routes. A failed update calls the listener directly with
 * its FormError. The success route goes through a ConsentInfoUpdateListener built from the same
 * activity and listener.
 */
package ads;

import android.app.Activity;

import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.ApphcClasshc;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import consent.ConsentInfoUpdateListener;

public final class AdConsentManager {

    public static final Companion Companion = new Companion();
    public final ConsentInformation consentInformation;
    public volatile static AdConsentManager instance;

    public AdConsentManager(ApphcClasshc context) {
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(context);
        // This check throws if the platform returns null, so consentInformation is never null
        // after construction.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(info, "getConsentInformation(context)");
        this.consentInformation = info;
    }

    /**
     * Builds debug settings and request parameters, then requests the consent info update. The
     * listener hears back through the success listener (after the form, if one is required) or
     * directly on failure.
     */
    public final void requestConsent(Activity activity, AdConsentManager.ConsentGatheringListener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");

        ConsentDebugSettings.Builder debugSettingsBuilder = new ConsentDebugSettings.Builder(activity);
        // A hashed test device id is registered in the debug settings, and those settings travel
        // with the request built below.
        debugSettingsBuilder.addTestDeviceHashedId("ABCDEF012345");
        ConsentDebugSettings debugSettings = debugSettingsBuilder.build();

        ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
        paramsBuilder.setConsentDebugSettings(debugSettings);
        paramsBuilder.setAdMobAppId(activity.getResources().getString(R.string.admob_app_id));
        paramsBuilder.setTagForUnderAgeOfConsent(false);
        ConsentRequestParameters params = paramsBuilder.build();

        ConsentInformation info = this.consentInformation;

        ConsentInfoUpdateListener successListener = new ConsentInfoUpdateListener(activity, listener);
        // The method reference passes the failure listener's single FormError argument straight to
        // onConsentGathered, so a failed update never reaches the form step.
        ConsentInformation.OnConsentInfoUpdateFailureListener failureListener = listener::onConsentGathered;

        info.requestConsentInfoUpdate(activity, params, successListener, failureListener);
    }

    public interface ConsentGatheringListener {
        void onConsentGathered(FormError formError);
    }

    public static final class Companion {
    }
}
