package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.j0_2;

import y9.j_2;

/**
 * Holds only the activity, and all work happens in a(), so creating it in the activity constructor
 * touches no activity state.
 */
public final class ViewModelFactoryProvider extends j_2 implements x9.a_2 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object a() {
        // Wrap the activity's ViewModelStore together with its owner
        ComponentActivity owner = this.activity;
        j0_2 store = owner.f();
        // Pairs the store with its owning activity.
        kb.a_2 factory = new kb.a_2(store, owner);
        return factory;
    }
}
