/*
 * Resolves FavoriteViewModel through Koin when the lazy in FavouritehcActivityhc is first read,
 * using ViewModelFactoryProvider to name the store that owns it.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import androidx.activity.ComponentActivity;

import app.settings.FavoriteViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;

public final class ViewModelLazyInitializer extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final Function0 factoryProvider;

    public ViewModelLazyInitializer(ComponentActivity activity, ViewModelFactoryProvider factoryProvider) {
        super(0);
        this.activity = activity;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object invoke() {
        // The owner function and FavoriteViewModel's class choose the store and the type; the null
        // arguments supply nothing for the other optional inputs.
        return ActivityExtKt.getViewModel(this.activity, null, null, this.factoryProvider, Reflection.getOrCreateKotlinClass(FavoriteViewModel.class), null);
    }
}
