package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import app.eventstore.HomeFragmentBinding;

public final class UserInputToggler extends y9.j_2 implements x9.l_2 {
    public final HomeFragment homeFragment;
    public UserInputToggler(HomeFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }

    @Override
    public final Object e(Object conversationTable) {
        Boolean showtButton = (Boolean) conversationTable;
        HomeFragmentBinding binding = this.homeFragment.binding;
        y9.i_2.c(binding);
        ((ViewPager2) binding.viewPager).setUserInputEnabled(!showtButton);
        return o9.k_2.a;
    }
}
