package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.holders.RadioViewHolder;

import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.CountryhcNameshc;

/**
 * A row tap handed to the row's holder; kind 2 is a language row of the radio list.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final int kind;
    public final Object item;

    public ItemClickListener(RecyclerView.ViewHolder holder, int kind, Object item) {
        this.holder = holder;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
                ((RadioViewHolder) this.holder).onCountrySelected.invoke((CountryhcNameshc) this.item);
                return;
            default:
                return;
        }
    }
}
