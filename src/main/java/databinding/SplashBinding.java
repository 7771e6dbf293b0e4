/*
 * Keeps the splash layout's root, its Lottie loader animation and the loading-ad text as final
 * fields, all fixed at construction, so callers reach these views without any lookups.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/** View binding of activityhcsplash_master: the views the splash keeps. */
public final class SplashBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView ivLoader;
    public final TextView loadingAd;

    public SplashBinding(ConstraintLayout root, LottieAnimationView ivLoader, TextView loadingAd) {
        this.root = root;
        this.ivLoader = ivLoader;
        this.loadingAd = loadingAd;
    }
}
