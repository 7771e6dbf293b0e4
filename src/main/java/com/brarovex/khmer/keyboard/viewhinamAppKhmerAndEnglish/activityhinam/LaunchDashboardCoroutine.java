/*
 * Coroutine body that replaces the setup flow with the dashboard activity. The activity's
 * window-focus coroutine launches it on the main dispatcher only when the keyboard is both enabled
 * and selected, after the enabled-state updater. It builds an intent with no extras through a
 * shared helper, adds task flags and starts it from the activity's context. create makes a new
 * instance for the same activity and invoke runs the body straight away.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.setuphcActivityhch$onWindowFocusChanged$1$2", f = "setuphcActivityhch.kt", l = {}, m = "invokeSuspend")
public final class LaunchDashboardCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final setuphcActivityhch activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchDashboardCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    public LaunchDashboardCoroutine(setuphcActivityhch setuphcActivityhch,
                                    Continuation<? super LaunchDashboardCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = setuphcActivityhch;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LaunchDashboardCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        Context context = this.activity;

        // An empty extras array means the dashboard is started with no data.
        Pair[] extras = new Pair[]{};

        Intent intent = app.packages.CoroutineHelpers.createIntent(context, DashboardhcActivityjc.class, extras);
        // NEW_TASK together with CLEAR_TASK clears the existing task before the dashboard starts,
        // so Back does not return to the setup screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        context.startActivity(intent);

        return Unit.INSTANCE;
    }
}
