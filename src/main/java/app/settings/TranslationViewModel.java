/*
 * Starts repository work in the background: two actions launch coroutine blocks on the IO
 * dispatcher in GlobalScope, and one hands an insert task to CoroutineLauncher.doAsync. Each
 * method returns as soon as the work is launched and gives back no result.
 */
package app.settings;

import androidx.lifecycle.ViewModel;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.MyThemeTable;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DeleteCustomThemeFile;

import tasks.CoroutineLauncher;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.repository.DataRepository;
import app.repository.InsertThemeTask;
import app.repository.LoadThemeUriCoroutine;
import app.repository.UpdateThemeUriCoroutine;

import kotlin.jvm.internal.Intrinsics;

public final class TranslationViewModel extends ViewModel {
    public final DataRepository repository;

    public TranslationViewModel(DataRepository dataRepository) {
        super();
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        this.repository = dataRepository;
    }

    /**
     * Passes the text and the DeleteCustomThemeFile object on to LoadThemeUriCoroutine together
     * with the repository.
     */
    public final void translateText(String sourceText, DeleteCustomThemeFile deleteCustomThemeFile) {
        // Launches the block as a coroutine on the IO dispatcher
        LoadThemeUriCoroutine block = new LoadThemeUriCoroutine(repository, sourceText, deleteCustomThemeFile, null);
        // GlobalScope ties the coroutine to no lifecycle, so it keeps running after this ViewModel
        // is cleared.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
    }

    public final void saveTheme(final MyThemeTable myThemeTable) {
        // The insert is handed to doAsync with the repository as its first argument.
        CoroutineLauncher.doAsync(repository, new InsertThemeTask(repository, myThemeTable));
    }

    /**
     * Both language codes go unchanged to UpdateThemeUriCoroutine, which runs on the IO dispatcher
     * like translateText.
     */
    public final void saveLanguagePair(final String sourceLanCode, final String destLanCode) {
        // Launches the block as a coroutine on the IO dispatcher
        UpdateThemeUriCoroutine block = new UpdateThemeUriCoroutine(repository, sourceLanCode, destLanCode, null);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
    }
}
