// Stands in for a minified Play Core extraction task base (not served).
package com.google.android.gms.internal.ads;

public class db2 {
    public int s;
}
