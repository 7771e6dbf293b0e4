package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the flag in hasRequestedPermission before showing progress with it.
 * ThemeVisibilityObserver forwards values only while this flag is true.
 */
public final class ThemeFlagObserver extends Lambda implements Function1 {
    public final ThemeHomeFragment fragment;

    public ThemeFlagObserver(ThemeHomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean flag = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(flag, "it");
        boolean booleanValue = flag.booleanValue();
        ThemeHomeFragment themeHomeFragment = this.fragment;
        themeHomeFragment.hasRequestedPermission = booleanValue;
        themeHomeFragment.setProgressVisible(flag);
        return Unit.INSTANCE;
    }
}
