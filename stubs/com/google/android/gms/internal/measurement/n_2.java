// Stands in for a minified measurement (Google Analytics for Firebase) internal (not served).
package com.google.android.gms.internal.measurement;

public interface n_2 {
}
