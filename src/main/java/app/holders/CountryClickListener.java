/*
 * Ties one country to one row's click: each tap passes that captured country to the callback held
 * by the row's CountryViewHolder.
 */
package app.holders;

import android.view.View;

import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.CountryhcNameshc;

/**
 * Hands the tapped language row's country to the holder's callback.
 */
public final class CountryClickListener implements View.OnClickListener {
    public final CountryViewHolder holder;
    public final CountryhcNameshc country;

    public CountryClickListener(CountryViewHolder holder, CountryhcNameshc country) {
        this.holder = holder;
        this.country = country;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read from the holder at click time, not copied when the listener is
        // made.
        this.holder.onCountrySelected.invoke(this.country);
    }
}
