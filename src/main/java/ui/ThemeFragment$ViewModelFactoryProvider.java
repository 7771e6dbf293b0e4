/*
 * Supplies the owner under which the theme screen's view model is stored. When invoked, it wraps
 * the host activity's ViewModelStore, with that activity as owner, so the model lives as long as
 * the activity does.
 */
package ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ThemeFragment$ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        // requireActivity throws IllegalStateException while the fragment is detached, so invoke
        // only works after attach.
        ComponentActivity activity = fragment.requireActivity();
        FragmentActivity owner = fragment.requireActivity();
        ViewModelStore store = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "storeOwner.viewModelStore");
        return new ViewModelOwner(store, owner);
    }

    public ThemeFragment$ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
