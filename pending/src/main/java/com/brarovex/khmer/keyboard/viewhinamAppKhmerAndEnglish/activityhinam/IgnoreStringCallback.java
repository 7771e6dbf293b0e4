package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import o9.Unit;

import x9.Function1;

import y9.Intrinsics;
import y9.Lambda;

/**
 * Takes a non-null string and discards it. It holds no state, so one INSTANCE is shared.
 */
public final class IgnoreStringCallback extends Lambda implements Function1 {
    public static final IgnoreStringCallback INSTANCE = new IgnoreStringCallback();

    @Override
    public final Object invoke(Object str) {
        Intrinsics.f((String) str, "it");
        return Unit.INSTANCE;
    }

    public IgnoreStringCallback() {
        super(1);
    }
}
