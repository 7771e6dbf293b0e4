/*
 * Kotlin one-argument callback that takes a Boolean, stores it in the conversation fragment's
 * isLoading flag, and turns the options menu on only when the value is true and the fragment's
 * pageIndex is above zero.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanCallback extends Lambda implements Function1 {
    public final HomeConversationFragment fragment;

    @Override
    public final Object invoke(Object result) {
        Boolean value = (Boolean) result;
        boolean loading = value;
        HomeConversationFragment fragment = this.fragment;
        fragment.isLoading = loading;
        // With pageIndex 0 the menu is hidden whatever the value; with pageIndex 2 and true it is
        // shown.
        fragment.setHasOptionsMenu(fragment.pageIndex > 0 ? value.booleanValue() : false);
        return Unit.INSTANCE;
    }

    public BooleanCallback(HomeConversationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
