package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import android.content.Intent;

import ha.a0_2;

import o9.k_2;

import q9.d_2;

import s9.e_2;
import s9.h_2;

import x9.p_2;

/**
 * Opens the setup screen when the keyboard is enabled but not selected.
 */
@e_2(c = "com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.FavouritehcActivityhc$onWindowFocusChanged$1$1", f = "FavouritehcActivityhc.kt", l = {}, m = "invokeSuspend")
public final class LaunchSetupCoroutine extends h_2 implements p_2 {
    public final FavouritehcActivityhc activity;

    public LaunchSetupCoroutine(FavouritehcActivityhc activity, d_2<? super LaunchSetupCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.activity = activity;
    }

    @Override
    public final d_2<k_2> create(Object obj, d_2<?> continuation) {
        return (d_2<k_2>) (d_2) new LaunchSetupCoroutine(this.activity, (d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchSetupCoroutine) (Object) create((a0_2) obj, (d_2) obj2)).invokeSuspend(k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f5.a_2.P(obj);
        // An empty pair array means the intent carries no extras.
        o9.e_2[] pairArr = new o9.e_2[0];
        Intent launchIntent = f5.a_2.q(this.activity, setuphcActivityhch.class, pairArr);
        // FLAG_ACTIVITY_NEW_TASK, needed for CLEAR_TASK to take effect.
        launchIntent.addFlags(268435456);
        // FLAG_ACTIVITY_CLEAR_TASK: the setup screen becomes the root of a fresh task and the
        // current activities, this one included, are removed.
        launchIntent.addFlags(32768);
        // FLAG_ACTIVITY_CLEAR_TOP.
        launchIntent.addFlags(67108864);
        this.activity.startActivity(launchIntent);
        return k_2.a;
    }
}
