package ads;

/**
 * Passes the formError it receives straight to the wrapped ConsentGatheringListener, with no
 * change.
 */
public final class ConsentListenerAdapter implements c7.b_2 {
    public final AdConsentManager.ConsentGatheringListener listener;

    public ConsentListenerAdapter(AdConsentManager.ConsentGatheringListener listener) {
        this.listener = listener;
    }

    @Override
    public final void a(c7.f_2 formError) {
        AdConsentManager.ConsentGatheringListener completeListener = listener;
        y9.i_2.f(completeListener, "$onConsentGatheringCompleteListener");
        completeListener.onConsentGathered(formError);
    }
}
