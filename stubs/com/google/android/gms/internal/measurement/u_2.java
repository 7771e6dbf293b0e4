// Stands in for a minified measurement (Google Analytics for Firebase) internal (not served).
package com.google.android.gms.internal.measurement;

public class u_2 {
    public final java.util.ArrayList<d0_2> a = new java.util.ArrayList<>();

    public n_2 a(String name, u.c_2 context, java.util.ArrayList<n_2> values) {
        return null;
    }
}
