/*
 * Runs a dictionary screen. searchWord trims the typed word and sends it with the language code to
 * the repository's definition service. The static showMeanings and showError take the fragment
 * explicitly. showMeanings merges every meaning's definitions and passes them, with the first part
 * of speech, to bindMeanings, which runs the binding work on the IO dispatcher under the
 * fragment's Job. The first non-empty result and each third one after it go through an
 * interstitial ad instead. The host activity stored in onAttach and the binding built in
 * onCreateView are shared state that the later listeners, the ad code and buildShareText all read.
 */
package app.ui;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ads.InterstitialAdManager;
import ads.NativeAdHelper;
import app.history.ui.SynonymAdapter;
import app.repository.DataRepository;
import app.settings.SettingsViewModel;
import androidx.viewbinding.ViewBindings;
import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.Meaning;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;
import app.databinding.AdViewHolder;
import app.databinding.DictionaryBinding;
import listeners.ClickDispatcher;
import listeners.ClickHandler;
import utils.KeyboardUtils;

import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DictionaryFragment extends Fragment {

    /**
     * definition, exampleText, synonymsText and antonymsText are read in this class only by
     * buildShareText, and each appears there only while its matching has-flag is true.
     */
    public String definition;
    public String exampleText;
    /**
     * Parent Job of the coroutines launched in bindMeanings; onDestroyView cancels only its
     * children, while onDestroy cancels the Job itself.
     */
    public final Job coroutineScope;
    public DictionaryBinding binding;

    /**
     * The four has-flags are cleared by searchWord before each request, and buildShareText adds a
     * section only for a flag that is true.
     */
    public boolean hasDefinition;
    public boolean hasSynonyms;
    public boolean hasAntonyms;
    public String partOfSpeech;
    /**
     * Set in onAttach from the host context; showError, searchWord and onViewCreated use it, so
     * they need the fragment to be attached.
     */
    public DashboardhcActivityjc dashboardActivity;
    /**
     * Sent as the first argument of every definition request, so lookups always ask for English
     * entries.
     */
    public final String language = "en";
    public boolean hasExample;
    /**
     * Counts calls to showMeanings, including those with empty lists, and drives the one-in-three
     * ad choice there.
     */
    public int meaningCount;
    public boolean isSearching;
    /**
     * Read by buildShareText; if it is still null, StringBuilder.append writes the four letters
     * null in its place.
     */
    public String word;

    /**
     * Resolved on the first getValue through ViewModelResolver; LazyThreadSafetyMode.NONE does no
     * locking, so it must be read from one thread, as the lifecycle methods here are.
     */
    public final kotlin.Lazy viewModel;
    public String synonymsText;
    public String antonymsText;

    public static final int START_INDEX = 0;
    public static final int Companion = START_INDEX;

    /**
     * Builds the lazy view-model chain without touching the activity, which is not attached yet;
     * requireActivity runs only when the value is first read.
     */
    public DictionaryFragment() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        this.viewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelResolver(this, factoryProvider));
        this.coroutineScope = kotlinx.coroutines.JobKt.Job(null);
    }

    /**
     * Hides the progress bar and shows a short toast on the host activity; it needs binding to
     * have been set by onCreateView and the activity set by onAttach.
     */
    public static final void showError(DictionaryFragment fragment, String message) {
        fragment.binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(fragment.dashboardActivity, message, Toast.LENGTH_SHORT).show();
    }

    public static final void showMeanings(DictionaryFragment fragment, List list) {
        // An empty list skips all display work but still advances meaningCount at the end.
        if (!((Collection) list).isEmpty()) {
            // every third lookup goes through an interstitial ad first
            int i = fragment.meaningCount % 3;
            String firstPartOfSpeech = null;
            // Counts 0, 3 and 6 take the ad path, and counts 1, 2, 4 and 5 go straight to
            // bindMeanings; MeaningsSetter receives the fragment and the raw list, not the merged
            // definitions.
            if (i == 0) {
                InterstitialAdManager.showInterstitialAd(fragment.dashboardActivity, new MeaningsSetter(fragment, list));
            } else {
                // Concatenates the definitions of every meaning in list order; a meaning whose
                // definitions are null adds nothing instead of throwing.
                ArrayList definitions = new ArrayList<>();
                for (Meaning meaning : (List<Meaning>) list) {
                    List meaningDefinitions = meaning.getDefinitions();
                    if (meaningDefinitions == null) {
                        meaningDefinitions = kotlin.collections.CollectionsKt.emptyList();
                    }
                    kotlin.collections.CollectionsKt.addAll(definitions, (Iterable) meaningDefinitions);
                }
                Log.d("dasd", "setMeanings: 1  " + definitions);
                // getLastIndex is -1 only for an empty list, which the outer check already
                // excludes, so the first element is taken. Its part of speech, or an empty string
                // if null, is the only one passed on, even when later meanings carry others.
                Meaning firstMeaning = (Meaning) (kotlin.collections.CollectionsKt.getLastIndex(list) >= 0 ? list.get(0) : null);
                if (firstMeaning != null) {
                    firstPartOfSpeech = firstMeaning.getPartOfSpeech();
                }
                if (firstPartOfSpeech == null) {
                    firstPartOfSpeech = "";
                }
                Log.d("dasd", "setMeanings: 2  ".concat(firstPartOfSpeech));
                fragment.bindMeanings(firstPartOfSpeech, definitions);
            }
        }
        // Runs on both branches and for empty lists. For example, an empty result at count 2 moves
        // the count to 3, so the next non-empty result takes the ad path.
        fragment.meaningCount++;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root itself.
        View view = inflater.inflate(R.layout.fragment_home_dictionary, container, false);
        // i always holds the id of the view about to be looked up. When any lookup returns null,
        // the nesting falls through and the exception below names that view.
        int i = R.id.antonymsList;

        // Every child checked here is required, including ones not handed to DictionaryBinding; if
        // any of these ids is absent, onCreateView throws.
        CardView antonymsList = ViewBindings.findChildViewById(view, R.id.antonymsList);

        if (antonymsList != null) {
            i = R.id.crdADHCContainer;

            CardView crdADHCContainer = ViewBindings.findChildViewById(view, R.id.crdADHCContainer);

            if (crdADHCContainer != null) {
                i = R.id.etInputDictionary;

                EditText etInputDictionary = ViewBindings.findChildViewById(view, R.id.etInputDictionary);

                if (etInputDictionary != null) {
                    i = R.id.imageDefinationLayer;

                    CardView imageDefinationLayer = ViewBindings.findChildViewById(view, R.id.imageDefinationLayer);

                    if (imageDefinationLayer != null) {
                        i = R.id.imageExampleList;

                        CardView imageExampleList = ViewBindings.findChildViewById(view, R.id.imageExampleList);

                        if (imageExampleList != null) {
                            i = R.id.image_Sound;

                            ImageView imageSound = ViewBindings.findChildViewById(view, R.id.image_Sound);

                            if (imageSound != null) {
                                i = R.id.imageSoundLayout;

                                CardView imageSoundLayout = ViewBindings.findChildViewById(view, R.id.imageSoundLayout);

                                if (imageSoundLayout != null) {
                                    i = R.id.ivClearInputDictionary;

                                    ImageView ivClearInputDictionary = ViewBindings.findChildViewById(view, R.id.ivClearInputDictionary);

                                    if (ivClearInputDictionary != null) {
                                        i = R.id.ivCopyDictionaryWord;

                                        ImageView ivCopyDictionaryWord = ViewBindings.findChildViewById(view, R.id.ivCopyDictionaryWord);

                                        if (ivCopyDictionaryWord != null) {
                                            i = R.id.ivSearchInputDictionary;

                                            ImageView ivSearchInputDictionary = ViewBindings.findChildViewById(view, R.id.ivSearchInputDictionary);

                                            if (ivSearchInputDictionary != null) {
                                                i = R.id.ivShareDictionaryWord;

                                                ImageView ivShareDictionaryWord = ViewBindings.findChildViewById(view, R.id.ivShareDictionaryWord);

                                                if (ivShareDictionaryWord != null) {
                                                    i = R.id.layout_buttons_container;

                                                    ConstraintLayout buttonsContainer = ViewBindings.findChildViewById(view, R.id.layout_buttons_container);

                                                    if (buttonsContainer != null) {
                                                        i = R.id.layoutProgress;

                                                        RelativeLayout layoutProgress = ViewBindings.findChildViewById(view, R.id.layoutProgress);

                                                        if (layoutProgress != null) {
                                                            i = R.id.listAutonams;

                                                            RecyclerView listAutonams = ViewBindings.findChildViewById(view, R.id.listAutonams);

                                                            if (listAutonams != null) {
                                                                i = R.id.listSynonyms;

                                                                RecyclerView listSynonyms = ViewBindings.findChildViewById(view, R.id.listSynonyms);

                                                                if (listSynonyms != null) {
                                                                    i = R.id.progress_dicitionary;

                                                                    ProgressBar progressDictionary = ViewBindings.findChildViewById(view, R.id.progress_dicitionary);

                                                                    if (progressDictionary != null) {
                                                                        i = R.id.scrollView2;

                                                                        ScrollView scrollView = ViewBindings.findChildViewById(view, R.id.scrollView2);

                                                                        if (scrollView != null) {
                                                                            i = com.airbnb.lottie.R.id.search_bar;

                                                                            CardView searchBar = ViewBindings.findChildViewById(view, com.airbnb.lottie.R.id.search_bar);

                                                                            if (searchBar != null) {
                                                                                i = R.id.synonymList;

                                                                                CardView synonymList = ViewBindings.findChildViewById(view, R.id.synonymList);

                                                                                if (synonymList != null) {
                                                                                    i = R.id.tvAdjective;

                                                                                    TextView tvAdjective = ViewBindings.findChildViewById(view, R.id.tvAdjective);

                                                                                    if (tvAdjective != null) {
                                                                                        i = R.id.tvAdloading;

                                                                                        TextView tvAdloading = ViewBindings.findChildViewById(view, R.id.tvAdloading);

                                                                                        if (tvAdloading != null) {
                                                                                            i = R.id.tvDefination;

                                                                                            TextView tvDefination = ViewBindings.findChildViewById(view, R.id.tvDefination);

                                                                                            if (tvDefination != null) {
                                                                                                i = R.id.tvExemple;

                                                                                                TextView tvExemple = ViewBindings.findChildViewById(view, R.id.tvExemple);

                                                                                                if (tvExemple != null) {
                                                                                                    i = R.id.tvPartOfSpeech;

                                                                                                    TextView tvPartOfSpeech = ViewBindings.findChildViewById(view, R.id.tvPartOfSpeech);

                                                                                                    if (tvPartOfSpeech != null) {
                                                                                                        i = R.id.tv_Word;

                                                                                                        TextView tvWord = ViewBindings.findChildViewById(view, R.id.tv_Word);

                                                                                                        if (tvWord != null) {
                                                                                                            i = R.id.tvantonyms;

                                                                                                            TextView tvAntonyms = ViewBindings.findChildViewById(view, R.id.tvantonyms);

                                                                                                            if (tvAntonyms != null) {
                                                                                                                i = R.id.tvsynonym;

                                                                                                                TextView tvSynonym = ViewBindings.findChildViewById(view, R.id.tvsynonym);

                                                                                                                if (tvSynonym != null) {
                                                                                                                    i = R.id.view;

                                                                                                                    ImageView view2 = ViewBindings.findChildViewById(view, R.id.view);

                                                                                                                    if (view2 != null) {
                                                                                                                        // The root is cast to ConstraintLayout, so the
                                                                                                                        // layout's top element must be one or the cast
                                                                                                                        // throws.
                                                                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                                                                        // Only some of the located views are passed, after
                                                                                                                        // the root, in the order the DictionaryBinding
                                                                                                                        // constructor expects.
                                                                                                                        this.binding = new DictionaryBinding(root, antonymsList, crdADHCContainer, etInputDictionary, imageDefinationLayer, imageExampleList, imageSound, imageSoundLayout, ivClearInputDictionary, ivCopyDictionaryWord, ivSearchInputDictionary, ivShareDictionaryWord, layoutProgress, listAutonams, listSynonyms, synonymList, tvDefination, tvExemple, tvPartOfSpeech, tvWord, view2);
                                                                                                                        return root;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        // Reached only when some lookup returned null; getResourceName turns the recorded id into
        // its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(i);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        ((SettingsViewModel) this.viewModel.getValue()).stopSpeech();
        this.coroutineScope.cancel(null);
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater();
        // A new ad view holder is inflated each time the view is created and passed, with this
        // fragment, to DictionaryNativeAdBinder.
        AdViewHolder adBinding = AdViewHolder.inflate(inflater);

        Context context = this.binding.rootView.getContext();
        // The ad unit id is read through the host activity, which onAttach has always set by the
        // time onViewCreated runs.
        Context activityContext = this.dashboardActivity;
        String nativeAdId = activityContext.getString(R.string.admob_native_dictionary);
        NativeAdHelper.loadNativeAd(context, nativeAdId, new DictionaryNativeAdBinder(adBinding, this));


            // Every listener below is built with this fragment as an argument and is attached to a
            // view from the binding made in onCreateView.
            EditText inputField = this.binding.searchInput;

            inputField.setOnEditorActionListener(new EditorActionHandler(this));
            inputField.addTextChangedListener(new SearchTextWatcher(this));

            View.OnClickListener clearListener = new com.google.android.material.textfield.y_2(5, this);
            this.binding.clearButton.setOnClickListener(clearListener);

            View.OnClickListener copyListener = new ClickDispatcher(3, this);
            this.binding.ivCopyDictionaryWord.setOnClickListener(copyListener);

            View.OnClickListener shareListener = new ClickHandler(4, this);
            this.binding.ivShareDictionaryWord.setOnClickListener(shareListener);

            View.OnClickListener soundListener = new com.google.android.material.search.a_2(5, this);
            this.binding.imageSound.setOnClickListener(soundListener);

            View.OnClickListener searchListener = new com.google.android.material.textfield.b_2(4, this);
            this.binding.searchButton.setOnClickListener(searchListener);
        }

    /**
     * Starts a lookup: it hides the keyboard, clears the four share flags and shows progress
     * before the request is queued, so buildShareText leaves out the previous word's sections
     * until new flags are set.
     */
    public final void searchWord() {
        // Trimmed text from the search field. There is no empty check, so an empty query is still
        // sent.
        String input = kotlin.text.StringsKt.trim(this.binding.searchInput.getText().toString()).toString();
        KeyboardUtils.hideKeyboard(this.dashboardActivity);
        String query = kotlin.text.StringsKt.trim(input).toString();
        this.hasDefinition = false;
        this.hasExample = false;
        this.hasSynonyms = false;
        this.hasAntonyms = false;
        this.binding.progressBar.setVisibility(View.VISIBLE);
        SettingsViewModel model = (SettingsViewModel) this.viewModel.getValue();
        DictionaryCallback callback = new DictionaryCallback(this);
        DataRepository repository = model.repository;
        // Queues the request with a DictionaryCallback built for this fragment; searchWord returns
        // before any reply arrives.
        repository.apiServices.getDefinition(this.language, query).enqueue(callback);
    }

    public final void bindMeanings(String partOfSpeech, ArrayList definitions) {
        // An empty definitions list does nothing, leaving the current views as they were.
        if (!definitions.isEmpty()) {
            // Fresh lists and two SynonymAdapter instances are made for each call and handed to
            // DefinitionsSetter; no field here keeps them.
            ArrayList<String> definitionTexts = new ArrayList<>();
            ArrayList<String> exampleTexts = new ArrayList<>();
            ArrayList<String> synonymWords = new ArrayList<>();
            ArrayList<String> synonymTexts = new ArrayList<>();
            SynonymAdapter synonymAdapter = new SynonymAdapter();
            ArrayList<String> antonymWords = new ArrayList<>();
            ArrayList<String> antonymTexts = new ArrayList<>();
            SynonymAdapter antonymAdapter = new SynonymAdapter();
            // The coroutine runs on the IO dispatcher with coroutineScope as its parent Job, so
            // both onDestroyView's cancelChildren and onDestroy's cancel stop it.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(this.coroutineScope)), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new DefinitionsSetter(definitions, definitionTexts, synonymWords, exampleTexts, synonymTexts,
                            antonymWords, this, antonymTexts, partOfSpeech, synonymAdapter, antonymAdapter, null));
        }
    }

    @Override
    public final void onDestroyView() {
        ((SettingsViewModel) this.viewModel.getValue()).stopSpeech();
        // Speech stops as in onDestroy, but only the running lookups end here, so a recreated view
        // can still show the next one.
        kotlinx.coroutines.JobKt.cancelChildren(this.coroutineScope, (java.util.concurrent.CancellationException) null);
        super.onDestroyView();
    }

    /**
     * With word run, partOfSpeech verb and only hasDefinition true, the result is Word : run, a
     * newline, part Of Speech : verb, a newline, then Definition : with the definition text and a
     * newline.
     */
    public final String buildShareText() {
        StringBuilder mBuilder = new StringBuilder("Word : ");
        mBuilder.append(this.word);
        mBuilder.append("\npart Of Speech : ");
        mBuilder.append(this.partOfSpeech);
        mBuilder.append("\n");

        if (this.hasDefinition) {
            mBuilder.append("Definition : ").append(this.definition).append("\n");
        }

        if (this.hasExample) {
            mBuilder.append("Example : ").append(this.exampleText).append("\n");
        }

        if (this.hasSynonyms) {
            mBuilder.append("Synonyms : ").append(this.synonymsText).append("\n");
        }

        if (this.hasAntonyms) {
            mBuilder.append("Antonyms : ").append(this.antonymsText).append("\n");
        }

        return mBuilder.toString();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a DashboardhcActivityjc; any other host makes this cast throw
        // ClassCastException during attach.
        this.dashboardActivity = (DashboardhcActivityjc) context;
    }
}
