// Stands in for a minified Google Mobile Ads internal future callback (not served); only the members the library copies use.
package com.google.android.gms.internal.ads;

public class u4_2 {
    public u4_2(Object a, Object b, int c) {
    }
}
