/*
 * Handles the Boolean outcome of a step that runs before a theme is applied. On true it stores the
 * theme's id and category, makes it the selected theme in the shared view model's list, and sets
 * that theme's gradient flag to false. On false it does nothing. Unlike ApplyThemeAction, it shows
 * no toast, sets no result and does not finish the activity.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.ThemeModelhc;

import app.repository.DataRepository;
import app.settings.SettingsViewModel;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ApplyThemeOnResult extends Lambda implements Function1 {
    public final ThemePreviewActivity activity;
    public final ThemeModelhc theme;

    @Override
    public final Object invoke(Object result) {
        // Unboxing the argument throws if it is null, so the caller must always pass a Boolean.
        if ((Boolean) result) {
            SettingsViewModel viewModel = ThemePreviewActivity.sharedViewModel(this.activity);
            int themeId = this.theme.getThemeId();
            viewModel.repository.tinyDB.preferences.edit().putInt("selected_theme", themeId).apply();
            String category = this.theme.getCategory();
            Lazy viewModelLazy = this.activity.viewModelLazy;
            if (category != null) {
                ((SettingsViewModel) viewModelLazy.getValue()).repository.tinyDB.putString("pref_selected_categoryNew", category);
            }
            for (ThemeModelhc item : ((SettingsViewModel) viewModelLazy.getValue()).getThemes()) {
                item.setBoolean_selected(false);
            }
            this.theme.setBoolean_selected(true);
            SettingsViewModel value = (SettingsViewModel) viewModelLazy.getValue();
            int selectedId = this.theme.getThemeId();
            DataRepository dataRepository = value.repository;
            // The key joins the prefix and the id, so a theme id of 7 gives "gradient_theme7".
            String key = "gradient_theme" + selectedId;
            dataRepository.tinyDB.putBoolean(key, false);
        }

        return Unit.INSTANCE;
    }

    public ApplyThemeOnResult(ThemePreviewActivity activity, ThemeModelhc theme) {
        super(1);
        this.activity = activity;
        this.theme = theme;
    }
}
