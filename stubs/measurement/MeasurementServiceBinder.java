// Stands in for the measurement service binder interface (not served).
package measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

public interface MeasurementServiceBinder {
    void sendDefaultEventParameters(Bundle parameters, zzq app) throws RemoteException;
}
