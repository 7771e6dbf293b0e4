package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.brarovex.khmer.keyboard.R;

import app.keyboard.settings.PreferenceStore;
import app.packages.CoroutineHelpers;
import app.ui2.DialogHelper;

/**
 * Static state for the gradient-theme rewarded interstitial, plus a preference store resolved
 * lazily.
 */
public final class RewardedInterstitialManager implements ob.a_2 {
    public static final int DELAY_MILLIS = 1000;

    public static final RewardedInterstitialManager instance = new RewardedInterstitialManager();
    public static RewardedInterstitialAd rewardedAd;
    public static boolean isLoaded;
    public static boolean isLoading;
    public static boolean isRewardedReady;
    public static x9.a_2<o9.k_2> onDismissCallback;

    public static final o9.d_2 settingsLazy = CoroutineHelpers.lazy(1, new RewardedSettingsLazy(instance));
    public static x9.l_2<? super Boolean, o9.k_2> onResultCallback;
    public static boolean pendingShow;

    /**
     * Dismisses the dialog only when pendingShow is set. The flag is cleared first, so a second
     * call does nothing. context must be an Activity or the cast throws.
     */
    public static void showPendingAppOpenAd(Context context) {
        if (pendingShow) {
            pendingShow = false;
            DialogHelper.activity = (Activity) context;
            if (DialogHelper.instance == null) {
                DialogHelper.instance = new DialogHelper();
            }
            DialogHelper.dismissDialog();
        }
    }

    @Override
    public final z3.e_2 c() {
        return ob.a_2.a_3.a();
    }

    /**
     * True if any of gradient_theme0 to gradient_theme3 reads true. Each read passes true as the
     * default, and the checks stop at the first true.
     */
    public final boolean hasAnyGradientTheme() {
        o9.d_2 settings = settingsLazy;

        if (((PreferenceStore) settings.getValue()).getBoolean("gradient_theme0", true)) {
            return true;
        }

        o9.d_2 lazy = settingsLazy;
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
        y9.i_2.f(context, "context");

        Log.d("Ads_", "isAllAdNeeded: " + hasAnyGradientTheme());

        // A load is skipped only when isLoaded and isLoading are both true.
        if (!isLoaded || !isLoading) {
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
}
