package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import android.content.ComponentCallbacks;

import t8.KoinContext;

import ads.AdConsentManager;

import x9.Function0;

import y9.Lambda;
import y9.Reflection;

/**
 * Supplies sessionService in setuphcActivityhch by resolving AdConsentManager from the owner's
 * Koin registry, with no qualifier or parameters.
 */
public final class SessionServiceLazy extends Lambda implements Function0 {
    public final ComponentCallbacks owner;

    @Override
    public final Object invoke() {
        return ((KoinContext) f5.a_2.x(this.owner).s).getRegistry().resolve(null, Reflection.a(AdConsentManager.class), null);
    }

    public SessionServiceLazy(ComponentCallbacks componentCallbacks) {
        this.owner = componentCallbacks;
        super(0);
    }
}
