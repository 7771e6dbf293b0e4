/*
 * Colours one preview key with the theme's text colour, then returns the keys binding's root
 * context so the caller can pass it to the next call.
 */
package androidx.activity;

import android.content.Context;
import android.widget.TextView;

import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.ThemeModelhc;

import databinding.IncludedLayoutBinding;

/**
 * The app's own helper under a borrowed name: gives one preview key the theme's text colour and
 * hands back the preview's context for the next lookup.
 */
public final class e_2 {
    public static Context c(ThemeModelhc theme, Context context, TextView key, IncludedLayoutBinding keys) {
        // getTextColor is used as a colour resource id; getColor throws
        // Resources.NotFoundException for an id that is not one.
        key.setTextColor(context.getColor(theme.getTextColor()));
        return keys.getRoot().getContext();
    }
}
