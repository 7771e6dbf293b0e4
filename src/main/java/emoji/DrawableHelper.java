/*
 * A single static step that styles a key and returns a Context, so a caller can chain its next
 * resource lookup from the result.
 */
package emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import databinding.IncludedLayoutBinding;

/**
 * The theme preview's key styling step: puts the key background on one key and hands back the
 * preview's context for the next lookup.
 */
public final class DrawableHelper {
    /**
     * The returned Context comes from the binding's root, not from the key whose background was
     * just set.
     */
    public static Context applyDrawable(TextView key, Drawable background, IncludedLayoutBinding keys) {
        key.setBackground(background);
        return keys.getRoot().getContext();
    }
}
