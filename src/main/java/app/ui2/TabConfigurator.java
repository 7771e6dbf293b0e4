/*
 * Names each dashboard tab from tabTitles by position. For the page currently shown, it also sets
 * the toolbar title and the view model's keyboard-tab flag.
 */
package app.ui2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;

import kotlin.jvm.internal.Intrinsics;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final DashboardhcActivityjc activity;
    public final String[] tabTitles;

    public TabConfigurator(String[] strArr, DashboardhcActivityjc dashboardhcActivityjc) {
        this.tabTitles = strArr;
        this.activity = dashboardhcActivityjc;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        int initialTab = DashboardhcActivityjc.INITIAL_TAB;
        Intrinsics.checkNotNullParameter(this.tabTitles, "$tabTitles");
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // tabTitles needs an entry for every tab position, or this throws
        // ArrayIndexOutOfBoundsException.
        tab.setText(this.tabTitles[i]);
        // Every tab is configured in turn; only the page in view sets the title and the flag.
        if (i != this.activity.getBinding().viewPagerMain.getCurrentItem()) {
            return;
        }
        // Position 1 marks the settings page and clears the flag; any other current position, for
        // example 0, sets the keyboard title and sets the flag to true.
        if (i == 1) {
            this.activity.getBinding().toolbar.setTitle("Setting");
            this.activity.getViewModel().isKeyboardTabSelected.setValue(Boolean.FALSE);
            return;
        }
        this.activity.getBinding().toolbar.setTitle("Khmer Keyboard");
        this.activity.getViewModel().isKeyboardTabSelected.setValue(Boolean.TRUE);
    }
}
