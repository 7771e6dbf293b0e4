/*
 * Builds a Koin ViewModelOwner from the activity's ViewModelStore each time it is invoked, so the
 * view model is kept in, and reused from, that activity's store.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Wrap the activity's ViewModelStore together with its owner
        ComponentActivity owner = this.activity;
        // Read at invoke time rather than in the constructor, which defers access until the lazy
        // view model is first read after attachment.
        ViewModelStore store = owner.getViewModelStore();
        ViewModelOwner factory = new ViewModelOwner(store, owner);
        return factory;
    }
}
