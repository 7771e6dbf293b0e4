/*
 * Puts the setup screen's two buttons into the not-enabled state. The enable button gets its
 * active image, the shared shake animation and a click-enabled flag. The select button gets its
 * disabled image, stops animating and is made unclickable. The activity's window-focus coroutine
 * launches this body on the main dispatcher when the keyboard is reported as not enabled; create
 * makes a fresh instance bound to the same activity and invoke runs its body at once.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import com.brarovex.khmer.keyboard.R;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.setuphcActivityhch$onWindowFocusChanged$1$3", f = "setuphcActivityhch.kt", l = {}, m = "invokeSuspend")
public final class DisabledStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final setuphcActivityhch activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure; invoke passes Unit, which goes
        // through.
        kotlin.ResultKt.throwOnFailure(obj);
        setuphcActivityhch self = this.activity;

        self.getBinding().enableBtn.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(self, R.drawable.btton_enable_selector));
        self.getBinding().selectBtn.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(self, R.drawable.ic_hc_select_keyboard_disable));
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
        super(2, (Continuation) continuation);
        this.activity = setuphcActivityhch;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DisabledStateUpdater(this.activity, (Continuation) continuation);
    }
}
