/*
 * Holds the home screen's root, its tab strip and the pager the tabs are linked to, plus an int
 * kind that nothing here interprets.
 */
package app.eventstore;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of fragment_home.
 */
public final class HomeFragmentBinding {
    public final ConstraintLayout root;
    public final TabLayout tabs;
    public final ViewPager2 viewPager;
    public final int kind;

    public HomeFragmentBinding(ConstraintLayout root, TabLayout tabs, ViewPager2 viewPager, int kind) {
        this.root = root;
        this.tabs = tabs;
        this.viewPager = viewPager;
        this.kind = kind;
    }
}
