/*
 * A function called with a Boolean that disables swiping in the home fragment's ViewPager2 while
 * the value is true and enables it when false.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import app.eventstore.HomeFragmentBinding;

public final class UserInputToggler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment homeFragment;
    public UserInputToggler(HomeFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }

    @Override
    public final Object invoke(Object conversationTable) {
        Boolean showtButton = (Boolean) conversationTable;
        HomeFragmentBinding binding = this.homeFragment.binding;
        // A null binding makes checkNotNull throw NullPointerException, and so does a null Boolean
        // when it is negated.
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        ((ViewPager2) binding.viewPager).setUserInputEnabled(!showtButton);
        return kotlin.Unit.INSTANCE;
    }
}
