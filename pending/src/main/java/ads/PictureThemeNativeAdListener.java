package ads;

import android.util.Log;

import androidx.lifecycle.u_2;

import com.google.android.gms.ads.nativead.NativeAd;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.PictureThemeActivity;

/**
 * Same forwarding as NativeAdLoadListener: loaded native ads, and values passed to b, go straight
 * to the stored callback.
 */
public final class PictureThemeNativeAdListener implements NativeAd.OnNativeAdLoadedListener, u_2 {

    public final x9.l_2 callback;

    public PictureThemeNativeAdListener(x9.l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void b(Object value) {
        int constant = PictureThemeActivity.DEFAULT_POSITION;
        x9.l_2 callback = this.callback;
        y9.i_2.f(callback, "$tmp0");
        callback.e(value);
    }

    @Override
    public final void onNativeAdLoaded(final NativeAd ad) {
        x9.l_2 callback = this.callback;
        y9.i_2.f(callback, "$onload");
        y9.i_2.f(ad, "p0");
        Log.d("Ads_", "Admob Native Ad is loaded ");
        callback.e(ad);
    }
}
