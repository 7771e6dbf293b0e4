/*
 * Supplies the SettingsViewModel for a ComponentActivity by asking Koin's getViewModel for that
 * class. storeProducer gives the owner whose ViewModelStore holds the instance.
 * ThemePreviewActivity wraps this factory in a lazy, so it runs on the first use of the view
 * model.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import androidx.activity.ComponentActivity;

import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;
import app.settings.SettingsViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final Function0 storeProducer;

    /**
     * The parameter is typed as ViewModelStoreProvider but stored as a plain Function0, the form
     * getViewModel takes.
     */
    public ViewModelFactory(ComponentActivity activity, ViewModelStoreProvider storeProducer) {
        super(0);
        this.activity = activity;
        this.storeProducer = storeProducer;
    }

    @Override
    public final Object invoke() {
        return ActivityExtKt.getViewModel(this.activity, null, null, this.storeProducer, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null);
    }
}
