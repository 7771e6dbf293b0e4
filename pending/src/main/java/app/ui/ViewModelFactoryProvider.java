package app.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelFactoryProvider extends y9.j_2 implements x9.a_2 {

    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Supplies the ViewModelStore of the host ComponentActivity rather than the fragment's own, so
     * the SettingsViewModel is shared activity-wide.
     */
    @Override
    public final Object a() {
        Fragment fragment = this.fragment;
        final ComponentActivity activity = fragment.X();
        final androidx.fragment.app.r_2 extraStateProducer = fragment.X();
        ViewModelStore store = activity.getViewModelStore();

        return new kb.a_2(store, extraStateProducer);
    }
}
