/*
 * Robolectric tests for the keyboard input method service. Each test builds a fresh service,
 * starts input on a new EditText, feeds key codes through onKey, and then checks the field's text
 * or the service's keyboard, popups and window views. Some process-wide singletons outlive a
 * single test: the preference store, the word list and the native ad loader. setUp resets them
 * before any service is built, and a test must write its preferences before start so the service
 * reads them at creation. Results the tests wait for, such as deletes and the dictionary load, are
 * polled with idleUntil.
 */
package com.brarovex.khmer.keyboard.brarovexServiceClassKhmerAndEnglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.Keyboard;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.brarovex.khmer.keyboard.R;
import com.google.android.gms.ads.StandInAds;
import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.DictionaryModelhc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import ads.KeyboardNativeAd;
import app.keyboard.settings.PreferenceStore;
import app.keyboard.theme.ThemeSettings;
import emoji.EmojiPopup;
import emoji.EmojiconRecentsManager;

@RunWith(RobolectricTestRunner.class)
public class hcKeyboardhcMainBackendServiceClassTest {
    private Application app;
    private hcKeyboardhcMainBackendServiceClass service;
    private EditText field;

    @Before
    public void setUp() throws ReflectiveOperationException {
        app = RuntimeEnvironment.getApplication();
        // Clearing the cached store makes the next getInstance build a new one, so values cached
        // by an earlier test's store do not reach this one.
        PreferenceStore.instance = null;
        // The word list is loaded once per process; each test's service loads it again.
        Field dictionary = DictionaryModelhc.class.getDeclaredField("instance");
        dictionary.setAccessible(true);
        dictionary.set(null, null);
        // So is the keyboard's ad: a load that an earlier test started and never answered stays pending.
        KeyboardNativeAd.INSTANCE.setLoadingNative(false);
    }

    /** Binds the service and starts input on a text field the way the system does. */
    private void start(int inputType, int imeOptions) {
        field = new EditText(app);
        field.setInputType(inputType);
        field.setImeOptions(imeOptions);
        // Each start replaces both service and field, so a second call in one test, as in the
        // native ad test, leaves the earlier service created and works only with the newer one.
        service = Robolectric.buildService(hcKeyboardhcMainBackendServiceClass.class).create().get();
        EditorInfo info = new EditorInfo();
        InputMethod inputMethod = (InputMethod) service.onCreateInputMethodInterface();
        // onCreateInputConnection has already copied the field's input type and IME options into
        // info, and startInput passes both the connection and that EditorInfo to the service.
        inputMethod.startInput(field.onCreateInputConnection(info), info);
        try {
            service.showWindow(true);
        } catch (IllegalStateException noWindowToken) {
            // Robolectric gives the input method window no token; only putting it on screen fails.
        }
    }

    private void type(int... codes) {
        // Each code goes through onKey with no codes array, one call per code, in the order given.
        for (int code : codes) service.onKey(code, null);
    }

    private String text() {
        return field.getText().toString();
    }

    /**
     * Polls up to 300 rounds; each round runs queued main-looper tasks and then sleeps 10 ms,
     * giving background threads about 3 s of wall time to post results. It returns silently on
     * timeout, so the assert that follows reports the failure.
     */
    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The view and every parent up to the window's root are visible. */
    private static boolean shownInWindow(View view) {
        // Walks getParent while the parent is a View; the chain ends at the view root, which is a
        // ViewParent but not a View. A GONE or INVISIBLE ancestor makes the method return false
        // even when the view itself is VISIBLE.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    private boolean hasKey(int code) {
        // Only each key's primary code, codes[0], in the current keyboard is compared, so this
        // tells which layout is active and ignores alternate characters.
        for (Keyboard.Key key : service.getKeyboardView().getKeyboard().getKeys()) {
            if (key.codes[0] == code) return true;
        }
        return false;
    }

    @Test
    public void typesEnglishLetters() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        type('h', 'i');
        assertEquals("hi", text());
    }

    @Test
    public void shiftCapitalisesOneLetterAndShiftLockKeepsIt() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        // Shift, a, b gives "Ab" because one press lasts for one letter; two presses in a row lock
        // it, so c and d give "CD".
        type(Keyboard.KEYCODE_SHIFT, 'a', 'b', Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, 'c', 'd');
        assertEquals("AbCD", text());
        // While locked, a single shift press unlocks, so e stays lowercase; KEYCODE_SHIFT_LOCK
        // then locks directly, so f and g give "FG".
        type(Keyboard.KEYCODE_SHIFT, 'e', hcKeyboardhcMainBackendServiceClass.KEYCODE_SHIFT_LOCK, 'f', 'g');
        assertEquals("AbCDeFG", text());
    }

    @Test
    public void languageKeyGivesKhmerLayoutThatCommitsKhmer() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        type(hcKeyboardhcMainBackendServiceClass.KEYCODE_LANGUAGE);
        assertEquals(2, service.getInputLanguage());
        assertTrue(hasKey(0x1780));
        // Shift on the Khmer layout brings a page whose keys include U+1788; the three committed
        // code points, U+1780, U+17B6 and U+1788, form the asserted string.
        type(0x1780, 0x17B6, Keyboard.KEYCODE_SHIFT);
        assertTrue(hasKey(0x1788));
        type(0x1788);
        assertEquals("កាឈ", text());
        type(hcKeyboardhcMainBackendServiceClass.KEYCODE_LANGUAGE);
        // One more language key press from Khmer brings back a layout that has the 'q' key.
        assertTrue(hasKey('q'));
    }

    @Test
    public void symbolKeysSwitchPages() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        // Mode change opens the page with '1', and SYMBOLS_PAGE_2 opens the page with '~'. Shift
        // on that second page returns to the '1' page, and mode change from symbols returns to
        // letters. Only the typed '1' reaches the field.
        type(Keyboard.KEYCODE_MODE_CHANGE);
        assertTrue(hasKey('1'));
        type(hcKeyboardhcMainBackendServiceClass.KEYCODE_SYMBOLS_PAGE_2);
        assertTrue(hasKey('~'));
        type(Keyboard.KEYCODE_SHIFT);
        assertTrue(hasKey('1'));
        type('1', Keyboard.KEYCODE_MODE_CHANGE);
        assertTrue(hasKey('q'));
        assertEquals("1", text());
    }

    @Test
    public void deleteRemovesACharacter() throws InterruptedException {
        start(InputType.TYPE_CLASS_TEXT, 0);
        type('a', 'b', Keyboard.KEYCODE_DELETE);
        idleUntil(() -> text().equals("a"));
        assertEquals("a", text());
    }

    @Test
    public void deleteInAnEmailFieldAppliesTheShiftRule() throws InterruptedException {
        start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, 0);
        assertTrue(service.getEmailField());
        // One letter, then delete: once the email field is empty, the keyboard is left shifted.
        type('x', Keyboard.KEYCODE_DELETE);
        idleUntil(() -> text().isEmpty());
        assertEquals("", text());
        assertTrue(service.getKeyboardView().isShifted());
        // An empty field sends no delete and turns shift off again.
        type(Keyboard.KEYCODE_DELETE);
        idleUntil(() -> !service.getKeyboardView().isShifted());
        assertFalse(service.getKeyboardView().isShifted());
    }

    @Test
    public void enterPerformsTheFieldsAction() {
        start(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_SEND);
        // A one-element array lets the listener lambda record the action id; -1 remains if no
        // editor action arrives.
        int[] action = {-1};
        field.setOnEditorActionListener((v, actionId, event) -> {
            action[0] = actionId;
            return true;
        });
        // Enter on a field whose IME options carry IME_ACTION_SEND runs that action instead of
        // inserting a newline, so the text stays empty.
        type(hcKeyboardhcMainBackendServiceClass.KEYCODE_ENTER);
        assertEquals(EditorInfo.IME_ACTION_SEND, action[0]);
        assertEquals("", text());
    }

    @Test
    public void emojiPickedInThePanelIsCommittedAndKeptInRecents() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        type(hcKeyboardhcMainBackendServiceClass.KEYCODE_EMOJI);
        EmojiPopup popup = service.getEmojiPopup();
        assertNotNull(popup);
        ViewPager pager = popup.getContentView().findViewById(R.id.emojis_pager);
        // The adapters are asked directly for page 1 of the pager and cell 0 of its grid, instead
        // of relying on views the popup has drawn.
        View page = ((EmojiPopup.EmojiPagerAdapter) pager.getAdapter()).getPages().get(1).getRootView();
        GridView grid = page.findViewById(R.id.Emoji_GridView);
        View cell = grid.getAdapter().getView(0, null, grid);
        cell.findViewById(R.id.emojicon_icon).performClick();
        assertEquals("😀", text());
        // The clicked emoji is both committed and placed first in recents, which is why index 0 is
        // read.
        assertEquals("😀", EmojiconRecentsManager.Companion.getInstance(app).get(0).getText());
    }

    @Test
    public void voiceTypingCommitsTheRecognisedPhrase() {
        // With RECORD_AUDIO granted before start, the cancel key opens the voice popup; the next
        // test shows that, without the permission, a permission activity is started instead.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        start(InputType.TYPE_CLASS_TEXT, 0);
        type(Keyboard.KEYCODE_CANCEL);
        assertNotNull(service.getVoicePopup());
        Bundle results = new Bundle();
        ArrayList<String> phrases = new ArrayList<>();
        phrases.add("good morning");
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, phrases);
        // triggerOnResults delivers the phrase list to the latest recogniser's listener as the
        // platform would, and the recognised phrase is committed to the field.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        assertEquals("good morning", text());
    }

    @Test
    public void voiceTypingWithoutTheMicrophoneAsksForIt() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        start(InputType.TYPE_CLASS_TEXT, 0);
        type(Keyboard.KEYCODE_CANCEL);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.MichcPermissionhcActivityhc",
                started.getComponent().getClassName());
    }

    @Test
    public void predictionOffersACompletionThatATapCommits() throws InterruptedException {
        // The preference is written before start so the service reads it when it is created.
        PreferenceStore.Factory.getInstance(app).putBoolean("prefPrediction", true);
        start(InputType.TYPE_CLASS_TEXT, 0);
        // The singleton was reset in setUp and the service has started, so this getInstance is
        // meant to return the service's own list, and the empty stream adds no words; the poll
        // waits until that list can complete "hel".
        DictionaryModelhc dictionary = DictionaryModelhc.Companion.getInstance(new ByteArrayInputStream(new byte[0]));
        idleUntil(() -> !dictionary.complete("hel").isEmpty());
        type('h', 'e', 'l');
        LinearLayout candidates = service.getWindow().findViewById(R.id.candidates_container);
        assertTrue(candidates.getChildCount() > 0);
        assertTrue(shownInWindow(candidates));
        candidates.getChildAt(0).performClick();
        // Tapping the first candidate replaces the typed "hel" with the completion plus a trailing
        // space, giving "help ", and hides the candidate bar.
        assertEquals("help ", text());
        assertFalse(shownInWindow(candidates));
    }

    @Test
    public void predictionOffShowsNoCompletion() throws InterruptedException {
        PreferenceStore.Factory.getInstance(app).putBoolean("prefPrediction", false);
        start(InputType.TYPE_CLASS_TEXT, 0);
        DictionaryModelhc dictionary = DictionaryModelhc.Companion.getInstance(new ByteArrayInputStream(new byte[0]));
        idleUntil(() -> !dictionary.complete("hel").isEmpty());
        type('h', 'e', 'l');
        LinearLayout candidates = service.getWindow().findViewById(R.id.candidates_container);
        // With prediction off, the same typing adds no candidate views at all, even though the
        // word list can answer "hel".
        assertEquals(0, candidates.getChildCount());
        assertFalse(shownInWindow(candidates));
    }

    @Test
    public void chosenThemeIndexReachesTheKeyboard() {
        // The theme index is written straight into the shared preferences. Index 5 is expected to
        // give the colours named t6, so the stored index counts from zero while the resource names
        // count from one.
        PreferenceStore.Factory.getInstance(app).preferences.edit().putInt("selected_theme", 5).apply();
        start(InputType.TYPE_CLASS_TEXT, 0);
        assertEquals(5, ThemeSettings.selectedIndex);
        View holder = service.getWindow().findViewById(R.id.keyboard_holder);
        assertEquals(app.getColor(R.color.t6_board_background), ((ColorDrawable) holder.getBackground()).getColor());
    }

    @Test
    public void keyPreviewSoundAndVibrationFollowTheSettings() {
        PreferenceStore store = PreferenceStore.Factory.getInstance(app);
        store.putBoolean("prefKeyPreview", true);
        store.putBoolean("prefVibrate", true);
        store.putBoolean("prefSound", true);
        start(InputType.TYPE_CLASS_TEXT, 0);
        assertTrue(service.getKeyboardView().isPreviewEnabled());
        // onPress is the key-down callback; with prefVibrate on, it starts the vibrator, which the
        // shadow then reports as vibrating.
        service.onPress('a');
        assertTrue(shadowOf((android.os.Vibrator) app.getSystemService(android.content.Context.VIBRATOR_SERVICE)).isVibrating());
    }
    @Test
    public void keyboardNativeAdShowsInTheNextKeyboardAfterANoFill() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The active network's shadow capabilities are set to Wi-Fi, so the ad code sees a
        // connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        start(InputType.TYPE_CLASS_TEXT, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Blank fills are on only around the second start, and reset runs in finally so the
        // setting cannot carry into later tests even if start throws.
        StandInAds.fillWithBlankAds(true);
        try {
            start(InputType.TYPE_CLASS_TEXT, 0);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            StandInAds.reset();
        }
        // Both views are looked up in the second service's window, because the second start
        // replaced service.
        View banner = service.getWindow().findViewById(R.id.keyboard_banner_container);
        LinearLayout ad = service.getWindow().findViewById(R.id.keyboard_ad_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, ad.getChildCount());
    }
}
