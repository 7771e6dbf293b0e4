/*
 * Opens setuphcActivityhch from the main dispatcher. The focus check launches it when AdManager
 * reports the keyboard as enabled but not selected.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import android.content.Intent;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.FavouritehcActivityhc$onWindowFocusChanged$1$1", f = "FavouritehcActivityhc.kt", l = {}, m = "invokeSuspend")
public final class LaunchSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavouritehcActivityhc activity;

    public LaunchSetupCoroutine(FavouritehcActivityhc activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores the receiver value and returns a fresh instance that carries the same activity.
        return new LaunchSetupCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchSetupCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        kotlin.Pair[] pairArr = new kotlin.Pair[0];
        // The empty pair array means the intent carries no extras.
        Intent launchIntent = app.packages.CoroutineHelpers.createIntent(this.activity, setuphcActivityhch.class, pairArr);
        // NEW_TASK, CLEAR_TASK and CLEAR_TOP together start the setup screen as the only activity
        // in a fresh task, so back from it does not return here.
        launchIntent.addFlags(268435456);
        launchIntent.addFlags(32768);
        launchIntent.addFlags(67108864);
        this.activity.startActivity(launchIntent);
        return Unit.INSTANCE;
    }
}
