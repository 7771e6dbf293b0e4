/*
 * Checks the first-run language screen: tapping the third row and then Done stores the shown flag
 * and the chosen code, then starts setup.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.settings.PreferenceStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartLanguageSelectionActivityTest {
    private Application app;

    @Before
    public void setUp() {
        StartTestSupport.freshProcess();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void pickingALanguageAndDoneStoresItAndGoesToSetup() {
        StartLanguageSelectionActivity activity = Robolectric.buildActivity(StartLanguageSelectionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(com.brarovex.khmer.keyboard.R.id.recyclerView);
        // Measures and lays out the list by hand at 480 by 2000 pixels so the RecyclerView creates
        // its child views. Without a layout pass, getChildAt(2) would have no view to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // With the list unscrolled, child index 2 is adapter position 2, which is why the picked
        // code is later compared with countryNames.get(2).
        list.getChildAt(2).performClick();
        // Captures the code the view model recorded for the click, to compare it with what Done
        // stores.
        String picked = activity.getViewModel().selectedLanguage.getValue();

        activity.findViewById(com.brarovex.khmer.keyboard.R.id.btnDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        PreferenceStore store = PreferenceStore.Factory.getInstance(app);
        assertTrue(store.getBoolean("SelectedLanguageShownNew", false));
        assertEquals(picked, store.getString("lastSelectedDestLanCode"));
        assertEquals(activity.getViewModel().repository.countryNames.get(2).getCountryCode(), picked);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(setuphcActivityhch.class.getName(), next.getComponent().getClassName());
    }
}
