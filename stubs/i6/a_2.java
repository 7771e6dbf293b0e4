// Stands in for Material's MotionUtils (not in the served Material 1.4.0): theme duration and easing lookups.
package i6;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;

public final class a_2 {
    public static int c(Context context, int attr, int defaultDuration) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_DEC ? value.data : defaultDuration;
    }

    public static TimeInterpolator d(Context context, int attr, TimeInterpolator defaultInterpolator) {
        // Always the default here; Material resolves the theme's easing attribute.
        return defaultInterpolator;
    }
}
