// Stands in for a minified Google Mobile Ads internal future callback (not served); only the members the library copies use.
package com.google.android.gms.internal.ads;

public interface fr1 {
    void b(Object value);

    void m(Throwable error);
}
