package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import com.brarovex.khmer.keyboard.R;

import ha.CoroutineScope;

import o9.Unit;

import q9.Continuation;

import s9.DebugMetadata;
import s9.SuspendLambda;

import x9.Function2;

@DebugMetadata(c = "com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.setuphcActivityhch$onWindowFocusChanged$1$3", f = "setuphcActivityhch.kt", l = {}, m = "invokeSuspend")
public final class DisabledStateUpdater extends SuspendLambda implements Function2 {
    public final setuphcActivityhch activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        f5.a_2.P(obj);
        setuphcActivityhch self = this.activity;

        self.getBinding().enableBtn.setImageDrawable(e0.a_2.c_2.b(self, R.drawable.btton_enable_selector));
        self.getBinding().selectBtn.setImageDrawable(e0.a_2.c_2.b(self, R.drawable.ic_hc_select_keyboard_disable));
        // The same shared animation instance is started here, and selectBtn is cleared afterwards,
        // so only the enable button shakes.
        self.getBinding().enableBtn.startAnimation(self.shakeAnimation);
        self.getBinding().selectBtn.clearAnimation();
        self.getBinding().selectBtn.setEnabled(false);
        self.getBinding().enableBtn.setEnabled(true);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DisabledStateUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public DisabledStateUpdater(setuphcActivityhch setuphcActivityhch, Continuation<? super DisabledStateUpdater> continuation) {
        this.activity = setuphcActivityhch;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DisabledStateUpdater(this.activity, (Continuation) continuation);
    }
}
