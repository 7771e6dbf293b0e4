// Stands in for a minified internal character matcher (not served); only the members the library copies use.
package com.google.android.gms.internal.ads;

public class jl1 {
    public static final jl1 s = new jl1();
}
