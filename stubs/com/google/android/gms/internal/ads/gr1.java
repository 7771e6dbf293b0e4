// Stands in for a minified Google Mobile Ads internal futures helper (not served); only the members the library copies use.
package com.google.android.gms.internal.ads;

public final class gr1 {
    public static com.google.common.util.concurrent.ListenableFuture Y(com.google.common.util.concurrent.ListenableFuture future, long timeout,
            java.util.concurrent.TimeUnit unit, java.util.concurrent.ScheduledExecutorService scheduler) {
        return future;
    }

    public static void b0(com.google.common.util.concurrent.ListenableFuture future, Object callback, java.util.concurrent.Executor executor) {
    }
}
