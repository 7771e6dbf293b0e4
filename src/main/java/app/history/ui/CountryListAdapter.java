/*
 * Shows a list of countries in a RecyclerView and marks the one whose code equals the selected
 * language. setCountries rebuilds the item list, pairing each country with the selected code, and
 * then refreshes every row. onBindViewHolder hands each position to its item, whose bind fills in
 * the row's name, flag and marker and installs a click listener. onCreateViewHolder builds every
 * row from one layout, and each view holder gets the onCountrySelected callback given to the
 * constructor.
 */
package app.history.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemCountryBinding;
import app.holders.CountryClickListener;
import app.holders.CountryViewHolder;
import com.brarovex.khmer.keyboard.listitems.ListItem;

import androidx.viewbinding.ViewBindings;
import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.CountryhcNameshc;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;

public final class CountryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1<? super CountryhcNameshc, Unit> onCountrySelected;
    public final ArrayList<ListItem> items;

    /**
     * List entry pairing one country, possibly null, with the selected language code; every entry
     * reports view type 1.
     */
    public static final class CountryItem extends ListItem {
        public final CountryhcNameshc country;
        public final String selectedLanguage;

        @Override
        public final int getViewType() {
            return 1;
        }

        @Override
        public final void bind(RecyclerView.ViewHolder holder, int position) {
            CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
            final String selectedLanguage = this.selectedLanguage;
            Intrinsics.checkNotNullParameter(selectedLanguage, "selectedLanguage");
            final CountryhcNameshc country = this.country;
            // A null country leaves a recycled row untouched, so the row keeps whatever an earlier
            // bind put in it.
            if (country != null) {
                ItemCountryBinding binding = countryViewHolder.binding;
                ((TextView) binding.nameText).setText(country.getCountryName());
                int countryFlag = country.getCountryFlag();
                // Glide loads the flag resource id into the image view. The marker below uses 0
                // (VISIBLE) on a code match and 4 (INVISIBLE) otherwise, so it keeps its space and
                // the rows stay aligned.
                Glide.with(((ConstraintLayout) binding.rootView).getContext()).load(countryFlag)
                        .into((ImageView) binding.flagImage);
                ((ImageView) binding.selectedIcon).setVisibility((Intrinsics.areEqual(country.getCountryCode(), selectedLanguage) ? 0 : 4));
                ((ConstraintLayout) binding.itemLayout).setOnClickListener(new CountryClickListener(countryViewHolder, country));
            }
        }

        public CountryItem(CountryhcNameshc country, String selectedLanguage) {
            Intrinsics.checkNotNullParameter(selectedLanguage, "selectedLanguage");
            this.country = country;
            this.selectedLanguage = selectedLanguage;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemhclanguange, parent, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        int missingId = R.id.iv_icon;
        ImageView icon = ViewBindings.findChildViewById(view, R.id.iv_icon);
        if (icon != null) {
            missingId = R.id.iv_image;
            ImageView selectedIcon = ViewBindings.findChildViewById(view, R.id.iv_image);
            if (selectedIcon != null) {
                missingId = R.id.tv_name;
                TextView name = ViewBindings.findChildViewById(view, R.id.tv_name);
                if (name != null) {
                    ItemCountryBinding binding = new ItemCountryBinding(icon, selectedIcon, name, layout, layout);
                    return new CountryViewHolder(binding, onCountrySelected);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder must be the CountryViewHolder from onCreateViewHolder, because the item's
        // bind casts to it.
        ListItem listItem = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(listItem, "itemsList[position]");
        listItem.bind(holder, position);
    }

    /**
     * Clears old items first, so a null list leaves the adapter empty; every country, null entries
     * included, becomes one item with the same selected code.
     */
    public final void setCountries(ArrayList<CountryhcNameshc> countries, String selectedLanguage) {
        Intrinsics.checkNotNullParameter(selectedLanguage, "selectedLanguage");
        items.clear();
        if (countries != null) {
            Iterator<CountryhcNameshc> iterator = countries.iterator();
            // The running index is never stored and only feeds the overflow check; items keep list
            // order.
            int nextIndex = 0;
            while (iterator.hasNext()) {
                CountryhcNameshc country = iterator.next();
                int index = nextIndex++;
                // Guards against index overflow.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                }
                items.add(new CountryItem(country, selectedLanguage));
            }
        }
        // Every row is refreshed because any row's selected marker may have changed.
        notifyDataSetChanged();
    }

    public CountryListAdapter(Function1<? super CountryhcNameshc, Unit> onCountrySelected) {
        this.onCountrySelected = onCountrySelected;
        this.items = new ArrayList<>();
    }
}
