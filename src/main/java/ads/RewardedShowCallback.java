/*
 * Handles the end of a shown rewarded interstitial. Whether the ad is closed or fails to show, it
 * runs RewardedInterstitialManager.dismissCallback when one is set, then calls loadRewardedAd with
 * the stored context. So the caller continues and a new ad is requested either way. showAd has
 * already cleared rewardedAd and isAdLoaded, so this load is not blocked by the spent ad, though
 * it still depends on isLoading and hasAnyGradientTheme.
 */
package ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedShowCallback extends FullScreenContentCallback {
    public final Context context;

    public RewardedShowCallback(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        Log.d("Ads_","Admob Interstitial Closed.");
        kotlin.jvm.functions.Function0<kotlin.Unit> onDismissCallback = RewardedInterstitialManager.dismissCallback;
        if (onDismissCallback != null) {
            onDismissCallback.invoke();
        }
        RewardedInterstitialManager.INSTANCE.loadRewardedAd(context);
    }

   @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adError, "adError");
        super.onAdFailedToShowFullScreenContent(adError);
        Log.d("Ads_","Admob Interstitial Failed to Show.");
        // A failure to show is handled like a close, so the caller's continuation still runs.
        kotlin.jvm.functions.Function0<kotlin.Unit> onDismissCallback = RewardedInterstitialManager.dismissCallback;
        if (onDismissCallback != null) {
            onDismissCallback.invoke();
        }
        RewardedInterstitialManager.INSTANCE.loadRewardedAd(context);
    }
}
