// Stands in for a minified measurement (Google Analytics for Firebase) internal (not served).
package com.google.android.gms.internal.measurement;

public interface x0_2 {
    void J(String source, String name, android.os.Bundle params, long timestamp) throws android.os.RemoteException;
}
