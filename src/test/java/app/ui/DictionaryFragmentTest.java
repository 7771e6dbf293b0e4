/*
 * Drives the Dictionary tab of the dashboard activity under Robolectric, with
 * ApiClient.BASE_URL_SETTING pointing the dictionary client at a local server serving from
 * stubs/server. Each test opens a fresh dashboard, selects the tab, types a word and waits on the
 * progress bar. It then reads the fragment's binding, the latest toast, the clipboard, the started
 * share intent or the interstitial's dismiss callback. Static ad state is cleared first so one
 * test's ad progress does not carry into the next.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.dictionayApi.ApiClient;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;
import com.google.android.gms.ads.StandInAds;
import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import ads.InterstitialAdManager;
import app.history.ui.SynonymAdapter;
import server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The Dictionary page of the dashboard against the local dictionary stand-in. Its own sandbox
 * (instrumentedPackages) lets Retrofit see the device's VM name before its first use, so it hands
 * answers to the main thread as it does on a device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2")
public class DictionaryFragmentTest {
    private Application app;
    private HttpServer server;
    private DashboardhcActivityjc dashboard;

    @Before
    public void setUp() throws Exception {
        StandInAds.reset();
        InterstitialAdManager.isLoading = false;
        InterstitialAdManager.isAdLoaded = false;
        app = RuntimeEnvironment.getApplication();
        // OkHttp settles its platform on first use, so calling it while the real VM name is still
        // set keeps it on the JVM platform before the name is changed below.
        okhttp3.internal.platform.Platform.get();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new retrofit2.Retrofit.Builder();
        } finally {
            // The finally restores the real VM name even if the builder throws, so only that first
            // Retrofit use sees the changed name.
            System.setProperty("java.vm.name", vm);
        }
        server = StandInServer.start(0, Paths.get("stubs/server"));
        System.setProperty(ApiClient.BASE_URL_SETTING, "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v2/");
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty(ApiClient.BASE_URL_SETTING);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // There are at most 100 rounds of a 50 ms sleep plus 100 ms of main-looper time, about 5 s
        // of wall time and 10 s of looper time; the condition is checked once more below, so a
        // timeout fails the test.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    private DictionaryFragment openDictionary() {
        dashboard = Robolectric.buildActivity(DashboardhcActivityjc.class).setup().get();
        // Half a second of looper time lets the dashboard attach its fragments before tab 3, the
        // Dictionary page, is selected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ((TabLayout) dashboard.homeFragment.binding.tabs).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return dashboard.homeFragment.dictionaryFragment;
    }

    /** Types a word, presses the search button and waits until the lookup has finished. */
    private static void lookUp(DictionaryFragment fragment, String word) throws InterruptedException {
        fragment.binding.searchInput.setText(word);
        fragment.binding.searchButton.performClick();
        // The bar being visible right after the click shows a request has started; its return to
        // GONE is the only sign the lookup has finished.
        assertEquals(View.VISIBLE, fragment.binding.progressBar.getVisibility());
        waitFor(() -> fragment.binding.progressBar.getVisibility() == View.GONE);
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void aKnownWordShowsItsSections() throws Exception {
        DictionaryFragment fragment = openDictionary();
        lookUp(fragment, "book");
        assertEquals("book", text(fragment.binding.wordText));
        assertEquals("noun", text(fragment.binding.tvPartOfSpeech));
        assertTrue(text(fragment.binding.definitionTextView).startsWith("1. A set of printed pages"));
        assertTrue(text(fragment.binding.definitionTextView).contains("2. To arrange ahead of time"));
        assertTrue(text(fragment.binding.exampleTextView).contains("He read the book in one evening."));
        // The synonym and antonym lists are read from each recycler's SynonymAdapter and must
        // match in order.
        assertEquals(Arrays.asList("volume", "reserve"), ((SynonymAdapter) fragment.binding.synonymRecycler.getAdapter()).synonyms);
        assertEquals(Arrays.asList("cancel"), ((SynonymAdapter) fragment.binding.antonymRecycler.getAdapter()).synonyms);
        assertEquals(View.VISIBLE, fragment.binding.definitionLayout.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.exampleLayout.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.synonymLayout.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.antonymLayout.getVisibility());
    }

    @Test
    public void aLookupAfterTheViewIsRebuiltIsShown() throws Exception {
        DictionaryFragment fragment = openDictionary();
        // rebuildView detaches and reattaches the fragment, so the lookup must reach the new
        // binding rather than the destroyed one.
        HomeTranslationFragmentTest.rebuildView(fragment);
        lookUp(fragment, "book");
        // A hidden progress bar is not taken as proof that the text reached the rebuilt view, so
        // the definition is polled as well.
        waitFor(() -> text(fragment.binding.definitionTextView).startsWith("1. A set of printed pages"));
    }

    @Test
    public void anUnknownWordShowsTheServersMessage() throws Exception {
        DictionaryFragment fragment = openDictionary();
        lookUp(fragment, "qwertyzz");
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyFieldOrTwoWordsSendNoRequest() {
        DictionaryFragment fragment = openDictionary();
        // An editor search action with the field empty must only toast. A two-word entry through
        // the button must show a different toast and leave the progress bar hidden, showing no
        // request was started.
        fragment.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Enter Single word", ShadowToast.getTextOfLatestToast());
        fragment.binding.searchInput.setText("big house");
        fragment.binding.searchButton.performClick();
        assertEquals("Please enter single word only", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, fragment.binding.progressBar.getVisibility());
    }

    @Test
    public void offlineShowsTheFailureMessage() throws Exception {
        // The base URL is changed before the dashboard opens, so this test's client uses port 1,
        // where the connection is expected to fail; the toast carries the failure text naming the
        // host.
        System.setProperty(ApiClient.BASE_URL_SETTING, "http://127.0.0.1:1/api/v2/");
        DictionaryFragment fragment = openDictionary();
        lookUp(fragment, "book");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
        assertEquals("", text(fragment.binding.wordText));
    }

    @Test
    public void copyPutsTheWordOnTheClipboardAndShareSendsTheText() throws Exception {
        DictionaryFragment fragment = openDictionary();
        lookUp(fragment, "book");
        fragment.binding.ivCopyDictionaryWord.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("book", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        fragment.binding.ivShareDictionaryWord.performClick();
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.startsWith("Word : book\npart Of Speech : noun\n"));
        // Each synonym and antonym is followed by a comma, including the last, so two synonyms
        // read volume,reserve, with a trailing comma.
        assertTrue(shared.contains("Synonyms : volume,reserve,\n"));
        assertTrue(shared.contains("Antonyms : cancel,\n"));
    }

    @Test
    public void everyThirdLookupGoesThroughTheInterstitial() throws Exception {
        DictionaryFragment fragment = openDictionary();
        lookUp(fragment, "book");
        // Only lookups that go through the interstitial replace onDismissCallback with a new
        // MeaningsSetter. The first lookup sets it, the second and third leave the same object,
        // and the fourth sets a new one.
        Object first = InterstitialAdManager.onDismissCallback;
        assertTrue(first instanceof MeaningsSetter);
        lookUp(fragment, "hello");
        lookUp(fragment, "happy");
        assertSame(first, InterstitialAdManager.onDismissCallback);
        lookUp(fragment, "book");
        assertNotSame(first, InterstitialAdManager.onDismissCallback);
        assertTrue(InterstitialAdManager.onDismissCallback instanceof MeaningsSetter);
    }
}
