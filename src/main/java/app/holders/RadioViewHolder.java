/*
 * Keeps a row binding and the callback that RadioClickListener calls with the picked country.
 */
package app.holders;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.CountryhcNameshc;
import com.google.android.gms.internal.ads.p21;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A row of the first-run language list; a pick goes to onCountrySelected. */
public final class RadioViewHolder extends RecyclerView.ViewHolder {
    public final p21 binding;
    public final Function1<? super CountryhcNameshc, Unit> onCountrySelected;

    public RadioViewHolder(p21 binding, Function1<? super CountryhcNameshc, Unit> onCountrySelected) {
        // binding.s is handed to RecyclerView as this row's item view.
        super(binding.s);
        this.binding = binding;
        this.onCountrySelected = onCountrySelected;
    }
}
