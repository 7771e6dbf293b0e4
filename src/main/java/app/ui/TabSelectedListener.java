/*
 * Keeps the home screen's toolbar title and three visibility flags in the fragment's view model in
 * step with the current tab. It also tints each tab's icon and label to mark which one is active.
 * Selecting or reselecting a tab maps its position the same way: 1 shows Translation, 2
 * Conversation, 3 Dictionary, and any other position the home page titled Khmer Keyboard. At most
 * one of translationVisible, conversationVisible and homeVisible ends up true, and position 3 sets
 * all three false. onTabUnselected only restores the unselected tint.
 */
package app.ui;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    /**
     * The fragment supplies both the activity whose toolbar is retitled and the view model holding
     * the visibility flags.
     */
    public final HomeFragment homeFragment;
    public TabSelectedListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
        // A null tab is ignored here, unlike onTabSelected, which treats it as the default tab.
        if (tab != null) {
            int position = tab.getPosition();
            HomeFragment homeFragment = this.homeFragment;
            // Every branch sets homeVisible and bool, and a single write after the chain
            // applies bool. It is false everywhere except the final branch.
            androidx.lifecycle.MutableLiveData<Boolean> homeVisible;
            Boolean bool;
            if (position == 1) {
                // activity is late-initialized, so reading it while unset raises
                // UninitializedPropertyAccessException, and the throw after it is never reached.
                // The same guard repeats before every later use.
                DashboardhcActivityjc dashboardhcActivityjc = homeFragment.activity;
                if (dashboardhcActivityjc == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                dashboardhcActivityjc.getBinding().toolbar.setTitle("Translation");
                // Position 1 turns translation on and conversation off, and bool stays false so
                // the final write hides home.
                homeFragment.getViewModel().translationVisible.setValue(Boolean.TRUE);
                androidx.lifecycle.MutableLiveData<Boolean> conversationVisible = homeFragment.getViewModel().conversationVisible;
                bool = Boolean.FALSE;
                conversationVisible.setValue(bool);
                homeVisible = homeFragment.getViewModel().homeVisible;
            } else if (position == 2) {
                DashboardhcActivityjc dashboardhcActivityjc2 = homeFragment.activity;
                if (dashboardhcActivityjc2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                dashboardhcActivityjc2.getBinding().toolbar.setTitle("Conversation");
                androidx.lifecycle.MutableLiveData<Boolean> translationVisible = homeFragment.getViewModel().translationVisible;
                // Position 2 mirrors position 1: translation off, conversation on, and home hidden
                // by the final write.
                bool = Boolean.FALSE;
                translationVisible.setValue(bool);
                homeFragment.getViewModel().conversationVisible.setValue(Boolean.TRUE);
                homeVisible = homeFragment.getViewModel().homeVisible;
            } else if (position == 3) {
                DashboardhcActivityjc dashboardhcActivityjc3 = homeFragment.activity;
                if (dashboardhcActivityjc3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // Position 3 writes false to all three flags, so none of them is left true.
                dashboardhcActivityjc3.getBinding().toolbar.setTitle("Dictionary");
                androidx.lifecycle.MutableLiveData<Boolean> translationVisible = homeFragment.getViewModel().translationVisible;
                bool = Boolean.FALSE;
                translationVisible.setValue(bool);
                homeFragment.getViewModel().conversationVisible.setValue(bool);
                homeVisible = homeFragment.getViewModel().homeVisible;
            } else {
                DashboardhcActivityjc dashboardhcActivityjc4 = homeFragment.activity;
                if (dashboardhcActivityjc4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // Any other position, including 0 or one beyond 3, selects the home page.
                dashboardhcActivityjc4.getBinding().toolbar.setTitle("Khmer Keyboard");
                androidx.lifecycle.MutableLiveData<Boolean> translationVisible = homeFragment.getViewModel().translationVisible;
                Boolean bool2 = Boolean.FALSE;
                translationVisible.setValue(bool2);
                homeFragment.getViewModel().conversationVisible.setValue(bool2);
                homeVisible = homeFragment.getViewModel().homeVisible;
                bool = Boolean.TRUE;
            }
            homeVisible.setValue(bool);
        }
    }

    /**
     * Tints the newly selected tab, then applies the same position mapping as onTabReselected,
     * using early returns instead of a shared final write.
     */
    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        // getCustomView is read once for each lookup; if the tab has no custom view, both lookups
        // give null and tinting is skipped.
        View view = tab != null ? tab.getCustomView() : null;
        // findViewById returns null when the custom layout lacks that id, so each tint is guarded
        // separately.
        ImageView imageView = view != null ? (ImageView) view.findViewById(R.id.ivTabIcon) : null;
        View view2 = tab != null ? tab.getCustomView() : null;
        TextView textView = view2 != null ? (TextView) view2.findViewById(R.id.tvTab) : null;
        HomeFragment homeFragment = this.homeFragment;
        if (imageView != null) {
            DashboardhcActivityjc dashboardhcActivityjc = homeFragment.activity;
            if (dashboardhcActivityjc == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // SRC_IN keeps the icon's shape and replaces its colour with blue_primary.
            imageView.setColorFilter(androidx.core.content.ContextCompat.getColor(dashboardhcActivityjc, R.color.blue_primary), PorterDuff.Mode.SRC_IN);
        }
        if (textView != null) {
            DashboardhcActivityjc dashboardhcActivityjc2 = homeFragment.activity;
            if (dashboardhcActivityjc2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(dashboardhcActivityjc2, R.color.blue_primary));
        }
        // Boxing the position lets a null tab flow through the chain: every comparison fails and
        // the final block selects the home page.
        Integer valueOf = tab != null ? Integer.valueOf(tab.getPosition()) : null;
        // One shared FALSE is reused for the flags that each branch switches off.
        Boolean bool = Boolean.FALSE;
        // For example, position 1 sets the title Translation, sets translationVisible true and the
        // other two false, then returns so the default block below never runs.
        if ((valueOf != null && valueOf.intValue() == 1) == true) {
            DashboardhcActivityjc dashboardhcActivityjc3 = homeFragment.activity;
            if (dashboardhcActivityjc3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            dashboardhcActivityjc3.getBinding().toolbar.setTitle("Translation");
            homeFragment.getViewModel().translationVisible.setValue(Boolean.TRUE);
            homeFragment.getViewModel().conversationVisible.setValue(bool);
            homeFragment.getViewModel().homeVisible.setValue(bool);
            return;
        }
        // Position 2 sets the title Conversation and turns only conversationVisible on, matching
        // onTabReselected.
        if ((valueOf != null && valueOf.intValue() == 2) == true) {
            DashboardhcActivityjc dashboardhcActivityjc4 = homeFragment.activity;
            if (dashboardhcActivityjc4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            dashboardhcActivityjc4.getBinding().toolbar.setTitle("Conversation");
            homeFragment.getViewModel().translationVisible.setValue(bool);
            homeFragment.getViewModel().conversationVisible.setValue(Boolean.TRUE);
            homeFragment.getViewModel().homeVisible.setValue(bool);
            return;
        }
        // Position 3 sets all three flags false, as onTabReselected does.
        if (valueOf != null && valueOf.intValue() == 3) {
            DashboardhcActivityjc dashboardhcActivityjc5 = homeFragment.activity;
            if (dashboardhcActivityjc5 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            dashboardhcActivityjc5.getBinding().toolbar.setTitle("Dictionary");
            homeFragment.getViewModel().translationVisible.setValue(bool);
            homeFragment.getViewModel().conversationVisible.setValue(bool);
            homeFragment.getViewModel().homeVisible.setValue(bool);
            return;
        }
        // Reached for position 0, positions above 3 and a null tab; only here does homeVisible
        // become true.
        DashboardhcActivityjc dashboardhcActivityjc6 = homeFragment.activity;
        if (dashboardhcActivityjc6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        dashboardhcActivityjc6.getBinding().toolbar.setTitle("Khmer Keyboard");
        homeFragment.getViewModel().translationVisible.setValue(bool);
        homeFragment.getViewModel().conversationVisible.setValue(bool);
        homeFragment.getViewModel().homeVisible.setValue(Boolean.TRUE);
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
        // Expects a non-null tab, since getCustomView is called on it without a check.
        View view = tab.getCustomView();
        ImageView imageView = view != null ? (ImageView) view.findViewById(R.id.ivTabIcon) : null;
        View view2 = tab.getCustomView();
        TextView textView = view2 != null ? (TextView) view2.findViewById(R.id.tvTab) : null;
        HomeFragment homeFragment = this.homeFragment;
        if (imageView != null) {
            DashboardhcActivityjc dashboardhcActivityjc = homeFragment.activity;
            if (dashboardhcActivityjc == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // un_selected replaces the blue_primary tint set in onTabSelected; the visibility
            // flags are left to the newly selected tab.
            imageView.setColorFilter(androidx.core.content.ContextCompat.getColor(dashboardhcActivityjc, R.color.un_selected), PorterDuff.Mode.SRC_IN);
        }
        if (textView != null) {
            DashboardhcActivityjc dashboardhcActivityjc2 = homeFragment.activity;
            if (dashboardhcActivityjc2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(dashboardhcActivityjc2, R.color.un_selected));
        }
    }
}
