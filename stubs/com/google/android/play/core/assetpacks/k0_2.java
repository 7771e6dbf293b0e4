// Stands in for a minified Play Core extractor (not served).
package com.google.android.play.core.assetpacks;

import com.google.android.gms.internal.ads.db2;
import com.google.android.gms.internal.ads.ir0;

import java.util.concurrent.atomic.AtomicBoolean;

import provider.LazyValue;

public class k0_2 {
    public static final ir0 k = new ir0();
    public Handler<h1_2> b;
    public Handler<h0_2> c;
    public Handler<n1_2> d;
    public Handler<a1_2> e;
    public Handler<c1_2> f;
    public Handler<f1_2> g;
    public LazyValue<v1_2> h;
    public TaskSource i;
    public final AtomicBoolean j = new AtomicBoolean();

    public void a(int sessionId, Exception error) {
    }

    public interface Handler<T> {
        void a(T task) throws Exception;
    }

    public interface TaskSource {
        db2 a() throws j0_2;
    }
}
