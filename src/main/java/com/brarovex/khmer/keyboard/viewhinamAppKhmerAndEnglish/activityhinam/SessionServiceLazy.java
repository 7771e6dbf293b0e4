/*
 * Lazy initializer that, on first use, looks up the AdConsentManager instance registered in the
 * Koin container reachable from the owning component and returns it.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import ads.AdConsentManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SessionServiceLazy extends Lambda implements Function0 {
    public final ComponentCallbacks owner;

    @Override
    public final Object invoke() {
        // No qualifier or parameters are passed, so the default definition for that type is
        // resolved.
        return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(AdConsentManager.class), null, null);
    }

    public SessionServiceLazy(ComponentCallbacks componentCallbacks) {
        super(0);
        this.owner = componentCallbacks;
    }
}
