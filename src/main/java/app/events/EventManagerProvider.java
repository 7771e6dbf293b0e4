/*
 * Serves two separate roles, chosen by which constructor is used. Built from ad collaborators, it
 * handles dispatch. Under its own monitor it finds the first provider candidate that accepts a
 * request and falls back to a fixed future when none does. It then hands the future to the
 * dispatcher and attaches a completion callback on the main executor. Built from seven Providers
 * plus two clock factories, it acts as a dagger Factory whose get assembles a new Uploader. The
 * fields are typed Object so both roles can share them, and each method casts them to what its own
 * role needs.
 */
package app.events;

import android.content.Context;

import com.google.android.gms.internal.ads.b30;
import com.google.android.gms.internal.ads.bz0;
import com.google.android.gms.internal.ads.cg1;
import com.google.android.gms.internal.ads.gr1;
import com.google.android.gms.internal.ads.hc1;
import com.google.android.gms.internal.ads.he0;
import com.google.android.gms.internal.ads.hr1;
import com.google.android.gms.internal.ads.q11;
import com.google.android.gms.internal.ads.qc1;
import com.google.android.gms.internal.ads.rr1;
import com.google.android.gms.internal.ads.u4_2;
import com.google.android.gms.internal.ads.zt0;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;
import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Provider;

import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

// The fields hold either ad collaborators or providers, depending on the constructor used.
public final class EventManagerProvider implements com.google.android.datatransport.runtime.dagger.internal.Factory {
    public final Object mainExecutor;
    public final Object scheduler;
    public final Object provider;
    public final Object dispatcher;
    public final Object listener;
    public final Object lock;
    /**
     * An AtomicBoolean in the ad role; in the Provider role it holds the event-clock factory,
     * which get passes as the first Clock argument.
     */
    public final Object started;
    /**
     * Left null by the ad constructor; in the Provider role it holds the uptime-clock factory,
     * passed as the second Clock.
     */
    public Object sessionClock;
    /**
     * Not set by the ad constructor, yet dispatch passes it as the qc1 argument to every candidate
     * and to the dispatcher, so in that role it holds whatever is assigned after construction.
     */
    public Object clockProvider;

    public EventManagerProvider(b30 mainExecutor, ScheduledExecutorService scheduler, he0 provider,
                         q11 dispatcher, cg1 listener) {
        this.lock = new rr1();
        this.started = new AtomicBoolean();
        this.mainExecutor = mainExecutor;
        this.scheduler = scheduler;
        this.provider = provider;
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    public EventManagerProvider(Provider mainExecutor, Provider scheduler, Provider provider, Provider dispatcher, Provider listener, Provider lock, Provider clockProvider) {
        // Both clock factories are created here rather than injected and are stored in started and
        // sessionClock, so these fields mean something different from what the ad constructor puts
        // in them.
        TimeModule_EventClockFactory eventClock = TimeModule_EventClockFactory.create();
        TimeModule_UptimeClockFactory clock = TimeModule_UptimeClockFactory.create();
        this.mainExecutor = mainExecutor;
        this.scheduler = scheduler;
        this.provider = provider;
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.lock = lock;
        this.started = eventClock;
        this.sessionClock = clock;
        this.clockProvider = clockProvider;
    }

    public final void dispatch(hc1 hc) {
        if (hc == null) {
            return;
        }
        ListenableFuture future;
        // Falls back to a fixed result when no candidate accepts the request.
        search:
        {
            // Only the candidate search and future creation hold the monitor; the dispatcher call
            // and callback registration below run outside it.
            synchronized (this) {
                Iterator iterator = hc.a.iterator();
                // Names are tried in hc.a order, and the first candidate that exists and passes
                // its b check wins. For example, with names [x, y], where x has no candidate and y
                // accepts, y's future is used and no later name is looked up.
                while (iterator.hasNext()) {
                    String name = (String) iterator.next();
                    bz0 candidate = ((he0) provider).a(hc.b, name);
                    if (candidate != null && candidate.b((qc1) clockProvider, hc)) {
                        ListenableFuture pending = candidate.a((qc1) clockProvider, hc);
                        // hc.S is passed as a millisecond amount, with the scheduler, to gr1.Y
                        // along with the candidate's future.
                        int delay = hc.S;
                        ScheduledExecutorService scheduler = (ScheduledExecutorService) this.scheduler;
                        future = gr1.Y(pending, delay, TimeUnit.MILLISECONDS, scheduler);
                        break search;
                    }
                }

                zt0 fallback = new zt0(3);
                future = new hr1(fallback);
            }
        }
        ((q11) dispatcher).a((qc1) clockProvider, hc, future, (cg1) listener);
        // The callback is built from this object and the request, and it runs on the executor
        // given as mainExecutor.
        gr1.b0(future, new u4_2(this, hc, 6), (Executor) this.mainExecutor);
    }

    @Override
    public final Object get() {
        // Every field is cast to Provider, so this works only on instances from the Provider
        // constructor. Each call resolves all nine providers again and builds a new Uploader, with
        // started supplying the first Clock and sessionClock the second.
        return new Uploader(
                (Context) ((Provider) mainExecutor).get(),
                (BackendRegistry) ((Provider) scheduler).get(),
                (EventStore) ((Provider) provider).get(),
                (WorkScheduler) ((Provider) dispatcher).get(),
                (Executor) ((Provider) listener).get(),
                (SynchronizationGuard) ((Provider) lock).get(),
                (Clock) ((Provider) started).get(),
                (Clock) ((Provider) sessionClock).get(),
                (ClientHealthMetricsStore) ((Provider) clockProvider).get()
        );
    }
}
