/*
 * Click handler that applies a previewed theme behind an ad. When showAd is true, it arms the
 * rewarded-interstitial manager's static callbacks for this activity and theme. It then shows a
 * loading dialog and the ad after a delay, or, if no ad is loaded, requests one and shows a toast.
 * When showAd is false, ApplyThemeAction goes to InterstitialAdManager.showInterstitialAd instead.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.ThemeModelhc;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.ThemePreviewActivity;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.ThemeSelectedAction;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.ApplyThemeOnResult;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.ApplyThemeAction;

import ads.InterstitialAdManager;
import ads.RewardedInterstitialManager;

public final class ThemePreviewClickListener implements View.OnClickListener {
    public final boolean showAd;
    public final ThemePreviewActivity activity;
    public final ThemeModelhc theme;

    public ThemePreviewClickListener(boolean showAd, ThemePreviewActivity activity, ThemeModelhc theme) {
        this.showAd = showAd;
        this.activity = activity;
        this.theme = theme;
    }

    @Override
    public final void onClick(View view) {
        ThemePreviewActivity activity = this.activity;
        ThemeModelhc theme = this.theme;
        if (this.showAd) {
            RewardedInterstitialManager manager = RewardedInterstitialManager.INSTANCE;
            ThemeSelectedAction dismissAction = new ThemeSelectedAction(activity);
            ApplyThemeOnResult rewardAction = new ApplyThemeOnResult(activity, theme);
            // These callbacks are static, so each click replaces those set by an earlier one.
            RewardedInterstitialManager.dismissCallback = dismissAction;
            RewardedInterstitialManager.rewardCallback = rewardAction;
            if (RewardedInterstitialManager.isAdLoaded) {
                // Show a loading dialog once before the ad appears
                if (!RewardedInterstitialManager.isShowingLoadingDialog) {
                    RewardedInterstitialManager.isShowingLoadingDialog = true;
                    View dialogView = activity.getLayoutInflater()
                            .inflate(R.layout.dialoghcloadinghcbeforehcinterstitial, null, false);
                    // DialogHelper works through static state: the activity is set and the
                    // singleton created lazily before createDialog is called.
                    DialogHelper.activity = activity;
                    if (DialogHelper.instance == null) {
                        DialogHelper.instance = new DialogHelper();
                    }
                    // The dialog is shown only when createDialog returns one.
                    if (DialogHelper.createDialog(dialogView, 0.7F) != null) {
                        DialogHelper.showDialog();
                    }
                }
                try {
                    // Shows the ad after loadingDelayMillis on the main looper, so the loading
                    // dialog appears first; if posting throws, the ad is shown at once.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> RewardedInterstitialManager.showAd(activity), RewardedInterstitialManager.loadingDelayMillis);
                } catch (Exception e) {
                    Log.d("Ads_", "Exception: " + e.getMessage());
                    RewardedInterstitialManager.showAd(activity);
                }
            } else {
                // No ad is ready, so a load is started but this tap only shows the toast, and the
                // theme is not applied.
                manager.loadAd(activity);
                Toast.makeText(activity, "Sorry no Video Ad is Available to show.", Toast.LENGTH_SHORT).show();
            }
        } else {
            InterstitialAdManager.showInterstitialAd(activity, new ApplyThemeAction(activity, theme));
        }
    }
}
