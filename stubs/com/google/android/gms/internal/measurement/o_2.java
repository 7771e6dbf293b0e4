// Stands in for a minified measurement (Google Analytics for Firebase) internal (not served).
package com.google.android.gms.internal.measurement;

public class o_2 implements n_2 {
    public String s;
    public java.util.ArrayList<n_2> t;
}
