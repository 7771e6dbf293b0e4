/*
 * Wraps a row binding and the selection callback. CountryClickListener reads the callback from
 * here when a row is tapped.
 */
package app.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemCountryBinding;

import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.CountryhcNameshc;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds one language row and the callback a tap on it runs.
 */
public final class CountryViewHolder extends RecyclerView.ViewHolder {
    public final ItemCountryBinding binding;
    public final Function1<? super CountryhcNameshc, Unit> onCountrySelected;

    public CountryViewHolder(ItemCountryBinding binding, Function1<? super CountryhcNameshc, Unit> onCountrySelected) {
        // binding.rootView becomes the item view, so it must be the inflated row root that
        // RecyclerView lays out and recycles.
        super(binding.rootView);
        this.binding = binding;
        this.onCountrySelected = onCountrySelected;
    }
}
