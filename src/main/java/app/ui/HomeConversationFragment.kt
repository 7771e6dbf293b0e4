/*
 * A conversation translator screen: speech in either of two saved languages is recognized,
 * translated, stored as a conversation record and spoken aloud, with the stored list shown below.
 * onAttach caches the host activity, and onCreateView binds the required views or throws naming
 * the first missing one. onViewCreated wires view-model observers, restores the language pair,
 * sets click handlers and registers the result launchers. Recognizer results reach
 * translateAndStore, which every third time waits behind an interstitial, then runs
 * convertAndStoreSuspend under the shared job. The menu's selection label follows selectionMode,
 * which the shared view model drives.
 */
package app.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.gms.internal.ads.i90
import com.google.android.gms.internal.ads.n90
import com.brarovex.khmer.keyboard.R
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngconversationTable
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.LanguagehcActivityhc
import app.databinding.AdViewHolder
import app.history.ui.ConversationAdapter
import app.keyboard.settings.Translator
import app.permission.AdManager
import app.settings.SettingsViewModel
import ads.InterstitialAdManager
import ads.NativeAdHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HomeConversationFragment : Fragment() {

    companion object Defaults {
        const val UNSET_VALUE = 0
        const val DEFAULT_INDEX = 0
        @JvmField
        val Companion = 0
    }

    @JvmField var isLoading: Boolean = false
    private lateinit var rCTargetInputStartForResult: ActivityResultLauncher<Intent>
    private lateinit var rcInputLanguageStartForResult: ActivityResultLauncher<Intent>
    private lateinit var rcOutputLanguageStartForResult: ActivityResultLauncher<Intent>
    private lateinit var rCSourceInputStartForResult: ActivityResultLauncher<Intent>
    /**
     * Lives with the fragment instance, so a newly created fragment counts again from 0 and shows
     * the ad on its first translation.
     */
    private var translationCount = 0
    /**
     * Written by the selectionState observer and read in onPrepareOptionsMenu to show or hide the
     * selection label.
     */
    @JvmField var selectionMode: Boolean = false
    @JvmField var pageIndex = 0
    /**
     * Set in onAttach; reading it before the fragment attaches throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myContext: DashboardhcActivityjc
    /**
     * Assigned only on the success path of onCreateView, so onViewCreated can rely on it.
     */
    lateinit var binding: i90
    lateinit var dialogView: n90
    lateinit var mAdapter: ConversationAdapter
    /**
     * The latest list from the DAO observer, replaced on every emission.
     */
    @JvmField var conversations: List<kngconversationTable>? = null
    @JvmField var conversationList = arrayListOf<kngconversationTable>()
    /**
     * A Koin view model scoped to the host activity, so other fragments of that activity share
     * this instance and its LiveData.
     */
    val viewModel: SettingsViewModel by sharedViewModel()
    /**
     * These codes only choose which launcher to use. They are never passed to the system.
     */
    private val INPUT_LANGUAGE_REQUEST_CODE = 1
    private val OUTPUT_LANGUAGE_REQUEST_CODE = 2
    @JvmField val SOURCE_SPEECH_REQUEST_CODE = 3
    @JvmField val TARGET_SPEECH_REQUEST_CODE = 4
    /**
     * Both stay empty until onViewCreated loads the saved pair, and each changes when a picker
     * returns. convertAndStoreSuspend reads them when it runs, not when the translation was
     * requested, so a change made while an ad shows is used.
     */
    @JvmField var sourceLanCode: String = ""
    @JvmField var destLanCode: String = ""
    /**
     * Parent of every coroutine this fragment launches. onDestroyView cancels only its children,
     * so the job stays active and launches made for a later view still run; cancelling the job
     * itself would make every later launch start cancelled.
     */
    private val job = Job()
    /**
     * Called only after setHasOptionsMenu(true), which the ttsReady observer in onViewCreated
     * runs.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflate the menu resource
        inflater.inflate(R.menu.conversation_multiple_selection, menu)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; container only supplies layout params.
        val root = inflater.inflate(R.layout.fragment_home_conversation, container, false)
        // Look up every required view, remembering the first one that is missing
        var missingId = R.id.bottom_toolbar
        run {
            // Each id is recorded before its lookup, so a failure leaves missingId naming the
            // absent view. For example, if clRightMicButton is missing, the first two lookups
            // succeed and missingId is still R.id.clRightMicButton when the block is left.
            val bottomToolbar = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.bottom_toolbar) ?: return@run
            missingId = R.id.clLeftMicButton
            val clLeftMicButton = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clLeftMicButton) ?: return@run
            missingId = R.id.clRightMicButton
            val clRightMicButton = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clRightMicButton) ?: return@run
            missingId = R.id.crdADHCContainer
            val crdADHCContainer = ViewBindings.findChildViewById<CardView>(root, R.id.crdADHCContainer) ?: return@run
            missingId = R.id.guideLine
            val guideLine = ViewBindings.findChildViewById<GridView>(root, R.id.guideLine) ?: return@run
            missingId = R.id.rcvConversation
            val rcvConversation = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rcvConversation) ?: return@run
            missingId = R.id.tvAdloading
            val tvAdloading = ViewBindings.findChildViewById<TextView>(root, R.id.tvAdloading) ?: return@run
            missingId = R.id.tvInputLanguageText
            val tvInputLanguageText = ViewBindings.findChildViewById<TextView>(root, R.id.tvInputLanguageText) ?: return@run
            missingId = R.id.tvOutputLanguageText
            val tvOutputLanguageText = ViewBindings.findChildViewById<TextView>(root, R.id.tvOutputLanguageText) ?: return@run
            // The inflated root must be a ConstraintLayout, or this cast throws.
            val layout = root as ConstraintLayout
            binding = i90(
                layout, bottomToolbar, clLeftMicButton, clRightMicButton, crdADHCContainer,
                guideLine, rcvConversation, tvAdloading, tvInputLanguageText, tvOutputLanguageText
            )
            // This returns from onCreateView itself, so the code after the run block runs only
            // when a lookup failed.
            return layout
        }
        // getResourceName gives the full package:id/name form, so the message names the missing
        // view exactly.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }








    /**
     * Runs after onCreateView returned, so binding is set. Order matters: ttsReady is reset before
     * its own observer is added, and the saved codes are loaded before the labels at the end are
     * filled. The launchers are registered after the click listeners that use them, which is fine
     * because no click can arrive until this method returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Inflate the native ad layout
        val adViewHolder = AdViewHolder.inflate(layoutInflater)

        // Load the native ad
        NativeAdHelper.loadNativeAd(
            (binding.s as ConstraintLayout).context,
            myContext.getString(R.string.admob_native_converstation_home)
        ) { ad ->
            // Show the loaded ad in the inflated ad layout
            NativeAdCallback(adViewHolder, this).invoke(ad)
        }

        // Reset first, then previewEnabled's observer copies its value into ttsReady.
        viewModel.ttsReady.value = false
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so
        // recreating the view does not stack duplicate observers.
        viewModel.selectionState.observe(viewLifecycleOwner) {
            // invalidateOptionsMenu makes onPrepareOptionsMenu run again, which shows or hides the
            // selection label to match selectionMode.
            selectionMode = it
            requireActivity().invalidateOptionsMenu()
        }
        viewModel.previewEnabled.observe(viewLifecycleOwner) {
            viewModel.ttsReady.value = it
        }
        // binding.y is the conversation list
        ViewCompat.setNestedScrollingEnabled(binding.y as RecyclerView, true)

        // The cast checks only that the handler is a three-argument function. A handler that is
        // not one throws ClassCastException here, while wrong parameter types would surface only
        // when it is called.
        mAdapter = ConversationAdapter(myContext, ConversationItemClickHandler(this) as (kngconversationTable, Int, String) -> Unit)
        // The saved pair defaults to "km" → "en" when nothing was stored under these keys.
        sourceLanCode = viewModel.repository.tinyDB.getStringWithDefault("lastSelectedConversationSourceLan", "km").toString()
        destLanCode = viewModel.repository.tinyDB.getStringWithDefault("lastSelectedConversationDestLan", "en").toString()
        // LiveData delivers the current value on observe, so enableTTS runs once here and again on
        // every later change.
        viewModel.ttsReady.observe(viewLifecycleOwner) {
            viewModel.enableTTS()
            // Repeating this on later emissions has no further effect; the first call, at observe
            // time, makes the menu appear.
            setHasOptionsMenu(true)
        }
        (binding.y as RecyclerView).layoutManager = LinearLayoutManager(myContext)
        (binding.y as RecyclerView).adapter = mAdapter

        // binding.B is the output language label
        (binding.B as TextView).setOnClickListener {
            // Passes the current target code to the picker; its answer arrives in
            // rcOutputLanguageStartForResult below.
            launchLanguagePicker(OUTPUT_LANGUAGE_REQUEST_CODE, destLanCode)
        }

        // binding.A is the input language label
        (binding.A as TextView).setOnClickListener {
            // Passes the current source code; the answer arrives in rcInputLanguageStartForResult.
            launchLanguagePicker(INPUT_LANGUAGE_REQUEST_CODE, sourceLanCode)
        }

        // binding.u is the left mic button, binding.v the right one
        (binding.u as ConstraintLayout).setOnClickListener {
            ActionClickListener(this, 1).onClick(it)
        }
        (binding.v as ConstraintLayout).setOnClickListener {
            startSpeechRecognition(destLanCode, TARGET_SPEECH_REQUEST_CODE)
        }
        (binding.v as ConstraintLayout).setOnClickListener {
            ThemeClickListener(this, 1).onClick(it)
        }
        // Each emission from the DAO replaces both the cached list and the adapter contents.
        viewModel.repository.conversationDao.getAllConversation()
            .observe(viewLifecycleOwner) {
                conversations = it
                ConversationListObserver(this).invoke(it)
            }


        // Results of TARGET_SPEECH_REQUEST_CODE arrive here. The text was spoken in the target
        // language, so fromSource is false. A cancelled recognizer returns a result code other
        // than RESULT_OK, and then nothing happens.
        rCTargetInputStartForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    // The first entry in EXTRA_RESULTS is the recognizer's top match. Missing
                    // results become an empty string, which still goes through translateAndStore
                    // and counts toward the ad interval.
                    val sourceText = result?.get(0) ?: ""
                    translateAndStore(sourceText, false)
                }
            }

            // Answers to INPUT_LANGUAGE_REQUEST_CODE: the new code replaces sourceLanCode, is
            // stored, and relabels the input side.
            rcInputLanguageStartForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    if (intent != null) {
                        // Both pickers return their choice under "source_language_code", the same
                        // key launchLanguagePicker uses to pass in the current code.
                        val selectedSourceLanguage = intent.getStringExtra("source_language_code")

                        sourceLanCode = selectedSourceLanguage.toString()
                        // Saved under the key onViewCreated reads, so the next view of this screen
                        // starts with the same pair.
                        viewModel.repository.tinyDB.putString("lastSelectedConversationSourceLan", sourceLanCode)
                        (binding.A as TextView).text = AdManager.languageLabel(AdManager.languageName(viewModel.getTranslation(sourceLanCode)))
                    }
                }
            }

            // Register for result launcher for output language
            rcOutputLanguageStartForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        val selectedSourceLanguage = data.getStringExtra("source_language_code")

                        // Even though the extra is named "source_language_code", this picker sets
                        // the target language.
                        destLanCode = selectedSourceLanguage.toString()
                        // Stored under the key onViewCreated reads for the target language.
                        viewModel.repository.tinyDB.putString("lastSelectedConversationDestLan", destLanCode)
                        (binding.B as TextView).text = AdManager.languageLabel(AdManager.languageName(viewModel.getTranslation(destLanCode)))
                    }
                }
            }


        // Register for result launcher for mic input from Source Language
        rCSourceInputStartForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Results of SOURCE_SPEECH_REQUEST_CODE: spoken in the source language, so
                    // fromSource is true.
                    val data = result.data
                    val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    val sourceText = result?.get(0) ?: ""
                    translateAndStore(sourceText, true)


            }
        }

        (binding.A as TextView).text =
            AdManager.languageLabel(AdManager.languageName(viewModel.getTranslation(sourceLanCode)))
        (binding.B as TextView).text =
            AdManager.languageLabel(AdManager.languageName(viewModel.getTranslation(destLanCode)))

    }







    /**
     * Besides the label, the delete listener is attached again on each prepare, so both always
     * refer to the label inflated in the latest call.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val menuItem = menu.findItem(R.id.custom_menu_item)
        // The action view is inflated again on every prepare, so the label below is a new view
        // each time.
        menuItem.setActionView(R.layout.menu_item_custom)
        val customView = menuItem.actionView
        // The !! relies on menu_item_custom containing selected_items_text.
        val selectedItemsText = customView!!.findViewById<TextView>(R.id.selected_items_text)

        // The label of the previous prepare is dropped, so only the new one is kept up to date.
        viewModel.lastSelectedSourceLanguage.removeObservers(viewLifecycleOwner)
        // removeObservers drops every observer of this LiveData bound to viewLifecycleOwner, not
        // only the one added on the previous prepare.
        viewModel.lastSelectedSourceLanguage.observe(viewLifecycleOwner) { selectedItems ->
            selectedItemsText.text = selectedItems
        }

        // Example: when selectionState emits true, its observer sets selectionMode and invalidates
        // the menu, and this prepare then shows the label. false hides it with GONE, so it takes
        // no space.
        if (selectionMode == true) {
            Log.d("check_____","selectedItemsText  : visible = true")

            selectedItemsText.visibility = View.VISIBLE
        } else {

            Log.d("check_____","selectedItemsText  : visible = false")

            selectedItemsText.visibility = View.GONE
        }

        // Set up the delete all menu item click listener
        val deleteAllMenuItem = menu.findItem(R.id.delete_conv)
        deleteAllMenuItem.setOnMenuItemClickListener(DeleteAllClickListener(selectedItemsText,this))
    }






    /**
     * fromSource says which language the input is in: true means sourceLanCode, false means
     * destLanCode.
     */
    fun translateAndStore(input: String, fromSource: Boolean) {
        // translationCount starts at 0, so the 1st, 4th and 7th calls (counts 0, 3, 6) show the
        // ad. On those calls the translation waits until the ad callback runs.
        if (translationCount % 3 == 0) {  // Show the ad every 3 translations
            InterstitialAdManager.showInterstitialAd(myContext) {
                // Then perform translation and storing
                CoroutineScope(Dispatchers.Main + job).launch {
                    // Each call builds a new scope, but every launch is a child of job, so
                    // onDestroyView reaches all of them. Main means each launch starts on the UI
                    // thread.
                    convertAndStoreSuspend(fromSource, input)
                }
            }
        } else {
            // Perform translation and storing without showing an ad
            CoroutineScope(Dispatchers.Main + job).launch {
                convertAndStoreSuspend(fromSource, input)
            }
        }

        // The counter goes up as soon as the work is scheduled, not when the translation finishes.
        translationCount++ // Increment the translation counter after each call
    }


    /**
     * Worked example with source km and target en. fromSource true translates km to en and saves
     * (0, input, result, km, en, true). fromSource false translates en to km and saves (0, input,
     * result, en, km, false). In both cases the text is spoken in the record's destLanCode.
     */
    private suspend fun convertAndStoreSuspend(
        fromSource: Boolean,
        input: String
    ) {
        // Speech from the right mic is in the target language, so the pair is reversed and the
        // record's flag is false.
        if (!fromSource) {
            // If job's children are cancelled while the request runs, withContext throws
            // CancellationException as it returns, so nothing is saved or spoken. The blocking
            // request itself is not interrupted.
            val translatedString =
                withContext(Dispatchers.IO) {
                    // Translation runs on the IO dispatcher, and the save and speech below resume
                    // on Main.
                    Translator.translate(input, destLanCode, sourceLanCode)
                }
            // A blank translation is neither saved nor spoken.
            if (translatedString.isNotBlank()) {
                val kngConversationTable = kngconversationTable(
                    0,
                    input,
                    translatedString,
                    destLanCode,
                    sourceLanCode,
                    false
                )
                viewModel.saveConversation(kngConversationTable)
                // The spoken language is the one the record stores as its target, which matches
                // the language of outputString.
                viewModel.speakText(
                    kngConversationTable.destLanCode!!,
                    kngConversationTable.outputString!!
                )
            }
        } else {
            val translatedString =
                withContext(Dispatchers.IO) {
                    // The same cancellation rule holds here; the pair keeps its stored order.
                    Translator.translate(input, sourceLanCode, destLanCode)
                }
            if (translatedString.isNotBlank()) {
                val kngConversationTable = kngconversationTable(
                    0,
                    input,
                    translatedString,
                    sourceLanCode,
                    destLanCode,
                    true
                )
                viewModel.saveConversation(kngConversationTable)
                viewModel.speakText(
                    kngConversationTable.destLanCode!!,
                    kngConversationTable.outputString!!
                )
            }
        }

    }

    override fun onDestroyView() {
        // Cancelled before super so in-flight work ends together with the view.
        job.cancelChildren()
        super.onDestroyView()
    }


    private fun launchLanguagePicker(requestCode: Int, languageCode: String) {
        val intent = Intent(myContext, LanguagehcActivityhc::class.java).apply {
            putExtra("source_language_code", languageCode)
        }
        // Only the two language request codes launch a picker. Any other code does nothing.
        when (requestCode) {
            INPUT_LANGUAGE_REQUEST_CODE -> rcInputLanguageStartForResult.launch(intent)
            OUTPUT_LANGUAGE_REQUEST_CODE -> rcOutputLanguageStartForResult.launch(intent)
        }
    }

    /**
     * A null requestCode, like any code other than the two speech codes, reaches the else branch
     * and returns without a launch or toast. EXTRA_LANGUAGE receives the stored code as is, for
     * example km.
     */
    fun startSpeechRecognition(language: String, requestCode: Int?) {
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language)
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speechhchchhcprompt))

            try {
                // An unknown request code returns before anything is launched.
                val launcher = when (requestCode) {
                    SOURCE_SPEECH_REQUEST_CODE -> rCSourceInputStartForResult
                    TARGET_SPEECH_REQUEST_CODE -> rCTargetInputStartForResult
                    else -> return // Invalid requestCode, exit the method
                }
                // A missing speech recognizer surfaces from launch as ActivityNotFoundException
                // and gets the first toast; any other exception reaches the outer catch.
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(myContext, "" + getString(R.string.languagesgdjkfghksdghot_supported), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // This includes UninitializedPropertyAccessException when the method runs before
            // onViewCreated has registered the launchers.
            Toast.makeText(myContext, getString(R.string.notkljdskajfgiodsjfsupported), Toast.LENGTH_SHORT).show()
        }
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be DashboardhcActivityjc, or this cast throws ClassCastException when the
        // fragment attaches.
        myContext = context as DashboardhcActivityjc
    }
}
