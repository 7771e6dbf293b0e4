// Stands in for a minified Google Mobile Ads internal (not served); only the members the library copies use.
package com.google.android.gms.internal.ads;

public class vb0 {
    public qc1 w;
    public hc1 x;
    public cg1 y;
    public zc1 z;
}
