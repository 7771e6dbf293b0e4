/*
 * Inflates activity_dashboard and keeps typed references to its root, tab strip, toolbar and
 * pager, so callers read fields instead of repeating lookups.
 */
package com.brarovex.khmer.keyboard.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.brarovex.khmer.keyboard.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of activity_dashboard.
 */
public final class ActivityDashboardBinding {
    public final LinearLayout root;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPagerMain;

    public ActivityDashboardBinding(LinearLayout root, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPagerMain) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPagerMain = viewPagerMain;
    }

    public static ActivityDashboardBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back detached for the caller to
        // attach; the cast throws if the layout's root is not a LinearLayout.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_dashboard, null, false);
        // findViewById takes each type from the matching constructor parameter; a missing id
        // leaves null in that field.
        return new ActivityDashboardBinding(root, root.findViewById(R.id.tabLayout), root.findViewById(R.id.toolbar),
                root.findViewById(R.id.viewPagerMain));
    }
}
