// Stand-in for Google's UMP consent SDK ConsentInformation (not served).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    /**
     * UMP's interface also offers status queries such as getConsentStatus.
     */
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                  OnConsentInfoUpdateSuccessListener successListener,
                                  OnConsentInfoUpdateFailureListener failureListener);

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
