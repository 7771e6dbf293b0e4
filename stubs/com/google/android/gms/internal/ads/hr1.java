// Stands in for a minified Google Mobile Ads internal failed future (not served); only the members the library copies use.
package com.google.android.gms.internal.ads;

public class hr1 implements com.google.common.util.concurrent.ListenableFuture {
    public final Throwable error;

    public hr1(Throwable error) {
        this.error = error;
    }

    @Override
    public void addListener(Runnable listener, java.util.concurrent.Executor executor) {
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() throws java.util.concurrent.ExecutionException {
        throw new java.util.concurrent.ExecutionException(error);
    }

    @Override
    public Object get(long timeout, java.util.concurrent.TimeUnit unit) throws java.util.concurrent.ExecutionException {
        throw new java.util.concurrent.ExecutionException(error);
    }
}
