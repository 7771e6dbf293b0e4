/*
 * Produces a Koin ViewModelOwner that wraps the given activity's ViewModelStore, paired with the
 * activity itself. ViewModelFactory calls it when the view model is first requested.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ComponentActivity storeOwner = this.activity;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        // Read at call time rather than at construction, because ComponentActivity's
        // getViewModelStore throws if the activity is not yet attached to its application, as it
        // is not while fields are being initialised.
        ViewModelStore store = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "storeOwner.viewModelStore");
        return new ViewModelOwner(store, storeOwner);
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
