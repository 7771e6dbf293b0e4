/*
 * Exercises the DataRepository singleton that Koin hands out once the Robolectric application has
 * started. Writes go through the repository, its view models and the CoroutineLauncher tasks, and
 * the Room tables are then read back. Writes finish asynchronously, so every check polls with
 * await, which also drains the main looper so LiveData observers run. Reads go through onWorker.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.settings.SettingsViewModel;
import app.settings.TranslationViewModel;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.MyThemeTable;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngconversationTable;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngtranslationTable;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.ApphcClasshc;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DeleteCustomThemeFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import tasks.CoroutineLauncher;

/** The data layer as the Application's Koin module builds it. */
@RunWith(RobolectricTestRunner.class)
public class DataRepositoryTest {
    private DataRepository repository;

    @Before
    public void getRepository() {
        repository = KoinJavaComponent.get(DataRepository.class);
    }

    @Test
    public void koinStartedByTheApplicationHandsOutOneRepository() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApphcClasshc);
        assertSame(repository, KoinJavaComponent.get(DataRepository.class));
        assertSame(RuntimeEnvironment.getApplication(), repository.application);
    }

    @Test
    public void savedTranslationGetsItsIdAndCanBeFavouritedAndUnfavourited() throws Exception {
        kngtranslationTable translation = new kngtranslationTable("hello", "សួស្តី", "en", "km", false);
        repository.insert(translation);
        // insert returns before the row is written; the test relies on the repository writing
        // Room's generated id back into this same object, so a non-zero id marks the insert as
        // done.
        await(() -> translation.id != 0);
        assertEquals("សួស្តី", onWorker(() -> repository.translationDao.getTranslationRecord(translation.id)).outputString);

        translation.isFavorite = true;
        repository.updateFavorite(translation);
        // Both tables must agree before the test moves on: the favourite row for this id exists
        // and the translation row carries the flag, so updateFavorite has to update both.
        await(() -> onWorker(() -> repository.favoriteDao.getFavoriteRecord(translation.id)) != null
                && onWorker(() -> repository.translationDao.getTranslationRecord(translation.id)).isFavorite);

        translation.isFavorite = false;
        repository.updateFavorite(translation);
        await(() -> onWorker(() -> repository.favoriteDao.getFavoriteRecord(translation.id)) == null
                && !onWorker(() -> repository.translationDao.getTranslationRecord(translation.id)).isFavorite);
    }

    @Test
    public void conversationSavedThenDeletedBySelectionAndHistoryCleared() throws Exception {
        SettingsViewModel viewModel = KoinJavaComponent.get(SettingsViewModel.class);
        viewModel.saveConversation(new kngconversationTable(0, "hello", "សួស្តី", "en", "km", false));
        viewModel.saveConversation(new kngconversationTable(0, "friend", "មិត្ត", "en", "km", true));
        await(() -> conversations().size() == 2);

        List<kngconversationTable> selected = new ArrayList<>();
        // getAllFavItems filters on the last constructor flag, so the false list holds only hello,
        // and deleting it must leave friend.
        selected.add(onWorker(() -> repository.conversationDao.getAllFavItems(false)).get(0));
        CoroutineLauncher.doAsync(repository, new DeleteConversationsTask(repository, selected));
        await(() -> conversations().size() == 1);
        assertEquals("friend", conversations().get(0).getInputString());

        // ClearHistoryTask goes through launch rather than doAsync, and it must empty both flag
        // groups.
        CoroutineLauncher.launch(repository, new ClearHistoryTask(repository));
        await(() -> conversations().isEmpty());
    }

    @Test
    public void pictureThemeSavedListedUpdatedAndItsFileDeleted() throws Exception {
        TranslationViewModel viewModel = KoinJavaComponent.get(TranslationViewModel.class);
        List<MyThemeTable> listed = new ArrayList<>();
        // observeForever registers without a lifecycle, so every emitted list is copied into
        // listed for the whole test; emissions arrive on the main looper that await idles.
        repository.themeDao.getAllImages().observeForever(themes -> {
            listed.clear();
            listed.addAll(themes);
        });
        viewModel.saveTheme(new MyThemeTable(0, "file:///old.png", "content://picked/1"));
        await(() -> listed.size() == 1);
        assertEquals("content://picked/1", listed.get(0).getOriginalUri());

        File themeFile = File.createTempFile("theme", ".png");
        // saveLanguagePair, given the original URI and a new file URI, is expected to replace the
        // stored theme's URI for that original, which the observer then reports.
        viewModel.saveLanguagePair("content://picked/1", themeFile.toURI().toString());
        await(() -> themeFile.toURI().toString().equals(listed.get(0).getUri()));

        // Passing DeleteCustomThemeFile to translateText is expected to delete the file behind the
        // theme's current URI, which is the temp file just stored.
        viewModel.translateText("content://picked/1", new DeleteCustomThemeFile());
        await(() -> !themeFile.exists());
        assertNotEquals(0, listed.get(0).getId());
        assertNull(onWorker(() -> repository.themeDao.getByOriginalUri("content://other")));
    }

    private List<kngconversationTable> conversations() {
        // Rows with the flag false come first and rows with true follow, so index 0 is a false row
        // whenever one exists.
        List<kngconversationTable> all = new ArrayList<>(onWorker(() -> repository.conversationDao.getAllFavItems(false)));
        all.addAll(onWorker(() -> repository.conversationDao.getAllFavItems(true)));
        return all;
    }

    /** Room refuses queries on the main thread, which is the test's thread under Robolectric. */
    private static <T> T onWorker(Callable<T> query) {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // get blocks the test thread until the query has run; any failure, including one
            // thrown inside the query, becomes an AssertionError so the test fails here.
            return worker.submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            worker.shutdown();
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before the first sleep, so an already-true condition returns at
        // once; otherwise it is polled every 10 ms for up to 10 seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            // Idling the main looper runs posted work such as LiveData deliveries, which would
            // otherwise never reach the observers while the test thread sleeps.
            ShadowLooper.idleMainLooper();
        }
    }
}
