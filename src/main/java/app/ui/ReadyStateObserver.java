/*
 * Shows or hides the conversation screen's options menu based on a ready flag, but only while the
 * fragment's isLoading is set.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReadyStateObserver extends Lambda implements Function1 {
    public final HomeConversationFragment fragment;

    public ReadyStateObserver(HomeConversationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean ready = (Boolean) obj;
        HomeConversationFragment fragment = this.fragment;
        if (fragment.isLoading) {
            boolean z = false;
            // The menu is enabled only when at least one conversation is loaded and the flag is
            // true. With pageIndex 0, the menu is hidden whatever the flag says.
            if (fragment.pageIndex > 0) {
                Intrinsics.checkNotNullExpressionValue(ready, "it");
                z = ready;
            }
            fragment.setHasOptionsMenu(z);
        }
        return Unit.INSTANCE;
    }
}
