/*
 * A critical section that reschedules a transport context through the owner's work scheduler with
 * the attempt number raised by one, for example from 2 to 3. NetworkRetryTask runs it under the
 * guard when no network is connected.
 */
package app.events;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import app.events.o_2;

public final class RetryCallback implements SynchronizationGuard.CriticalSection {
    public final o_2 owner;
    public final TransportContext event;
    public final int attempt;

    public RetryCallback(o_2 owner, TransportContext event, int attempt) {
        this.owner = owner;
        this.event = event;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        // Returns null after scheduling because the critical section must produce a value and
        // rescheduling has none.
        int next = attempt + 1;
        owner.d.schedule(event, next);
        return null;
    }
}
