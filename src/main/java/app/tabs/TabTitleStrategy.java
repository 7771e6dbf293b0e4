/*
 * Supplies tab titles to a TabLayoutMediator, which calls onConfigureTab once per page when it
 * links the tabs to the pager.
 */
package app.tabs;

import androidx.annotation.NonNull;

import app.ui.HomeFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Gives each Home page tab its title.
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final String[] tabTitles;
    public final HomeFragment homeFragment;

    public TabTitleStrategy(String[] tabTitles, HomeFragment homeFragment) {
        this.tabTitles = tabTitles;
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // position indexes the array directly, so it needs a title for every page; a shorter array
        // throws ArrayIndexOutOfBoundsException.
        tab.setText(this.tabTitles[position]);
    }
}
