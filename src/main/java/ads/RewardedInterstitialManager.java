package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.brarovex.khmer.keyboard.R;

import app.keyboard.settings.PreferenceStore;
import app.ui2.DialogHelper;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Static state for the gradient-theme rewarded interstitial, plus a preference store resolved
 * lazily.
 */
public final class RewardedInterstitialManager implements KoinComponent {
    public static final long loadingDelayMillis = 1000;

    public static final RewardedInterstitialManager INSTANCE = new RewardedInterstitialManager();
    public static RewardedInterstitialAd rewardedAd;
    public static boolean isAdLoaded;
    public static boolean isLoading;
    public static boolean isRewardedReady;
    public static kotlin.jvm.functions.Function0<kotlin.Unit> dismissCallback;

    public static final kotlin.Lazy settingsLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new RewardedSettingsLazy(INSTANCE));
    public static kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> rewardCallback;
    public static boolean isShowingLoadingDialog;

    /**
     * Dismisses the dialog only when isShowingLoadingDialog is set. The flag is cleared first, so
     * a second call does nothing. context must be an Activity or the cast throws.
     */
    public static void dismissLoadingDialog(Context context) {
        if (isShowingLoadingDialog) {
            isShowingLoadingDialog = false;
            DialogHelper.activity = (Activity) context;
            if (DialogHelper.instance == null) {
                DialogHelper.instance = new DialogHelper();
            }
            DialogHelper.dismissDialog();
        }
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * True if any of gradient_theme0 to gradient_theme3 reads true. Each read passes true as the
     * default, and the checks stop at the first true.
     */
    public final boolean hasAnyGradientTheme() {
        kotlin.Lazy settings = settingsLazy;

        if (((PreferenceStore) settings.getValue()).getBoolean("gradient_theme0", true)) {
            return true;
        }

        kotlin.Lazy lazy = settingsLazy;
        if (((PreferenceStore) lazy.getValue()).getBoolean("gradient_theme1", true)) {
            return true;
        }

        if (((PreferenceStore) lazy.getValue()).getBoolean("gradient_theme2", true)) {
            return true;
        }

        return ((PreferenceStore) lazy.getValue()).getBoolean("gradient_theme3", true);
    }

    /**
     * Loads only when hasAnyGradientTheme returns true. The log line reads the preferences one
     * extra time.
     */
    public final void loadRewardedAd(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");

        Log.d("Ads_", "isAllAdNeeded: " + hasAnyGradientTheme());

        // A load is skipped while an ad is loaded or a request is in flight.
        if (!isAdLoaded && !isLoading) {
            if (hasAnyGradientTheme()) {
                isLoading = true;

                RewardedInterstitialAd.load(
                        context,
                        context.getString(R.string.admob_rewarded_interstital_theme_gradient),
                        new AdRequest.Builder().build(),
                        new RewardedLoadCallback()
                );
            }
        }
    }

    /** Starts a load for a later tap (the same rules as loadRewardedAd). */
    public final void loadAd(Context context) {
        loadRewardedAd(context);
    }

    /**
     * Dismisses the loading dialog and shows the loaded ad. The reward reaches rewardCallback with
     * true; closing the ad runs dismissCallback and loads the next one (RewardedShowCallback).
     * With no ad loaded nothing is shown and no callback runs.
     */
    public static void showAd(Activity activity) {
        dismissLoadingDialog(activity);
        RewardedInterstitialAd ad = rewardedAd;
        // A shown ad is used up: the flags are cleared so the next load can start.
        rewardedAd = null;
        isAdLoaded = false;
        isRewardedReady = false;
        if (ad == null) {
            return;
        }
        ad.setFullScreenContentCallback(new RewardedShowCallback(activity));
        ad.show(activity, rewardItem -> {
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback = rewardCallback;
            if (callback != null) {
                callback.invoke(true);
            }
        });
    }
}
