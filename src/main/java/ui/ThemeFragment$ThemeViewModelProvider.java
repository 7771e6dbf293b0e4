/*
 * Lazily gets the SettingsViewModel for a fragment through Koin. When invoked, it asks
 * getViewModel for the SettingsViewModel class and passes the stored function as the owner
 * producer. It passes no qualifier, state or parameters, so the store that this function returns
 * decides which instance comes back.
 */
package ui;

import androidx.fragment.app.Fragment;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

import kotlin.jvm.functions.Function0;
import app.settings.SettingsViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ThemeFragment$ThemeViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 viewModelFactoryProvider;

    public ThemeFragment$ThemeViewModelProvider(Fragment fragment, ThemeFragment$ViewModelFactoryProvider viewModelFactoryProvider) {
        super(0);
        this.fragment = fragment;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public final Object invoke() {
        return FragmentExtKt.getViewModel(this.fragment, null, null, this.viewModelFactoryProvider,
                Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null);
    }
}
