// Stands in for a minified measurement internal: the install-referrer service (not served).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface j0_2 {
    Bundle C0(Bundle request) throws android.os.RemoteException;
}
