/*
 * Turns a list of Definition objects into display text for the dictionary screen, then hands off
 * to DefinitionsUiUpdater on the main dispatcher. The coroutine body collects each entry's
 * definition, synonyms, example and antonyms into lists the caller supplies. It joins those lists
 * into strings and writes them, with has-flags, straight onto DictionaryFragment fields. create
 * copies the captured references into a fresh instance and records the scope, and invoke calls
 * create and then invokeSuspend. invokeSuspend does all of its work without suspending, then
 * launches the UI step in the same scope.
 */
package app.ui;

import android.util.Log;

import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.Definition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.history.ui.SynonymAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.fragments.HomeDictionaryFragment$setDefinitions$1", f = "HomeDictionaryFragment.kt", l = {}, m = "invokeSuspend")
public final class DefinitionsSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    // Every element is read through its getters, so a null element would throw at the first call.
    public final List<Definition> definitions;
    public final SynonymAdapter antonymAdapter;
    public final SynonymAdapter synonymAdapter;
    public final String word;
    public final DictionaryFragment fragment;
    // The six list fields come from the caller and are appended to, not replaced. create passes
    // the same references to each new instance, so entries from earlier runs stay. The one
    // exception is synonymItems, which is cleared before it is refilled.
    public final ArrayList<String> antonymItems;
    public final ArrayList<String> synonymItems;
    public final ArrayList<String> exampleList;
    public final ArrayList<String> antonymList;
    public final ArrayList<String> synonymList;
    public final ArrayList<String> definitionList;
    // Holds the CoroutineScope given to create; invokeSuspend reads it so the UI update is
    // launched as a child of that scope.
    public Object scope;

    public DefinitionsSetter(
            List<Definition> list,
            ArrayList<String> arrayList,
            ArrayList<String> arrayList2,
            ArrayList<String> arrayList3,
            ArrayList<String> arrayList4,
            ArrayList<String> arrayList5,
            DictionaryFragment dictionaryFragment,
            ArrayList<String> arrayList6,
            String str,
            SynonymAdapter synonymAdapter,
            SynonymAdapter synonymAdapter2,
            Continuation<? super DefinitionsSetter> continuation) {
        // Arity 2 matches the two arguments invoke receives: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.definitions = list;
        this.definitionList = arrayList;
        this.synonymList = arrayList2;
        this.exampleList = arrayList3;
        this.antonymList = arrayList4;
        this.synonymItems = arrayList5;
        this.fragment = dictionaryFragment;
        this.antonymItems = arrayList6;
        this.word = str;
        this.synonymAdapter = synonymAdapter;
        this.antonymAdapter = synonymAdapter2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new instance shares every captured list and adapter by reference. The scope is set
        // after construction because the constructor takes none.
        DefinitionsSetter definitionsSetter = new DefinitionsSetter(
                this.definitions,
                this.definitionList,
                this.synonymList,
                this.exampleList,
                this.antonymList,
                this.synonymItems,
                this.fragment,
                this.antonymItems,
                this.word,
                this.synonymAdapter,
                this.antonymAdapter,
                (Continuation) continuation);
        definitionsSetter.scope = obj;
        return (Continuation<Unit>) (Continuation) definitionsSetter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DefinitionsSetter definitionsSetter = (DefinitionsSetter) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        // invokeSuspend never suspends, so its Unit return is the final result of the call.
        return definitionsSetter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any list is touched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Iterator<Definition> it = this.definitions.iterator();
        while (true) {
            String str = "Example List size == ";
            if (!it.hasNext()) {
                break;
            }
            Definition next = it.next();
            // A null definition is still added and would appear as "null" in the numbered text
            // built below.
            this.definitionList.add(next.getDefinition());
            Log.d("list_size___", "diffinition List size == " + this.definitionList.size());
            List<String> synonyms = next.getSynonyms();
            // Missing synonyms, examples and antonyms are skipped, so those lists only grow with
            // values that are present.
            if (synonyms != null) {
                this.synonymList.addAll(synonyms);
            }
            Log.d("list_size___", "synonyms List size == " + this.synonymList.size());
            String example = next.getExample();
            if (example != null) {
                ArrayList<String> arrayList = this.exampleList;
                arrayList.add(example);
            }
            Log.d("list_size___", str + this.exampleList.size());
            List<String> antonyms = next.getAntonyms();
            if (antonyms != null) {
                this.antonymList.addAll(antonyms);
            }
            Log.d("list_size___", "Autonyms List size == " + this.antonymList.size());
        }
        // Synonyms ["big", "large"] yield "big,large," with a trailing comma. synonymItems is
        // emptied first so it matches synonymList at this point.
        if (true ^ this.synonymList.isEmpty()) {
            StringBuilder sb5 = new StringBuilder();
            this.synonymItems.clear();
            for (String synonym : this.synonymList) {
                ArrayList<String> arrayList2 = this.synonymItems;
                arrayList2.add(synonym);
                sb5.append(synonym);
                sb5.append(",");
            }
            this.fragment.synonymsText = sb5.toString();
            this.fragment.hasSynonyms = true;
        }
        // Unlike the synonym branch, antonymItems is not emptied, so each antonym is added after
        // whatever the list already held.
        if (!this.antonymList.isEmpty()) {
            StringBuilder sb6 = new StringBuilder();
            for (String antonym : (List<String>) this.antonymList) {
                ArrayList<String> arrayList3 = this.antonymItems;
                arrayList3.add(antonym);
                sb6.append(antonym);
                sb6.append(",");
            }
            this.fragment.antonymsText = sb6.toString();
            this.fragment.hasAntonyms = true;
        }
        // Examples and definitions are numbered from 1, one per line: ["a", "b"] becomes "1. a\n2.
        // b\n".
        if (!this.exampleList.isEmpty()) {
            StringBuilder sb7 = new StringBuilder();
            int i2 = 0;
            for (String str2 : (List<String>) this.exampleList) {
                i2++;
                sb7.append(i2 + ". " + str2 + "\n");
            }
            this.fragment.exampleText = sb7.toString();
            this.fragment.hasExample = true;
        }
        // The has-flags are only ever set to true here. An empty list leaves the fragment's
        // previous text and flag as they were.
        if (!this.definitionList.isEmpty()) {
            StringBuilder sb8 = new StringBuilder();
            int i4 = 0;
            for (String str3 : (List<String>) this.definitionList) {
                i4++;
                sb8.append(i4 + ". " + str3 + "\n");
            }
            this.fragment.definition = sb8.toString();
            this.fragment.hasDefinition = true;
        }
        // Runs on the main dispatcher because DefinitionsUiUpdater changes views. It reads the
        // fragment fields written above and gets the item lists by reference.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DefinitionsUiUpdater(this.word, this.fragment, this.synonymAdapter, this.synonymItems, this.antonymAdapter, this.antonymItems, null));
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
