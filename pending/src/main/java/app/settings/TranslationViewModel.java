package app.settings;

import androidx.lifecycle.f0_2;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.MyThemeTable;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DeleteCustomThemeFile;

import gb.b_2;

import ha.i1_2;
import ha.m0_2;
import ha.p1_2;
import ha.v_2;

import o9.k_2;

import q9.g_2;

import app.repository.DataRepository;
import app.repository.InsertThemeTask;
import app.repository.LoadThemeUriCoroutine;
import app.repository.UpdateThemeUriCoroutine;

import y9.i_2;

public final class TranslationViewModel extends f0_2 {
    public final DataRepository repository;

    public TranslationViewModel(DataRepository dataRepository) {
        super();
        i_2.f(dataRepository, "dataRepository");
        this.repository = dataRepository;
    }

    public final void translateText(String sourceText, DeleteCustomThemeFile deleteCustomThemeFile) {
        // Launches the block as a coroutine on the m0_2.b dispatcher
        q9.f_2 dispatcher = m0_2.b;
        LoadThemeUriCoroutine block = new LoadThemeUriCoroutine(repository, sourceText, deleteCustomThemeFile, null);
        g_2 emptyContext = g_2.s;
        // (2 & 1) is 0, so dispatcher keeps m0_2.b.
        if ((2 & 1) != 0) {
            dispatcher = emptyContext;
        }
        int startMode;
        // (2 & 2) is 2, so startMode is always 1 and the i1_2 branch below is never taken.
        if ((2 & 2) != 0) {
            startMode = 1;
        } else {
            startMode = 0;
        }
        q9.f_2 coroutineContext = v_2.a(emptyContext, dispatcher, true);
        na.c_2 defaultDispatcher = m0_2.a;
        // m0_2.a is added only when the context is not already m0_2.a and a(q9.e_2.a_2.s) returns
        // null.
        if (coroutineContext != defaultDispatcher && coroutineContext.a(q9.e_2.a_2.s) == null) {
            coroutineContext = coroutineContext.z(defaultDispatcher);
        }
        ha.a_2<k_2> coroutine;
        if (startMode == 2) {
            coroutine = new i1_2(coroutineContext, block);
        } else {
            coroutine = new p1_2(coroutineContext, true);
        }
        // The same object is passed both as the coroutine and as the second argument, with the
        // block as the third.
        coroutine.a0(startMode, coroutine, block);
    }

    public final void saveTheme(final MyThemeTable myThemeTable) {
        // The insert is handed to b_2.a with the repository as its first argument.
        b_2.a(repository, new InsertThemeTask(repository, myThemeTable));
    }

    /**
     * Same launch sequence as translateText; only the block differs.
     */
    public final void saveLanguagePair(final String sourceLanCode, final String destLanCode) {
        // Launches the block as a coroutine on the m0_2.b dispatcher
        q9.f_2 dispatcher = m0_2.b;
        UpdateThemeUriCoroutine block = new UpdateThemeUriCoroutine(repository, sourceLanCode, destLanCode, null);
        g_2 emptyContext = g_2.s;
        if ((2 & 1) != 0) {
            dispatcher = emptyContext;
        }
        int startMode;
        if ((2 & 2) != 0) {
            startMode = 1;
        } else {
            startMode = 0;
        }
        q9.f_2 coroutineContext = v_2.a(emptyContext, dispatcher, true);
        na.c_2 defaultDispatcher = m0_2.a;
        if (coroutineContext != defaultDispatcher && coroutineContext.a(q9.e_2.a_2.s) == null) {
            coroutineContext = coroutineContext.z(defaultDispatcher);
        }
        ha.a_2<k_2> coroutine;
        if (startMode == 2) {
            coroutine = new i1_2(coroutineContext, block);
        } else {
            coroutine = new p1_2(coroutineContext, true);
        }
        coroutine.a0(startMode, coroutine, block);
    }
}
