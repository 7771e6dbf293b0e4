/*
 * Applies the previewed theme when run as a no-argument callback. It stores the theme's id and
 * category and moves the selected flag in the shared view model's theme list onto this theme. It
 * then reports success to the caller and closes the preview. The activity and theme are fixed at
 * construction, and invoke always returns Unit.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import android.widget.Toast;

import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.ThemeModelhc;

import app.settings.SettingsViewModel;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ApplyThemeAction extends Lambda implements Function0 {
    public final ThemePreviewActivity activity;
    public final ThemeModelhc theme;

    @Override
    public final Object invoke() {
        SettingsViewModel viewModel = ThemePreviewActivity.sharedViewModel(this.activity);
        int themeId = this.theme.getThemeId();
        viewModel.repository.tinyDB.preferences.edit().putInt("selected_theme", themeId).apply();
        String category = this.theme.getCategory();
        Lazy viewModelLazy = this.activity.viewModelLazy;
        if (category != null) {
            ((SettingsViewModel) viewModelLazy.getValue()).repository.tinyDB.putString("pref_selected_categoryNew", category);
        }
        // Every listed flag is cleared before this theme's flag is set. In the other order, the
        // clearing loop would reset this theme again if it is one of the listed objects.
        for (ThemeModelhc item : ((SettingsViewModel) viewModelLazy.getValue()).getThemes()) {
            item.setBoolean_selected(false);
        }

        this.theme.setBoolean_selected(true);
        Toast.makeText(this.activity, "Theme Selected.", Toast.LENGTH_SHORT).show();
        this.activity.getIntent().putExtra("themeSelected", true);
        this.activity.setResult(-1, this.activity.getIntent());
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public ApplyThemeAction(ThemePreviewActivity activity, ThemeModelhc theme) {
        super(0);
        this.activity = activity;
        this.theme = theme;
    }
}
