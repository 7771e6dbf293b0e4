// Stands in for a minified Google Mobile Ads internal (not served); only the members the library copies use.
package com.google.android.gms.internal.ads;

public class zt0 extends Exception {
    public zt0(int code) {
    }
}
