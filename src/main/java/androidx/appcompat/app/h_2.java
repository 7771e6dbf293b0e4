package androidx.appcompat.app;

import android.app.Activity;

import ads.RewardedInterstitialManager;

/**
 * The app's merged runnable under a borrowed name: type picks the role. Type 1: after the loading
 * dialog's delay, the rewarded ad is shown on the theme preview.
 */
public final class h_2 implements Runnable {
    public final Object owner;
    public final int type;

    public h_2(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 1: {
                RewardedInterstitialManager.showAd((Activity) this.owner);
                return;
            }
        }
    }
}
