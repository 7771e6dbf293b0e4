/*
 * Runs after consent information has been updated successfully. It passes the stored activity to
 * the User Messaging Platform, which decides for itself whether a consent form is needed. The
 * gathering listener is wrapped in an adapter that receives the form's outcome. Both fields are
 * set once in the constructor and only read here.
 */
package consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import ads.AdConsentManager;
import ads.ConsentListenerAdapter;

/**
 * Success side of the consent info update: loads and shows the consent form if one is required,
 * then passes the form's result to the gathering listener.
 */
public final class ConsentInfoUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;
    public final AdConsentManager.ConsentGatheringListener listener;

    public ConsentInfoUpdateListener(Activity activity, AdConsentManager.ConsentGatheringListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentListenerAdapter(listener));
    }
}
