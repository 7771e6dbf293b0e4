/*
 * Wraps an Android TextToSpeech bound to the Google TTS engine package and speaks text in a
 * requested language. The constructor starts the engine, which initializes asynchronously; its
 * callback sets initSuccess and the pitch. The speak and stop paths check initSuccess, so a speak
 * request made before a successful init shows the default toast instead. setLangAndSpeakOut remaps
 * one language resource, interrupts current speech, sets locale and rate, then either speaks or
 * shows a toast. shutTTS stops and releases the engine and clears the static instance field.
 */
package com.brarovex.khmer.keyboard.utilshinamKhmerAndEnglish;

import android.annotation.SuppressLint;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import androidx.annotation.Keep;

import com.brarovex.khmer.keyboard.R;

import cc.AdLogger;

import kotlin.text.StringsKt;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class SpeechhcHelperhchhc {
    public static final Companion Companion = new Companion();
    /**
     * Supplies string resources and toasts; when null, the init callback skips its setup and
     * setLangAndSpeakOut does nothing.
     */
    private Context activity;
    /**
     * Only the init callback sets this, on a success status; until then the speak and stop paths
     * skip the engine.
     */
    private boolean initSuccess;
    private TextToSpeech textToSpeech;
    @SuppressLint({"StaticFieldLeak"})
    private static SpeechhcHelperhchhc speechhcHelperhchhc;

    public SpeechhcHelperhchhc(Context context) {
        this.activity = context;
        initTextToSpeech();
    }

    /**
     * If construction throws, the trace is printed and textToSpeech stays null, so
     * setLangAndSpeakOut shows the default toast and stopTTS and shutTTS do nothing.
     */
    private final void initTextToSpeech() {
        try {
            this.textToSpeech = new TextToSpeech(this.activity, new TextToSpeech.OnInitListener() {
                @Override
                public final void onInit(int i) {
                    SpeechhcHelperhchhc.onTextToSpeechInit(SpeechhcHelperhchhc.this, i);
                }
            }, "com.google.android.tts");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from the engine's listener once the asynchronous init ends; a non-success status
     * leaves initSuccess false.
     */
    private static final void onTextToSpeechInit(SpeechhcHelperhchhc helper, int i) {
        Intrinsics.checkNotNullParameter(helper, "this$0");
        try {
            if (helper.activity == null) {
                return;
            }
            // 0 is TextToSpeech.SUCCESS
            if (i == 0) {
                helper.initSuccess = true;
                TextToSpeech textToSpeech = helper.textToSpeech;
                Intrinsics.checkNotNull(textToSpeech);
                textToSpeech.setPitch(1.0f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final Context getActivity() {
        return this.activity;
    }

    /**
     * Throws if the engine was never created; availability is queried twice, once for the log
     * line. Any result other than LANG_NOT_SUPPORTED counts as supported, so LANG_MISSING_DATA
     * (-1) still returns true.
     */
    public final boolean isLanguageSupported(String lang) {
        Intrinsics.checkNotNull(lang);
        Locale locale = new Locale(lang);
        AdLogger adLogBuilder = AdLogger.INSTANCE;
        TextToSpeech textToSpeech = this.textToSpeech;
        Intrinsics.checkNotNull(textToSpeech);
        adLogBuilder.log(textToSpeech.isLanguageAvailable(locale) + "_sam_lee");
        TextToSpeech textToSpeech2 = this.textToSpeech;
        Intrinsics.checkNotNull(textToSpeech2);
        // -2 is TextToSpeech.LANG_NOT_SUPPORTED
        return textToSpeech2.isLanguageAvailable(locale) != -2;
    }

    public final void setActivity(Context context) {
        this.activity = context;
    }

    /**
     * Nothing happens when activity is null. A language matching the yue_hant_hk resource, ignoring case,
     * is replaced with the zh resource value before the locale is built.
     */
    public final void setLangAndSpeakOut(String language, String speakingText) {
        Intrinsics.checkNotNullParameter(language, "language");
        Context context = this.activity;
        // This default message is shown when the engine is absent or not yet initialized; it is
        // replaced only for an unsupported locale.
        int i = R.string.notkljdskajfgiodsjfsupported;
        if (context != null) {
            Intrinsics.checkNotNull(context);
            if (StringsKt.equals(language, context.getString(R.string.yue_hant_hk), true)) {
                Context context2 = this.activity;
                Intrinsics.checkNotNull(context2);
                language = context2.getString(R.string.zh);
                Intrinsics.checkNotNullExpressionValue(language, "activity!!.getString(R.string.zh)");
            }
            TextToSpeech textToSpeech = this.textToSpeech;
            // Both checks are needed: the engine is null if construction failed, and initSuccess
            // stays false until the callback reports success.
            if (textToSpeech != null && this.initSuccess) {
                Intrinsics.checkNotNull(textToSpeech);
                // Stopping first lets the new text replace an utterance still playing.
                if (textToSpeech.isSpeaking()) {
                    TextToSpeech textToSpeech2 = this.textToSpeech;
                    Intrinsics.checkNotNull(textToSpeech2);
                    textToSpeech2.stop();
                }
                Locale locale = new Locale(language);
                TextToSpeech textToSpeech3 = this.textToSpeech;
                if (textToSpeech3 != null) {
                    textToSpeech3.setLanguage(locale);
                }
                TextToSpeech textToSpeech4 = this.textToSpeech;
                if (textToSpeech4 != null) {
                    // Rate 0.8 is slower than the normal 1.0 and is set again on every call.
                    textToSpeech4.setSpeechRate(0.8f);
                }
                TextToSpeech textToSpeech5 = this.textToSpeech;
                Intrinsics.checkNotNull(textToSpeech5);
                // The check runs after setLanguage, using the same locale.
                if (textToSpeech5.isLanguageAvailable(locale) != -2) {
                    TextToSpeech textToSpeech6 = this.textToSpeech;
                    Intrinsics.checkNotNull(textToSpeech6);
                    // Queue mode 0 is QUEUE_FLUSH, which drops queued utterances; null params and
                    // null utterance id mean no progress tracking.
                    textToSpeech6.speak(speakingText, 0, null, null);
                    return;
                }
                Context context3 = this.activity;
                if (context3 == null) {
                    return;
                }
                i = R.string.languagesgdjkfghksdghot_supported;
                Toast.makeText(context3, i, 0).show();
                return;
            }
            Context context4 = this.activity;
            if (context4 == null) {
                return;
            }
            Toast.makeText(context4, i, 0).show();
        }
    }

    /**
     * Stop comes before shutdown, so playback ends before the engine is released.
     */
    public final void shutTTS() {
        if (this.textToSpeech != null) {
            TextToSpeech textToSpeech = this.textToSpeech;
            Intrinsics.checkNotNull(textToSpeech);
            textToSpeech.stop();
            TextToSpeech textToSpeech2 = this.textToSpeech;
            Intrinsics.checkNotNull(textToSpeech2);
            textToSpeech2.shutdown();
            speechhcHelperhchhc = null;
        }
    }

    /**
     * Interrupts speech without releasing the engine, so later setLangAndSpeakOut calls still
     * work.
     */
    public final void stopTTS() {
        TextToSpeech textToSpeech = this.textToSpeech;
        if (textToSpeech != null && this.initSuccess) {
            Intrinsics.checkNotNull(textToSpeech);
            if (textToSpeech.isSpeaking()) {
                TextToSpeech textToSpeech2 = this.textToSpeech;
                Intrinsics.checkNotNull(textToSpeech2);
                textToSpeech2.stop();
            }
        }
    }

    public static final class Companion {
    }
}
