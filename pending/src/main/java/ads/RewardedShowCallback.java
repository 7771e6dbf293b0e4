package ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback for the rewarded interstitial. It keeps the context for loading the next
 * ad.
 */
public final class RewardedShowCallback extends FullScreenContentCallback {
    public final Context context;

    public RewardedShowCallback(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // On dismissal the stored dismiss callback runs first, then a new load begins.
        super.onAdDismissedFullScreenContent();
        Log.d("Ads_","Admob Interstitial Closed.");
        x9.a_2<o9.k_2> onDismissCallback = RewardedInterstitialManager.onDismissCallback;
        if (onDismissCallback != null) {
            onDismissCallback.a();
        }
        RewardedInterstitialManager.instance.loadRewardedAd(context);
    }

   @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        y9.i_2.f(adError, "adError");
        // A failed show is handled like a dismissal. onDismissCallback still runs, so the caller
        // is not left waiting, and a reload starts.
        super.onAdFailedToShowFullScreenContent(adError);
        Log.d("Ads_","Admob Interstitial Failed to Show.");
        x9.a_2<o9.k_2> onDismissCallback = RewardedInterstitialManager.onDismissCallback;
        if (onDismissCallback != null) {
            onDismissCallback.a();
        }
        RewardedInterstitialManager.instance.loadRewardedAd(context);
    }
}
