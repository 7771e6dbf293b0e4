// Stands in for a minified datatransport lambda (private in the served library): the event store's clean-up as a critical section.
package r0;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class d_2 implements SynchronizationGuard.CriticalSection {
    public final Object target;

    public d_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public Object execute() {
        return ((EventStore) target).cleanUp();
    }
}
