// Stands in for a minified measurement (Google Analytics for Firebase) internal (not served).
package com.google.android.gms.internal.measurement;

public class w_2 extends u_2 {
    public w_2(int kind) {
    }
}
