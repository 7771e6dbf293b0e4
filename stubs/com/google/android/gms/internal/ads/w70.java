// Stands in for a minified Google Mobile Ads internal (not served); only the members the library copies use.
package com.google.android.gms.internal.ads;

public interface w70 {
    void A1(com.google.android.gms.dynamic.IObjectWrapper context, String name, String packageName);
}
