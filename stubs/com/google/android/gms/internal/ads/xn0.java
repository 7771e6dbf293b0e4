// Stands in for a minified Google Mobile Ads internal (not served); only the members the library copies use.
package com.google.android.gms.internal.ads;

public class xn0 {
    public Sink b;

    public interface Sink {
        void b(java.util.Map<String, String> message);
    }
}
