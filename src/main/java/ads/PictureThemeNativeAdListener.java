/*
 * Serves as both a native ad loaded listener and a lifecycle Observer, with one Function1 as the
 * target of both. The callback is fixed at construction and checked for null on every call.
 */
package ads;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.android.gms.ads.nativead.NativeAd;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.PictureThemeActivity;

/**
 * Same forwarding as NativeAdLoadListener: loaded native ads, and values passed to onChanged, go straight
 * to the stored callback.
 */
public final class PictureThemeNativeAdListener implements NativeAd.OnNativeAdLoadedListener, Observer {

    public final kotlin.jvm.functions.Function1 callback;

    public PictureThemeNativeAdListener(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        int constant = PictureThemeActivity.DEFAULT_POSITION;
        kotlin.jvm.functions.Function1 callback = this.callback;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        // The Function1 is raw, so any value type passes through here and a type mismatch shows up
        // only inside the callback.
        callback.invoke(value);
    }

    @Override
    public final void onNativeAdLoaded(final NativeAd ad) {
        kotlin.jvm.functions.Function1 callback = this.callback;
        // The callback and the ad are both checked before the log line, so a null of either throws
        // before anything is logged or forwarded.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$onload");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "p0");
        Log.d("Ads_", "Admob Native Ad is loaded ");
        callback.invoke(ad);
    }
}
