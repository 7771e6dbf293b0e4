// Stands in for a minified measurement (Google Analytics for Firebase) internal (not served).
package com.google.android.gms.internal.measurement;

public class d0_2 {
    public int s;
}
