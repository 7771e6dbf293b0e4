// Stands in for a minified Google Mobile Ads internal (not served); only the members the library copies use.
package com.google.android.gms.internal.ads;

public interface cg1 {
    Object b(qc1 first, hc1 second, boolean flag, String name, String value, java.util.List items);
}
