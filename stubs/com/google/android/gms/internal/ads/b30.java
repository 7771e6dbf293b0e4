// Stands in for a minified Google Mobile Ads internal executor (not served); only the members the library copies use.
package com.google.android.gms.internal.ads;

public class b30 implements java.util.concurrent.Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
