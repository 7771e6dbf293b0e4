// Stands in for the measurement dynamite service (not served).
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public r5.i3_2 s;
}
