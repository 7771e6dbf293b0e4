/*
 * Keeps one broadcast receiver registered with the stored context only while there are listeners
 * or forceListening is set, and passes each new state to every listener. Subclasses implement
 * onReceive to turn an intent into a state and call notifyListeners. After listeners or
 * forceListening change, updateRegistration must be called so the receiver is registered or
 * unregistered to match.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.internal.ads.ir0;

import java.util.HashSet;
import java.util.Iterator;

/** Helper class for handling updates from a BroadcastReceiver in a single manager. */
public abstract class BroadcastStateManager<StateT> {
    public final HashSet listeners = new HashSet<>();
    public final IntentFilter intentFilter;
    public final ir0 handler;
    public final Context context;
    public StateReceiver receiver = null;
    public volatile boolean forceListening = false;
    public BroadcastStateManager(ir0 handler, IntentFilter intentFilter, Context initContext) {
        this.handler = handler;
        this.intentFilter = intentFilter;
        this.context = initContext.getApplicationContext() != null ? initContext.getApplicationContext() : initContext;
    }

    public abstract void onReceive(Context context, Intent intent);

    public final synchronized void notifyListeners(StateT state) {
        // Iterates over a copy, so a listener that adds or removes listeners from its callback
        // does not break the loop.
        for (Iterator iterator = new HashSet<>(listeners).iterator(); iterator.hasNext();) {
            StateListener listener = (StateListener) iterator.next();
            listener.onStateChanged(state);
        }
    }

    public final void updateRegistration() {
        // The receiver null check prevents a second registration, and the block below unregisters
        // only when nothing needs the receiver, so repeated calls change nothing.
        if ((forceListening || !listeners.isEmpty()) && receiver == null) {
            receiver = new StateReceiver(this);
            context.registerReceiver(receiver, intentFilter);
        }

        if (!forceListening && listeners.isEmpty() && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
