/*
 * Holds a set of LiveData UI flags and routes every real action to the one DataRepository passed
 * to the constructor. Preferences go through the repository's tinyDB store. Themes come from its
 * themeDao and from the ThemeResources arrays. Speech goes through its ttsManager, and
 * conversation saves go through CoroutineLauncher with an InsertConversationTask. Language codes
 * become display names through the repository's application context, and become flag drawables
 * through a scan of LanguageCatalog. The constructor also seeds the key preview and prediction
 * preferences, so screens that read those keys after creating the view model find them switched
 * on.
 */
package app.settings;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import tasks.CoroutineLauncher;
import app.keyboard.settings.LanguageCatalog;
import app.keyboard.settings.ThemeResources;
import app.repository.DataRepository;
import app.repository.InsertConversationTask;

import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.MyThemeTable;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngconversationTable;
import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.CountryhcNameshc;
import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.ThemeModelhc;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Apart from the LiveData holders, the class keeps no state of its own, and each method works
 * through repository. Two instances built on the same repository therefore read the same stored
 * preferences and drive the same ttsManager.
 */
public final class SettingsViewModel extends ViewModel {

    /**
     * This is the source of the tinyDB preference store, themeDao, ttsManager and application
     * context used by the methods below. It is final and checked non-null in the constructor, so
     * the methods never test it.
     */
    @NotNull
    public final DataRepository repository;
    /**
     * Each holder is created with the no-argument MutableLiveData constructor, so getValue()
     * returns null until a first setValue or postValue. Nothing in this class writes or reads
     * these holders, and observers that unbox a Boolean need a null check until then.
     */
    @NotNull
    public final MutableLiveData<Boolean> previewEnabled = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Boolean> predictionEnabled = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Boolean> darkModeEnabled = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Boolean> vibrateEnabled = new MutableLiveData<>();
    /**
     * setLastSelectedSourceLanguage does not post to this String holder; that method only writes
     * the stored preference. The holder changes only when a caller sets it directly.
     */
    @NotNull
    public final MutableLiveData<String> lastSelectedSourceLanguage = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Boolean> ttsReady = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Boolean> themeChanged = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Boolean> translationVisible = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Boolean> conversationVisible = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Boolean> homeVisible = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Boolean> settingsVisible = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Boolean> isKeyboardTabSelected = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Boolean> selectionMode = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Boolean> selectionState = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Boolean> hasConversations = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Boolean> listNotEmpty = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Boolean> homeState = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Boolean> clipboardAvailable = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Boolean> isHomeActive = new MutableLiveData<>();
    /**
     * A new observer that attaches later receives the last stored value, so a true left in
     * updateEvent or refreshEvent is delivered to it again. Setting the same value a second time
     * still notifies active observers, because LiveData does not compare values.
     */
    @NotNull
    public final MutableLiveData<Boolean> updateEvent = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Boolean> refreshEvent = new MutableLiveData<>();

    /**
     * The Kotlin null check throws before any field is assigned, so a constructed instance always
     * has a repository.
     */
    public SettingsViewModel(@NotNull DataRepository dataRepository) {
        super();
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        this.repository = dataRepository;
        // With Boolean.FALSE as the default, a missing userChangeSetting key counts as not
        // changed, so a fresh preference store takes the seeding branch below.
        Boolean defaultValue = Boolean.FALSE;
        // until the user has changed the settings, key preview and prediction default to on
        if (!this.repository.tinyDB.getBoolean("userChangeSetting", defaultValue)) {
            // These two writes run on every construction while userChangeSetting is false. A false
            // stored under prefKeyPreview or prefPrediction is put back to true each time a view
            // model is built. This class never writes userChangeSetting itself.
            this.repository.tinyDB.putBoolean("prefKeyPreview", true);
            this.repository.tinyDB.putBoolean("prefPrediction", true);
        }
    }

    /**
     * Maps a language code to a display name. Listed codes read a string resource through the
     * application context, the two Chinese codes return Locale text, and any other code comes back
     * unchanged. Matching is exact and case-sensitive, so "EN" or "en-US" reaches the default and
     * is returned as given.
     */
    @NotNull
    public final String getLanguageName(@NotNull String code) {
        Intrinsics.checkNotNullParameter(code, "code");

        DataRepository repository = this.repository;

        // get context from application class
        Context context = repository.application;
        String name;

        // A String switch matches by equals, so each case needs the exact text. The code was
        // checked non-null above, which matters because a null switch subject would throw
        // NullPointerException here.
        switch (code) {
            case "af":
                name = context.getString(R.string.af);
                // getString returns the text for the current resource configuration, so the same
                // code can yield a different name after the device language changes. The following
                // check throws if the result were null, and the same pair of lines repeats in each
                // resource branch below.
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.af)");
                return name;
            case "al":
                name = context.getString(R.string.al);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.al)");
                return name;
            case "am":
                name = context.getString(R.string.am);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.am)");
                return name;
            case "ar":
                name = context.getString(R.string.ar);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.ar)");
                return name;
            case "az":
                name = context.getString(R.string.az);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.az)");
                return name;
            case "bg":
                name = context.getString(R.string.bg);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.bg)");
                return name;
            case "bn":
                name = context.getString(R.string.bn);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.bn)");
                return name;
            case "ca":
                name = context.getString(R.string.ca);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.ca)");
                return name;
            case "cs":
                name = context.getString(R.string.cs);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.cs)");
                return name;
            case "cy":
                name = context.getString(R.string.cy);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.cy)");
                return name;
            case "da":
                name = context.getString(R.string.da);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.da)");
                return name;
            case "de":
                name = context.getString(R.string.de);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.de)");
                return name;
            case "el":
                name = context.getString(R.string.el);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.el)");
                return name;
            // The code "en" reads the en_gb resource. No case matches "en-GB" or "en_gb"
            // themselves, so either of those is returned unchanged by the default branch.
            case "en":
                name = context.getString(R.string.en_gb);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.en_gb)");
                return name;
            case "eo":
                name = context.getString(R.string.eo);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.eo)");
                return name;
            case "es":
                name = context.getString(R.string.es);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.es)");
                return name;
            case "et":
                name = context.getString(R.string.et);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.et)");
                return name;
            case "eu":
                name = context.getString(R.string.eu);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.eu)");
                return name;
            case "fa":
                name = context.getString(R.string.fa);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.fa)");
                return name;
            case "fi":
                name = context.getString(R.string.fi);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.fi)");
                return name;
            case "fr":
                name = context.getString(R.string.fr);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.fr)");
                return name;
            case "fy":
                name = context.getString(R.string.fy);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.fy)");
                return name;
            case "gd":
                name = context.getString(R.string.gd);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.gd)");
                return name;
            case "gl":
                name = context.getString(R.string.gl);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.gl)");
                return name;
            case "gu":
                name = context.getString(R.string.gu);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.gu)");
                return name;
            case "ha":
                name = context.getString(R.string.ha);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.ha)");
                return name;
            case "he":
                name = context.getString(R.string.he);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.he)");
                return name;
            case "hi":
                name = context.getString(R.string.hi);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.hi)");
                return name;
            case "hr":
                name = context.getString(R.string.hr);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.hr)");
                return name;
            case "ht":
                name = context.getString(R.string.ht);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.ht)");
                return name;
            case "hu":
                name = context.getString(R.string.hu);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.hu)");
                return name;
            case "hy":
                name = context.getString(R.string.hy);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.hy)");
                return name;
            case "id":
                name = context.getString(R.string.id);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.id)");
                return name;
            // The check message writes the resource name in backticks because is is a Kotlin
            // keyword. Only the message text differs; the lookup works like every other branch.
            case "is":
                name = context.getString(R.string.is);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.`is`)");
                return name;
            case "it":
                name = context.getString(R.string.it);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.it)");
                return name;
            case "ja":
                name = context.getString(R.string.ja);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.ja)");
                return name;
            case "jv":
                name = context.getString(R.string.jv);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.jv)");
                return name;
            case "ka":
                name = context.getString(R.string.ka);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.ka)");
                return name;
            case "km":
                name = context.getString(R.string.km);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.km)");
                return name;
            case "kn":
                name = context.getString(R.string.kn);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.kn)");
                return name;
            case "ko":
                name = context.getString(R.string.ko);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.ko)");
                return name;
            case "ku":
                name = context.getString(R.string.ku);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.ku)");
                return name;
            case "ky":
                name = context.getString(R.string.ky);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.ky)");
                return name;
            case "lo":
                name = context.getString(R.string.lo);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.lo)");
                return name;
            case "lt":
                name = context.getString(R.string.lt);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.lt)");
                return name;
            case "lv":
                name = context.getString(R.string.lv);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.lv)");
                return name;
            case "mg":
                name = context.getString(R.string.mg);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.mg)");
                return name;
            case "mi":
                name = context.getString(R.string.mi);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.mi)");
                return name;
            case "mk":
                name = context.getString(R.string.mk);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.mk)");
                return name;
            case "ml":
                name = context.getString(R.string.ml);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.ml)");
                return name;
            case "mn":
                name = context.getString(R.string.mn);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.mn)");
                return name;
            case "mr":
                name = context.getString(R.string.mr);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.mr)");
                return name;
            case "ms":
                name = context.getString(R.string.ms);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.ms)");
                return name;
            case "mt":
                name = context.getString(R.string.mt);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.mt)");
                return name;
            case "my":
                name = context.getString(R.string.my);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.my)");
                return name;
            case "nb":
                name = context.getString(R.string.nb);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.nb)");
                return name;
            case "ne":
                name = context.getString(R.string.ne);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.ne)");
                return name;
            case "nl":
                name = context.getString(R.string.nl);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.nl)");
                return name;
            case "pa":
                name = context.getString(R.string.pa);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.pa)");
                return name;
            case "pl":
                name = context.getString(R.string.pl);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.pl)");
                return name;
            case "ps":
                name = context.getString(R.string.ps);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.ps)");
                return name;
            case "pt":
                name = context.getString(R.string.pt);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.pt)");
                return name;
            case "ro":
                name = context.getString(R.string.ro);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.ro)");
                return name;
            case "ru":
                name = context.getString(R.string.ru);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.ru)");
                return name;
            case "sd":
                name = context.getString(R.string.sd);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.sd)");
                return name;
            case "si":
                name = context.getString(R.string.si);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.si)");
                return name;
            case "sk":
                name = context.getString(R.string.sk);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.sk)");
                return name;
            case "sl":
                name = context.getString(R.string.sl);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.sl)");
                return name;
            case "sm":
                name = context.getString(R.string.sm);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.sm)");
                return name;
            case "sn":
                name = context.getString(R.string.sn);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.sn)");
                return name;
            case "so":
                name = context.getString(R.string.so);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.so)");
                return name;
            case "sr":
                name = context.getString(R.string.sr);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.sr)");
                return name;
            case "su":
                name = context.getString(R.string.su);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.su)");
                return name;
            case "sv":
                name = context.getString(R.string.sv);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.sv)");
                return name;
            case "sw":
                name = context.getString(R.string.sw);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.sw)");
                return name;
            case "ta":
                name = context.getString(R.string.ta);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.ta)");
                return name;
            case "te":
                name = context.getString(R.string.te);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.te)");
                return name;
            case "tg":
                name = context.getString(R.string.tg);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.tg)");
                return name;
            case "th":
                name = context.getString(R.string.th);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.th)");
                return name;
            // The code "tl" reads R.string.t1 rather than a resource named tl. Renaming that
            // resource means changing both this line and the message below.
            case "tl":
                name = context.getString(R.string.t1);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.t1)");
                return name;
            case "tr":
                name = context.getString(R.string.tr);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.tr)");
                return name;
            case "uk":
                name = context.getString(R.string.uk);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.uk)");
                return name;
            case "ur":
                name = context.getString(R.string.ur);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.ur)");
                return name;
            case "uz":
                name = context.getString(R.string.uz);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.uz)");
                return name;
            case "vi":
                name = context.getString(R.string.vi);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.vi)");
                return name;
            case "xh":
                name = context.getString(R.string.xh);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.xh)");
                return name;
            // Case order has no effect in a String switch, so the longer codes placed here, or any
            // new ones, match the same way wherever they sit.
            case "ceb":
                name = context.getString(R.string.ceb);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.ceb)");
                return name;
            case "cst":
                name = context.getString(R.string.cst);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.cst)");
                return name;
            case "haw":
                name = context.getString(R.string.haw);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.haw)");
                return name;
            case "hmn":
                name = context.getString(R.string.hmn);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.hmn)");
                return name;
            // Neither Chinese code reads a resource. Locale.toString joins language and country
            // with an underscore, so "zh-CN" returns "zh_CN" and "zh-TW" returns "zh_TW" rather
            // than a localized name. These two results also do not follow the device language.
            case "zh-CN":
                name = Locale.SIMPLIFIED_CHINESE.toString();
                Intrinsics.checkNotNullExpressionValue(name, "SIMPLIFIED_CHINESE.toString()");
                return name;
            case "zh-TW":
                name = Locale.TRADITIONAL_CHINESE.toString();
                Intrinsics.checkNotNullExpressionValue(name, "TRADITIONAL_CHINESE.toString()");
                return name;
            // An unrecognised code such as "xx" is returned as "xx", so callers show the raw code
            // instead of getting an exception.
            default:
                return code;
        }
    }

    /**
     * Finds the flag drawable id for a country code by a linear search of
     * LanguageCatalog.getLanguages(). The first entry whose getCountryCode equals code wins, so a
     * later entry with the same code is never reached. If nothing matches, including when the list
     * is empty, the united_states_of_america drawable is returned.
     */
    public final int getCountryFlag2(@NotNull String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        int i = 0;
        // The size is read once when the loop starts, but getLanguages() is called again for every
        // comparison and hit. If the returned list became shorter during the loop, get(i) could go
        // out of range.
        for (int size = LanguageCatalog.getLanguages().size(); i < size; ++i) {
            // code is non-null, so areEqual ends in code.equals(countryCode). An entry whose
            // country code is null simply does not match and does not throw.
            if (Intrinsics.areEqual(code, ((CountryhcNameshc) LanguageCatalog.getLanguages().get(i)).getCountryCode())) {
                return ((CountryhcNameshc) LanguageCatalog.getLanguages().get(i)).getCountryFlag();
            }
        }
        return R.drawable.united_states_of_america;
    }

    /**
     * origin is forwarded to themeDao unchanged and is not null-checked. No result is cached here,
     * so each call goes to the DAO again and returns the LiveData it hands back.
     */
    @NotNull
    public final LiveData<MyThemeTable> getThemeByOriginalUri(String origin) {
        DataRepository repository = this.repository;
        return repository.themeDao.getThemeByOriginalUri(origin);
    }

    /**
     * Builds a new list on each call, with one ThemeModelhc per entry of
     * ThemeResources.boardBackgroundColors. Index i pairs backgroundColors[i], itemDrawables[i]
     * and textColors[i], and i also serves as the id. For example, three colors and a stored
     * selection of 1 give selected flags false, true, false. A stored value outside 0 to length
     * minus 1 marks none.
     */
    public final ArrayList<ThemeModelhc> getThemes() {
        DataRepository repository = this.repository;
        // The selected theme is read once before the loop, so every entry is compared against the
        // same stored value.
        int selectedTheme = repository.tinyDB.getSelectedTheme();
        ArrayList<ThemeModelhc> themes = new ArrayList<>();

        int[] backgroundColors = ThemeResources.boardBackgroundColors;
        // The loop length comes from boardBackgroundColors alone. itemDrawables and textColors
        // each need at least that many entries, or the ThemeModelhc construction throws
        // ArrayIndexOutOfBoundsException.
        int length = backgroundColors.length;
        for (int index = 0; index < length; ++index) {
            ThemeModelhc model = new ThemeModelhc(index, backgroundColors[index], ThemeResources.itemDrawables[index],
                    ThemeResources.textColors[index], "defaults_themesNew", index == selectedTheme);
            themes.add(model);
        }

        return themes;
    }

    /**
     * Hands the save to CoroutineLauncher, passing the repository and a new InsertConversationTask
     * that wraps conversation. The method returns nothing and offers no callback, so a caller
     * cannot tell from here when or whether the save finished. conversation is not null-checked
     * before it is wrapped.
     */
    public final void saveConversation(kngconversationTable conversation) {
        DataRepository repository = this.repository;
        CoroutineLauncher.launch(repository, new InsertConversationTask(repository, conversation));
    }

    public final void speakText(@NotNull String lang, @NotNull String text) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(text, "text");
        DataRepository repository = this.repository;
        // The stop comes first so that whatever is still being spoken ends before the new language
        // and text are handed to setLangAndSpeakOut.
        repository.ttsManager.stopTTS();
        repository.ttsManager.setLangAndSpeakOut(lang, text);
    }

    /**
     * Stores value under the key "lastSelectedSourceLanCode", which differs from the method and
     * field names. Anything that reads this preference needs that exact key, and observers of the
     * lastSelectedSourceLanguage holder see no change from this call.
     */
    public final void setLastSelectedSourceLanguage(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        DataRepository repository = this.repository;
        repository.tinyDB.putString("lastSelectedSourceLanCode", value);
    }

    /**
     * Halts whatever the shared ttsManager is saying. No language or text is kept here, so the
     * next speakText call supplies both again.
     */
    public final void stopSpeech() {
        repository.ttsManager.stopTTS();
    }

    /**
     * Gives the speech helper the application context again, so it speaks after a page had let it
     * go.
     */
    public final void enableTTS() {
        // The application context is passed rather than an activity, so the helper holds a context
        // that lives as long as the process rather than as long as one page.
        repository.ttsManager.setActivity(repository.application);
    }

    /**
     * Performs no translation itself. It rejects a null code, then returns whatever
     * repository.getCountryNameByCode gives for that code, and any fallback for unknown codes
     * comes from the repository.
     */
    @NotNull
    public final String getTranslation(@NotNull String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        DataRepository repository = this.repository;
        String country = repository.getCountryNameByCode(code);
        return country;
    }
}
