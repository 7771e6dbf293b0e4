/*
 * Shows the translation screen's progress bar when the emitted flag is true and removes it from
 * the layout when the flag is false.
 */
package app.ui;

import com.brarovex.khmer.keyboard.databinding.ConversationFragmentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpeechProgressVisibilityObserver extends Lambda implements Function1 {
    public final HomeTranslationFragment fragment;

    public SpeechProgressVisibilityObserver(HomeTranslationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean visible = (Boolean) obj;
        // A null emission throws here instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue(visible, "it");
        boolean booleanValue = visible.booleanValue();
        HomeTranslationFragment fragment = this.fragment;
        if (booleanValue) {
            ConversationFragmentBinding conversationFragmentBinding = fragment.binding;
            if (conversationFragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE.
            conversationFragmentBinding.progressBar.setVisibility(0);
        } else {
            ConversationFragmentBinding conversationFragmentBinding2 = fragment.binding;
            if (conversationFragmentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 is View.GONE, so the hidden bar frees its layout space rather than leaving a gap
            // as View.INVISIBLE would.
            conversationFragmentBinding2.progressBar.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
