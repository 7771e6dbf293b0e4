/*
 * Puts the setup screen's two buttons into the enabled state, the mirror of the not-enabled
 * updater. The shake animation moves from the enable button to the select button. The enable
 * button gets its disabled image and becomes unclickable, and the select button gets its active
 * image and becomes clickable. The activity's window-focus coroutine launches it on the main
 * dispatcher whenever the keyboard is reported as enabled, before any dashboard launch; create
 * builds a fresh instance for the same activity and invoke runs it.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import com.brarovex.khmer.keyboard.R;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.setuphcActivityhch$onWindowFocusChanged$1$1", f = "setuphcActivityhch.kt", l = {}, m = "invokeSuspend")
public final class EnableStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final setuphcActivityhch activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        setuphcActivityhch self = this.activity;

        // Clearing first stops a shake started while the screen was in the not-enabled state.
        self.getBinding().enableBtn.clearAnimation();
        self.getBinding().selectBtn.startAnimation(self.shakeAnimation);
        self.getBinding().enableBtn.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(self, R.drawable.ic_enable_keyboard_hc_disable));
        self.getBinding().selectBtn.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(self, R.drawable.buttonhcselecthcselector));
        self.getBinding().selectBtn.setEnabled(true);
        self.getBinding().enableBtn.setEnabled(false);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EnableStateUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public EnableStateUpdater(setuphcActivityhch setuphcActivityhch, Continuation<? super EnableStateUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.activity = setuphcActivityhch;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EnableStateUpdater(this.activity, (Continuation) continuation);
    }
}
