/*
 * Bridges the consent form's dismissed event to a ConsentGatheringListener and passes the
 * FormError through unchanged. The listener is fixed at construction. If it is null,
 * onConsentFormDismissed throws at the check instead of calling it.
 */
package ads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentListenerAdapter implements ConsentForm.OnConsentFormDismissedListener {
    public final AdConsentManager.ConsentGatheringListener listener;

    public ConsentListenerAdapter(AdConsentManager.ConsentGatheringListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        AdConsentManager.ConsentGatheringListener completeListener = listener;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completeListener, "$onConsentGatheringCompleteListener");
        completeListener.onConsentGathered(formError);
    }
}
