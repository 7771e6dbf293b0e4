/*
 * Lets the user pick one language from LanguageCatalog, filtered live by a search box, and returns
 * its code to the caller. The incoming code only marks which row is current, and it defaults to
 * "en" when the caller passes none. Each keystroke rebuilds the filtered list from the full
 * catalog through showLanguages. A tap on a row sets RESULT_OK with that row's code and closes at
 * once.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarovex.khmer.keyboard.databinding.ActivityLanguageBinding;
import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.CountryhcNameshc;

import java.util.ArrayList;
import java.util.Locale;

import app.history.ui.CountryListAdapter;
import app.keyboard.settings.LanguageCatalog;
import app.ui2.ClickHandler;
import kotlin.Unit;

/**
 * Lists the languages to translate from or to. It opens with the current code under
 * source_language_code and returns the chosen code under the same key.
 */
public final class LanguagehcActivityhc extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public static final String KEY_LANGUAGE_CODE = "source_language_code";

    private ActivityLanguageBinding binding;
    private CountryListAdapter adapter;
    /**
     * Passed to the adapter on every rebuild, so the current language stays marked whatever the
     * filter.
     */
    private String selectedLanguage = "en";

    public final ActivityLanguageBinding getBinding() {
        return this.binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
        setSupportActionBar(this.binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        String current = getIntent().getStringExtra(KEY_LANGUAGE_CODE);
        if (current != null) {
            this.selectedLanguage = current;
        }

        // The adapter must exist before showLanguages runs, because showLanguages writes into it.
        this.adapter = new CountryListAdapter(country -> {
            Intent result = new Intent();
            result.putExtra(KEY_LANGUAGE_CODE, country.getCountryCode());
            setResult(RESULT_OK, result);
            finish();
            return Unit.INSTANCE;
        });
        this.binding.rvLanguages.setLayoutManager(new LinearLayoutManager(this));
        this.binding.rvLanguages.setAdapter(this.adapter);
        // An empty query matches every name, so the full catalog shows first.
        showLanguages("");

        this.binding.textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change filters the whole catalog again, so deleting characters widens the
                // list.
                showLanguages(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        this.binding.btnClear.setOnClickListener(new ClickHandler(this, 1));
    }

    /** Shows the languages whose name contains the query, ignoring case. */
    private void showLanguages(String query) {
        // Both sides are lowercased with Locale.ROOT, so matching does not depend on the device
        // locale. For example, " KH" becomes "kh" and matches "Khmer". Only names are matched;
        // codes are not searched.
        String needle = query.trim().toLowerCase(Locale.ROOT);
        ArrayList<CountryhcNameshc> shown = new ArrayList<>();
        for (Object item : LanguageCatalog.getLanguages()) {
            CountryhcNameshc country = (CountryhcNameshc) item;
            if (country.getCountryName().toLowerCase(Locale.ROOT).contains(needle)) {
                shown.add(country);
            }
        }
        this.adapter.setCountries(shown, this.selectedLanguage);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes without setting a result, so the caller receives RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
