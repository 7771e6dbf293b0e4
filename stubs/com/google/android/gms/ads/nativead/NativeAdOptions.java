// Stand-in for Google Mobile Ads' NativeAdOptions (not served).
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private final int mediaAspectRatio;
    private final int adChoicesPlacement;

    private NativeAdOptions(Builder builder) {
        mediaAspectRatio = builder.mediaAspectRatio;
        adChoicesPlacement = builder.adChoicesPlacement;
    }

    public int getMediaAspectRatio() {
        return mediaAspectRatio;
    }

    public int getAdChoicesPlacement() {
        return adChoicesPlacement;
    }

    public static final class Builder {
        private int mediaAspectRatio;
        private int adChoicesPlacement = 1;

        public Builder setMediaAspectRatio(int ratio) {
            mediaAspectRatio = ratio;
            return this;
        }

        public Builder setAdChoicesPlacement(int placement) {
            adChoicesPlacement = placement;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
