// Stands in for a minified measurement (Google Analytics for Firebase) internal (not served).
package com.google.android.gms.internal.measurement;

public interface z_2 {
    u.c_2 c(n_2 body);
}
