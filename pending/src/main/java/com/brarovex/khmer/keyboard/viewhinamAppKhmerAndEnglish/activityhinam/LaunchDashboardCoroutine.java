package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import android.content.Context;
import android.content.Intent;

import ha.CoroutineScope;

import o9.Unit;
import o9.e_2;

import q9.Continuation;

import s9.DebugMetadata;
import s9.SuspendLambda;

import x9.Function2;

@DebugMetadata(c = "com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.setuphcActivityhch$onWindowFocusChanged$1$2", f = "setuphcActivityhch.kt", l = {}, m = "invokeSuspend")
public final class LaunchDashboardCoroutine extends SuspendLambda
        implements Function2 {

    public final setuphcActivityhch activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchDashboardCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    public LaunchDashboardCoroutine(setuphcActivityhch setuphcActivityhch,
                                    Continuation<? super LaunchDashboardCoroutine> continuation) {
        this.activity = setuphcActivityhch;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LaunchDashboardCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f5.a_2.P(obj);

        Context context = this.activity;

        // No extras: the dashboard is started with an empty set.
        e_2[] extras = new e_2[]{};

        Intent intent = f5.a_2.q(context, DashboardhcActivityjc.class, extras);
        // CLEAR_TASK only takes effect together with NEW_TASK. It clears the current task, so Back
        // from the dashboard does not return to the setup screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        context.startActivity(intent);

        return Unit.INSTANCE;
    }
}
