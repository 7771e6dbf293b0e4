/*
 * Tests for the history and favourites screens, which sit on the Room DAOs of the DataRepository
 * taken from the app's Koin container. Rows are seeded and counted through DAO calls run on
 * background threads. Screens are built with Robolectric, and each effect is polled until the
 * database or UI reflects it. Two tests make a full round trip: the dashboard's translation page
 * opens a screen through a menu item, and the captured intent builds that screen. A row click sets
 * RESULT_OK, the result is handed back to the dashboard, and the translator fields and heart
 * button are then checked.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngfavoriteTable;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngtranslationTable;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.repository.DataRepository;
import app.ui.HomeTranslationFragment;
import kotlin.jvm.internal.Reflection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HistoryAndFavouritesTest {
    private Application app;
    private DataRepository repository;

    @Before
    public void setUp() {
        StartTestSupport.freshProcess();
        app = RuntimeEnvironment.getApplication();
        StartTestSupport.enableAndSelectKeyboard(app);
        // Looks up DataRepository in the application's Koin container. A Java caller has to pass
        // the Kotlin class object plus null for the qualifier and the parameters.
        repository = (DataRepository) ComponentCallbackExtKt.getKoin(app)
                .get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Polls up to 100 times with 50 ms real sleeps, about 5 seconds in all, idling the main looper
     * between checks. Database work runs on real threads that looper time does not advance. The
     * final assert turns a timeout into a test failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Runs one DAO call on a new single-thread executor and waits at most 5 seconds, keeping the
     * call off the test thread. Any exception or timeout is rethrown as AssertionError, so callers
     * need no checked exceptions.
     */
    private static <T> T onDb(Callable<T> work) {
        try {
            return Executors.newSingleThreadExecutor().submit(work).get(5, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private void saveFavourite(String input, String output) {
        kngfavoriteTable favourite = new kngfavoriteTable();
        favourite.inputString = input;
        favourite.outputString = output;
        // An en-to-km row with isFavorite true, so getAllFavItems(true) returns it.
        favourite.sourceLanCode = "en";
        favourite.destLanCode = "km";
        favourite.isFavorite = true;
        onDb(() -> {
            repository.favoriteDao.insert(favourite);
            return null;
        });
    }

    private int favourites() {
        return onDb(() -> repository.favoriteDao.getAllFavItems(true)).size();
    }

    private boolean favouritesHave(String input) {
        // Membership is decided by inputString alone.
        return onDb(() -> repository.favoriteDao.getAllFavItems(true)).stream().anyMatch(row -> input.equals(row.inputString));
    }

    private int history() {
        // Adds the counts for both values of the flag, so a row counts as history whether or not
        // it is marked favourite.
        return onDb(() -> repository.translationDao.getAllFavItems(false)).size()
                + onDb(() -> repository.translationDao.getAllFavItems(true)).size();
    }

    /**
     * Waits until the RecyclerView has bound a view holder at the position, because the adapter
     * may only get its rows after idling. It returns the row root when id is 0, otherwise the
     * child view with that id.
     */
    private static View row(RecyclerView list, int position, int id) {
        try {
            waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    /** The dashboard on its translation page, and the screen its menu item opened. */
    private DashboardhcActivityjc dashboard;

    /**
     * Builds the dashboard and keeps it in the field so a result can later be delivered to it. It
     * moves the home fragment to inner tab 1, sends a RoboMenuItem with the given id to the
     * translation fragment, and returns the intent that fragment started.
     */
    private Intent openFromTranslator(int menuItem) {
        dashboard = Robolectric.buildActivity(DashboardhcActivityjc.class).setup().get();
        idle();
        ((TabLayout) dashboard.homeFragment.binding.tabs).getTabAt(1).select();
        idle();
        dashboard.homeFragment.translationFragment.onOptionsItemSelected(new RoboMenuItem(menuItem));
        idle();
        return shadowOf(dashboard).getNextStartedActivity();
    }

    @Test
    public void aHistoryPickComesBackIntoTheTranslatorAndTheHeartFavouritesIt() throws Exception {
        // Seeds one history row that is not marked favourite.
        onDb(() -> repository.translationDao.insert(new kngtranslationTable("hello", "សួស្តី", "en", "km", false)));
        Intent request = openFromTranslator(R.id.history_main);
        assertEquals(HistoryhcActivityhc.class.getName(), request.getComponent().getClassName());

        // Building the screen from the captured intent gives it the same extras a real launch
        // would carry.
        HistoryhcActivityhc history = Robolectric.buildActivity(HistoryhcActivityhc.class, request).setup().get();
        idle();
        row(history.getBinding().rvHistory, 0, 0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(history).getResultCode());

        // receiveResult pairs the result with the original request intent, which is how it reaches
        // the launching dashboard.
        shadowOf(dashboard).receiveResult(request, Activity.RESULT_OK, shadowOf(history).getResultIntent());
        idle();
        HomeTranslationFragment translator = dashboard.homeFragment.translationFragment;
        assertEquals("hello", translator.binding.etInputText.getText().toString());
        assertEquals("សួស្តី", translator.binding.tvOutputText.getText().toString());
        // The entry came from history and is not a favourite, so the heart click adds a favourite
        // row with input "hello".
        translator.binding.imgOutputFavButton.performClick();
        waitFor(() -> favouritesHave("hello"));
    }

    @Test
    public void historyDeletesAll() throws Exception {
        onDb(() -> repository.translationDao.insert(new kngtranslationTable("hello", "សួស្តី", "en", "km", false)));
        HistoryhcActivityhc history = Robolectric.buildActivity(HistoryhcActivityhc.class).setup().get();
        idle();
        // The delete button is only clicked once it has become visible after the seeded row loads.
        waitFor(() -> history.getBinding().btnDelete.getVisibility() == View.VISIBLE);
        history.getBinding().btnDelete.performClick();
        waitFor(() -> history() == 0);
        // The toast text confirms the delete.
        waitFor(() -> "Delete All History.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void favouritesListAndUnfavourite() throws Exception {
        saveFavourite("good", "ល្អ");
        FavouritehcActivityhc screen = Robolectric.buildActivity(FavouritehcActivityhc.class).setup().get();
        idle();
        RecyclerView list = screen.getBinding().rvhcfavourite;
        // Waits for the adapter to hold the single seeded favourite before touching the row.
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        // Clicking the heart icon in row 0 removes the favourite. Once the list is empty, the
        // no-favourite layout becomes visible.
        row(list, 0, R.id.imgFavItem).performClick();
        waitFor(() -> favourites() == 0);
        waitFor(() -> screen.getBinding().rlNoFavrite.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aFavouritePickComesBackIntoTheTranslatorAndTheHeartUnfavouritesIt() throws Exception {
        saveFavourite("thanks", "អរគុណ");
        Intent request = openFromTranslator(R.id.favorite_main);
        assertEquals(FavouritehcActivityhc.class.getName(), request.getComponent().getClassName());

        FavouritehcActivityhc screen = Robolectric.buildActivity(FavouritehcActivityhc.class, request).setup().get();
        idle();
        row(screen.getBinding().rvhcfavourite, 0, 0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        shadowOf(dashboard).receiveResult(request, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        idle();
        HomeTranslationFragment translator = dashboard.homeFragment.translationFragment;
        assertEquals("thanks", translator.binding.etInputText.getText().toString());
        assertEquals("អរគុណ", translator.binding.tvOutputText.getText().toString());
        // This entry is already a favourite, so the same heart click that added one in the history
        // test now removes it.
        translator.binding.imgOutputFavButton.performClick();
        waitFor(() -> favourites() == 0);
    }

    @Test
    public void favouritesDeleteAllOnlyAfterTheConfirmation() throws Exception {
        saveFavourite("good", "ល្អ");
        saveFavourite("you", "អ្នក");
        FavouritehcActivityhc screen = Robolectric.buildActivity(FavouritehcActivityhc.class).setup().get();
        idle();
        screen.getBinding().btndeletehc.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button must leave both seeded favourites in place.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, favourites());

        screen.getBinding().btndeletehc.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> favourites() == 0);
    }
}
