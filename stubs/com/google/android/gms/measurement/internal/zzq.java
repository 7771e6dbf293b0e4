// Stands in for a measurement internal parcelable (not served).
package com.google.android.gms.measurement.internal;

public class zzq {
}
