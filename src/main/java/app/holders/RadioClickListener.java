/*
 * Routes a click by type: only type 1 is handled, passing the captured country to the holder's
 * onCountrySelected. Every other type does nothing.
 */
package app.holders;

import android.view.View;

import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.CountryhcNameshc;

/** The row's radio button: type 1 picks the row's country. */
public final class RadioClickListener implements View.OnClickListener {
    public final RadioViewHolder holder;
    public final CountryhcNameshc country;
    public final int type;

    public RadioClickListener(RadioViewHolder holder, CountryhcNameshc country, int type) {
        this.holder = holder;
        this.country = country;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 1: {
                // The callback is read from the holder when the click happens, so the holder
                // decides what a pick does.
                this.holder.onCountrySelected.invoke(this.country);
                return;
            }
        }
    }
}
