package app.ui;

import androidx.fragment.app.Fragment;
import app.settings.SettingsViewModel;
import com.google.android.play.core.assetpacks.z0_2;

public final class ViewModelResolver extends y9.j_2 implements x9.a_2 {

    public final x9.a_2 provider;
    public final Fragment fragment;

    public ViewModelResolver(Fragment fragment, ViewModelFactoryProvider provider) {
        super(0);
        this.fragment = fragment;
        this.provider = provider;
    }

    @Override
    public final Object a() {
        // Looks up SettingsViewModel by class using ViewModelFactoryProvider, so the instance
        // comes from the host activity's store.
        return z0_2.D(this.fragment, null, null, this.provider, y9.s_2.a(SettingsViewModel.class), null);
    }
}
