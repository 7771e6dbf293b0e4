// Stands in for a minified Google Mobile Ads internal (not served); only the members the library copies use.
package com.google.android.gms.internal.ads;

public class yw0 {
    public int a;
    public java.util.Map b;
    public String c;
    public long d;
}
