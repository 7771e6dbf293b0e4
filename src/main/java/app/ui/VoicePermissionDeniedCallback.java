/*
 * No-argument callback that shows a short toast asking the user to allow voice permission, using
 * the conversation fragment's context; ThemeClickListener passes it as the second callback of the
 * record-audio permission request.
 */
package app.ui;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VoicePermissionDeniedCallback extends Lambda implements Function0 {
    public final HomeConversationFragment fragment;

    @Override
    public final Object invoke() {
        Toast.makeText(fragment.myContext, "Please Allow Voice Permission.", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    public VoicePermissionDeniedCallback(HomeConversationFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
