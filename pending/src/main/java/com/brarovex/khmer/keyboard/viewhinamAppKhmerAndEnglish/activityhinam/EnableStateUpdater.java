package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import com.brarovex.khmer.keyboard.R;

import ha.CoroutineScope;

import o9.Unit;

import q9.Continuation;

import s9.DebugMetadata;
import s9.SuspendLambda;

import x9.Function2;

@DebugMetadata(c = "com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.setuphcActivityhch$onWindowFocusChanged$1$1", f = "setuphcActivityhch.kt", l = {}, m = "invokeSuspend")
public final class EnableStateUpdater extends SuspendLambda implements Function2 {
    public final setuphcActivityhch activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        f5.a_2.P(obj);
        setuphcActivityhch self = this.activity;

        // The same shakeAnimation instance moves to selectBtn, so the enable button is cleared
        // first and only one button shakes.
        self.getBinding().enableBtn.clearAnimation();
        // Needs onCreate to have run, because shakeAnimation is null before then.
        self.getBinding().selectBtn.startAnimation(self.shakeAnimation);
        self.getBinding().enableBtn.setImageDrawable(e0.a_2.c_2.b(self, R.drawable.ic_enable_keyboard_hc_disable));
        self.getBinding().selectBtn.setImageDrawable(e0.a_2.c_2.b(self, R.drawable.buttonhcselecthcselector));
        self.getBinding().selectBtn.setEnabled(true);
        self.getBinding().enableBtn.setEnabled(false);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EnableStateUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public EnableStateUpdater(setuphcActivityhch setuphcActivityhch, Continuation<? super EnableStateUpdater> continuation) {
        this.activity = setuphcActivityhch;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EnableStateUpdater(this.activity, (Continuation) continuation);
    }
}
