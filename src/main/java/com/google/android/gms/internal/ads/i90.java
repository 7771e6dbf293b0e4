/*
 * Bundles the views of two different layouts in one type. The public constructor fills all ten
 * fields for the conversation screen. c instead looks up five children of a native-ad view and
 * leaves the other fields null. Which fields hold anything therefore depends on how the instance
 * was made.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

import com.brarovex.khmer.keyboard.R;

/**
 * The app's own view binding under a borrowed name. Conversation shape (fragment_home_conversation):
 * s root, t bottom_toolbar, u clLeftMicButton, v clRightMicButton, w crdADHCContainer, x guideLine,
 * y rcvConversation, z tvAdloading, A tvInputLanguageText, B tvOutputLanguageText.
 */
public final class i90 {
    public final View s;
    public final View t;
    public final View u;
    public final View v;
    public final View w;
    public final View x;
    public final View y;
    public final View z;
    public final View A;
    public final View B;

    public i90(View root, View bottomToolbar, View clLeftMicButton, View clRightMicButton,
            View crdADHCContainer, View guideLine, View rcvConversation, View tvAdloading,
            View tvInputLanguageText, View tvOutputLanguageText) {
        this.s = root;
        this.t = bottomToolbar;
        this.u = clLeftMicButton;
        this.v = clRightMicButton;
        this.w = crdADHCContainer;
        this.x = guideLine;
        this.y = rcvConversation;
        this.z = tvAdloading;
        this.A = tvInputLanguageText;
        this.B = tvOutputLanguageText;
    }

    /**
     * Native-ad shape (nativehcadhcadmobhclayouthclargehcnormal): s NativeAdView root, t adIcon,
     * v adBody, w adCallToAction, x adHeadline, y adMedia (MediaView).
     */
    public static i90 c(View view) {
        // The order of ids fixes both the lookup order and each view's slot in found, which the
        // return statement then maps to fields.
        int[] ids = {R.id.adIcon, R.id.adBody, R.id.adCallToAction, R.id.adHeadline, R.id.adMedia};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findViewById also matches view itself. The first absent id throws, naming that id,
            // before any later id is searched.
            found[i] = view.findViewById(ids[i]);
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // found[0] (adIcon) goes to t and found[1..4] go to v, w, x and y; u, z, A and B stay
        // null, so callers of this shape must not read them.
        return new i90(view, found[0], null, found[1], found[2], found[3], found[4], null, null, null);
    }
}
