/*
 * Observes the selection-mode flag. It stores the flag on the fragment. When the flag is false, it
 * clears every selection in the adapter, resets the published count to "(0)" and redraws the list.
 */
package app.ui;

import app.history.ui.ConversationAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConversationResetObserver extends Lambda implements Function1 {
    public final HomeConversationFragment fragment;

    public ConversationResetObserver(HomeConversationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean reset = (Boolean) obj;
        HomeConversationFragment fragment = this.fragment;
        // The options menu is switched off here and back on at the end, so the host rebuilds the
        // menu against the updated selection state.
        fragment.setHasOptionsMenu(false);
        Intrinsics.checkNotNullExpressionValue(reset, "it");
        fragment.selectionMode = reset.booleanValue();
        if (!reset.booleanValue()) {
            ConversationAdapter conversationAdapter = fragment.mAdapter;
            if (conversationAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            // Selected positions, the adapter's own mode flag and the selected chats are reset
            // together so they stay consistent with one another.
            conversationAdapter.selectedPositions.clear();
            conversationAdapter.selectionMode = false;
            conversationAdapter.selectedChats.clear();
            // The literal "(0)" matches the "(n)" format that the click handler publishes, so the
            // count display shows zero.
            fragment.getViewModel().lastSelectedSourceLanguage.setValue("(0)");
            ConversationAdapter conversationAdapter2 = fragment.mAdapter;
            if (conversationAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            conversationAdapter2.notifyDataSetChanged();
        }
        fragment.setHasOptionsMenu(true);
        return Unit.INSTANCE;
    }
}
