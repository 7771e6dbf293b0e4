/*
 * Bottom-tab listener for the dashboard. Selecting a tab recolours its custom icon and label,
 * switches the toolbar and view-model visibility state, and records the position in the shared
 * tabState; unselecting restores the idle colour. Position 1 is settings and uses
 * SettingsTabAction, while every other position uses HomeTabSyncAction, which reads the home
 * pager's page. A selection that differs from the recorded position hands the action to
 * InterstitialAdManager. A selection matching it, or one made while the activity is initializing,
 * runs the action at once. Reselection applies the same state inline with no ad.
 */
package app.ui2;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;

import app.eventstore.HomeFragmentBinding;
import kotlin.jvm.internal.Ref;
import ads.InterstitialAdManager;

public final class TabChangeListener implements TabLayout.OnTabSelectedListener {
    /**
     * Dashboard whose toolbar, view model and home fragment every branch updates.
     */
    public final DashboardhcActivityjc activity;
    /**
     * Last selected position, compared against each selection to detect a real change. It is
     * shared by reference, so the caller's IntRef sees the update written after every non-null
     * selection.
     */
    public final Ref.IntRef tabState;

    public TabChangeListener(DashboardhcActivityjc activity, Ref.IntRef tabState) {
        this.activity = activity;
        this.tabState = tabState;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // Basic toolbar update and visibility reset
        activity.getBinding().toolbar.setTitle(tab != null && tab.getPosition() == 1 ? "Setting" : "Khmer Keyboard");
        if (tab != null && tab.getPosition() == 1) {
            activity.getBinding().toolbar.setTitle("Setting");
            activity.getViewModel().settingsVisible.setValue(false);
        } else {
            // Non-settings reselection mirrors HomeTabSyncAction: with no home binding the home
            // state is used, otherwise the pager page picks it.
            HomeFragmentBinding binding = activity.homeFragment.binding;
            if (binding != null) {
                switch (((ViewPager2) binding.viewPager).getCurrentItem()) {
                    case 1:
                        activity.getBinding().toolbar.setTitle("Translation");
                        activity.getViewModel().translationVisible.setValue(true);
                        activity.getViewModel().conversationVisible.setValue(false);
                        activity.getViewModel().homeVisible.setValue(false);
                        break;
                    case 2:
                        activity.getBinding().toolbar.setTitle("Conversation");
                        activity.getViewModel().translationVisible.setValue(false);
                        activity.getViewModel().conversationVisible.setValue(true);
                        activity.getViewModel().homeVisible.setValue(false);
                        break;
                    case 3:
                        activity.getBinding().toolbar.setTitle("Dictionary");
                        activity.getViewModel().translationVisible.setValue(false);
                        activity.getViewModel().conversationVisible.setValue(false);
                        activity.getViewModel().homeVisible.setValue(false);
                        break;
                    default:
                        activity.getBinding().toolbar.setTitle("Khmer Keyboard");
                        activity.getViewModel().translationVisible.setValue(false);
                        activity.getViewModel().conversationVisible.setValue(false);
                        activity.getViewModel().homeVisible.setValue(true);
                        break;
                }
            } else {
                activity.getBinding().toolbar.setTitle("Khmer Keyboard");
                activity.getViewModel().translationVisible.setValue(false);
                activity.getViewModel().conversationVisible.setValue(false);
                activity.getViewModel().homeVisible.setValue(true);
            }
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Resolve icon and title views
        ImageView selectedIcon;
        TextView selectedText;
        // getCustomView is null for a tab without a custom layout, and then nothing is recoloured.
        View tabView = tab != null ? tab.getCustomView() : null;
        if (tabView != null) {
            selectedIcon = tabView.findViewById(R.id.ivTabIcon);
        } else {
            selectedIcon = null;
        }
        View tabView2 = tab != null ? tab.getCustomView() : null;
        if (tabView2 != null) {
            selectedText = tabView2.findViewById(R.id.tvTab);
        } else {
            selectedText = null;
        }

        // Apply selected colors
        if (selectedIcon != null) {
            // SRC_IN tints the icon's opaque pixels with the selected colour while keeping its
            // shape.
            selectedIcon.setColorFilter(ContextCompat.getColor(activity, R.color.blue_primary), PorterDuff.Mode.SRC_IN);
        }
        if (selectedText != null) {
            selectedText.setTextColor(ContextCompat.getColor(activity, R.color.blue_primary));
        }

        // Content switching with ad interstitial handling
        Integer tabIndex = tab != null ? tab.getPosition() : null;
        // Position 1 is the settings tab. Any other position, including a null tab, takes the home
        // branch.
        if (tab != null && tab.getPosition() == 1) {
            int selectedTabIndex = tab.getPosition();
            // Example: tabState.element is 0, the user picks tab 1, and isInitializing is false.
            // The positions differ, so SettingsTabAction is handed to
            // InterstitialAdManager.showInterstitialAd instead of running now.
            if (selectedTabIndex == tabState.element || activity.isInitializing) {
                SettingsTabAction action = new SettingsTabAction(activity);
                action.invoke();
            } else {
                SettingsTabAction action = new SettingsTabAction(activity);
                InterstitialAdManager.showInterstitialAd(activity, action);
            }
        } else {
            Integer selectedTabIndex = tab != null ? tab.getPosition() : null;
            // && binds tighter than ||, so this reads as (same position) || isInitializing. While
            // initializing, even a null tab bypasses the ad.
            if (selectedTabIndex != null && selectedTabIndex == tabState.element || activity.isInitializing) {
                HomeTabSyncAction action = new HomeTabSyncAction(activity, this);
                action.invoke();
            } else {
                HomeTabSyncAction action = new HomeTabSyncAction(activity, this);
                InterstitialAdManager.showInterstitialAd(activity, action);
            }
        }

        // Update last position
        if (tabIndex != null) {
            // Written only after the action is chosen, so the checks above compare against the
            // previous position. A null tab leaves it unchanged.
            tabState.element = tabIndex;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // Resolve icon and title views
        ImageView unselectedIcon;
        TextView unselectedText;
        // Requires a non-null tab, since getCustomView is called on it directly.
        View unselectedView = tab.getCustomView();
        if (unselectedView != null) {
            unselectedIcon = unselectedView.findViewById(R.id.ivTabIcon);
        } else {
            unselectedIcon = null;
        }
        View unselectedView2 = tab.getCustomView();
        if (unselectedView2 != null) {
            unselectedText = unselectedView2.findViewById(R.id.tvTab);
        } else {
            unselectedText = null;
        }

        // Reset colors
        if (unselectedIcon != null) {
            // The un_selected colour returns the icon and label to their idle look.
            unselectedIcon.setColorFilter(ContextCompat.getColor(activity, R.color.un_selected), PorterDuff.Mode.SRC_IN);
        }
        if (unselectedText != null) {
            unselectedText.setTextColor(ContextCompat.getColor(activity, R.color.un_selected));
        }
    }
}
