// Stands in for a Google Mobile Ads internal JSON helper (not served).
package com.google.android.gms.ads.internal.util;

import android.util.JsonReader;

import java.io.IOException;

public final class zzbw {
    public static Object zzd(JsonReader reader) throws IOException {
        reader.skipValue();
        return null;
    }
}
