// Stand-in for Google's UMP consent SDK UserMessagingPlatform (not served): no consent form is ever required.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new StandInConsentInformation();
        }
        return consentInformation;
    }

    /** No form is required, so the listener hears back at once without an error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // Never shows a form; UMP first shows one when consent is required.
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    private static final class StandInConsentInformation implements ConsentInformation {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener successListener,
                                             OnConsentInfoUpdateFailureListener failureListener) {
            // Always succeeds, ignoring params; UMP's request can fail.
            new Handler(Looper.getMainLooper()).post(() -> successListener.onConsentInfoUpdateSuccess());
        }
    }
}
