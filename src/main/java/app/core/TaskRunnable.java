/*
 * Packs a deferred job into a Runnable that can be posted to a Handler. The type code picks a
 * branch in run, and the three Object slots are cast to whatever that branch expects. Type 0
 * replays missed lifecycle events to a LifecycleCallback added late to a LifecycleFragment. Type 1
 * builds an event from a request and a key. Type 2 answers a consent listener and may preload a
 * form. Type 3 queries an install referrer service. Type 4 sends default event parameters to a
 * measurement service. Any other type drives the asset-pack extraction loop.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import adsutil.EventFactory;

import builder.FormBuilder;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.db2;
import com.google.android.gms.internal.ads.fg1;
import com.google.android.gms.internal.ads.ir0;
import com.google.android.gms.internal.ads.mf1;
import com.google.android.gms.internal.ads.rf1;
import com.google.android.gms.internal.ads.te;
import com.google.android.gms.internal.ads.vr0;
import com.google.android.gms.measurement.internal.zzq;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.f1_2;
import com.google.android.play.core.assetpacks.h1_2;
import com.google.android.play.core.assetpacks.n1_2;
import com.google.android.play.core.assetpacks.v1_2;

import com.google.android.gms.common.internal.Preconditions;

import consent.ConsentForm;
import consent.ConsentManager;
import consent.ConsentResult;
import consent.FormContext;
import consent.FormFactory;
import consent.FormLoader;
import consent.FormResources;
import consent.MainThread;

import java.util.concurrent.atomic.AtomicBoolean;

import listeners.ConsentListener;

import measurement.InstallReferrerClient;
import measurement.InstallReferrerTask;
import measurement.MeasurementLogger;
import measurement.MeasurementRuntime;
import measurement.MeasurementServiceBinder;
import measurement.ServiceConnector;
import measurement.WorkerScheduler;

import provider.LazyValue;

// Runs one of several deferred tasks, selected by type, on its three arguments.
public final class TaskRunnable implements Runnable {
    /**
     * Values 0 to 4 have dedicated cases; every other value runs the asset-pack branch.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments fill the slots in order: obj goes to first, obj2 to second and obj3 to third.
     */
    public TaskRunnable(Object obj, Object obj2, Object obj3, int i) {
        type = i;
        first = obj;
        second = obj2;
        third = obj3;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                {
                    LifecycleFragment lifecycleFragment = (LifecycleFragment) first;
                    // Every stage check reads the fragment's state when this runs, not when it was
                    // posted. At state 0 the fragment was never created, so nothing is replayed.
                    if (lifecycleFragment.state > 0) {
                        LifecycleCallback lifecycleCallback = (LifecycleCallback) second;
                        Bundle bundle = lifecycleFragment.savedBundle;
                        // Looks up the sub-bundle saved under this callback's key, the same layout
                        // that LifecycleFragment.onSaveInstanceState writes.
                        lifecycleCallback.onCreate(bundle != null ? bundle.getBundle((String) third) : null);
                    }
                    // The checks are cumulative. At state 4, for example, the callback gets
                    // onCreate, onStart, onResume and onStop in that order, the same sequence the
                    // fragment itself went through.
                    if (lifecycleFragment.state >= 2) {
                        ((LifecycleCallback) second).onStart();
                    }
                    if (lifecycleFragment.state >= 3) {
                        ((LifecycleCallback) second).onResume();
                    }
                    if (lifecycleFragment.state >= 4) {
                        ((LifecycleCallback) second).onStop();
                    }
                    if (lifecycleFragment.state >= 5) {
                        ((LifecycleCallback) second).getClass();
                    }
                    return;
                }
            case 1:
                {
                    fg1 request = (fg1) second;
                    String key = (String) third;
                    rf1 tracker = (rf1) first;
                    mf1 event = EventFactory.create(request.a, 14);
                    event.zzh();
                    event.zzf(request.c.zza(key));
                    // Without a tracker, the result of event.zzl() is passed to request.d. With
                    // one, the event object itself goes to tracker.a and then tracker.g() is
                    // called.
                    if (tracker == null) {
                        request.d.b(event.zzl());
                    } else {
                        tracker.a(event);
                        tracker.g();
                    }
                    return;
                }
            case 2:
                {
                    ConsentManager consentManager = (ConsentManager) second;
                    ConsentListener listener = (ConsentListener) third;
                    ConsentResult result = (ConsentResult) first;
                    // These calls throw NullPointerException for a null manager or listener before
                    // anything is posted.
                    consentManager.getClass();
                    listener.getClass();
                    DispatchRunnable dispatch = new DispatchRunnable(2, listener);
                    // The listener dispatch is queued on the manager's handler whether or not a
                    // form is then built.
                    consentManager.handler.post(dispatch);
                    // A status of 2 skips form work; any other status tries to build a form from
                    // the cached resources.
                    if (result.status != 2) {
                        FormLoader loader = consentManager.formLoader;
                        FormResources resources = (FormResources) loader.cachedResources.get();
                        // Resources are read from the loader's cache only. When none are cached,
                        // the error is logged and no form is built.
                        if (resources == null) {
                            Log.e("UserMessagingPlatform",
                                    "Failed to load and cache a form due to null consent form resources.");
                        } else {
                            FormBuilder builder = (FormBuilder) loader.builderProvider.provide();
                            builder.resources = resources;
                            ConsentForm form = (ConsentForm) new FormFactory((FormContext) builder.formContext,
                                    resources).formProvider.provide();
                            // The form is flagged as preloaded before it is handed back to the
                            // loader through a post to the main-thread handler.
                            form.preloaded = true;
                            MainThread.handler.post(new vr0(loader, 5, form));
                        }
                    }
                    return;
                }
            case 3:
                {
                    InstallReferrerTask referrerTask = (InstallReferrerTask) first;
                    InstallReferrerClient owner = referrerTask.owner;
                    com.google.android.gms.internal.measurement.j0_2 referrerService = (com.google.android.gms.internal.measurement.j0_2) second;
                    MeasurementRuntime runtime = owner.runtime;
                    WorkerScheduler scheduler = runtime.scheduler;
                    MeasurementLogger logger = runtime.logger;
                    // The scheduler is checked for initialization and the current thread is
                    // checked before the service is queried.
                    MeasurementRuntime.checkInitialized(scheduler);
                    scheduler.checkOnWorkerThread();
                    Bundle request = new Bundle();
                    // The request carries only the package name taken from the task.
                    request.putString("package_name", referrerTask.packageName);
                    try {
                        // A null reply and an exception are both only logged. Neither stops the
                        // steps after the try block.
                        if (referrerService.C0(request) == null) {
                            MeasurementRuntime.checkInitialized(logger);
                            logger.errors.log("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        MeasurementRuntime.checkInitialized(logger);
                        String message = e.getMessage();
                        logger.errors.logWithValue(message, "Exception occurred while retrieving the Install Referrer");
                    }
                    WorkerScheduler scheduler2 = runtime.scheduler;
                    MeasurementRuntime.checkInitialized(scheduler2);
                    scheduler2.checkOnWorkerThread();
                    MeasurementRuntime.checkReady();
                    throw null;
                }
            case 4:
                {
                    ServiceConnector connector = (ServiceConnector) first;
                    MeasurementServiceBinder service = connector.service;
                    Object runtime = connector.runtime;
                    // Without a service, the parameters are not sent and an error is logged
                    // instead.
                    if (service == null) {
                        MeasurementLogger logger = ((MeasurementRuntime) runtime).logger;
                        MeasurementRuntime.checkInitialized(logger);
                        logger.errors.log("Failed to send default event parameters to service");
                    } else {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // A null zzq argument fails here with NullPointerException, before the
                            // service is called.
                            Preconditions.checkNotNull((zzq) second);
                            service.sendDefaultEventParameters((Bundle) third, (zzq) second);
                        } catch (RemoteException e) {
                            MeasurementLogger logger = ((MeasurementRuntime) runtime).logger;
                            MeasurementRuntime.checkInitialized(logger);
                            logger.errors.logWithValue(e, "Failed to send default event parameters to service");
                        }
                    }
                    return;
                }
            default:
                {
                    com.google.android.play.core.assetpacks.q_2 packService = (com.google.android.play.core.assetpacks.q_2) second;
                    Bundle extras = (Bundle) third;
                    AssetPackState assetPackState = (AssetPackState) first;
                    com.google.android.play.core.assetpacks.t0_2 stateStore = packService.g;
                    stateStore.getClass();
                    // Both checks consult stateStore with the same extras and are independent. One
                    // bundle can therefore trigger the state post, the extraction loop, both or
                    // neither.
                    if ((Boolean) stateStore.a(new androidx.appcompat.widget.k_2(stateStore, 13, extras))) {
                        packService.m.post(new te(packService, assetPackState, 14));
                        packService.i.a().d();
                    }
                    if ((Boolean) stateStore.a(new androidx.room.q_2(stateStore, 14, extras))) {
                        com.google.android.play.core.assetpacks.k0_2 extractor = packService.h;
                        LazyValue<v1_2> notifier = extractor.h;
                        Object[] noArgs = new Object[0];
                        ir0 logger = com.google.android.play.core.assetpacks.k0_2.k;
                        logger.b(3, "Run extractor loop", noArgs);
                        AtomicBoolean looping = extractor.j;
                        // compareAndSet lets only one caller run the loop at a time. A concurrent
                        // caller finds the flag already set, logs, and returns.
                        if (looping.compareAndSet(false, true)) {
                            while (true) {
                                db2 task;
                                try {
                                    // Tasks are pulled until none is returned. If fetching fails
                                    // with a session id of 0 or more, that session is reported to
                                    // the notifier and to extractor.a. A fetch failure then ends
                                    // the loop as if no task were left.
                                    task = extractor.i.a();
                                } catch (com.google.android.play.core.assetpacks.j0_2 error) {
                                    logger.b(6, "Error while getting next extraction task: %s",
                                            new Object[]{error.getMessage()});
                                    int sessionId = error.s;
                                    if (sessionId >= 0) {
                                        notifier.get().c(sessionId);
                                        extractor.a(sessionId, error);
                                    }
                                    task = null;
                                }
                                if (task == null) {
                                    break;
                                }
                                try {
                                    // Each task kind goes to its own handler field, and continue
                                    // skips the rest of the chain. An unrecognised kind is logged
                                    // and skipped without ending the loop.
                                    if (task instanceof h1_2) {
                                        extractor.b.a((h1_2) task);
                                        continue;
                                    }
                                    if (task instanceof com.google.android.play.core.assetpacks.h0_2) {
                                        extractor.c.a((com.google.android.play.core.assetpacks.h0_2) task);
                                        continue;
                                    }
                                    if (task instanceof n1_2) {
                                        extractor.d.a((n1_2) task);
                                        continue;
                                    }
                                    if (task instanceof com.google.android.play.core.assetpacks.a1_2) {
                                        extractor.e.a((com.google.android.play.core.assetpacks.a1_2) task);
                                        continue;
                                    }
                                    if (task instanceof com.google.android.play.core.assetpacks.c1_2) {
                                        extractor.f.a((com.google.android.play.core.assetpacks.c1_2) task);
                                        continue;
                                    }
                                    if (!(task instanceof f1_2)) {
                                        logger.b(6, "Unknown task type: %s", new Object[]{task.getClass().getName()});
                                        continue;
                                    }
                                    extractor.g.a((f1_2) task);
                                } catch (Exception e) {
                                    // A failing task is reported under its own session id, and the
                                    // loop moves on to the next task.
                                    logger.b(6, "Error during extraction task: %s", new Object[]{e.getMessage()});
                                    notifier.get().c(task.s);
                                    extractor.a(task.s, e);
                                }
                            }
                            // Clearing the flag lets a later call start a new run.
                            looping.set(false);
                            return;
                        }
                        logger.b(5, "runLoop already looping; return", new Object[0]);
                    }
                    return;
                }
        }
    }

    // Same as the other constructor, with the three arguments in another order.
    public TaskRunnable(Object obj, Object obj2, Object obj3, int i, int i2) {
        // new TaskRunnable(a, b, c, t, 0) fills the slots exactly as new TaskRunnable(c, a, b, t)
        // does.
        type = i;
        second = obj;
        third = obj2;
        first = obj3;
    }
}
