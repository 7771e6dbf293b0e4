package ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.r_2;
import androidx.lifecycle.ViewModelStore;

import functions.Function0;
import util.Intrinsics;
import util.Lambda;
import viewmodel.ViewModelFactory;

/**
 * Builds the view model factory from the activity's ViewModelStore rather than the fragment's. It
 * runs only when the lazy view model is first read.
 */
public final class ThemeFragment$ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        ComponentActivity activity = fragment.X();
        r_2 owner = fragment.X();
        ViewModelStore store = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "storeOwner.viewModelStore");
        return new ViewModelFactory(store, owner);
    }

    public ThemeFragment$ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
