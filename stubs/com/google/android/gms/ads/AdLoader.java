// Stand-in for Google Mobile Ads' AdLoader (not served): no fill unless a test asked for blank ads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest adRequest) {
        loadAds(adRequest, 1);
    }

    /**
     * Reads StandInAds.fill at call time and answers on the main looper without any request:
     * either one no-fill error, or for each requested ad a blank native ad plus onAdLoaded.
     */
    public void loadAds(AdRequest adRequest, int maxNumberOfAds) {
        boolean filled = StandInAds.fill;
        StandInAds.post(() -> {
            AdListener listener = builder.adListener;
            if (!filled) {
                if (listener != null) {
                    listener.onAdFailedToLoad(StandInAds.noFill());
                }
                return;
            }
            for (int i = 0; i < maxNumberOfAds; i++) {
                if (builder.nativeAdListener != null) {
                    builder.nativeAdListener.onNativeAdLoaded(StandInAds.blankNativeAd());
                }
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
