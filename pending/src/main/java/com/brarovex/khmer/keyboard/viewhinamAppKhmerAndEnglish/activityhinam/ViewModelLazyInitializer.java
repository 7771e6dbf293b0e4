package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import androidx.activity.ComponentActivity;

import app.settings.FavoriteViewModel;

import y9.j_2;
import y9.s_2;

/**
 * Creating this object performs no lookup. FavoriteViewModel is only resolved when a() runs, using
 * factoryProvider for the store and owner.
 */
public final class ViewModelLazyInitializer extends j_2 implements x9.a_2 {
    public final ComponentActivity activity;
    public final x9.a_2 factoryProvider;

    public ViewModelLazyInitializer(ComponentActivity activity, ViewModelFactoryProvider factoryProvider) {
        super(0);
        this.activity = activity;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object a() {
        return f5.a_2.z(this.activity, null, null, this.factoryProvider, s_2.a(FavoriteViewModel.class), null);
    }
}
