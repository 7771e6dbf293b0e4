/*
 * Opens setuphcActivityhch from the main dispatcher. The focus check launches it when AdManager
 * reports the keyboard as not enabled.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import android.content.Intent;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.FavouritehcActivityhc$onWindowFocusChanged$1$2", f = "FavouritehcActivityhc.kt", l = {}, m = "invokeSuspend")
public final class LaunchSetupFallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavouritehcActivityhc activity;

    public LaunchSetupFallbackCoroutine(FavouritehcActivityhc activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores the receiver value and builds a new instance bound to the same activity, as the
        // coroutine machinery requires of create.
        return new LaunchSetupFallbackCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchSetupFallbackCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        kotlin.Pair[] pairArr = new kotlin.Pair[0];
        // No extras are attached, because the pair array is empty.
        Intent launchIntent = app.packages.CoroutineHelpers.createIntent(this.activity, setuphcActivityhch.class, pairArr);
        // NEW_TASK, CLEAR_TASK and CLEAR_TOP replace the current task with the setup screen, so
        // this activity is not left beneath it.
        launchIntent.addFlags(268435456);
        launchIntent.addFlags(32768);
        launchIntent.addFlags(67108864);
        this.activity.startActivity(launchIntent);
        return Unit.INSTANCE;
    }
}
