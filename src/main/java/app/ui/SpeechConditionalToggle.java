/*
 * Forwards an emitted boolean to the translation fragment's updateSpeechState, but only while
 * speech is enabled on the fragment.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpeechConditionalToggle extends Lambda implements Function1 {
    public final HomeTranslationFragment fragment;

    public SpeechConditionalToggle(HomeTranslationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean flag = (Boolean) obj;
        HomeTranslationFragment fragment = this.fragment;
        // When isSpeechEnabled is false, the value is ignored entirely, including a null value
        // that would otherwise throw.
        if (fragment.isSpeechEnabled) {
            Intrinsics.checkNotNullExpressionValue(flag, "it");
            fragment.updateSpeechState(flag);
        }
        return Unit.INSTANCE;
    }
}
