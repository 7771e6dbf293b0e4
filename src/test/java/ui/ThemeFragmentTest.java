/*
 * Robolectric tests of the theme grid on the dashboard. They check what the adapter lists, the
 * path from a tapped default theme through the preview screen back to a marked row, and the path
 * from the add tile through the image picker to the crop screen. Each test builds
 * DashboardhcActivityjc, finds ThemeFragment by searching nested fragment managers, and polls the
 * adapter while idling the main looper until the items appear. Rows are reached by measuring and
 * laying out the grid by hand at 1080 by 1920, so view holders exist to click.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.MyThemeTable;
import com.brarovex.khmer.keyboard.listitems.ListItem;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.MyThemeCroopingActivity;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.ThemePreviewActivity;

import org.junit.Test;

import java.time.Duration;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.history.ui.ThemeAdapter;

@RunWith(RobolectricTestRunner.class)
public class ThemeFragmentTest {

    /**
     * Depth-first: checks each fragment, then its child fragments, and returns the first
     * ThemeFragment found or null.
     */
    static ThemeFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof ThemeFragment) {
                return (ThemeFragment) fragment;
            }
            ThemeFragment child = find(fragment.getChildFragmentManager());
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * Counts adapter items that are instances of kind, so subclasses of kind also count.
     */
    static int count(ThemeAdapter adapter, Class<?> kind) {
        int n = 0;
        for (ListItem item : adapter.itemsList) {
            if (kind.isInstance(item)) {
                n++;
            }
        }
        return n;
    }

    static ThemeFragment themePage(ActivityController<DashboardhcActivityjc> controller) {
        // Lets half a second of main-looper time pass so the dashboard can attach the theme page
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ThemeFragment fragment = find(controller.get().getSupportFragmentManager());
        assertNotNull(fragment);
        return fragment;
    }

    @Test
    public void gridListsGradientPictureAndDefaultThemes() throws Exception {
        ActivityController<DashboardhcActivityjc> controller = Robolectric.buildActivity(DashboardhcActivityjc.class).setup();
        ThemeFragment fragment = themePage(controller);
        // The row is written on its own thread and joined, so it is stored before polling starts.
        Thread insert = new Thread(() -> fragment.getThemeViewModel().repository.themeDao
                .insert(new MyThemeTable(0, "file:///themes/a.png", "content://picked/1")));
        insert.start();
        insert.join();
        // Polls up to 50 times, 20 ms apart, idling the main looper each time so the adapter can
        // pick up the new image row.
        for (int i = 0; i < 50 && count(fragment.adapter, ThemeAdapter.ImageThemeItem.class) == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Expected: 4 plain theme items, the 1 inserted picture, 24 color themes and 1 add tile.
        assertEquals(4, count(fragment.adapter, ThemeAdapter.ThemeItem.class));
        assertEquals(1, count(fragment.adapter, ThemeAdapter.ImageThemeItem.class));
        assertEquals(24, count(fragment.adapter, ThemeAdapter.ColorThemeItem.class));
        assertEquals(1, count(fragment.adapter, ThemeAdapter.AddThemeItem.class));
    }

    @Test
    public void defaultThemePreviewedAndAppliedIsStoredAndMarkedSelected() throws Exception {
        ActivityController<DashboardhcActivityjc> controller = Robolectric.buildActivity(DashboardhcActivityjc.class).setup();
        DashboardhcActivityjc dashboard = controller.get();
        ThemeFragment fragment = themePage(controller);
        for (int i = 0; i < 100 && count(fragment.adapter, ThemeAdapter.ColorThemeItem.class) == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        int position = 0;
        while (!(fragment.adapter.itemsList.get(position) instanceof ThemeAdapter.ColorThemeItem)) {
            position++;
        }
        // Three past the first color theme, so the fourth color theme is the one tapped and later
        // checked.
        int themePosition = position + 3;
        ThemeAdapter.ColorThemeItem item = (ThemeAdapter.ColorThemeItem) fragment.adapter.itemsList.get(themePosition);
        RecyclerView grid = (RecyclerView) fragment.binding.e;
        // Scrolling before the manual measure and layout makes sure the target row is bound, since
        // findViewHolderForAdapterPosition returns null for a position with no laid-out holder.
        grid.scrollToPosition(themePosition);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(themePosition).itemView.performClick();

        // The tapped row starts the preview for a result; the same Intent is then used to build
        // the preview activity.
        Intent preview = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(ThemePreviewActivity.class.getName(), preview.getComponent().getClassName());
        ThemePreviewActivity previewActivity = Robolectric.buildActivity(ThemePreviewActivity.class, preview).setup().get();
        previewActivity.getBinding().btnApply.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(previewActivity.isFinishing());
        // Apply must store the tapped theme's id and the default category name in the default
        // preferences.
        assertEquals(item.getTheme().getThemeId(), PreferenceManager.getDefaultSharedPreferences(dashboard).getInt("selected_theme", -1));
        assertEquals("defaults_themesNew", PreferenceManager.getDefaultSharedPreferences(dashboard).getString("pref_selected_categoryNew", null));

        // Hands the preview's result back to the dashboard, then lays the grid out again so the
        // row is rebound with its new state.
        shadowOf(dashboard).receiveResult(preview, Activity.RESULT_OK, shadowOf(previewActivity).getResultIntent());
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        View row = grid.findViewHolderForAdapterPosition(themePosition).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.selectionIcon).getVisibility());
    }

    @Test
    public void addThemeWithStorageAllowedPicksAPictureForTheCropScreen() throws Exception {
        // Granted before the dashboard is built, so tapping the add tile is expected to open the
        // picker directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        ActivityController<DashboardhcActivityjc> controller = Robolectric.buildActivity(DashboardhcActivityjc.class).setup();
        DashboardhcActivityjc dashboard = controller.get();
        ThemeFragment fragment = themePage(controller);
        for (int i = 0; i < 100 && count(fragment.adapter, ThemeAdapter.AddThemeItem.class) == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        int position = -1;
        // Keeps the last add tile found; if none is found, position stays -1 and the holder lookup
        // below gives null.
        for (int i = 0; i < fragment.adapter.itemsList.size(); i++) {
            if (fragment.adapter.itemsList.get(i) instanceof ThemeAdapter.AddThemeItem) {
                position = i;
            }
        }
        RecyclerView grid = (RecyclerView) fragment.binding.e;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();

        Intent pick = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returns a picked file URI; the dashboard is then expected to start the crop screen with
        // that URI as a string extra.
        shadowOf(dashboard).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///picked.png")));
        Intent crop = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(MyThemeCroopingActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals("file:///picked.png", crop.getStringExtra("imageUri"));
    }
}
