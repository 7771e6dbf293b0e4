/*
 * Shows an interstitial behind a short loading dialog or, when none is ready, starts a load and
 * lets the caller continue at once. State lives in static fields shared with the load callbacks:
 * NormalInterstitialLoadCallback and LanguageInterstitialLoadCallback fill interstitialAd,
 * isAdLoaded and isAdReady. showInterstitialAd stores the caller's continuation in
 * onDismissCallback, shows the dialog and posts a delayed task to the main thread. showLoadedAd
 * later takes the dialog down and shows the ad.
 */
package ads;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.brarovex.khmer.keyboard.R;

import app.ui2.DialogHelper;

public final class InterstitialAdManager {
    /**
     * This field is filled by the load callbacks. showLoadedAd falls back to running
     * onDismissCallback when it is null.
     */
    public static InterstitialAd interstitialAd;

    /**
     * isAdLoaded and isAdReady are set together on a successful load and cleared together on
     * failure. showInterstitialAd chooses its branch by isAdReady.
     */
    public static boolean isAdLoaded;
    public static boolean isAdReady;
    /**
     * This flag keeps the loading dialog from being shown twice. It is cleared just before each
     * dismissal, so dismissing twice does nothing.
     */
    public static boolean isDialogShowing;
    /**
     * isLoading is set when a request starts and blocks a second one. A failed load clears it.
     */
    public static boolean isLoading;
    /**
     * Each showInterstitialAd call overwrites this callback, so an earlier continuation still
     * waiting on an ad is replaced.
     */
    public static kotlin.jvm.functions.Function0<kotlin.Unit> onDismissCallback;

    public static void showInterstitialAd(AppCompatActivity context, kotlin.jvm.functions.Function0 onDismiss) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        onDismissCallback = onDismiss;
        if (isAdReady) {

            // Show a loading dialog before the ad is displayed
            if (!isDialogShowing) {
                isDialogShowing = true;
                    @SuppressLint("InflateParams") View view = context.getLayoutInflater().inflate(R.layout.dialoghcloadinghcbeforehcinterstitial, null, false);
                    DialogHelper.activity = context;
                    if (DialogHelper.instance == null) {
                        DialogHelper.instance = new DialogHelper();
                    }
                    // showDialog runs only when createDialog returns a dialog for the freshly
                    // inflated view.
                    if (DialogHelper.createDialog(view, 0.7f) != null) {
                        DialogHelper.showDialog();
                    }
            }
            try {
                // The task is posted to the main thread's queue to run 1000 ms later, and the
                // dialog stays up in the meantime.
                new Handler(Looper.getMainLooper()).postDelayed(new com.google.android.material.textfield.k_2(1, context),1000);
            } catch (Exception e) {
                Log.d("Ads_", "Exception: "+e.getMessage());
                // If posting throws, the dialog shown above is taken down so it is not left on
                // screen.
                if (isDialogShowing) {
                    isDialogShowing = false;
                    DialogHelper.activity = context;
                    if (DialogHelper.instance == null) {
                        DialogHelper.instance = new DialogHelper();
                    }
                    DialogHelper.dismissDialog();
                }
            }
        } else {
            // A new request starts only when nothing is loaded or loading, so repeated taps share
            // one request.
            if (!isAdLoaded && !isLoading) {
                isLoading = true;
                AdRequest adRequest = new AdRequest.Builder().build();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
                InterstitialAd.load(context, context.getString(R.string.interstitial), adRequest, new NormalInterstitialLoadCallback());
            }
            // Without a ready ad the caller is not kept waiting. The continuation runs now while
            // any load started above finishes in the background.
            kotlin.jvm.functions.Function0<kotlin.Unit> callback = onDismissCallback;
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    /**
     * The show step, run after the loading dialog's delay: the dialog is dismissed, the ad gets a
     * full-screen callback that clears it, runs onDismissCallback and loads the next one, and the
     * ad is shown. With no ad at hand, onDismissCallback runs at once.
     */
    public static void showLoadedAd(AppCompatActivity context) {
        if (isDialogShowing) {
            isDialogShowing = false;
            DialogHelper.activity = context;
            if (DialogHelper.instance == null) {
                DialogHelper.instance = new DialogHelper();
            }
            DialogHelper.dismissDialog();
        }
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            kotlin.jvm.functions.Function0<kotlin.Unit> callback = onDismissCallback;
            if (callback != null) {
                callback.invoke();
            }
            return;
        }
        // The callback is attached before show so that the dismiss event reaches
        // InterstitialShowCallback.
        ad.setFullScreenContentCallback(new InterstitialShowCallback(context));
        ad.show(context);
    }
}
