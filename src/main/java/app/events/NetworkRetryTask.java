/*
 * Makes one delivery attempt for a transport context. It first runs a critical section on the
 * owner's event store, then checks for a connected network. It then either hands the context to
 * the owner with the current attempt number or schedules the next attempt. A
 * SynchronizationException at any step reschedules directly, and the completion callback runs on
 * every path.
 */
package app.events;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import app.events.o_2;

import java.util.Objects;

public final class NetworkRetryTask implements Runnable {
    public final o_2 owner;
    public final TransportContext event;
    public final int attempt;
    public final Runnable onComplete;

    public NetworkRetryTask(o_2 owner, TransportContext event, int attempt, Runnable onComplete) {
        this.owner = owner;
        this.event = event;
        this.attempt = attempt;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        TransportContext event = this.event;
        int attempt = this.attempt;
        Runnable onComplete = this.onComplete;
        o_2 owner = this.owner;
        SynchronizationGuard queue = owner.f;
        try {
            EventStore entry = owner.c;
            Objects.requireNonNull(entry);
            // Runs under the owner's guard before the network check, so a SynchronizationException
            // here skips both the check and the upload.
            queue.runCriticalSection(new r0.d_2(2, entry));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) owner.a.getSystemService("connectivity")).getActiveNetworkInfo();
            // A null network info counts as offline, as does one that exists but is not connected.
            boolean isNetworkAvailable = (activeNetworkInfo != null && activeNetworkInfo.isConnected());
            if (!isNetworkAvailable) {
                // Without a connection, schedule the next attempt instead.
                queue.runCriticalSection(new RetryCallback(owner, event, attempt));
            } else {
                owner.a(event, attempt);
            }
        } catch (SynchronizationException e) {
            // Reschedules without the guard, raising the attempt number by one, for example from 3
            // to 4.
            owner.d.schedule(event, attempt + 1);
        } finally {
            // Runs after success, after rescheduling and after a SynchronizationException alike.
            onComplete.run();
        }
    }
}
