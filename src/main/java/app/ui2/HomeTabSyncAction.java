/*
 * Syncs the dashboard's toolbar title and three view-model visibility flags with the page shown by
 * the home fragment's pager. Every branch writes all three flags. As a result, at most one of
 * translation, conversation or home is true, and all three are false on the dictionary page.
 * TabChangeListener runs it directly, or passes it to the interstitial manager when a non-settings
 * tab is selected.
 */
package app.ui2;

import androidx.viewpager2.widget.ViewPager2;

import app.eventstore.HomeFragmentBinding;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeTabSyncAction extends Lambda implements Function0 {
    public final DashboardhcActivityjc activity;

    public HomeTabSyncAction(DashboardhcActivityjc activity, TabChangeListener tabListener) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Resolve current home fragment binding
        HomeFragmentBinding binding = this.activity.homeFragment.binding;
        // With no home binding, the same home state as the default branch is applied.
        if (binding != null) {
            // The pager index picks the state: 1 is translation, 2 is conversation, 3 is
            // dictionary, and 0 or any other index is the keyboard home.
            int currentPage = ((ViewPager2) binding.viewPager).getCurrentItem();
            switch (currentPage) {
                case 1:
                    this.activity.getBinding().toolbar.setTitle("Translation");
                    this.activity.getViewModel().translationVisible.setValue(true);
                    this.activity.getViewModel().conversationVisible.setValue(false);
                    this.activity.getViewModel().homeVisible.setValue(false);
                    break;
                case 2:
                    this.activity.getBinding().toolbar.setTitle("Conversation");
                    this.activity.getViewModel().translationVisible.setValue(false);
                    this.activity.getViewModel().conversationVisible.setValue(true);
                    this.activity.getViewModel().homeVisible.setValue(false);
                    break;
                // The dictionary page clears all three flags, so no translation, conversation or
                // home content is marked visible.
                case 3:
                    this.activity.getBinding().toolbar.setTitle("Dictionary");
                    this.activity.getViewModel().translationVisible.setValue(false);
                    this.activity.getViewModel().conversationVisible.setValue(false);
                    this.activity.getViewModel().homeVisible.setValue(false);
                    break;
                // For example, page 0 or an unexpected index such as 4 shows the Khmer Keyboard
                // title with only homeVisible true.
                default:
                    this.activity.getBinding().toolbar.setTitle("Khmer Keyboard");
                    this.activity.getViewModel().translationVisible.setValue(false);
                    this.activity.getViewModel().conversationVisible.setValue(false);
                    this.activity.getViewModel().homeVisible.setValue(true);
                    break;
            }
        } else {
            this.activity.getBinding().toolbar.setTitle("Khmer Keyboard");
            this.activity.getViewModel().translationVisible.setValue(false);
            this.activity.getViewModel().conversationVisible.setValue(false);
            this.activity.getViewModel().homeVisible.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
