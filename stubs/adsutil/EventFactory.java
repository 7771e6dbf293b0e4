// Stands in for the Google Mobile Ads internal that builds mf1 events (not served).
package adsutil;

import com.google.android.gms.internal.ads.mf1;

public final class EventFactory {
    public static mf1 create(Object source, int type) {
        return new mf1();
    }
}
