// Stands in for a Google Mobile Ads internal logger (not served).
package com.google.android.gms.ads.internal.util;

public final class zze {
    public static void zza(String message) {
    }
}
