// Stands in for a minified Google Mobile Ads internal (not served); only the members the library copies use.
package com.google.android.gms.internal.ads;

public class kc1 extends Exception {
    public kc1(String message, Throwable cause) {
        super(message, cause);
    }
}
