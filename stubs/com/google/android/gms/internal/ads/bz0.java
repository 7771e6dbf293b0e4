// Stands in for a minified Google Mobile Ads internal (not served); only the members the library copies use.
package com.google.android.gms.internal.ads;

public interface bz0 {
    boolean b(qc1 config, hc1 request);

    com.google.common.util.concurrent.ListenableFuture a(qc1 config, hc1 request);
}
