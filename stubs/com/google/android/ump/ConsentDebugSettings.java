// Stand-in for Google's UMP consent SDK ConsentDebugSettings (not served).
package com.google.android.ump;

import android.content.Context;

public final class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        /**
         * The id is dropped here; UMP's builder keeps it.
         */
        public Builder addTestDeviceHashedId(String hashedId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
