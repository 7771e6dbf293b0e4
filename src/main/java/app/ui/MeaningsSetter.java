/*
 * Merges the definitions of all meanings into one list and passes it, with the first meaning's
 * part of speech, to DictionaryFragment.bindMeanings. invoke takes no arguments and returns Unit.
 */
package app.ui;

import android.util.Log;

import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.Definition;
import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.Meaning;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.collection.CollectionExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MeaningsSetter extends Lambda implements Function0 {
    public final List<Meaning> meanings;
    public final DictionaryFragment fragment;

    public MeaningsSetter(DictionaryFragment dictionaryFragment, List<Meaning> list) {
        super(0);
        this.meanings = list;
        this.fragment = dictionaryFragment;
    }

    @Override
    public final Object invoke() {
        List meanings = this.meanings;
        Iterator it = meanings.iterator();
        ArrayList arrayList = new ArrayList<Definition>();
        while (it.hasNext()) {
            // A meaning with no definitions list contributes nothing. Otherwise its entries go
            // through filterNotNullTo into arrayList, in meaning order.
            List definitions = ((Meaning) it.next()).getDefinitions();
            if (definitions == null) {
                definitions = kotlin.collections.CollectionsKt.emptyList();
            }
            CollectionExtensionsKt.filterNotNullTo(definitions, arrayList);
        }
        Log.d("dasd", "setMeanings: 1  " + arrayList);
        // getLastIndex is size minus one, so >= 0 means the list is not empty. Only the first
        // meaning counts: [noun meaning, verb meaning] gives its part of speech, and an empty list
        // or a null value gives "".
        Meaning firstOrNull = kotlin.collections.CollectionsKt.getLastIndex(meanings) >= 0 ? (Meaning) meanings.get(0) : null;
        String partOfSpeech = firstOrNull != null ? firstOrNull.getPartOfSpeech() : null;
        if (partOfSpeech == null) {
            partOfSpeech = "";
        }
        Log.d("dasd", "setMeanings: 2  ".concat(partOfSpeech));
        DictionaryFragment fragment = this.fragment;
        fragment.bindMeanings(partOfSpeech, arrayList);
        return Unit.INSTANCE;
    }
}
