/*
 * A shared, stateless one-argument callback that checks its String argument is non-null and
 * otherwise does nothing, returning Unit.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreStringCallback extends Lambda implements Function1 {
    public static final IgnoreStringCallback INSTANCE = new IgnoreStringCallback();

    @Override
    public final Object invoke(Object str) {
        // A non-String argument fails the cast with ClassCastException, and a null one fails the
        // null check.
        Intrinsics.checkNotNullParameter((String) str, "it");
        return Unit.INSTANCE;
    }

    public IgnoreStringCallback() {
        super(1);
    }
}
