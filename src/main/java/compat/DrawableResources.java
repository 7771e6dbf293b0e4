package compat;

import androidx.core.content.ContextCompat;

/**
 * The name the theme preview gives androidx.core's ContextCompat: getColor and getDrawable are
 * ContextCompat's own static methods.
 */
public final class DrawableResources extends ContextCompat {
    private DrawableResources() {
    }
}
