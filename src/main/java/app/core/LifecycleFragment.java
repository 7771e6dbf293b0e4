/*
 * Hosts string-keyed LifecycleCallback objects on a support Fragment and forwards each lifecycle
 * event to every registered callback. The state field holds the last event reached: 0 before
 * onCreate, then 1 created, 2 started, 3 resumed, 4 stopped and 5 destroyed. It drives isCreated,
 * isStarted and the catch-up that addCallback schedules through TaskRunnable type 0. Saved state
 * is split per key, with onSaveInstanceState nesting one Bundle per callback and onCreate handing
 * each callback its own sub-bundle.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class LifecycleFragment extends Fragment implements com.google.android.gms.common.api.internal.LifecycleFragment {
    /**
     * One callback per key; putting an existing key replaces the earlier callback.
     */
    public final Map<String, LifecycleCallback> callbacks = Collections.synchronizedMap(new ArrayMap<>());
    /**
     * Kept from onCreate so a callback added later can still find its saved sub-bundle; null when
     * there was no saved state.
     */
    public Bundle savedBundle;
    public int state = 0;

    static {
        new WeakHashMap<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        state = 1;
        savedBundle = bundle;
        for (java.util.Map.Entry entry : callbacks.entrySet()) {
            ((LifecycleCallback) entry.getValue()).onCreate(bundle != null ? bundle.getBundle((String) entry.getKey()) : null);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        state = 2;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        state = 4;
        Iterator it = callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onStop();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        for (Map.Entry entry : callbacks.entrySet()) {
            Bundle bundle2 = new Bundle();
            ((LifecycleCallback) entry.getValue()).onSaveInstanceState(bundle2);
            // Each callback writes into a fresh bundle stored under its key, the layout that
            // onCreate and TaskRunnable type 0 read back.
            bundle.putBundle((String) entry.getKey(), bundle2);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        state = 3;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onResume();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        state = 5;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.getClass();
        }
    }

    @Override
    public final Activity getLifecycleActivity() {
        return getActivity();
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
            callback.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public final <T extends LifecycleCallback> T getCallbackOrNull(String key, Class<T> type) {
        // Class.cast yields null for an absent key and throws ClassCastException when the stored
        // callback is not of the requested type.
        return type.cast(callbacks.get(key));
    }

    /**
     * A callback added after creation is brought up to the current state by TaskRunnable type 0.
     */
    @Override
    public final void addCallback(String key, LifecycleCallback callback) {
        callbacks.put(key, callback);
        if (state > 0) {
            // The post runs the catch-up on the main thread after this call returns. The runnable
            // rereads state at that point, so it replays whatever stage has been reached by then.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new TaskRunnable(this, callback, key, 0));
        }
    }

    @Override
    public final boolean isCreated() {
        return state > 0;
    }

    @Override
    public final boolean isStarted() {
        // Stopped (4) and destroyed (5) count as not started, even though they are higher numbers.
        return state == 2 || state == 3;
    }
}
