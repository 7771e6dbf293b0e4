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

/**
 * Interstitial state kept in static fields. Every activity and load callback shares these same
 * fields.
 */
public final class InterstitialAdManager {
    public static InterstitialAd interstitialAd;

    public static boolean isAdLoaded;
    public static boolean isAdReady;
    public static boolean isDialogShowing;
    public static boolean isLoading;
    public static x9.a_2<o9.k_2> onDismissCallback;

    /**
     * onDismiss replaces any earlier callback on every call. When no ad is ready it runs at once,
     * after a load is started if needed, so the caller never waits for an ad.
     */
    public static void showInterstitialAd(AppCompatActivity context, x9.a_2 onDismiss) {
        y9.i_2.f(context, "context");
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
                    if (DialogHelper.showDialog(view, 0.7f) != null) {
                        DialogHelper.show();
                    }
            }
            try {
                // The show step is posted to the main thread one second later, and the loading
                // dialog stays up meanwhile.
                new Handler(Looper.getMainLooper()).postDelayed(new com.google.android.material.textfield.k_2(1, context),1000);
            } catch (Exception e) {
                Log.d("Ads_", "Exception: "+e.getMessage());
                // If posting throws, the dialog is dismissed here so it is not left on screen.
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
            // A load starts only when no ad is loaded and none is in flight.
            if (!isAdLoaded && !isLoading) {
                isLoading = true;
                AdRequest adRequest = new AdRequest.Builder().build();
                y9.i_2.e(adRequest, "Builder().build()");
                InterstitialAd.load(context, context.getString(R.string.interstitial), adRequest, new NormalInterstitialLoadCallback());
            }
            x9.a_2<o9.k_2> callback = onDismissCallback;
            if (callback != null) {
                callback.a();
            }
        }
    }
}
