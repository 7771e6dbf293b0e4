/*
 * Drives the Conversation tab of the dashboard under Robolectric, with the translation client
 * pointed at a local server and the language pair taken from PreferenceStore. Speech recognition
 * is answered by hand through the shadow activity. Rows are read and written straight through the
 * view model's DataRepository on a background thread, while bubbles are read from the list's view
 * holders once laid out. The tall screen qualifier leaves room for several bubbles, which bubble()
 * needs because a view holder exists only for a laid-out position.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngconversationTable;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;
import com.google.android.gms.ads.StandInAds;
import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** The Conversation page of the dashboard: two microphones, chat bubbles, selection and delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class HomeConversationFragmentTest {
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
        System.setProperty(Translator.BASE_URL_SETTING, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // The pair is stored before any test opens the dashboard, since the fragment is expected
        // to read it then; a test that needs another pair overwrites it before opening.
        languages("en", "km");
        // The microphone tests expect a tap to start the recognizer directly, so the recording
        // permission is granted in advance.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        // Registers both locales with the TextToSpeech shadow, so speaking in either language can
        // be checked through getCurrentLanguage.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("km"));
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty(Translator.BASE_URL_SETTING);
    }

    private void languages(String left, String right) {
        PreferenceStore prefs = PreferenceStore.Factory.getInstance(app);
        prefs.putString("lastSelectedConversationSourceLan", left);
        prefs.putString("lastSelectedConversationDestLan", right);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // There are up to 100 rounds, each sleeping 50 ms so background threads can work and then
        // advancing the main looper by 100 ms; the final assert fails the test if the condition
        // never held.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    static <T> T onDb(Callable<T> query) {
        try {
            // Each call gets its own single-thread executor, and the 5-second limit turns a stuck
            // query into a test failure instead of a hang; all failures become AssertionError.
            return Executors.newSingleThreadExecutor().submit(query).get(5, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private HomeConversationFragment openConversation() {
        dashboard = Robolectric.buildActivity(DashboardhcActivityjc.class).setup().get();
        // The dashboard needs looper time to attach its fragments before tab 2, the Conversation
        // page, can be selected.
        idle();
        ((TabLayout) dashboard.homeFragment.binding.tabs).getTabAt(2).select();
        idle();
        return dashboard.homeFragment.conversationFragment;
    }

    private static List<kngconversationTable> rows(HomeConversationFragment fragment) {
        DataRepository repository = fragment.getViewModel().repository;
        return onDb(() -> {
            // Both flag groups together cover every row; the result is only counted or read when
            // it holds one row, so its order is not relied on.
            List<kngconversationTable> all = new ArrayList<>(repository.conversationDao.getAllFavItems(true));
            all.addAll(repository.conversationDao.getAllFavItems(false));
            return all;
        });
    }

    private static void store(HomeConversationFragment fragment, kngconversationTable... chats) {
        DataRepository repository = fragment.getViewModel().repository;
        // Inserting through the DAO skips the view model and translation, so a test can start from
        // known rows; the tests then wait through bubble() for the list to show them.
        onDb(() -> {
            for (kngconversationTable chat : chats) {
                repository.conversationDao.insert(chat);
            }
            return null;
        });
    }

    /** Taps a microphone and answers the recognizer the way the system delivers its result. */
    private void speak(View microphone, String heard) {
        microphone.performClick();
        // The tap must have started the recognize-speech activity, and its request intent is then
        // used to route the answer back.
        Intent request = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList(heard)));
        // receiveResult delivers the result to the activity as the system would, with
        // EXTRA_RESULTS holding a single recognized string.
        shadowOf(dashboard).receiveResult(request, Activity.RESULT_OK, result);
    }

    private static View bubble(HomeConversationFragment fragment, int position) throws InterruptedException {
        RecyclerView list = (RecyclerView) fragment.binding.y;
        // findViewHolderForAdapterPosition returns null until the row is in the adapter and laid
        // out, so this waits for both the database change and the layout.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View bubble, int id) {
        return ((TextView) bubble.findViewById(id)).getText().toString();
    }

    private Menu menu() {
        // Idling first lets the toolbar menu catch up with the latest selection change before it
        // is read.
        idle();
        return dashboard.getBinding().toolbar.getMenu();
    }

    @Test
    public void leftMicrophoneSpeechIsTranslatedStoredAndShown() throws Exception {
        HomeConversationFragment fragment = openConversation();
        speak(fragment.binding.u, "hello friend");
        waitFor(() -> rows(fragment).size() == 1);
        kngconversationTable row = rows(fragment).get(0);
        assertEquals("hello friend", row.getInputString());
        assertEquals("សួស្តី មិត្ត", row.getOutputString());
        assertEquals("en", row.getSourceLanCode());
        assertEquals("km", row.getDestLanCode());
        assertTrue(row.isMe());
        View bubble = bubble(fragment, 0);
        assertEquals("hello friend", text(bubble, R.id.txtMessage));
        assertEquals("សួស្តី មិត្ត", text(bubble, R.id.targetTrans));
    }

    @Test
    public void speechAfterTheViewIsRebuiltIsStillTranslated() throws Exception {
        HomeConversationFragment fragment = openConversation();
        HomeTranslationFragmentTest.rebuildView(fragment);
        speak(fragment.binding.u, "hello friend");
        waitFor(() -> rows(fragment).size() == 1);
        assertEquals("សួស្តី មិត្ត", rows(fragment).get(0).getOutputString());
    }

    @Test
    public void rightMicrophoneTranslatesTheOtherWay() throws Exception {
        HomeConversationFragment fragment = openConversation();
        speak(fragment.binding.v, "សួស្តី");
        waitFor(() -> rows(fragment).size() == 1);
        kngconversationTable row = rows(fragment).get(0);
        assertEquals("សួស្តី", row.getInputString());
        assertEquals("hello", row.getOutputString());
        assertEquals("km", row.getSourceLanCode());
        assertEquals("en", row.getDestLanCode());
        // Speech from the other side is stored with isMe false and km as its source.
        assertFalse(row.isMe());
        assertEquals("hello", text(bubble(fragment, 0), R.id.targetTrans));
    }

    @Test
    public void theBubbleSpeakerSpeaksTheTranslation() throws Exception {
        HomeConversationFragment fragment = openConversation();
        store(fragment, new kngconversationTable(0, "good morning", "ល្អ ព្រឹក", "en", "km", true));
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The test fires the init listener with SUCCESS itself, so the speaker is ready before the
        // bubble's button is pressed.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        View bubble = bubble(fragment, 0);
        bubble.findViewById(R.id.speak).performClick();
        idle();
        assertEquals("ល្អ ព្រឹក", shadowOf(tts).getLastSpokenText());
        // The bubble speaks the stored output in the row's destination language, km here.
        assertEquals(new Locale("km"), shadowOf(tts).getCurrentLanguage());
    }

    @Test
    public void longPressSelectsAndDeleteRemovesTheSelectedRows() throws Exception {
        HomeConversationFragment fragment = openConversation();
        store(fragment,
                new kngconversationTable(0, "hello", "សួស្តី", "en", "km", true),
                new kngconversationTable(0, "ទឹក", "water", "km", "en", false),
                new kngconversationTable(0, "book", "សៀវភៅ", "en", "km", true));
        // Waiting for position 2 makes sure all three stored rows are laid out before any of them
        // is touched.
        bubble(fragment, 2);
        // A long press starts selection with row 0, and a plain tap then adds row 1, leaving the
        // book row unselected.
        bubble(fragment, 0).performLongClick();
        bubble(fragment, 1).performClick();
        TextView label = menu().findItem(R.id.custom_menu_item).getActionView().findViewById(R.id.selected_items_text);
        // The selection count is shown in the toolbar's custom action view, as (2) for two rows.
        assertEquals("(2)", label.getText().toString());
        assertEquals(View.VISIBLE, label.getVisibility());

        // With rows selected, delete_conv removes only those, without the confirmation used when
        // nothing is selected.
        menu().performIdentifierAction(R.id.delete_conv, 0);
        waitFor(() -> rows(fragment).size() == 1);
        assertEquals("book", rows(fragment).get(0).getInputString());
    }

    @Test
    public void deleteAllAsksFirstThenEmptiesTheTable() throws Exception {
        HomeConversationFragment fragment = openConversation();
        store(fragment,
                new kngconversationTable(0, "hello", "សួស្តី", "en", "km", true),
                new kngconversationTable(0, "ទឹក", "water", "km", "en", false));
        bubble(fragment, 1);
        // With nothing selected, delete_conv asks for confirmation first, and both rows must still
        // be there while the dialog shows.
        menu().performIdentifierAction(R.id.delete_conv, 0);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.are_you_sure_you_want_to_delete_all_conversation),
                ((TextView) dialog.findViewById(R.id.tvDialogMessage)).getText().toString());
        assertEquals(2, rows(fragment).size());

        dialog.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> rows(fragment).isEmpty());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theSameLanguageOnBothSidesIsRefused() {
        // Both sides are set to en before opening, so a tap on either microphone must be refused:
        // the first tap shows a toast and neither tap starts the recognizer.
        languages("en", "en");
        HomeConversationFragment fragment = openConversation();
        fragment.binding.u.performClick();
        assertEquals(app.getString(R.string.sousdajhjdahrceand_tran_not_name), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        fragment.binding.v.performClick();
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }
}
