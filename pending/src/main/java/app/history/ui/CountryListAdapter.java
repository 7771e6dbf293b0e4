package app.history.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemCountryBinding;
import app.holders.CountryClickListener;
import app.holders.CountryViewHolder;
import app.listitems.ListItem;

import com.google.android.play.core.assetpacks.z0_2;
import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.CountryhcNameshc;

import java.util.ArrayList;
import java.util.Iterator;

import o9.k_2;

import x9.l_2;

/**
 * Every row is a CountryItem with view type 1.
 */
public final class CountryListAdapter extends RecyclerView.d_2<RecyclerView.z_2> {
    public final l_2<? super CountryhcNameshc, k_2> onCountrySelected;
    public final ArrayList<ListItem> items;

    public static final class CountryItem extends ListItem {
        public final CountryhcNameshc country;
        public final String selectedLanguage;

        @Override
        public final int getViewType() {
            return 1;
        }

        @Override
        public final void bindViewHolder(RecyclerView.z_2 holder, int position) {
            CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
            final String selectedLanguage = this.selectedLanguage;
            y9.i_2.f(selectedLanguage, "selectedLanguage");
            final CountryhcNameshc country = this.country;
            // For a null country nothing is bound.
            if (country != null) {
                ItemCountryBinding binding = countryViewHolder.binding;
                ((TextView) binding.nameText).setText(country.getCountryName());
                String countryFlag = country.getCountryFlag();
                com.bumptech.glide.b_2.e(((ConstraintLayout) binding.rootView).getContext()).l(countryFlag)
                        .u((ImageView) binding.flagImage);
                ((ImageView) binding.selectedIcon).setVisibility((y9.i_2.a(country.getCountryCode(), selectedLanguage) ? 0 : 4));
                ((ConstraintLayout) binding.itemLayout).setOnClickListener(new CountryClickListener(countryViewHolder, country));
            }
        }

        public CountryItem(CountryhcNameshc country, String selectedLanguage) {
            y9.i_2.f(selectedLanguage, "selectedLanguage");
            this.country = country;
            this.selectedLanguage = selectedLanguage;
        }
    }

    @Override
    public final RecyclerView.z_2 j(RecyclerView parent, int viewType) {
        y9.i_2.f(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemhclanguange, parent, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        int missingId = R.id.iv_icon;
        ImageView icon = (ImageView) z0_2.B(view, R.id.iv_icon);
        if (icon != null) {
            missingId = R.id.iv_image;
            ImageView selectedIcon = (ImageView) z0_2.B(view, R.id.iv_image);
            if (selectedIcon != null) {
                missingId = R.id.tv_name;
                TextView name = (TextView) z0_2.B(view, R.id.tv_name);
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
    public final int d() {
        return this.items.size();
    }

    @Override
    public final void i(RecyclerView.z_2 holder, int position) {
        ListItem listItem = this.items.get(position);
        y9.i_2.e(listItem, "itemsList[position]");
        listItem.bindViewHolder(holder, position);
    }

    /**
     * A null countries list leaves the adapter empty, but selectedLanguage must still be non-null.
     * The old rows are always cleared first.
     */
    public final void setCountries(ArrayList<CountryhcNameshc> countries, String selectedLanguage) {
        y9.i_2.f(selectedLanguage, "selectedLanguage");
        items.clear();
        if (countries != null) {
            Iterator<CountryhcNameshc> iterator = countries.iterator();
            int nextIndex = 0;
            while (iterator.hasNext()) {
                CountryhcNameshc country = iterator.next();
                int index = nextIndex++;
                // Guards against index overflow.
                if (index < 0) {
                    androidx.core.content.a_2.F();
                }
                items.add(new CountryItem(country, selectedLanguage));
            }
        }
        g();
    }

    public CountryListAdapter(l_2<? super CountryhcNameshc, k_2> onCountrySelected) {
        this.onCountrySelected = onCountrySelected;
        this.items = new ArrayList<>();
    }
}
