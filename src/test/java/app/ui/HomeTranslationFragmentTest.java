/*
 * Drives the Translation tab of the dashboard under Robolectric. The translation client reads its
 * base URL from a system property pointed at a local server, the network state comes from the
 * ConnectivityManager shadow, and the en to km pair is stored in PreferenceStore before the
 * dashboard opens. Tests type into the input, press the translate button and poll the output text.
 * They then check the history and favourite tables through the view model's DataRepository, the
 * TextToSpeech shadow, the toast and dialog shadows, or the result sent back from the language
 * picker. Several helpers here are also used by the other page tests.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngfavoriteTable;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngtranslationTable;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.LanguagehcActivityhc;
import com.google.android.gms.ads.StandInAds;
import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ads.InterstitialAdManager;
import app.keyboard.settings.PreferenceStore;
import app.keyboard.settings.Translator;
import app.repository.DataRepository;
import server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTranslationFragmentTest {
    private Application app;
    private HttpServer server;
    private DashboardhcActivityjc dashboard;

    @Before
    public void setUp() throws Exception {
        StandInAds.reset();
        InterstitialAdManager.isLoading = false;
        InterstitialAdManager.isAdLoaded = false;
        app = RuntimeEnvironment.getApplication();
        server = StandInServer.start(0, Paths.get("stubs/server"));
        // Each test gets a new server, and a test may overwrite the property before opening the
        // page, as the unanswered-translation test does.
        System.setProperty(Translator.BASE_URL_SETTING, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        PreferenceStore prefs = PreferenceStore.Factory.getInstance(app);
        prefs.putString("lastSelectedSourceLanCode", "en");
        // These keys fix the starting pair at en to km; the picker test later reads the
        // destination key back after a change.
        prefs.putString("lastSelectedDestLanCode", "km");
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty(Translator.BASE_URL_SETTING);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Unlike the other pages' waitFor, this runs only the looper tasks already due and
            // does not move the looper clock forward.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Destroys and recreates the fragment's view, as leaving the page and coming back does. */
    static void rebuildView(Fragment fragment) {
        FragmentManager manager = fragment.getParentFragmentManager();
        // commitNow runs each transaction at once, so the detach destroys the old view before the
        // attach creates a new view and binding.
        manager.beginTransaction().detach(fragment).commitNow();
        manager.beginTransaction().attach(fragment).commitNow();
        // The idle afterwards lets posted work from the new view run before the caller goes on.
        idle();
    }

    static <T> T onDb(Callable<T> query) {
        try {
            // The 5-second limit turns a stuck query into a failure rather than a hang.
            return Executors.newSingleThreadExecutor().submit(query).get(5, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private void setNetwork(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            // Online means a capabilities object carrying the Wi-Fi transport; offline leaves it
            // with no transport at all, and either one is attached to the active network.
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    private void goOnline() {
        setNetwork(true);
    }

    private HomeTranslationFragment openTranslator() {
        dashboard = Robolectric.buildActivity(DashboardhcActivityjc.class).setup().get();
        idle();
        ((TabLayout) dashboard.homeFragment.binding.tabs).getTabAt(1).select();
        // Tab 1 is the Translation page, and each idle gives first the dashboard and then the
        // selected page time to settle.
        idle();
        return dashboard.homeFragment.translationFragment;
    }

    private static void translate(HomeTranslationFragment fragment, String text) {
        fragment.binding.etInputText.setText(text);
        fragment.binding.crdTranslationButton.performClick();
    }

    private static String output(HomeTranslationFragment fragment) {
        return fragment.binding.tvOutputText.getText().toString();
    }

    private boolean historyHas(HomeTranslationFragment fragment, String input) {
        DataRepository repository = fragment.getViewModel().repository;
        List<kngtranslationTable> rows = onDb(() -> repository.translationDao.getAllFavItems(false));
        return rows.stream().anyMatch(row -> input.equals(row.inputString));
    }

    private boolean favouritesHave(HomeTranslationFragment fragment, String input) {
        DataRepository repository = fragment.getViewModel().repository;
        List<kngfavoriteTable> rows = onDb(() -> repository.favoriteDao.getAllFavItems(true));
        return rows.stream().anyMatch(row -> input.equals(row.inputString));
    }

    @Test
    public void englishTextIsTranslatedToKhmerAndSavedInHistory() throws Exception {
        goOnline();
        HomeTranslationFragment fragment = openTranslator();
        translate(fragment, "hello friend");
        waitFor(() -> !output(fragment).isEmpty());
        assertTrue(output(fragment).contains("សួស្តី"));
        assertTrue(output(fragment).contains("មិត្ត"));
        // The saved history row may lag behind the displayed output, so it is polled separately.
        waitFor(() -> historyHas(fragment, "hello friend"));
    }

    @Test
    public void aTranslationAfterTheViewIsRebuiltIsShown() throws Exception {
        goOnline();
        HomeTranslationFragment fragment = openTranslator();
        rebuildView(fragment);
        translate(fragment, "hello friend");
        waitFor(() -> !output(fragment).isEmpty());
        assertTrue(output(fragment).contains("សួស្តី"));
    }

    @Test
    public void anUnansweredTranslationGivesTheButtonBack() throws Exception {
        goOnline();
        // Port 1 with the network reported online makes the request itself fail; the page must
        // hide the progress bar, show the button again and leave the output empty.
        System.setProperty(Translator.BASE_URL_SETTING, "http://127.0.0.1:1/");
        HomeTranslationFragment fragment = openTranslator();
        translate(fragment, "hello");
        waitFor(() -> fragment.binding.progressBar.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, fragment.binding.crdTranslationButton.getVisibility());
        assertEquals("", output(fragment));
    }

    @Test
    public void emptyInputAndOneLanguageOnBothSidesTranslateNothing() {
        goOnline();
        HomeTranslationFragment fragment = openTranslator();
        translate(fragment, "");
        assertEquals(app.getString(R.string.hcemphchcty), ShadowToast.getTextOfLatestToast());

        // The destination code is set straight on the fragment to match the source, skipping the
        // language picker.
        fragment.destLanguageCode = fragment.sourceLanguageCode;
        translate(fragment, "hello");
        idle();
        assertEquals(app.getString(R.string.sousdajhjdahrceand_tran_not_name), ShadowToast.getTextOfLatestToast());
        assertEquals("", output(fragment));
    }

    @Test
    public void offlineShowsTheNoInternetDialog() {
        // With no transport reported, the tap must open a dialog instead of sending a request.
        setNetwork(false);
        HomeTranslationFragment fragment = openTranslator();
        translate(fragment, "hello");
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("", output(fragment));
    }

    @Test
    public void theFavouriteButtonAddsAndRemovesTheFavourite() throws Exception {
        goOnline();
        HomeTranslationFragment fragment = openTranslator();
        translate(fragment, "good morning");
        waitFor(() -> !output(fragment).isEmpty());
        waitFor(() -> historyHas(fragment, "good morning"));
        // currentTranslation's id turns non-zero once its history row is stored, and the favourite
        // button is pressed only after that.
        waitFor(() -> fragment.currentTranslation.id != 0);

        fragment.binding.imgOutputFavButton.performClick();
        // The flag flips on the click itself, while the favourite table is updated later, so only
        // the table is polled.
        assertTrue(fragment.currentTranslation.isFavorite);
        waitFor(() -> favouritesHave(fragment, "good morning"));

        fragment.binding.imgOutputFavButton.performClick();
        waitFor(() -> !favouritesHave(fragment, "good morning"));
    }

    @Test
    public void theSpeakersSpeakEachTextInItsLanguage() throws Exception {
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("km"));
        goOnline();
        HomeTranslationFragment fragment = openTranslator();
        translate(fragment, "good morning");
        waitFor(() -> !output(fragment).isEmpty());
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The test fires the init listener with SUCCESS itself before any speaker is pressed.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        fragment.binding.imgOutputSpeakButton.performClick();
        assertEquals(output(fragment), shadowOf(tts).getLastSpokenText());
        // The output speaker speaks the output in the destination language and the input speaker
        // speaks the input in the source language, with the language checked after each.
        assertEquals(new Locale("km"), shadowOf(tts).getCurrentLanguage());
        fragment.binding.clSpeakButton.performClick();
        assertEquals("good morning", shadowOf(tts).getLastSpokenText());
        assertEquals(new Locale("en"), shadowOf(tts).getCurrentLanguage());
    }

    @Test
    public void theChosenOutputLanguageChangesTheLabelAndIsRemembered() {
        HomeTranslationFragment fragment = openTranslator();
        String before = fragment.binding.tvOutputLanguageText.getText().toString();
        fragment.binding.tvOutputLanguage.performClick();
        Intent picker = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(LanguagehcActivityhc.class.getName(), picker.getComponent().getClassName());
        // The picker is opened with the current destination code, km, under the extra key
        // source_language_code, and that same key carries the chosen code back.
        assertEquals("km", picker.getStringExtra("source_language_code"));

        LanguagehcActivityhc languages = Robolectric.buildActivity(LanguagehcActivityhc.class, picker).setup().get();
        // Typing French filters the list so that its first row is the French entry, whose click
        // finishes the picker with RESULT_OK and fr.
        languages.getBinding().textInput.setText("French");
        idle();
        languages.getBinding().rvLanguages.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(languages).getResultCode());
        Intent chosen = shadowOf(languages).getResultIntent();
        assertEquals("fr", chosen.getStringExtra("source_language_code"));

        // The picker's result is handed to the dashboard through the original request intent, as
        // the system would return it.
        shadowOf(dashboard).receiveResult(picker, Activity.RESULT_OK, chosen);
        idle();
        assertEquals("fr", fragment.destLanguageCode);
        assertTrue(!before.equals(fragment.binding.tvOutputLanguageText.getText().toString()));
        // The change is also written to lastSelectedDestLanCode, the key setUp seeds, so the
        // choice outlives the page.
        assertEquals("fr", PreferenceStore.Factory.getInstance(app).getStringWithDefault("lastSelectedDestLanCode", ""));
    }
}
