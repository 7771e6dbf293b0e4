// Stands in for a minified Google Mobile Ads internal (not served): a request TaskRunnable type 1 reads.
package com.google.android.gms.internal.ads;

public class fg1 {
    public Object a;
    public Lookup c;
    public Sink d;

    public interface Lookup {
        Object zza(String key);
    }

    public interface Sink {
        void b(Object event);
    }
}
