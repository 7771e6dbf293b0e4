/*
 * Supplies the owner for the view-model lookup: the hosting activity's ViewModelStore, wrapped for
 * Koin. The view model is therefore scoped to the activity and not to this fragment.
 */
package app.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // may only run after onAttach.
        final ComponentActivity activity = fragment.requireActivity();
        final androidx.fragment.app.FragmentActivity extraStateProducer = fragment.requireActivity();
        ViewModelStore store = activity.getViewModelStore();

        return new org.koin.androidx.viewmodel.ViewModelOwner(store, extraStateProducer);
    }
}
