/*
 * Forwards a visibility flag to the theme fragment's progress indicator, but only while
 * hasRequestedPermission is true.
 */
package app.ui;

import kotlin.Unit;
import ui.ThemeFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeVisibilityObserver extends Lambda implements Function1 {
    public final ThemeFragment fragment;

    public ThemeVisibilityObserver(ThemeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean visible = (Boolean) obj;
        ThemeFragment themeHomeFragment = this.fragment;
        // Emissions that arrive while the flag is false are ignored, and in that case a null value
        // passes without throwing.
        if (themeHomeFragment.hasRequestedPermission) {
            Intrinsics.checkNotNullExpressionValue(visible, "it");
            themeHomeFragment.setProgressVisible(visible);
        }
        return Unit.INSTANCE;
    }
}
