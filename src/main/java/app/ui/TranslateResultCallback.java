/*
 * Callback that ignores its argument and starts speech recognition in the conversation fragment
 * for the destination language name with TARGET_SPEECH_REQUEST_CODE; ThemeClickListener passes it
 * to the record-audio permission request.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TranslateResultCallback extends Lambda implements Function1 {
    public final HomeConversationFragment fragment;

    @Override
    public final Object invoke(Object result) {
        HomeConversationFragment fragment = this.fragment;
        fragment.startSpeechRecognition(fragment.getViewModel().getLanguageName(fragment.destLanCode),
                fragment.TARGET_SPEECH_REQUEST_CODE);
        return Unit.INSTANCE;
    }

    public TranslateResultCallback(HomeConversationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
