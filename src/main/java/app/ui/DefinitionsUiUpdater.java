/*
 * Applies the text and flags prepared on DictionaryFragment to the dictionary screen's views,
 * running on the main dispatcher it is launched with. First it shows or hides the part-of-speech
 * label and makes the content area visible. Then it handles the example, definition, synonym and
 * antonym sections in turn: each is shown and filled when its fragment flag is true, and hidden
 * otherwise. The synonym and antonym adapters receive their item lists and a full refresh, and the
 * progress bar is hidden last. create and invoke follow the usual suspend-lambda pattern and keep
 * no scope.
 */
package app.ui;

import java.util.ArrayList;

import app.databinding.DictionaryBinding;
import app.history.ui.SynonymAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.fragments.HomeDictionaryFragment$setDefinitions$1$5", f = "HomeDictionaryFragment.kt", l = {}, m = "invokeSuspend")
public final class DefinitionsUiUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    // Text for the part-of-speech label; an empty string hides the label instead of showing it
    // blank.
    public final String word;
    public final DictionaryFragment fragment;
    // Both adapters are SynonymAdapter instances; antonymAdapter simply gets antonymItems as its
    // synonyms list.
    public final SynonymAdapter antonymAdapter;
    public final ArrayList<String> antonymItems;
    public final SynonymAdapter synonymAdapter;
    public final ArrayList<String> synonymItems;

    // The synonym adapter and list come before the antonym adapter and list. Callers must keep
    // this order, because the pairs have the same types and a swap would still compile.
    public DefinitionsUiUpdater(String str, DictionaryFragment dictionaryFragment, SynonymAdapter synonymAdapter, ArrayList<String> arrayList, SynonymAdapter synonymAdapter2, ArrayList<String> arrayList2, Continuation<? super DefinitionsUiUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.word = str;
        this.fragment = dictionaryFragment;
        this.synonymAdapter = synonymAdapter;
        this.synonymItems = arrayList;
        this.antonymAdapter = synonymAdapter2;
        this.antonymItems = arrayList2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new instance shares the same fragment, adapters and lists; nothing is copied.
        return (Continuation<Unit>) (Continuation) new DefinitionsUiUpdater(this.word, this.fragment, this.synonymAdapter, this.synonymItems, this.antonymAdapter, this.antonymItems, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DefinitionsUiUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result; no suspension point follows.
        ResultKt.throwOnFailure(obj);
        // Visibility values are the View constants: 0 is VISIBLE, and 8 is GONE, which hides the
        // view and frees its space.
        if (this.word.length() > 0) {
            this.fragment.partOfSpeech = this.word;
            // Every binding access repeats this null check. A null binding throws
            // UninitializedPropertyAccessException naming "binding", stops the remaining updates,
            // and leaves earlier view changes in place.
            DictionaryBinding dictionaryBinding = this.fragment.binding;
            if (dictionaryBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dictionaryBinding.tvPartOfSpeech.setText(this.word);
            DictionaryBinding dictionaryBinding2 = this.fragment.binding;
            if (dictionaryBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dictionaryBinding2.tvPartOfSpeech.setVisibility(0);
        } else {
            DictionaryBinding dictionaryBinding3 = this.fragment.binding;
            if (dictionaryBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dictionaryBinding3.tvPartOfSpeech.setVisibility(8);
        }
        DictionaryBinding dictionaryBinding4 = this.fragment.binding;
        if (dictionaryBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The content area is always shown, even when every section below ends up hidden.
        dictionaryBinding4.contentLayout.setVisibility(0);
        // The flags and text are read from the fragment, not from this instance, so whatever was
        // stored there last is what appears.
        if (this.fragment.hasExample) {
            DictionaryBinding dictionaryBinding6 = this.fragment.binding;
            if (dictionaryBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dictionaryBinding6.exampleLayout.setVisibility(0);
            DictionaryBinding dictionaryBinding7 = this.fragment.binding;
            if (dictionaryBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dictionaryBinding7.exampleTextView.setText(this.fragment.exampleText);
            DictionaryBinding dictionaryBinding8 = this.fragment.binding;
            if (dictionaryBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dictionaryBinding8.exampleTextView.setVisibility(0);
        } else {
            DictionaryBinding dictionaryBinding9 = this.fragment.binding;
            if (dictionaryBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dictionaryBinding9.exampleLayout.setVisibility(8);
        }
        // Same show-fill-or-hide pattern as the example section, using the numbered definition
        // text.
        if (this.fragment.hasDefinition) {
            DictionaryBinding dictionaryBinding10 = this.fragment.binding;
            if (dictionaryBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dictionaryBinding10.definitionLayout.setVisibility(0);
            DictionaryBinding dictionaryBinding11 = this.fragment.binding;
            if (dictionaryBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dictionaryBinding11.definitionTextView.setText(this.fragment.definition);
            DictionaryBinding dictionaryBinding12 = this.fragment.binding;
            if (dictionaryBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dictionaryBinding12.definitionTextView.setVisibility(0);
        } else {
            DictionaryBinding dictionaryBinding13 = this.fragment.binding;
            if (dictionaryBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dictionaryBinding13.definitionLayout.setVisibility(8);
        }
        if (this.fragment.hasSynonyms) {
            DictionaryBinding dictionaryBinding14 = this.fragment.binding;
            if (dictionaryBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The adapter is attached before its data is replaced; notifyDataSetChanged then
            // rebinds every row from synonymItems.
            dictionaryBinding14.synonymRecycler.setAdapter(this.synonymAdapter);
            // Assigns the list reference, so later changes to synonymItems reach the adapter on
            // its next refresh.
            this.synonymAdapter.synonyms = this.synonymItems;
            this.synonymAdapter.notifyDataSetChanged();
            DictionaryBinding dictionaryBinding15 = this.fragment.binding;
            if (dictionaryBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dictionaryBinding15.synonymLayout.setVisibility(0);
        } else {
            DictionaryBinding dictionaryBinding16 = this.fragment.binding;
            if (dictionaryBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dictionaryBinding16.synonymLayout.setVisibility(8);
        }
        if (this.fragment.hasAntonyms) {
            DictionaryBinding dictionaryBinding17 = this.fragment.binding;
            if (dictionaryBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Same steps as the synonym branch, except the layout is made visible before the list
            // is assigned and refreshed.
            dictionaryBinding17.antonymRecycler.setAdapter(this.antonymAdapter);
            DictionaryBinding dictionaryBinding18 = this.fragment.binding;
            if (dictionaryBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dictionaryBinding18.antonymLayout.setVisibility(0);
            this.antonymAdapter.synonyms = this.antonymItems;
            this.antonymAdapter.notifyDataSetChanged();
        } else {
            DictionaryBinding dictionaryBinding19 = this.fragment.binding;
            if (dictionaryBinding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dictionaryBinding19.antonymLayout.setVisibility(8);
        }
        // The progress bar is hidden last, so it stays visible if any earlier binding check
        // throws.
        DictionaryBinding dictionaryBinding20 = this.fragment.binding;
        if (dictionaryBinding20 != null) {
            dictionaryBinding20.progressBar.setVisibility(8);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
