// Stands in for a minified Play Core internal logger (not served); only the member the library copies call.
package com.google.android.gms.internal.ads;

public class ir0 {
    public int b(int level, String format, Object[] args) {
        return 0;
    }
}
