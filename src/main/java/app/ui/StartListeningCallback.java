/*
 * One-argument callback that ignores its argument and starts speech recognition on the translation
 * fragment; ClearClickListener hands it to the record-audio permission request.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StartListeningCallback extends Lambda implements Function1 {
    public final HomeTranslationFragment fragment;

    @Override
    public final Object invoke(Object result) {
        fragment.startSpeechRecognition();
        return Unit.INSTANCE;
    }

    public StartListeningCallback(HomeTranslationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
