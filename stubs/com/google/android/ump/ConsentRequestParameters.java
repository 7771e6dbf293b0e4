// Stand-in for Google's UMP consent SDK ConsentRequestParameters (not served).
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    /**
     * Setters drop their values here; UMP's builder keeps them.
     */
    public static final class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean value) {
            return this;
        }

        public Builder setAdMobAppId(String appId) {
            return this;
        }

        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
