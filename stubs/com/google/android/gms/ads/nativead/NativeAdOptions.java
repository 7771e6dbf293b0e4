// Stand-in for Google Mobile Ads' NativeAdOptions (not served).
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        /**
         * Ignored; the SDK builder stores each option.
         */
        public Builder setMediaAspectRatio(int ratio) {
            return this;
        }

        public Builder setAdChoicesPlacement(int placement) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
