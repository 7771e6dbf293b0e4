/*
 * Retrofit callback for a dictionary lookup. A successful, non-empty response shows the first
 * entry's word and meanings on the fragment and logs that entry's fields. An HTTP error, or a
 * network failure that carries a message, is passed to the fragment's error display as text.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.util.Log;

import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.DictionaryApiResponse;
import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.Meaning;

import java.util.Collection;
import java.util.List;

import app.databinding.DictionaryBinding;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DictionaryCallback implements Callback<List<DictionaryApiResponse>> {
    public final DictionaryFragment fragment;

    public DictionaryCallback(DictionaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint({"SuspiciousIndentation"})
    public final void onResponse(Call<List<DictionaryApiResponse>> call, Response<List<DictionaryApiResponse>> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // isSuccessful is true only for HTTP status codes from 200 to 299.
        boolean isSuccessful = response.isSuccessful();
        DictionaryFragment dictionaryFragment = this.fragment;
        if (isSuccessful) {
            List<DictionaryApiResponse> meaning = response.body();
            Collection collection = meaning;
            // A null or empty body makes this condition false, so nothing is shown and no error is
            // raised. Only index 0 of the list is ever used.
            if ((collection == null || collection.isEmpty() ? 1 : 0) == 0) {
                String word = meaning.get(0).getWord();
                List<Meaning> meanings = meaning.get(0).getMeanings();
                // Any exception while updating the views, including an unset binding, is swallowed
                // so the logging below still runs.
                try {
                    DictionaryBinding dictionaryBinding = dictionaryFragment.binding;
                    if (dictionaryBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dictionaryBinding.wordText.setText(word);
                    // The word is stored only after the text view is set. If the binding is
                    // missing, the stored word keeps its previous value.
                    dictionaryFragment.word = word;
                    DictionaryFragment.showMeanings(dictionaryFragment, meanings);
                } catch (Exception unused) {
                }
                Log.d("Dictionary___me", "Word   " + meaning.get(0).getWord());
                Log.d("Dictionary___me", "phonetics   " + meaning.get(0).getPhonetics());
                Log.d("Dictionary___me", "meanings   " + meaning.get(0).getMeanings());
            }
        } else {
            // Non-2xx responses pass the HTTP reason phrase to the error display.
            String string = response.message();
            Intrinsics.checkNotNullExpressionValue(string, "response.message()");
            DictionaryFragment.showError(dictionaryFragment, string);
        }
    }

    @Override
    public final void onFailure(Call<List<DictionaryApiResponse>> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        String localizedMessage = t.getLocalizedMessage();
        // A failure with no localized message is dropped, so no error is shown in that case.
        if (localizedMessage != null) {
            DictionaryFragment.showError(this.fragment, localizedMessage);
        }
    }
}
