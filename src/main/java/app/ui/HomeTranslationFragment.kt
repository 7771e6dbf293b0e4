/*
 * Runs the translation page: the user types or dictates text, chooses source and destination
 * languages, translates, and then copies, shares, favourites or speaks the result. onAttach keeps
 * the host activity and onCreateView builds the view binding, both before onViewCreated registers
 * the activity-result launchers, restores the saved language codes and wires the listeners and
 * view-model observers. sourceLanguageCode and destLanguageCode are shared by the label refresh,
 * speech recognition and translateText, so every path that changes them then calls
 * updateLanguageLabels. translateText translates on the IO dispatcher, updates the output views on
 * the main thread and inserts each non-blank result into the repository.
 */
package app.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngtranslationTable
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.FavouritehcActivityhc
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.HistoryhcActivityhc
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.LanguagehcActivityhc
import com.brarovex.khmer.keyboard.R
import com.brarovex.khmer.keyboard.databinding.ConversationFragmentBinding
import app.databinding.AdViewHolder
import app.eventstore.MultiCallback
import app.packages.CoroutineHelpers
import app.permission.PermissionUtilsKt
import androidx.room.w_2
import inputmethod.InputHandler
import app.settings.SettingsViewModel
import app.permission.AdManager
import app.keyboard.settings.Translator
import ads.InterstitialAdManager
import ads.NativeAdHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Must be hosted by DashboardhcActivityjc, because onAttach casts its context to that type.
 */
class HomeTranslationFragment : Fragment() {


    @JvmField var isSpeechEnabled: Boolean = false
    /**
     * Counts calls to translateText and sets the ad rhythm: values 0, 3 and 6 pass the modulo-3
     * test. So the 1st, 4th and 7th translations wait for an interstitial, and the others start at
     * once.
     */
    private var translateCount = 0
    /**
     * Restored in onViewCreated from the "lastSelectedSourceLanCode" entry, falling back to "km",
     * and replaced by the input language picker's result.
     */
    @JvmField var sourceLanguageCode: String = ""
    /**
     * Restored from the "lastSelectedDestLanCode" entry, falling back to "en". The output picker
     * writes that entry straight into tinyDB, while the source code is saved through
     * viewModel.setLastSelectedSourceLanguage.
     */
    @JvmField var destLanguageCode: String = ""


    /**
     * Holds the last non-blank translation. It is always built with its favourite flag false,
     * matching the unfilled favourite icon that translateText sets.
     */
    @JvmField var currentTranslation: kngtranslationTable? = null
    @JvmField var descriptionItems: kngtranslationTable? = null
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ConversationFragmentBinding
    /**
     * Set in onAttach and used as the context for toasts, dialogs, ads, Glide and clipboard
     * access.
     */
    lateinit var myContext: DashboardhcActivityjc


    /**
     * Request codes for startLanguageActivity, which uses them only to choose the result launcher.
     * Any other value makes it return without launching.
     */
    private val REQUEST_INPUT_LANGUAGE = 1
    @JvmField val REQUEST_OUTPUT_LANGUAGE = 2


    /**
     * All five launchers are assigned in onViewCreated, so launching one before that view callback
     * throws.
     */
    private lateinit var rcInputLanguageStartForResult: ActivityResultLauncher<Intent>
    private lateinit var rcOutputLanguageStartForResult: ActivityResultLauncher<Intent>
    private lateinit var startHistory: ActivityResultLauncher<Intent>
    private lateinit var startFavorite: ActivityResultLauncher<Intent>
    private lateinit var rcSpeechInputStartForResult: ActivityResultLauncher<Intent>


    // Shared with the hosting activity
    val viewModel: SettingsViewModel by sharedViewModel()


    // Parent job of the translation coroutines; its children are cancelled with the view, so a
    // recreated view can still launch new ones
    private val coroutineScope = Job()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")
        }
    }


    /**
     * Throws ClassCastException for any other host activity, so the fragment cannot attach
     * anywhere else.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        myContext = context as DashboardhcActivityjc
    }


    /**
     * Called only once setHasOptionsMenu(true) has been set, which updateSpeechState does while
     * the page is visible.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.translation_option_menu, menu)
    }


    /**
     * Both menu entries show an interstitial first and open their screen from the ad callback.
     * Returning true consumes the click, and false leaves other item ids to other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.favorite_main -> InterstitialAdManager.showInterstitialAd(myContext) {
                val intent =
                    Intent(context, FavouritehcActivityhc::class.java)
                startFavorite.launch(intent)
            }


            R.id.history_main -> InterstitialAdManager.showInterstitialAd(myContext) {
                val intent =
                    Intent(context, HistoryhcActivityhc::class.java)
                startHistory.launch(intent)
            }


            else -> {
                return false
            }
        }
        return true
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The layout's root must be a ScrollView, because the binding constructor below receives
        // it through an unchecked cast.
        val view = inflater.inflate(R.layout.fragment_home_translation, container, false)

        // Every view of the layout must be present; the first missing one is reported
        fun <T : View> required(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )

        // Views fetched without a variable are only checked for presence; the binding constructor
        // takes only the views kept in variables.
        val btnCopyDetector = required<Button>(R.id.btnCopyDetector)
        required<ConstraintLayout>(R.id.clButtonContainer)
        required<ConstraintLayout>(R.id.clButtonContainerBottom)
        required<ConstraintLayout>(R.id.clInputConatiner)
        val clMicButton = required<ConstraintLayout>(R.id.clMicButton)
        val clSpeakButton = required<ImageView>(R.id.clSpeakButton)
        val crdADHCContainer = required<CardView>(R.id.crdADHCContainer)
        val crdTranslationButton = required<Button>(R.id.crdTranslationButton)
        val etInputText = required<EditText>(R.id.etInputText)
        required<NestedScrollView>(R.id.etScrool)
        val imgClearButton = required<ImageView>(R.id.imgClearButton)
        val imgLanguageInput = required<ImageView>(R.id.imgLanguageInput)
        val imgLanguageOutput = required<ImageView>(R.id.imgLanguageOutput)
        val imgOutputCopyButton = required<ImageView>(R.id.imgOutputCopyButton)
        val imgOutputFavButton = required<ImageView>(R.id.imgOutputFavButton)
        val imgOutputShareButton = required<ImageView>(R.id.imgOutputShareButton)
        val imgOutputSpeakButton = required<ImageView>(R.id.imgOutputSpeakButton)
        val outputContainer = required<ConstraintLayout>(R.id.outputContainer)
        val progressBar = required<ProgressBar>(R.id.progressBar)
        required<TextView>(R.id.tvAdloading)
        val tvInputLanguage = required<CardView>(R.id.tvInputLanguage)
        val tvInputLanguageText = required<TextView>(R.id.tvInputLanguageText)
        required<NestedScrollView>(R.id.tvNest)
        val tvOutputLanguage = required<CardView>(R.id.tvOutputLanguage)
        val tvOutputLanguageText = required<TextView>(R.id.tvOutputLanguageText)
        val tvOutputText = required<TextView>(R.id.tvOutputText)


        // A layout whose root is not a ScrollView fails here with ClassCastException.
        binding = ConversationFragmentBinding(
            view as ScrollView,
            btnCopyDetector,
            clMicButton,
            clSpeakButton,
            crdADHCContainer,
            crdTranslationButton,
            etInputText,
            imgClearButton,
            imgLanguageInput,
            imgLanguageOutput,
            imgOutputCopyButton,
            imgOutputFavButton,
            imgOutputShareButton,
            imgOutputSpeakButton,
            outputContainer,
            progressBar,
            tvInputLanguage,
            tvInputLanguageText,
            tvOutputLanguage,
            tvOutputLanguageText,
            tvOutputText
        )
        return binding.root
    }


    /**
     * Cancels running translations before the view is torn down, so no coroutine writes to the old
     * binding afterwards.
     */
    override fun onDestroyView() {
        coroutineScope.cancelChildren()
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // A result is applied only when it is RESULT_OK and carries a "source_language_code"
        // extra. A cancelled pick, or one without the extra, leaves the language unchanged.
        rcInputLanguageStartForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val code = result.data?.getStringExtra("source_language_code")
            if (result.resultCode == Activity.RESULT_OK && code != null) {
                sourceLanguageCode = code
                viewModel.setLastSelectedSourceLanguage(code)
                updateLanguageLabels()
            }
        }
        // Reads the same "source_language_code" key as the input picker, but stores the value as
        // the destination code.
        rcOutputLanguageStartForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val code = result.data?.getStringExtra("source_language_code")
            if (result.resultCode == Activity.RESULT_OK && code != null) {
                destLanguageCode = code
                viewModel.repository.tinyDB.putString("lastSelectedDestLanCode", code)
                updateLanguageLabels()
            }
        }
        // History, favourite and speech results are each handled by a separate callback object
        // that is given this fragment.
        startHistory = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        , MultiCallback(0, this))
        startFavorite = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        , InputHandler(0, this))
        rcSpeechInputStartForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), w_2(4, this))


        // The ad view holder is inflated before the request, and NativeAdBinder receives it
        // together with this fragment once the ad arrives.
        val nativeAdBinding = AdViewHolder.inflate(layoutInflater)
        NativeAdHelper.loadNativeAd(
            binding.root.context,
            myContext.getString(R.string.admob_native_translion_home)
        ) { adView ->
            NativeAdBinder(nativeAdBinding, this).invoke(adView)
        }
        viewModel.translationVisible.observe(viewLifecycleOwner, LiveDataObserver(0, SpeechFlagObserver(this)))
        viewModel.settingsVisible.observe(viewLifecycleOwner, LiveDataObserver(0, SpeechConditionalToggle(this)))
        // The paste button appears only while the view model reports clipboard content; otherwise
        // it is GONE and takes up no space.
        viewModel.clipboardAvailable.observe(viewLifecycleOwner) { available ->
            binding.btnCopyDetector.visibility = if (available) View.VISIBLE else View.GONE
        }


        // postValue delivers the value on the main thread later, so observers see it after this
        // method returns.
        viewModel.isHomeActive.postValue(true)
        viewModel.isHomeActive.observe(viewLifecycleOwner) { adView ->

        }


        viewModel.updateEvent.observe(viewLifecycleOwner) { adJson ->


        }


        viewModel.refreshEvent.observe(viewLifecycleOwner) { ads ->

        }


        // Replaces any text already typed with the clipboard contents.
        binding.btnCopyDetector.setOnClickListener {
            binding.etInputText.setText(PermissionUtilsKt.getClipboardText(myContext))
        }


        sourceLanguageCode =
            viewModel.repository.tinyDB.getStringWithDefault(
                "lastSelectedSourceLanCode",
                "km"
            ).toString()
        destLanguageCode =
            viewModel.repository.tinyDB.getStringWithDefault(
                "lastSelectedDestLanCode",
                "en"
            ).toString()


        // Lets long text scroll inside both text views instead of only growing them.
        binding.etInputText.movementMethod = ScrollingMovementMethod()
        binding.tvOutputText.movementMethod = ScrollingMovementMethod()


        // The labels are refreshed only after both codes are restored above, so they show the
        // saved languages rather than empty codes.
        binding.etInputText.addTextChangedListener(ClearButtonWatcher(this))
        updateLanguageLabels()


        // Shows an ad, then opens the picker with the current source code.
        binding.tvInputLanguage.setOnClickListener {
            AdManager.showAd(myContext)
            startLanguageActivity(REQUEST_INPUT_LANGUAGE, sourceLanguageCode)
        }


        // Each listener class here serves two buttons, and the integer argument tells them apart.
        binding.tvOutputLanguage.setOnClickListener(CopyClickListener(this, 1))


        binding.crdTranslationButton.setOnClickListener(TranslationClickListener(this, 1))


        binding.clSpeakButton.setOnClickListener(SpeakClickListener(this, 1))


        binding.clMicButton.setOnClickListener(ClearClickListener(this, 1))
        // Empty or null output gives a toast instead of an empty share.
        binding.imgOutputShareButton.setOnClickListener {
            if (binding.tvOutputText.text.isNullOrEmpty()) {
                Toast.makeText(myContext, "No text to share", Toast.LENGTH_SHORT).show()
            } else {
                CoroutineHelpers.shareText(myContext, binding.tvOutputText.text.toString(), "")
            }
        }
        binding.imgOutputCopyButton.setOnClickListener(CopyClickListener(this, 0))
        binding.imgOutputFavButton.setOnClickListener(TranslationClickListener(this, 0))

        binding.imgOutputSpeakButton.setOnClickListener(SpeakClickListener(this, 0))
        binding.imgClearButton.setOnClickListener(ClearClickListener(this, 0))
    }


    fun showNoInternetDialog() {
        val alertDialog = AlertDialog.Builder(myContext)
        alertDialog.setTitle("No internet Connection")
        alertDialog.setMessage("Please turn on internet connection to continue")
        alertDialog.setPositiveButton("close") { dialog, _ ->
            dialog.dismiss()
        }
        alertDialog.create().show()
    }


    /**
     * The parameter shadows the field of the same name, so the intent carries the caller's value.
     * The launcher is chosen before launch, and an unknown request code returns without opening
     * anything.
     */
    fun startLanguageActivity(requestCode: Int, sourceLanguageCode: String) {
        val intent = Intent(context, LanguagehcActivityhc::class.java)
        intent.putExtra("source_language_code", sourceLanguageCode)
        val launcher = when (requestCode) {
            REQUEST_INPUT_LANGUAGE -> rcInputLanguageStartForResult
            REQUEST_OUTPUT_LANGUAGE -> rcOutputLanguageStartForResult
            else -> return
        }
        launcher.launch(intent)
    }


    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /** Shows this page's history and favourites menu only while the page is the one in view. */
    fun updateSpeechState(visible: Boolean) {
        setHasOptionsMenu(visible)
    }

    /**
     * Builds a free-form recognition request in the current source language. A missing recognizer
     * activity (ActivityNotFoundException from launch) shows the language-not-supported toast. Any
     * other exception while building or launching reaches the outer catch and shows the generic
     * not-supported toast.
     */
    fun startSpeechRecognition() {
        val intent: Intent


        try {
            intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                sourceLanguageCode
            )
            intent.putExtra(
                RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speechhchchhcprompt)
            )
            try {
                rcSpeechInputStartForResult.launch(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    myContext,
                    "" + getString(R.string.languagesgdjkfghksdghot_supported),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            Toast.makeText(
                myContext, getString(R.string.notkljdskajfgiodsjfsupported), Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Each language name is passed through AdManager.clean and then AdManager.toLabel for display.
     * Glide loads both flags asynchronously into the two image views, so the images can appear
     * after the text labels.
     */
    fun updateLanguageLabels() {
        binding.tvInputLanguageText.text =
            AdManager.toLabel(AdManager.clean(viewModel.getLanguageName(sourceLanguageCode)))
        binding.tvOutputLanguageText.text =
            AdManager.toLabel(AdManager.clean(viewModel.getLanguageName(destLanguageCode)))
        Glide.with(myContext).load(viewModel.getCountryFlag2(sourceLanguageCode))
            .into(binding.imgLanguageInput)
        Glide.with(myContext).load(viewModel.getCountryFlag2(destLanguageCode))
            .into(binding.imgLanguageOutput)
    }


    // Every third translation is preceded by an interstitial ad
    fun translateText(translateText: String) {
        // Worked example: on the first call translateCount is 0 and 0 % 3 == 0, so this call waits
        // for the interstitial. Calls with counts 1 and 2 take the else branch, and count 3 shows
        // the ad again.
        if (translateCount % 3 == 0) {
            InterstitialAdManager.showInterstitialAd(myContext) {
                // Wrapping the parent Job in CoroutineScope makes each launch its child, so
                // onDestroyView can cancel it. The network call runs on IO and the view updates
                // resume on Main.
                CoroutineScope(coroutineScope).launch(Dispatchers.Main) {
                    val translatedStr = withContext(Dispatchers.IO) {
                        Translator.translate(
                            translateText,
                            sourceLanguageCode,
                            destLanguageCode
                        )
                    }


                    // A blank result leaves the output views and the stored history untouched;
                    // the button comes back so the user can try again.
                    if (translatedStr.isNotBlank()) {
                        binding.crdTranslationButton.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                        binding.outputContainer.visibility = View.VISIBLE
                        // Resets the favourite icon because the new record starts as not
                        // favourite.
                        binding.imgOutputFavButton.setImageResource(R.drawable.ic_unfill_favorite_icon)


                        binding.tvOutputText.text = translatedStr
                        currentTranslation = kngtranslationTable(
                            translateText, translatedStr, sourceLanguageCode, destLanguageCode, false
                        )
                        // Each non-blank result is stored as a new record, so translating the same
                        // text again adds another entry.
                        viewModel.repository.insert(currentTranslation!!)


                    } else {
                        // Only the button and progress bar change; the previous output stays on
                        // screen.
                        binding.crdTranslationButton.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }
        } else {
            // Same flow as the ad branch, but it starts at once without waiting for an ad
            // callback.
            CoroutineScope(coroutineScope).launch(Dispatchers.Main) {
                val translatedStr = withContext(Dispatchers.IO) {
                    Translator.translate(
                        translateText,
                        sourceLanguageCode,
                        destLanguageCode
                    )
                }


                if (translatedStr.isNotBlank()) {
                    binding.crdTranslationButton.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.outputContainer.visibility = View.VISIBLE
                    binding.imgOutputFavButton.setImageResource(R.drawable.ic_unfill_favorite_icon)


                    binding.tvOutputText.text = translatedStr
                    currentTranslation = kngtranslationTable(
                        translateText, translatedStr, sourceLanguageCode, destLanguageCode, false
                    )
                    viewModel.repository.insert(currentTranslation!!)
                } else {
                    binding.crdTranslationButton.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
        // Counted when the call is made rather than when the translation finishes, so a blank or
        // still-pending result also advances the ad rhythm.
        translateCount += 1
    }
}
