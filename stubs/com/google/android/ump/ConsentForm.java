// Stand-in for Google's UMP consent SDK ConsentForm (not served): only its dismissed listener is used.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
