/*
 * Holds the four collaborators used to reschedule stored transport work: an executor, the event
 * store, the work scheduler and a synchronization guard.
 */
package app.events;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public final class EventServices {
    public final Executor executor;
    /**
     * CallbackAdapter.execute reads only this store and the dispatcher below, loading the active
     * contexts and scheduling each of them.
     */
    public final EventStore store;
    public final WorkScheduler dispatcher;
    public final SynchronizationGuard registry;

    public EventServices(Executor executor, EventStore store, WorkScheduler dispatcher, SynchronizationGuard registry) {
        this.executor = executor;
        this.store = store;
        this.dispatcher = dispatcher;
        this.registry = registry;
    }
}
