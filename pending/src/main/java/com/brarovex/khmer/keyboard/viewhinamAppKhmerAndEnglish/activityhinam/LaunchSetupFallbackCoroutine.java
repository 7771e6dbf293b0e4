package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import android.content.Intent;

import ha.a0_2;

import o9.k_2;

import q9.d_2;

import s9.e_2;
import s9.h_2;

import x9.p_2;

/**
 * Used when the keyboard is not enabled. It builds the same intent as LaunchSetupCoroutine, so
 * changes to one should be mirrored in the other.
 */
@e_2(c = "com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.FavouritehcActivityhc$onWindowFocusChanged$1$2", f = "FavouritehcActivityhc.kt", l = {}, m = "invokeSuspend")
public final class LaunchSetupFallbackCoroutine extends h_2 implements p_2 {
    public final FavouritehcActivityhc activity;

    public LaunchSetupFallbackCoroutine(FavouritehcActivityhc activity, d_2<? super LaunchSetupFallbackCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.activity = activity;
    }

    @Override
    public final d_2<k_2> create(Object obj, d_2<?> continuation) {
        return (d_2<k_2>) (d_2) new LaunchSetupFallbackCoroutine(this.activity, (d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchSetupFallbackCoroutine) (Object) create((a0_2) obj, (d_2) obj2)).invokeSuspend(k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f5.a_2.P(obj);
        o9.e_2[] pairArr = new o9.e_2[0];
        Intent launchIntent = f5.a_2.q(this.activity, setuphcActivityhch.class, pairArr);
        // Same flags as LaunchSetupCoroutine: NEW_TASK and CLEAR_TASK together restart the task
        // with setup as its root.
        launchIntent.addFlags(268435456);
        launchIntent.addFlags(32768);
        launchIntent.addFlags(67108864);
        this.activity.startActivity(launchIntent);
        return k_2.a;
    }
}
