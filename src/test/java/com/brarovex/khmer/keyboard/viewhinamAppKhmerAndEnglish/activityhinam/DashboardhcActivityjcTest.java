/*
 * Robolectric tests that drive the dashboard through its outer pager, the home fragment's inner
 * tabs and the settings page. After each change the tests check the toolbar title, the menu items,
 * the SettingsViewModel visibility flags and the stored preferences. Each test starts from
 * StartTestSupport.freshProcess so static state left by an earlier test cannot leak in. The
 * helpers open the activity and let 500 ms of main-looper time pass after every UI step. A
 * settings flip is checked twice: once in PreferenceStore and once in a newly built activity.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.brarovex.khmer.keyboard.R;
import com.google.android.material.tabs.TabLayout;

import app.databinding.SettingsBinding;
import app.keyboard.settings.PreferenceStore;
import app.settings.SettingsViewModel;
import ui.ThemeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashboardhcActivityjcTest {
    private Application app;

    @Before
    public void setUp() {
        // Clears static fields before each test, because static fields can outlive a single test
        // inside the same JVM.
        StartTestSupport.freshProcess();
        app = RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        // Runs every main-looper task due within the next 500 ms of looper time. Each UI step is
        // followed by this call so fragment transactions, posted LiveData values and delayed
        // runnables have finished before anything is asserted.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    private static Menu menu(DashboardhcActivityjc activity) {
        return activity.getBinding().toolbar.getMenu();
    }

    private static DashboardhcActivityjc open() {
        DashboardhcActivityjc activity = Robolectric.buildActivity(DashboardhcActivityjc.class).setup().get();
        idle();
        return activity;
    }

    private static SettingsBinding openSettings(DashboardhcActivityjc activity) {
        // Outer tab index 1 is the settings page. The settings fragment's binding is read only
        // after idling, once the page switch has settled.
        activity.getBinding().tabLayout.getTabAt(1).select();
        idle();
        return activity.settingsFragment.getBinding();
    }

    private static String title(DashboardhcActivityjc activity) {
        return activity.getBinding().toolbar.getTitle().toString();
    }

    @Test
    public void opensOnHomeWithTheThemesPage() {
        DashboardhcActivityjc activity = open();
        assertEquals(0, activity.getBinding().viewPagerMain.getCurrentItem());
        // The inner pager starts on page 0, and that page holds the ThemeFragment checked on the
        // next line.
        assertEquals(0, ((ViewPager2) activity.homeFragment.binding.viewPager).getCurrentItem());
        assertTrue(activity.homeFragment.fragments.get(0) instanceof ThemeFragment);
        assertEquals("Khmer Keyboard", title(activity));
        assertEquals(Boolean.TRUE, activity.getViewModel().isKeyboardTabSelected.getValue());
        assertNotNull(menu(activity).findItem(R.id.Feedback));
    }

    @Test
    public void eachHomePageSetsTheTitleAndTheFlags() {
        DashboardhcActivityjc activity = open();
        SettingsViewModel viewModel = activity.getViewModel();
        TabLayout tabs = (TabLayout) activity.homeFragment.binding.tabs;

        // Each inner tab selection is followed by idle() before the title, flags and menu are
        // read. Tab 1 swaps the Feedback menu item for the history item, tabs 2 and 3 move the
        // visibility flags along, and tab 0 restores the home title and flag.
        tabs.getTabAt(1).select();
        idle();
        assertEquals("Translation", title(activity));
        assertEquals(Boolean.TRUE, viewModel.translationVisible.getValue());
        assertEquals(Boolean.FALSE, viewModel.homeVisible.getValue());
        assertNotNull(menu(activity).findItem(R.id.history_main));
        assertNull(menu(activity).findItem(R.id.Feedback));

        tabs.getTabAt(2).select();
        idle();
        assertEquals("Conversation", title(activity));
        assertEquals(Boolean.TRUE, viewModel.conversationVisible.getValue());
        assertEquals(Boolean.FALSE, viewModel.translationVisible.getValue());

        tabs.getTabAt(3).select();
        idle();
        assertEquals("Dictionary", title(activity));
        assertEquals(Boolean.FALSE, viewModel.conversationVisible.getValue());

        tabs.getTabAt(0).select();
        idle();
        assertEquals("Khmer Keyboard", title(activity));
        assertEquals(Boolean.TRUE, viewModel.homeVisible.getValue());
    }

    @Test
    public void settingsShowsTheSwitchesAndAFlipIsKept() {
        DashboardhcActivityjc activity = open();
        SettingsBinding settings = openSettings(activity);
        assertEquals("Setting", title(activity));
        assertNull(menu(activity).findItem(R.id.Feedback));
        assertEquals(View.VISIBLE, settings.vibrateCheckbox.getVisibility());
        // Reads the current state instead of assuming a default, so the test holds whichever value
        // the store starts with.
        boolean before = settings.vibrateCheckbox.isChecked();

        // The click goes to the row layout, not the checkbox. The read uses `before` as its
        // fallback, so a key that was never written returns the old value and fails the equality
        // check.
        settings.vibrateLayout.performClick();
        assertEquals(!before, PreferenceStore.Factory.getInstance(app).getBoolean("prefVibrate", before));

        // A newly built activity must show the flipped value. This shows the switch is read back
        // from PreferenceStore and not only kept in the old view.
        assertEquals(!before, openSettings(open()).vibrateCheckbox.isChecked());
    }

    @Test
    public void autocompletionNeedsPrediction() {
        SettingsBinding settings = openSettings(open());
        // Turns prediction off first, whatever its starting state, so the autocompletion click
        // happens with prediction disabled.
        if (settings.predictionCheckbox.isChecked()) {
            settings.predictionLayout.performClick();
        }
        settings.autocompletionLayout.performClick();
        // With prediction off, the click leaves autocompletion unchecked and "prefAutoComplate"
        // false. The false fallback means a key that was never written also passes.
        assertEquals(false, settings.autocompletionCheckbox.isChecked());
        assertEquals(false, PreferenceStore.Factory.getInstance(app).getBoolean("prefAutoComplate", false));
    }

    @Test
    public void shareOffersAChooserAndFeedbackWritesAnEmail() {
        SettingsBinding settings = openSettings(open());
        // Empties the recorded started intents so that the next read returns the share chooser and
        // not something started during setup.
        shadowOf(app).clearNextStartedActivities();

        settings.shareLayout.performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT. Its text must end with the
        // app's package name.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(app.getPackageName()));

        settings.feedbackLayout.performClick();
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
    }
}
