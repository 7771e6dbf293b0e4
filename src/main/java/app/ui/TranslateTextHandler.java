/*
 * Starts speech recognition in the fragment's source language whenever it is invoked with a
 * non-null string. The string is otherwise unused.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TranslateTextHandler extends Lambda implements Function1 {
    public final HomeConversationFragment fragment;

    public TranslateTextHandler(HomeConversationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        int i = HomeConversationFragment.Companion;
        HomeConversationFragment fragment = this.fragment;
        String str = fragment.sourceLanCode;
        String languageName = fragment.getViewModel().getLanguageName(str);
        // SOURCE_SPEECH_REQUEST_CODE marks the result as source-language speech, separating it
        // from the target request started by SecondTranslateHandler.
        fragment.startSpeechRecognition(languageName, fragment.SOURCE_SPEECH_REQUEST_CODE);
        return Unit.INSTANCE;
    }
}
