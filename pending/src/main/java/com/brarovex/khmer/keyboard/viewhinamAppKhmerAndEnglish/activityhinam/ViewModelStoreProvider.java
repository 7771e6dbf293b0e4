package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import util.Intrinsics;
import util.Lambda;

import functions.Function0;

import viewmodel.StoreOwnerHolder;

/**
 * Supplies this activity's ViewModelStore. Because of that, the view model survives configuration
 * changes and is shared with anything else reading that store.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ComponentActivity storeOwner = this.activity;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        ViewModelStore store = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "storeOwner.viewModelStore");
        return new StoreOwnerHolder(store, storeOwner);
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
