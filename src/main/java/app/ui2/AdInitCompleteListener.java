/*
 * Receives the ads SDK's initialization-complete callback and ignores it, because every kind value
 * ends in a plain return.
 */
package app.ui2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitCompleteListener implements OnInitializationCompleteListener {
    /**
     * Chooses a switch branch in onInitializationComplete, but each branch behaves the same.
     */
    public final int kind;

    public AdInitCompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Neither caller uses the initialization result
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
