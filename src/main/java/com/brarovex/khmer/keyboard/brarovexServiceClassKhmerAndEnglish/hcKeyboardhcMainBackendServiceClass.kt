/*
 * Runs the keyboard as an Android input method. onStartInput reads the field's input type to
 * choose the opening layout and the e-mail flag, and onStartInputView rebuilds the themed view.
 * onKey then routes each key to layout switching, character commits, enter or space handling, or
 * the emoji and voice panels. Delete goes to MyAsyncTask, which reads the field on an IO coroutine
 * and returns through InputTextCoroutine to handleBackspace on the main thread. The handlers share
 * layout, capsLock, inputLanguage and typedWord, and typedWord feeds the dictionary completions
 * shown above the keys. The keyboard view exists only after onCreateInputView, and methods that
 * need it return early without it.
 */
package com.brarovex.khmer.keyboard.brarovexServiceClassKhmerAndEnglish

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.MichcPermissionhcActivityhc
import android.Manifest
import ads.KeyboardNativeAd
import android.content.Intent
import android.content.pm.PackageManager
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.keyboard.ThemedKeyboard
import app.keyboard.settings.PreferenceStore
import app.keyboard.settings.ThemeResources
import app.keyboard.theme.ThemeSettings
import app.ui2.VoiceInputPopup
import com.brarovex.khmer.keyboard.R
import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.DictionaryModelhc
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.customhinamViews.MyBrarovexLatinKeyboardView
import com.bumptech.glide.Glide
import emoji.BackspaceClickListener
import emoji.EmojiPopup
import emoji.EmojiconGridView
import emoji.PopupLayoutListener
import emojicon.Emojicon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The keyboard: an input method service that shows the themed English, Khmer and symbol layouts,
 * the emoji panel and the voice panel, and commits what they produce into the focused field.
 */
class hcKeyboardhcMainBackendServiceClass : InputMethodService(), KeyboardView.OnKeyboardActionListener,
    RecognitionListener, EmojiconGridView.OnEmojiconClickedListener, VoiceInputPopup.RetryListener,
    VoiceInputPopup.LanguageClickListener, VoiceInputPopup.SpeakClickListener, VoiceInputPopup.KeyClickListener,
    VoiceInputPopup.CancelListener {

/**
 * Given to EmojiPopup as its visibility callback, so showing or hiding the emoji panel triggers
 * nothing in the service.
 */
class NoOpCallback : EmojiPopup.VisibilityCallback {
    override fun onShown() {
    }

    override fun onHidden() {
    }
}


    /**
     * 1 is English, the language with upper and lower case (InputTextCoroutine applies its shift
     * rule to it); 2 is Khmer.
     */
    var inputLanguage: Int = 1

    /** The field being typed into takes an e-mail address. */
    var emailField: Boolean = false

    /**
     * Kept so that onFinishInput can dismiss the panel when the field changes.
     */
    var emojiPopup: EmojiPopup? = null
    /**
     * Read by listen, onResults and onError. stopVoiceInput sets it back to null, after which
     * onError returns at once.
     */
    var voicePopup: VoiceInputPopup? = null

    /**
     * Held so that onStartInputView can re-theme it and coverKeyboard can size popups to its
     * height.
     */
    private var rootView: View? = null
    /**
     * Replaced on every applyTheme, and null until onCreateInputView has run.
     */
    private var keyboardView: MyBrarovexLatinKeyboardView? = null
    /**
     * Cache of built keyboards keyed by layout id. showLayout fills it on demand.
     */
    private val keyboards = HashMap<Int, ThemedKeyboard>()
    /**
     * Always one of the LAYOUT_ constants. onStartInput sets it, and showLayout updates it even
     * when there is no view yet.
     */
    private var layout = LAYOUT_ENGLISH
    /**
     * Has effect only on the English layout. It is reset for each new field and on a language
     * switch.
     */
    private var capsLock = false
    private var candidatesContainer: LinearLayout? = null
    /**
     * The completions last computed. Auto-complete on space uses the first one.
     */
    private var suggestions: List<String> = emptyList()
    /**
     * Letters of the word under the cursor as typed. Only ASCII letters extend it, and any other
     * key, a space, enter, an emoji or a picked suggestion clears it. pickSuggestion deletes its
     * length from the field.
     */
    private val typedWord = StringBuilder()
    private var dictionary: DictionaryModelhc? = null
    private var speechRecognizer: SpeechRecognizer? = null
    /**
     * SupervisorJob keeps one failed delete task from cancelling the others. The IO dispatcher is
     * where InputTextCoroutine reads the field. onDestroy cancels the scope.
     */
    private val backgroundScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * One press of delete: InputTextCoroutine reads the field, applies the shift rule and then
     * calls handleBackspace on the main thread.
     */
    inner class MyAsyncTask(val code: Int) {
        // Lets InputTextCoroutine reach the service's view, flags and handleBackspace.
        val service: hcKeyboardhcMainBackendServiceClass = this@hcKeyboardhcMainBackendServiceClass

        // Each press launches its own coroutine, and the deletion itself happens later on the main
        // thread.
        fun execute() {
            backgroundScope.launch { InputTextCoroutine(this@MyAsyncTask).invokeSuspend() }
        }
    }

    /**
     * Read by InputTextCoroutine to set shift. Returns null before the input view is created.
     */
    fun getKeyboardView(): MyBrarovexLatinKeyboardView? = keyboardView

    override fun onCreate() {
        super.onCreate()
        // The dictionary is built from the bundled word list file, and handleSpace and
        // updateSuggestions query it.
        dictionary = DictionaryModelhc.getInstance(assets.open(WORD_LIST))
        KeyboardNativeAd.appContext = this
    }

    override fun onInitializeInterface() {
        // Keyboards built for the previous configuration are dropped, and showLayout rebuilds each
        // one the next time it is shown.
        keyboards.clear()
    }

    override fun onCreateInputView(): View {
        val root = layoutInflater.inflate(R.layout.keyboard_input_view, null)
        rootView = root
        candidatesContainer = root.findViewById(R.id.candidates_container)
        applyTheme(root)
        return root
    }

    override fun onStartInput(attribute: EditorInfo, restarting: Boolean) {
        super.onStartInput(attribute, restarting)
        // Example: TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_EMAIL_ADDRESS is 0x21. The class mask
        // gives 0x1 and the variation mask gives 0x20, so emailField becomes true.
        val inputClass = attribute.inputType and InputType.TYPE_MASK_CLASS
        val variation = attribute.inputType and InputType.TYPE_MASK_VARIATION
        emailField = inputClass == InputType.TYPE_CLASS_TEXT &&
                (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS ||
                        variation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS)
        capsLock = false
        typedWord.setLength(0)
        // Number, phone and date fields open on symbols. The chosen layout reaches the view only
        // when showLayout runs, through applyTheme in onStartInputView.
        layout = when (inputClass) {
            InputType.TYPE_CLASS_NUMBER, InputType.TYPE_CLASS_PHONE, InputType.TYPE_CLASS_DATETIME -> LAYOUT_SYMBOLS
            else -> languageLayout()
        }
    }

    override fun onStartInputView(info: EditorInfo, restarting: Boolean) {
        super.onStartInputView(info, restarting)
        // The theme and the key preview setting may have changed in the app since the last field.
        rootView?.let {
            // Rebuilding the view also shows the layout chosen in onStartInput.
            applyTheme(it)
            KeyboardNativeAd.showBannerAd(
                it.findViewById(R.id.keyboard_ad_container), it.findViewById(R.id.keyboard_ad_loading),
                it.findViewById(R.id.keyboard_banner_container)
            )
        }
        // typedWord was cleared in onStartInput, so this normally hides the strip.
        updateSuggestions()
    }

    override fun onFinishInput() {
        super.onFinishInput()
        // The word, the emoji panel and the voice session belong to the field that is ending, so
        // none of them carries over to the next one.
        typedWord.setLength(0)
        emojiPopup?.dismiss()
        emojiPopup = null
        stopVoiceInput()
    }

    override fun onDestroy() {
        // Stops the recognizer before cancelling the scope. Cancelling the scope also cancels any
        // delete coroutines that have not finished.
        stopVoiceInput()
        backgroundScope.cancel()
        super.onDestroy()
    }

    /**
     * Builds the keyboard view for the chosen theme: the default themes have their own key
     * drawable and text colour in the view's layout; gradient, picture and solid themes share
     * the light keys over their background.
     */
    private fun applyTheme(root: View) {
        val store = PreferenceStore.Factory.getInstance(this)
        val category = store.getStringWithDefault("pref_selected_categoryNew", "defaults_themesNew")
        val theme = store.getSelectedTheme()
        // Stored unclamped. showLayout and updateShiftIcon pass it on for icon tinting.
        ThemeSettings.selectedIndex = theme
        // KEYBOARD_VIEWS has 24 entries, so a theme outside 0..23 falls back to 0.
        val index = if (theme in KEYBOARD_VIEWS.indices) theme else 0
        val holder = root.findViewById<FrameLayout>(R.id.keyboard_holder)
        val backgroundImage = root.findViewById<ImageView>(R.id.keyboard_background_img)
        // Hidden by default, and shown again only for a picture theme that has a saved URI.
        backgroundImage.visibility = View.GONE
        val viewLayout: Int
        when (category) {
            "gradient_theme_me" -> {
                viewLayout = R.layout.keyboard_view_light
                // Gradients are clamped separately over their 4 entries. Example: theme 5 is
                // within KEYBOARD_VIEWS but uses the first gradient.
                holder.background = ContextCompat.getDrawable(this, GRADIENTS[if (theme in GRADIENTS.indices) theme else 0])
            }

            "image_themeNew" -> {
                viewLayout = R.layout.keyboard_view_light
                holder.setBackgroundColor(getColor(R.color.white))
                val uri = store.getString("prefSelectedImageUri")
                if (!uri.isNullOrEmpty()) {
                    backgroundImage.visibility = View.VISIBLE
                    Glide.with(this).load(Uri.parse(uri)).centerCrop().into(backgroundImage)
                }
            }

            "Solid_themeNew" -> {
                viewLayout = R.layout.keyboard_view_light
                holder.setBackgroundColor(getColor(ThemeResources.boardBackgroundColors[index]))
            }

            else -> {
                viewLayout = KEYBOARD_VIEWS[index]
                holder.setBackgroundColor(getColor(ThemeResources.boardBackgroundColors[index]))
            }
        }
        // Removes the previous view so that the holder only ever has one keyboard view.
        keyboardView?.let { holder.removeView(it) }
        val view = layoutInflater.inflate(viewLayout, holder, false) as MyBrarovexLatinKeyboardView
        view.setOnKeyboardActionListener(this)
        view.isPreviewEnabled = store.getBoolean("prefKeyPreview", false)
        holder.addView(view)
        keyboardView = view
        // Gives the new view the current layout, its shift state and its shift icon.
        showLayout(layout)
    }

    /**
     * 2 gives Khmer, and any other value gives English.
     */
    private fun languageLayout(): Int = if (inputLanguage == 2) LAYOUT_KHMER else LAYOUT_ENGLISH

    private fun showLayout(newLayout: Int) {
        layout = newLayout
        // getValue throws for an id that is not in LAYOUT_XML. Every caller passes one of the five
        // layout constants.
        val keyboard = keyboards.getOrPut(newLayout) { ThemedKeyboard(this, LAYOUT_XML.getValue(newLayout)) }
        // Refreshed on every show, because the theme index and the field's imeOptions (0 with no
        // editor) can change between uses of a cached keyboard.
        keyboard.updateIcons(
            ThemeSettings.selectedIndex, this, resources, currentInputEditorInfo?.imeOptions ?: 0, newLayout
        )
        // Without a view, only the layout and the cache are updated, and applyTheme shows the
        // layout later.
        val view = keyboardView ?: return
        view.setKeyboard(keyboard)
        // The English layout keeps shift only as caps lock across switches. Khmer and symbols use
        // separate shifted layouts instead of the view's shift flag.
        view.setShifted(newLayout == LAYOUT_ENGLISH && capsLock)
        updateShiftIcon()
    }

    /** On the English layout the shift key shows off, shifted or locked. */
    private fun updateShiftIcon() {
        val view = keyboardView ?: return
        // Other layouts keep the shift icon their own XML gives them.
        if (layout != LAYOUT_ENGLISH) return
        val shiftKey = view.keyboard.shiftKey ?: return
        // Caps lock wins over plain shift: a locked, shifted view shows the lock icon.
        shiftKey.icon = getDrawable(
            when {
                capsLock -> R.drawable.ic_hc_shift_lock
                view.isShifted -> R.drawable.ic_hc_shift
                else -> R.drawable.ic_hc_shift_normal
            }
        )
        ThemedKeyboard.tintIcon(shiftKey, ThemeSettings.selectedIndex, this)
        view.invalidateAllKeys()
    }

    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        // With no connection every key is ignored, layout keys included.
        val ic = currentInputConnection ?: return
        when (primaryCode) {
            Keyboard.KEYCODE_DELETE -> MyAsyncTask(primaryCode).execute()
            Keyboard.KEYCODE_SHIFT -> handleShift()
            // A one-shot shift that also ends caps lock.
            KEYCODE_SHIFT_ON -> {
                capsLock = false
                keyboardView?.setShifted(true)
                updateShiftIcon()
            }

            KEYCODE_SHIFT_LOCK -> {
                // The view's shift flag follows caps lock on or off.
                capsLock = !capsLock
                keyboardView?.setShifted(capsLock)
                updateShiftIcon()
            }

            // Switches from either symbol page back to the language layout, and from any other
            // layout to the first symbol page.
            Keyboard.KEYCODE_MODE_CHANGE ->
                showLayout(if (layout == LAYOUT_SYMBOLS || layout == LAYOUT_SYMBOLS_SHIFT) languageLayout() else LAYOUT_SYMBOLS)

            KEYCODE_SYMBOLS_PAGE_2 -> showLayout(LAYOUT_SYMBOLS_SHIFT)
            KEYCODE_LANGUAGE -> {
                // Toggles between 1 and 2, and any other value becomes 1. The current word is
                // dropped, because its language no longer matches.
                inputLanguage = if (inputLanguage == 1) 2 else 1
                capsLock = false
                typedWord.setLength(0)
                updateSuggestions()
                showLayout(languageLayout())
            }

            KEYCODE_EMOJI -> showEmojiPopup()
            Keyboard.KEYCODE_CANCEL -> startVoiceInput()
            // Long-pressing this key opens the system's input method picker.
            KEYCODE_CANCEL_LONG_PRESS ->
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()

            KEYCODE_ENTER -> handleEnter(ic)
            KEYCODE_SPACE -> handleSpace(ic)
            else -> if (primaryCode > 0) handleCharacter(primaryCode, ic)
        }
    }

    private fun handleShift() {
        // Khmer and the symbol pages swap with their paired layouts. English cycles the view's
        // shift flag and caps lock.
        when (layout) {
            LAYOUT_KHMER -> showLayout(LAYOUT_KHMER_SHIFT)
            LAYOUT_KHMER_SHIFT -> showLayout(LAYOUT_KHMER)
            LAYOUT_SYMBOLS -> showLayout(LAYOUT_SYMBOLS_SHIFT)
            LAYOUT_SYMBOLS_SHIFT -> showLayout(LAYOUT_SYMBOLS)
            else -> {
                // Off, then shifted for one letter, then locked, then off again.
                val view = keyboardView ?: return
                // Example: starting unshifted, presses give shifted, then locked, then unshifted
                // again.
                if (capsLock) {
                    capsLock = false
                    view.setShifted(false)
                } else if (view.isShifted) {
                    // The view is already shifted, so only the lock is added.
                    capsLock = true
                } else {
                    view.setShifted(true)
                }
                updateShiftIcon()
            }
        }
    }

    private fun handleCharacter(primaryCode: Int, ic: InputConnection) {
        val view = keyboardView
        // Only the English layout upper-cases through the shift flag. Khmer and symbol characters
        // come already chosen by their layouts.
        val shifted = layout == LAYOUT_ENGLISH && view != null && view.isShifted
        val code = if (shifted) Character.toUpperCase(primaryCode) else primaryCode
        // toChars turns a code point above U+FFFF into a surrogate pair, so such characters are
        // committed whole.
        val text = String(Character.toChars(code))
        ic.commitText(text, 1)
        // One-shot shift is released after any committed character, letter or not. Caps lock keeps
        // it.
        if (shifted && !capsLock) {
            view?.setShifted(false)
            updateShiftIcon()
        }
        // Example: c, a, t build "cat", and then "!" or any Khmer character clears the word.
        if (code < 128 && Character.isLetter(code)) typedWord.append(text) else typedWord.setLength(0)
        updateSuggestions()
    }

    private fun handleSpace(ic: InputConnection) {
        val word = typedWord.toString()
        // Auto-completion finishes a word the list does not know with its first completion.
        if (PreferenceStore.Factory.getInstance(this).getBoolean("prefAutoComplate", false) &&
            suggestions.isNotEmpty() && word.length > 1 && !isKnownWord(word)
        ) {
            pickSuggestion(suggestions[0])
            return
        }
        ic.commitText(" ", 1)
        typedWord.setLength(0)
        updateSuggestions()
    }

    private fun isKnownWord(word: String): Boolean {
        val lower = word.lowercase()
        // A word counts as known when the completions of its prefix without the last letter
        // include the word itself. Example: "Cat" looks up complete("ca") and searches for "cat".
        // With no dictionary the result is false.
        return dictionary?.complete(lower.dropLast(1))?.contains(lower) == true
    }

    /** Enter performs the field's action (next, send, search, go, done), or starts a new line. */
    private fun handleEnter(ic: InputConnection) {
        val imeOptions = currentInputEditorInfo?.imeOptions ?: 0
        val action = imeOptions and EditorInfo.IME_MASK_ACTION
        // Example: IME_ACTION_SEARCH without IME_FLAG_NO_ENTER_ACTION runs search. imeOptions 0,
        // as with no editor, gives UNSPECIFIED and a newline.
        if (imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION == 0 &&
            action != EditorInfo.IME_ACTION_NONE && action != EditorInfo.IME_ACTION_UNSPECIFIED
        ) {
            ic.performEditorAction(action)
        } else {
            ic.commitText("\n", 1)
        }
        typedWord.setLength(0)
        updateSuggestions()
    }

    /** Deletes the selection, or the character (or emoji) before the cursor. */
    fun handleBackspace(code: Int) {
        val ic = currentInputConnection ?: return
        val selected = ic.getSelectedText(0)
        if (!selected.isNullOrEmpty()) {
            // Committing empty text replaces the selection, which removes it.
            ic.commitText("", 1)
        } else {
            val before = ic.getTextBeforeCursor(2, 0)
            // A character above U+FFFF, such as many emoji, is two UTF-16 units. Example: "a"
            // followed by such an emoji gives two surrogates here, so both units are deleted.
            val pair = before != null && before.length == 2 && Character.isSurrogatePair(before[0], before[1])
            ic.deleteSurroundingText(if (pair) 2 else 1, 0)
        }
        // The tracked word drops one character per press, and stays empty when it already is.
        if (typedWord.isNotEmpty()) typedWord.setLength(typedWord.length - 1)
        updateSuggestions()
    }

    /** Shows up to three completions of the word being typed while prediction is on. */
    private fun updateSuggestions() {
        val store = PreferenceStore.Factory.getInstance(this)
        val word = typedWord.toString()
        suggestions = if (store.getBoolean("prefPrediction", false) && word.isNotEmpty()) {
            // Lookups are lowercase. Only the first three completions are kept, and each is
            // capitalised when the typed word starts upper-case. Example: "Ca" and a completion
            // "cat" show "Cat".
            val capital = word[0].isUpperCase()
            (dictionary?.complete(word.lowercase()) ?: emptyList()).take(3)
                .map { if (capital) it.replaceFirstChar { c -> c.uppercaseChar() } else it }
        } else {
            emptyList()
        }
        // Without the input view the suggestions are still computed for auto-complete, but nothing
        // is drawn.
        val container = candidatesContainer ?: return
        // The strip above the keys shows only while it has words.
        (container.parent as View).visibility = if (suggestions.isEmpty()) View.GONE else View.VISIBLE
        // The strip is rebuilt from scratch on every call, with one tappable item per suggestion.
        container.removeAllViews()
        for (suggestion in suggestions) {
            val item = layoutInflater.inflate(R.layout.keyboard_candidate_item, container, false) as TextView
            item.text = suggestion
            item.setOnClickListener { pickSuggestion(suggestion) }
            container.addView(item)
        }
    }

    private fun pickSuggestion(suggestion: String) {
        val ic = currentInputConnection ?: return
        // Removes the typed word from before the cursor, then commits the suggestion and a space.
        // Example: after typing "ca", picking "cat" deletes 2 characters and commits "cat ".
        ic.deleteSurroundingText(typedWord.length, 0)
        ic.commitText("$suggestion ", 1)
        typedWord.setLength(0)
        updateSuggestions()
    }

    override fun onPress(primaryCode: Int) {
        // Runs on press, before onKey. Sound and vibration are both off unless their preferences
        // are set.
        val store = PreferenceStore.Factory.getInstance(this)
        if (store.getBoolean("prefSound", false)) {
            (getSystemService(AUDIO_SERVICE) as AudioManager).playSoundEffect(
                when (primaryCode) {
                    Keyboard.KEYCODE_DELETE -> AudioManager.FX_KEYPRESS_DELETE
                    KEYCODE_ENTER -> AudioManager.FX_KEYPRESS_RETURN
                    KEYCODE_SPACE -> AudioManager.FX_KEYPRESS_SPACEBAR
                    else -> AudioManager.FX_KEYPRESS_STANDARD
                }
            )
        }
        if (store.getBoolean("prefVibrate", false)) {
            (getSystemService(VIBRATOR_SERVICE) as Vibrator)
                .vibrate(VibrationEffect.createOneShot(VIBRATE_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE))
        }
    }

    override fun onRelease(primaryCode: Int) {
    }

    override fun onText(text: CharSequence?) {
        // Text keys commit their whole text and leave typedWord unchanged.
        currentInputConnection?.commitText(text, 1)
    }

    override fun swipeLeft() {
    }

    override fun swipeRight() {
    }

    override fun swipeDown() {
    }

    override fun swipeUp() {
    }

    /** Popups cover the keyboard: as wide as the screen and as tall as the keyboard view. */
    private fun coverKeyboard(popup: PopupWindow) {
        // The root view's height is 0 before its first layout, so the keyboard height dimension is
        // used in that case.
        val height = rootView?.height ?: 0
        popup.width = ViewGroup.LayoutParams.MATCH_PARENT
        popup.height = if (height > 0) height else
            resources.getDimensionPixelSize(R.dimen._hc_hc_hc_hc_hc_hc_hc_hc_hckeyboard_height)
    }

    private fun showEmojiPopup() {
        val view = keyboardView ?: return
        // EmojiPopup reads these static hooks, so they are set before the panel is built.
        // Backspace in the panel takes the same asynchronous delete path as the keyboard.
        EmojiPopup.sharedListener = this
        EmojiPopup.visibilityCallback = NoOpCallback()
        BackspaceClickListener.onBackspace = Runnable { MyAsyncTask(Keyboard.KEYCODE_DELETE).execute() }
        val popup = EmojiPopup(this, view)
        emojiPopup = popup
        coverKeyboard(popup)
        try {
            popup.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        } catch (e: Exception) {
            // The keyboard window is not ready yet: show the panel on its next layout.
            popup.pendingShow = true
            view.viewTreeObserver.addOnGlobalLayoutListener(PopupLayoutListener(popup))
        }
    }

    override fun onEmojiconClicked(emojicon: Emojicon) {
        // An emoji ends the current word.
        currentInputConnection?.commitText(emojicon.text, 1)
        typedWord.setLength(0)
        updateSuggestions()
    }

    /**
     * Voice typing needs the microphone; without the permission the app's permission screen asks
     * for it, and the key works on the next press.
     */
    private fun startVoiceInput() {
        val view = keyboardView ?: return
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // A service is not an activity, so Android needs FLAG_ACTIVITY_NEW_TASK to start one
            // from it.
            startActivity(Intent(this, MichcPermissionhcActivityhc::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return
        }
        // The popup's listeners are static, so they are pointed at this service before it is
        // built.
        VoiceInputPopup.retryListener = this
        VoiceInputPopup.languageClickListener = this
        VoiceInputPopup.speakClickListener = this
        VoiceInputPopup.keyClickListener = this
        VoiceInputPopup.cancelListener = this
        val popup = VoiceInputPopup(this, "", view)
        voicePopup = popup
        popup.setStatusText(getString(if (inputLanguage == 2) R.string.keyboard_voice_khmer else R.string.keyboard_voice_english))
        coverKeyboard(popup)
        try {
            popup.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Recognition starts as soon as the panel is shown, without a press on the panel.
        listen()
    }

    private fun listen() {
        val popup = voicePopup ?: return
        // Destroying any earlier recognizer first means a retry never leaves two of them
        // listening.
        speechRecognizer?.destroy()
        val recognizer = SpeechRecognizer.createSpeechRecognizer(this)
        speechRecognizer = recognizer
        popup.recognitionViewHC.setSpeechRecognizer(recognizer)
        popup.recognitionViewHC.setRecognitionListener(this)
        popup.recognitionViewHC.visibility = View.VISIBLE
        popup.startButtonHC.visibility = View.GONE
        popup.recognitionViewHC.play()
        popup.showMessage(getString(R.string.keyboard_voice_listening), false)
        // Free-form recognition, in km-KH for Khmer and en-US otherwise.
        recognizer.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, if (inputLanguage == 2) "km-KH" else "en-US")
        )
    }

    private fun stopVoiceInput() {
        speechRecognizer?.destroy()
        speechRecognizer = null
        // Dismissed only while showing. Both references are cleared so that later recognizer
        // callbacks find no popup.
        voicePopup?.let { if (it.isShowing) it.dismissAndStop() }
        voicePopup = null
    }

    override fun onResults(results: Bundle?) {
        // Only the first hypothesis is used, and a null or missing bundle gives null.
        val text = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
        val popup = voicePopup
        popup?.recognitionViewHC?.d()
        popup?.updateVisibility(false)
        if (text.isNullOrEmpty()) {
            popup?.showMessage(getString(R.string.keyboard_voice_not_understood), true)
        } else {
            // Recognised text goes straight into the field, and the panel stays open showing it.
            currentInputConnection?.commitText(text, 1)
            popup?.showMessage(text, false)
        }
    }

    override fun onError(error: Int) {
        // Every error code gets the same not-understood message.
        val popup = voicePopup ?: return
        popup.recognitionViewHC.d()
        popup.updateVisibility(false)
        popup.showMessage(getString(R.string.keyboard_voice_not_understood), true)
    }

    override fun onReadyForSpeech(params: Bundle?) {
    }

    override fun onBeginningOfSpeech() {
    }

    override fun onRmsChanged(rmsdB: Float) {
    }

    override fun onBufferReceived(buffer: ByteArray?) {
    }

    override fun onEndOfSpeech() {
    }

    override fun onPartialResults(partialResults: Bundle?) {
    }

    override fun onEvent(eventType: Int, params: Bundle?) {
    }

    override fun onRetry() {
        // Starts over with a new recognizer on the same panel.
        listen()
    }

    /** The voice panel's "." key. */
    override fun onLanguageClick(v: View) {
        currentInputConnection?.commitText(".", 1)
    }

    /** The voice panel's "," key. */
    override fun onSpeakClick(v: View) {
        currentInputConnection?.commitText(",", 1)
    }

    /** The voice panel's space and delete keys. */
    override fun onKeyClick(v: View) {
        // The backHC key deletes through the asynchronous path. Any other view reported here
        // commits a space.
        if (v.id == R.id.backHC) MyAsyncTask(Keyboard.KEYCODE_DELETE).execute()
        else currentInputConnection?.commitText(" ", 1)
    }

    override fun onCancel() {
        stopVoiceInput()
    }

    /**
     * Layout ids index LAYOUT_XML. Positive key codes are characters (10 newline, 32 space), and
     * negative ones are the command keys onKey compares against.
     */
    companion object {
        const val LAYOUT_KHMER = 1
        const val LAYOUT_KHMER_SHIFT = 2
        const val LAYOUT_SYMBOLS = 3
        const val LAYOUT_SYMBOLS_SHIFT = 4
        const val LAYOUT_ENGLISH = 5
        const val KEYCODE_ENTER = 10
        const val KEYCODE_SPACE = 32
        const val KEYCODE_SHIFT_ON = -11
        const val KEYCODE_SHIFT_LOCK = -12
        const val KEYCODE_LANGUAGE = -14
        const val KEYCODE_EMOJI = -15
        const val KEYCODE_CANCEL_LONG_PRESS = -100
        const val KEYCODE_SYMBOLS_PAGE_2 = -200
        private const val VIBRATE_MILLIS = 25L
        private const val WORD_LIST = "english_words.txt"

        /**
         * Maps each layout id to its keyboard XML, which showLayout uses when it first builds that
         * layout.
         */
        private val LAYOUT_XML = mapOf(
            LAYOUT_KHMER to R.xml.keyboard_khmer,
            LAYOUT_KHMER_SHIFT to R.xml.keyboard_khmer_shift,
            LAYOUT_SYMBOLS to R.xml.keyboard_symbols,
            LAYOUT_SYMBOLS_SHIFT to R.xml.keyboard_symbols_shift,
            LAYOUT_ENGLISH to R.xml.keyboard_english
        )
        private val GRADIENTS = intArrayOf(
            R.drawable.bg_new_theme_gradient_1, R.drawable.bg_new_theme_gradient_2,
            R.drawable.bg_new_theme_gradient_3, R.drawable.bg_new_theme_gradient_4
        )
        private val KEYBOARD_VIEWS = intArrayOf(
            R.layout.keyboard_view_t1, R.layout.keyboard_view_t2, R.layout.keyboard_view_t3,
            R.layout.keyboard_view_t4, R.layout.keyboard_view_t5, R.layout.keyboard_view_t6,
            R.layout.keyboard_view_t7, R.layout.keyboard_view_t8, R.layout.keyboard_view_t9,
            R.layout.keyboard_view_t10, R.layout.keyboard_view_t11, R.layout.keyboard_view_t12,
            R.layout.keyboard_view_t13, R.layout.keyboard_view_t14, R.layout.keyboard_view_t15,
            R.layout.keyboard_view_t16, R.layout.keyboard_view_t17, R.layout.keyboard_view_t18,
            R.layout.keyboard_view_t19, R.layout.keyboard_view_t20, R.layout.keyboard_view_t21,
            R.layout.keyboard_view_t22, R.layout.keyboard_view_t23, R.layout.keyboard_view_t24
        )
    }
}
