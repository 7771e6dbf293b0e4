/*
 * Starts speech recognition for the fragment's destination language whenever it is invoked with a
 * non-null string. The string itself is otherwise unused.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecondTranslateHandler extends Lambda implements Function1 {
    public final HomeConversationFragment fragment;

    public SecondTranslateHandler(HomeConversationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        int i = HomeConversationFragment.Companion;
        HomeConversationFragment fragment = this.fragment;
        String destLanCode = fragment.destLanCode;
        String languageName = fragment.getViewModel().getLanguageName(destLanCode);
        // The view model turns the language code into a name. TARGET_SPEECH_REQUEST_CODE separates
        // this result from the source-language request started by TranslateTextHandler.
        fragment.startSpeechRecognition(languageName, fragment.TARGET_SPEECH_REQUEST_CODE);
        return Unit.INSTANCE;
    }
}
