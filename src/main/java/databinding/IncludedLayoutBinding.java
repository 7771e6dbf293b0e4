/*
 * Binds the keyboard preview. bind checks the background, the eight image keys and the thirty text
 * keys among view's children, in that fixed order, and builds the binding only when all 39 are
 * found. The first one absent ends bind through missing, which throws with that id's resource
 * name, so later ids are never searched. The constructor stores whatever it is given, and getRoot
 * hands back the view that bind was called on. The theme preview binding holds an instance in its
 * includedLayout field.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.brarovex.khmer.keyboard.R;

/**
 * The app's own view binding of the keyboard preview (keyboard_preview) included in the theme
 * preview: its background and the keys the preview styles.
 */
public final class IncludedLayoutBinding {
    /**
     * The view that bind was called on; it is never looked up, and getRoot returns it.
     */
    public final View rootView;
    /**
     * Kept as a plain View, so a widget of any class with the background id is accepted without a
     * cast failure.
     */
    public final View background;
    /**
     * The eight image keys, imageKey1 to imageKey8. Each is assigned from the generic lookup, so a
     * matching id on a view that is not an ImageView throws ClassCastException in bind.
     */
    public final ImageView imageKey1;
    public final ImageView imageKey2;
    public final ImageView imageKey3;
    public final ImageView imageKey4;
    public final ImageView imageKey5;
    public final ImageView imageKey6;
    public final ImageView imageKey7;
    public final ImageView imageKey8;
    /**
     * The thirty text keys, textKey1 to textKey30, are filled the same way; after a successful
     * bind, none of these fields is null.
     */
    public final TextView textKey1;
    public final TextView textKey2;
    public final TextView textKey3;
    public final TextView textKey4;
    public final TextView textKey5;
    public final TextView textKey6;
    public final TextView textKey7;
    public final TextView textKey8;
    public final TextView textKey9;
    public final TextView textKey10;
    public final TextView textKey11;
    public final TextView textKey12;
    public final TextView textKey13;
    public final TextView textKey14;
    public final TextView textKey15;
    public final TextView textKey16;
    public final TextView textKey17;
    public final TextView textKey18;
    public final TextView textKey19;
    public final TextView textKey20;
    public final TextView textKey21;
    public final TextView textKey22;
    public final TextView textKey23;
    public final TextView textKey24;
    public final TextView textKey25;
    public final TextView textKey26;
    public final TextView textKey27;
    public final TextView textKey28;
    public final TextView textKey29;
    public final TextView textKey30;

    /**
     * Stores each argument in the field of the same name with no checks, so only bind guarantees
     * non-null values. All image keys share one type, and so do all text keys, so two swapped
     * arguments compile and silently land in the wrong fields.
     */
    public IncludedLayoutBinding(View rootView, View background, ImageView imageKey1, ImageView imageKey2, ImageView imageKey3, ImageView imageKey4, ImageView imageKey5, ImageView imageKey6, ImageView imageKey7, ImageView imageKey8, TextView textKey1, TextView textKey2, TextView textKey3, TextView textKey4, TextView textKey5, TextView textKey6, TextView textKey7, TextView textKey8, TextView textKey9, TextView textKey10, TextView textKey11, TextView textKey12, TextView textKey13, TextView textKey14, TextView textKey15, TextView textKey16, TextView textKey17, TextView textKey18, TextView textKey19, TextView textKey20, TextView textKey21, TextView textKey22, TextView textKey23, TextView textKey24, TextView textKey25, TextView textKey26, TextView textKey27, TextView textKey28, TextView textKey29, TextView textKey30) {
        this.rootView = rootView;
        this.background = background;
        this.imageKey1 = imageKey1;
        this.imageKey2 = imageKey2;
        this.imageKey3 = imageKey3;
        this.imageKey4 = imageKey4;
        this.imageKey5 = imageKey5;
        this.imageKey6 = imageKey6;
        this.imageKey7 = imageKey7;
        this.imageKey8 = imageKey8;
        this.textKey1 = textKey1;
        this.textKey2 = textKey2;
        this.textKey3 = textKey3;
        this.textKey4 = textKey4;
        this.textKey5 = textKey5;
        this.textKey6 = textKey6;
        this.textKey7 = textKey7;
        this.textKey8 = textKey8;
        this.textKey9 = textKey9;
        this.textKey10 = textKey10;
        this.textKey11 = textKey11;
        this.textKey12 = textKey12;
        this.textKey13 = textKey13;
        this.textKey14 = textKey14;
        this.textKey15 = textKey15;
        this.textKey16 = textKey16;
        this.textKey17 = textKey17;
        this.textKey18 = textKey18;
        this.textKey19 = textKey19;
        this.textKey20 = textKey20;
        this.textKey21 = textKey21;
        this.textKey22 = textKey22;
        this.textKey23 = textKey23;
        this.textKey24 = textKey24;
        this.textKey25 = textKey25;
        this.textKey26 = textKey26;
        this.textKey27 = textKey27;
        this.textKey28 = textKey28;
        this.textKey29 = textKey29;
        this.textKey30 = textKey30;
    }

    /**
     * Returns the stored root unchanged; it is the same object that was passed to bind.
     */
    public View getRoot() {
        return this.rootView;
    }

    /**
     * view must be the preview's root; children are searched with ViewBindings.findChildViewById,
     * which looks among view's descendants rather than at view itself.
     */
    public static IncludedLayoutBinding bind(View view) {
        // Checked first, so when both the background and a key are absent, the error names the
        // background.
        View background = ViewBindings.findChildViewById(view, R.id.background);
        if (background == null) {
            // Stops bind at the first gap; none of the views found so far are kept.
            return missing(view, R.id.background);
        }
        // Image keys are checked in ascending order before any text key; if imageKey2 and textKey5
        // are both absent, the message names imageKey2.
        ImageView imageKey1 = ViewBindings.findChildViewById(view, R.id.imageKey1);
        if (imageKey1 == null) {
            return missing(view, R.id.imageKey1);
        }
        ImageView imageKey2 = ViewBindings.findChildViewById(view, R.id.imageKey2);
        if (imageKey2 == null) {
            return missing(view, R.id.imageKey2);
        }
        ImageView imageKey3 = ViewBindings.findChildViewById(view, R.id.imageKey3);
        if (imageKey3 == null) {
            return missing(view, R.id.imageKey3);
        }
        ImageView imageKey4 = ViewBindings.findChildViewById(view, R.id.imageKey4);
        if (imageKey4 == null) {
            return missing(view, R.id.imageKey4);
        }
        // Reaching this check means imageKey1 to imageKey4 were all found.
        ImageView imageKey5 = ViewBindings.findChildViewById(view, R.id.imageKey5);
        if (imageKey5 == null) {
            return missing(view, R.id.imageKey5);
        }
        ImageView imageKey6 = ViewBindings.findChildViewById(view, R.id.imageKey6);
        if (imageKey6 == null) {
            return missing(view, R.id.imageKey6);
        }
        ImageView imageKey7 = ViewBindings.findChildViewById(view, R.id.imageKey7);
        if (imageKey7 == null) {
            return missing(view, R.id.imageKey7);
        }
        // The last image key; once it passes, all eight image keys are found.
        ImageView imageKey8 = ViewBindings.findChildViewById(view, R.id.imageKey8);
        if (imageKey8 == null) {
            return missing(view, R.id.imageKey8);
        }
        // Text keys follow, also in ascending order, so an absent textKey1 is reported only once
        // the background and all image keys exist.
        TextView textKey1 = ViewBindings.findChildViewById(view, R.id.textKey1);
        if (textKey1 == null) {
            return missing(view, R.id.textKey1);
        }
        TextView textKey2 = ViewBindings.findChildViewById(view, R.id.textKey2);
        if (textKey2 == null) {
            return missing(view, R.id.textKey2);
        }
        TextView textKey3 = ViewBindings.findChildViewById(view, R.id.textKey3);
        if (textKey3 == null) {
            return missing(view, R.id.textKey3);
        }
        TextView textKey4 = ViewBindings.findChildViewById(view, R.id.textKey4);
        if (textKey4 == null) {
            return missing(view, R.id.textKey4);
        }
        TextView textKey5 = ViewBindings.findChildViewById(view, R.id.textKey5);
        if (textKey5 == null) {
            return missing(view, R.id.textKey5);
        }
        TextView textKey6 = ViewBindings.findChildViewById(view, R.id.textKey6);
        if (textKey6 == null) {
            return missing(view, R.id.textKey6);
        }
        TextView textKey7 = ViewBindings.findChildViewById(view, R.id.textKey7);
        if (textKey7 == null) {
            return missing(view, R.id.textKey7);
        }
        TextView textKey8 = ViewBindings.findChildViewById(view, R.id.textKey8);
        if (textKey8 == null) {
            return missing(view, R.id.textKey8);
        }
        TextView textKey9 = ViewBindings.findChildViewById(view, R.id.textKey9);
        if (textKey9 == null) {
            return missing(view, R.id.textKey9);
        }
        // Every text key follows the same pattern: look it up by id, and on null stop through
        // missing before the next lookup.
        TextView textKey10 = ViewBindings.findChildViewById(view, R.id.textKey10);
        if (textKey10 == null) {
            return missing(view, R.id.textKey10);
        }
        TextView textKey11 = ViewBindings.findChildViewById(view, R.id.textKey11);
        if (textKey11 == null) {
            return missing(view, R.id.textKey11);
        }
        TextView textKey12 = ViewBindings.findChildViewById(view, R.id.textKey12);
        if (textKey12 == null) {
            return missing(view, R.id.textKey12);
        }
        TextView textKey13 = ViewBindings.findChildViewById(view, R.id.textKey13);
        if (textKey13 == null) {
            return missing(view, R.id.textKey13);
        }
        TextView textKey14 = ViewBindings.findChildViewById(view, R.id.textKey14);
        if (textKey14 == null) {
            return missing(view, R.id.textKey14);
        }
        TextView textKey15 = ViewBindings.findChildViewById(view, R.id.textKey15);
        if (textKey15 == null) {
            return missing(view, R.id.textKey15);
        }
        TextView textKey16 = ViewBindings.findChildViewById(view, R.id.textKey16);
        if (textKey16 == null) {
            return missing(view, R.id.textKey16);
        }
        TextView textKey17 = ViewBindings.findChildViewById(view, R.id.textKey17);
        if (textKey17 == null) {
            return missing(view, R.id.textKey17);
        }
        TextView textKey18 = ViewBindings.findChildViewById(view, R.id.textKey18);
        if (textKey18 == null) {
            return missing(view, R.id.textKey18);
        }
        TextView textKey19 = ViewBindings.findChildViewById(view, R.id.textKey19);
        if (textKey19 == null) {
            return missing(view, R.id.textKey19);
        }
        // At this point textKey1 to textKey19 have all been found.
        TextView textKey20 = ViewBindings.findChildViewById(view, R.id.textKey20);
        if (textKey20 == null) {
            return missing(view, R.id.textKey20);
        }
        TextView textKey21 = ViewBindings.findChildViewById(view, R.id.textKey21);
        if (textKey21 == null) {
            return missing(view, R.id.textKey21);
        }
        TextView textKey22 = ViewBindings.findChildViewById(view, R.id.textKey22);
        if (textKey22 == null) {
            return missing(view, R.id.textKey22);
        }
        TextView textKey23 = ViewBindings.findChildViewById(view, R.id.textKey23);
        if (textKey23 == null) {
            return missing(view, R.id.textKey23);
        }
        TextView textKey24 = ViewBindings.findChildViewById(view, R.id.textKey24);
        if (textKey24 == null) {
            return missing(view, R.id.textKey24);
        }
        TextView textKey25 = ViewBindings.findChildViewById(view, R.id.textKey25);
        if (textKey25 == null) {
            return missing(view, R.id.textKey25);
        }
        TextView textKey26 = ViewBindings.findChildViewById(view, R.id.textKey26);
        if (textKey26 == null) {
            return missing(view, R.id.textKey26);
        }
        TextView textKey27 = ViewBindings.findChildViewById(view, R.id.textKey27);
        if (textKey27 == null) {
            return missing(view, R.id.textKey27);
        }
        TextView textKey28 = ViewBindings.findChildViewById(view, R.id.textKey28);
        if (textKey28 == null) {
            return missing(view, R.id.textKey28);
        }
        // Second-to-last text key; after this, only textKey30 is still unchecked.
        TextView textKey29 = ViewBindings.findChildViewById(view, R.id.textKey29);
        if (textKey29 == null) {
            return missing(view, R.id.textKey29);
        }
        // The last of the 39 lookups (one background, 8 image keys and 30 text keys); passing it
        // means every required child exists.
        TextView textKey30 = ViewBindings.findChildViewById(view, R.id.textKey30);
        if (textKey30 == null) {
            return missing(view, R.id.textKey30);
        }
        // Arguments follow the constructor's order: root, background, image keys 1 to 8, then text
        // keys 1 to 30, with view itself becoming rootView. Every call returns a new object, so
        // two bind calls on the same view give separate bindings that share the same views.
        return new IncludedLayoutBinding(view, background, imageKey1, imageKey2, imageKey3, imageKey4, imageKey5, imageKey6, imageKey7, imageKey8, textKey1, textKey2, textKey3, textKey4, textKey5, textKey6, textKey7, textKey8, textKey9, textKey10, textKey11, textKey12, textKey13, textKey14, textKey15, textKey16, textKey17, textKey18, textKey19, textKey20, textKey21, textKey22, textKey23, textKey24, textKey25, textKey26, textKey27, textKey28, textKey29, textKey30);
    }

    /**
     * Declared to return the binding type only so that bind can write return missing(...); every
     * call throws.
     */
    private static IncludedLayoutBinding missing(View view, int id) {
        // getResourceName gives the full name in package:type/entry form, so the message ends with
        // id/ followed by the absent entry, for example id/textKey7.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
