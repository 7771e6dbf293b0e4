/*
 * Resolves the SettingsViewModel through Koin when the fragment's lazy value is first read, using
 * the given provider for the store owner.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import app.settings.SettingsViewModel;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class ViewModelResolver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function0 provider;
    public final Fragment fragment;

    public ViewModelResolver(Fragment fragment, ViewModelFactoryProvider provider) {
        super(0);
        this.fragment = fragment;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // The null arguments leave the qualifier and the other optional lookup arguments unset, so
        // the SettingsViewModel comes from the owner that provider returns.
        return FragmentExtKt.getViewModel(this.fragment, null, null, this.provider, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null);
    }
}
