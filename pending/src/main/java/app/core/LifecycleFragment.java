package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import collection.SimpleMap;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Support-library host that forwards its lifecycle steps to callbacks registered under string
 * keys.
 */
public final class LifecycleFragment extends Fragment implements LifecycleHost {
    public final Map<String, LifecycleCallback> callbacks = Collections.synchronizedMap(new SimpleMap<>());
    public Bundle savedBundle;
    /**
     * 0 before creation, then 1 to 5 as x, L, J, M and C run; TaskRunnable type 0 replays
     * callbacks up to this value.
     */
    public int state = 0;

    static {
        new WeakHashMap<>();
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        // State and bundle are set before the loop, so a callback replayed later sees the same
        // saved bundle.
        state = 1;
        savedBundle = bundle;
        for (java.util.Map.Entry entry : callbacks.entrySet()) {
            ((LifecycleCallback) entry.getValue()).c(bundle != null ? bundle.getBundle((String) entry.getKey()) : null);
        }
    }

    @Override
    public final void L() {
        W = true;
        state = 2;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.f();
        }
    }

    @Override
    public final void M() {
        W = true;
        state = 4;
        Iterator it = callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).g();
        }
    }

    @Override
    public final void K(Bundle bundle) {
        // Each callback saves into a fresh bundle stored under its own key, the same key x and the
        // replay use to hand it back.
        for (Map.Entry entry : callbacks.entrySet()) {
            Bundle bundle2 = new Bundle();
            ((LifecycleCallback) entry.getValue()).e(bundle2);
            bundle.putBundle((String) entry.getKey(), bundle2);
        }
    }

    @Override
    public final void J() {
        W = true;
        state = 3;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.d();
        }
    }

    @Override
    public final void C() {
        W = true;
        state = 5;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.getClass();
        }
    }

    @Override
    public final Activity getLifecycleActivity() {
        return j();
    }

    @Override
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        super.dump(str, fileDescriptor, printWriter, strArr);
        for (LifecycleCallback callback : callbacks.values()) {
            callback.getClass();
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        for (LifecycleCallback callback : callbacks.values()) {
            callback.b(i, i2, intent);
        }
    }
}
