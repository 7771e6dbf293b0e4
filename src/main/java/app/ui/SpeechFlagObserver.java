/*
 * Stores the emitted flag as the fragment's isSpeechEnabled, then applies it through
 * updateSpeechState.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpeechFlagObserver extends Lambda implements Function1 {
    public final HomeTranslationFragment fragment;

    public SpeechFlagObserver(HomeTranslationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean enabled = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(enabled, "it");
        boolean booleanValue = enabled.booleanValue();
        HomeTranslationFragment homeTranslationFragment = this.fragment;
        // The field is written before updateSpeechState runs, so that call and later
        // SpeechConditionalToggle emissions see the new value. A null value throws before anything
        // changes.
        homeTranslationFragment.isSpeechEnabled = booleanValue;
        homeTranslationFragment.updateSpeechState(enabled);
        return Unit.INSTANCE;
    }
}
