// Stands in for a minified measurement (Google Analytics for Firebase) internal (not served).
package com.google.android.gms.internal.measurement;

public final class n4_2 {
    public static void c(Object value) {
    }
}
