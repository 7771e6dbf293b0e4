// Stands in for the app's copy of datatransport's Uploader (the served Uploader keeps these members
// private): only what NetworkRetryTask and RetryCallback read.
package app.events;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public class o_2 {
    public Context a;
    public EventStore c;
    public WorkScheduler d;
    public SynchronizationGuard f;

    public void a(TransportContext transportContext, int attempt) {
    }
}
