/*
 * Holds the app's DAOs, preference store, theme list, speech helpers and dictionary API service,
 * and offers a language lookup plus database writes that run as background tasks. Callers pass in
 * every collaborator except the API service and the language list, which the constructor fetches
 * itself. Writes go through CoroutineLauncher.doAsync, so insert and updateFavorite return without
 * waiting for the database change. The task classes in this package reach back into its public DAO
 * fields.
 */
package app.repository;

import app.keyboard.settings.LanguageCatalog;
import app.keyboard.settings.PreferenceStore;
import app.keyboard.settings.ThemeResources;
import app.keyboard.settings.VoiceRecognitionCodes;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.deohinam.FavoriteTblDAO;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.deohinam.MyThemesTblDAO;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.deohinam.kngconversationTblDao;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.deohinam.kngtranslationTblDAO;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.dictionayApi.ApiClient;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.dictionayApi.ApiServices;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngfavoriteTable;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngtranslationTable;
import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.CountryhcNameshc;
import com.brarovex.khmer.keyboard.utilshinamKhmerAndEnglish.SpeechhcHelperhchhc;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.ApphcClasshc;
import tasks.AsyncScope;
import tasks.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class DataRepository {
    /**
     * A copy of the language list taken once at construction; getCountryNameByCode does not read
     * it and queries LanguageCatalog again instead.
     */
    public final ArrayList<CountryhcNameshc> countryNames;
    public final ApphcClasshc application;
    public final LanguageCatalog countryList;
    public final kngconversationTblDao conversationDao;
    public final kngtranslationTblDAO translationDao;
    public final FavoriteTblDAO favoriteDao;
    public final PreferenceStore tinyDB;
    public final ThemeResources themeList;
    public final SpeechhcHelperhchhc ttsManager;
    public final VoiceRecognitionCodes voiceRecognitionCode;
    //Theme
    public final MyThemesTblDAO themeDao;
    //Dictionary
    public final ApiServices apiServices;


    /**
     * Every argument is null-checked before any field is assigned, so a failed check stops
     * construction before any state is stored.
     */
    public DataRepository(ApphcClasshc application, LanguageCatalog countryList, kngconversationTblDao c1, kngtranslationTblDAO d1,
                          FavoriteTblDAO favoriteTblDAO, PreferenceStore tinyDB, ThemeResources themeList,
                          SpeechhcHelperhchhc ttsManager, VoiceRecognitionCodes voiceRecognitionCode, MyThemesTblDAO themeTblDAO) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(countryList, "countryList");
        Intrinsics.checkNotNullParameter(c1, "ConversationTableDAO");
        Intrinsics.checkNotNullParameter(d1, "kngtranslationTblDAO");
        Intrinsics.checkNotNullParameter(favoriteTblDAO, "favoriteTblDAO");
        Intrinsics.checkNotNullParameter(tinyDB, "tinyDB");
        Intrinsics.checkNotNullParameter(themeList, "themeList");
        Intrinsics.checkNotNullParameter(ttsManager, "ttsManager");
        Intrinsics.checkNotNullParameter(voiceRecognitionCode, "voiceRecognitionCode");
        Intrinsics.checkNotNullParameter(themeTblDAO, "themeTblDAO");

        this.application = application;
        this.countryList = countryList;
        this.conversationDao = c1;
        this.translationDao = d1;
        this.favoriteDao = favoriteTblDAO;
        this.tinyDB = tinyDB;
        this.themeList = themeList;
        this.ttsManager = ttsManager;
        this.voiceRecognitionCode = voiceRecognitionCode;
        this.themeDao = themeTblDAO;

        // These two come from shared sources rather than from constructor arguments, so they
        // cannot be replaced through this constructor.
        apiServices = ApiClient.INSTANCE.getApiServices();
        countryNames = LanguageCatalog.getLanguages();
    }

    /**
     * Linear search of LanguageCatalog.getLanguages() for the entry whose country code equals
     * code, returning that entry's country name. With no match, including when the list is empty,
     * it returns the literal "en". For example, a code matching the third entry returns that
     * entry's name after three comparisons.
     */
    public final String getCountryNameByCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        countryList.getClass();
        // The list is fetched again for the size and for each get, so the catalog must not shrink
        // while the loop runs.
        int size = LanguageCatalog.getLanguages().size();
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(code, ((CountryhcNameshc) LanguageCatalog.getLanguages().get(i)).getCountryCode())) {
                return ((CountryhcNameshc) LanguageCatalog.getLanguages().get(i)).getCountryName();
            }
        }
        return "en";
    }

    /**
     * Saves the translation in the background. Its new row id is written back onto it afterwards,
     * on the UI thread.
     */
    public final void insert(kngtranslationTable translation) {
        Intrinsics.checkNotNullParameter(translation, "kngtranslationTable");
        CoroutineLauncher.doAsync(this, new InsertTranslationTask(this, translation));
    }

    /**
     * Writes the translation's isFavorite flag to its translation row, then mirrors it into the
     * favorites table: true inserts a copy, false deletes the copy with the same id. Both writes
     * are queued separately, and this method waits for neither.
     */
    public final void updateFavorite(kngtranslationTable translation) {
        Intrinsics.checkNotNullParameter(translation, "kngtranslationTable");

        final class UpdateFavorite extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((AsyncScope) obj, "$this$doAsync");
                kngtranslationTblDAO kngtranslationtbldao = DataRepository.this.translationDao;
                kngtranslationTable kngtranslationtable = translation;
                // isFavorite and id are read when the task runs, not when it is queued, so changes
                // made to the translation in between are picked up.
                kngtranslationtbldao.updateFAv(kngtranslationtable.isFavorite, kngtranslationtable.id);
                return Unit.INSTANCE;
            }

            public UpdateFavorite() {
                super(1);
            }
        }

        CoroutineLauncher.doAsync(this, new UpdateFavorite());
        // The copy takes over the id, text and language fields, so its id matches the translation
        // row's; translation.id should already hold the stored id, as set by the callback chain
        // started by insert.
        kngfavoriteTable favorite = new kngfavoriteTable();
        favorite.id = translation.id;
        favorite.inputString = translation.inputString;
        favorite.outputString = translation.outputString;
        favorite.sourceLanCode = translation.sourceLanCode;
        favorite.destLanCode = translation.destLanCode;

        final class InsertFavorite extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object param) {
                Intrinsics.checkNotNullParameter((AsyncScope) param, "$this$doAsync");
                DataRepository.this.favoriteDao.insert(favorite);
                return Unit.INSTANCE;
            }

            public InsertFavorite() {
                super(1);
            }
        }

        final class DeleteFavorite extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object param) {
                Intrinsics.checkNotNullParameter((AsyncScope) param, "$this$doAsync");
                // Deletion relies on the copy carrying the same id as the translation.
                DataRepository.this.favoriteDao.deletehcpng(favorite);
                return Unit.INSTANCE;
            }

            public DeleteFavorite() {
                super(1);
            }
        }

        boolean z = translation.isFavorite;
        // Set after the other fields are copied and before scheduling, so the queued insert
        // carries the current flag.
        favorite.isFavorite = z;
        CoroutineLauncher.doAsync(translation, z ? new InsertFavorite() : new DeleteFavorite());
    }
}
