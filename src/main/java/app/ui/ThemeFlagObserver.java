/*
 * Records the emitted flag as the theme fragment's hasRequestedPermission and applies the same
 * flag to its progress indicator.
 */
package app.ui;

import kotlin.Unit;
import ui.ThemeFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeFlagObserver extends Lambda implements Function1 {
    public final ThemeFragment fragment;

    public ThemeFlagObserver(ThemeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean flag = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(flag, "it");
        boolean booleanValue = flag.booleanValue();
        ThemeFragment themeHomeFragment = this.fragment;
        // The flag is stored first because ThemeVisibilityObserver updates the progress indicator
        // only while hasRequestedPermission is true.
        themeHomeFragment.hasRequestedPermission = booleanValue;
        themeHomeFragment.setProgressVisible(flag);
        return Unit.INSTANCE;
    }
}
