/*
 * Shows countries as radio-button rows in a RecyclerView and highlights the one whose code equals
 * the selected language. setCountries replaces the item list with one RadioItem per country and
 * refreshes the list. onBindViewHolder delegates to the item, whose bind loads the flag, shows the
 * formatted name and sets the radio, background and colours from the selection. Each view holder
 * gets the onCountrySelected callback passed to the constructor, and both the row and its radio
 * button get click listeners built from the holder and the country.
 */
package app.history.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.holders.RadioClickListener;
import app.holders.RadioViewHolder;
import com.brarovex.khmer.keyboard.listitems.ListItem;
import app.permission.AdManager;

import com.google.android.gms.internal.ads.p21;
import androidx.viewbinding.ViewBindings;
import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.CountryhcNameshc;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CountryRadioListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1<? super CountryhcNameshc, Unit> onCountrySelected;
    public final ArrayList<ListItem> items;

    /**
     * List entry pairing one non-null country with the selected language code; every entry reports
     * view type 1.
     */
    public static final class RadioItem extends ListItem {
        public final CountryhcNameshc country;
        public final String selectedLanguage;

        @Override
        public final int getViewType() {
            return 1;
        }

        @Override
        public final void bind(RecyclerView.ViewHolder holder, int position) {
            // The holder must be the RadioViewHolder from onCreateViewHolder. Unlike
            // CountryListAdapter, a null country is rejected by the not-null check instead of
            // being skipped.
            RadioViewHolder radioViewHolder = (RadioViewHolder) holder;
            CountryhcNameshc country = this.country;
            String language = this.selectedLanguage;
            Intrinsics.checkNotNullParameter(country, "item");
            Intrinsics.checkNotNullParameter(language, "selectedLanguage");
            p21 binding = radioViewHolder.binding;
            ((ConstraintLayout) binding.s).setOnClickListener(new RadioClickListener(radioViewHolder, country, 1));
            ConstraintLayout root = (ConstraintLayout) binding.s;
            // Glide loads the flag drawable resource into the row's image view.
            int countryFlag = country.getCountryFlag();
            com.bumptech.glide.Glide.with(root.getContext()).load(countryFlag)
                    .into((ImageView) binding.u);
            ((RadioButton) binding.v).setOnClickListener(new RadioClickListener(radioViewHolder, country, 1));
            ((RadioButton) binding.v).setChecked(Intrinsics.areEqual(language, country.getCountryCode()));
            TextView screenDetector = (TextView) binding.t;
            // The displayed label is the country name after prepareName and then formatName.
            screenDetector.setText(AdManager.formatName(AdManager.prepareName(country.getCountryName())));
            // One match on the code drives the radio state above and the background, text colour
            // and radio tint below. A selected row gets the selected background with white text
            // and tint; any other row gets the unselected background with black_hc_hc_hc. Each is
            // set on every bind, so a recycled row never keeps the other state's look.
            final boolean selected = Intrinsics.areEqual(language, country.getCountryCode());
            if (selected) {
                ((ConstraintLayout) binding.s).setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(root.getContext(), R.drawable.selection_language_selected));
                Intrinsics.checkNotNullExpressionValue(screenDetector, "view.deviceName");
                screenDetector.setTextColor(root.getContext().getColor(R.color.white));
            } else {
                ((ConstraintLayout) binding.s).setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(root.getContext(), R.drawable.selection_language_un_selected));
                Intrinsics.checkNotNullExpressionValue(screenDetector, "view.deviceName");
                screenDetector.setTextColor(root.getContext().getColor(R.color.black_hc_hc_hc));
            }
            androidx.core.widget.CompoundButtonCompat.setButtonTintList((RadioButton) binding.v, androidx.core.content.ContextCompat.getColorStateList(((RadioButton) binding.v).getContext(),
                    selected ? R.color.white : R.color.black_hc_hc_hc));
        }

        public RadioItem(CountryhcNameshc languages, String selectedLanguage) {
            Intrinsics.checkNotNullParameter(languages, "languages");
            Intrinsics.checkNotNullParameter(selectedLanguage, "selectedLanguage");
            this.country = languages;
            this.selectedLanguage = selectedLanguage;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_start_languange_selection, parent, false);
        int missingId = R.id.deviceName;
        TextView textView = ViewBindings.findChildViewById(view, R.id.deviceName);
        if (textView != null) {
            missingId = R.id.flagIcon;
            ImageView flagIcon = ViewBindings.findChildViewById(view, R.id.flagIcon);
            if (flagIcon != null) {
                missingId = R.id.radioSelected;
                RadioButton radioButton = ViewBindings.findChildViewById(view, R.id.radioSelected);
                if (radioButton != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    p21 binding = new p21(constraintLayout, textView, flagIcon, radioButton);
                    return new RadioViewHolder(binding, onCountrySelected);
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
        // The holder must be a RadioViewHolder, because the item's bind casts to it.
        ListItem listItem = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(listItem, "itemsList[position]");
        listItem.bind(holder, position);
    }

    /**
     * Unlike CountryListAdapter, this one requires a non-null list. Old items are cleared before
     * new ones are added, and the whole list is refreshed because the selection may have moved.
     */
    public final void setCountries(ArrayList<CountryhcNameshc> statusList, String selectedLanguage) {
        Intrinsics.checkNotNullParameter(statusList, "statusList");
        Intrinsics.checkNotNullParameter(selectedLanguage, "selectedLanguage");
        this.items.clear();
        Iterator<CountryhcNameshc> iterator = statusList.iterator();
        int nextIndex = 0;
        while (iterator.hasNext()) {
            CountryhcNameshc languages = iterator.next();
            // The running index is never stored and exists only for the overflow check.
            int index = nextIndex++;
            // Guards against index overflow.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }

            this.items.add(new RadioItem(languages, selectedLanguage));
        }

        this.notifyDataSetChanged();
    }

    public CountryRadioListAdapter(Function1<? super CountryhcNameshc, Unit> onCountrySelected) {
        this.onCountrySelected = onCountrySelected;
        this.items = new ArrayList<>();
    }
}
