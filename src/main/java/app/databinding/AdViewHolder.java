/*
 * Inflates the small native ad layout, checks that its four asset views exist, and returns a
 * holder whose root doubles as the NativeAdView. Callers fill the asset views and attach the root
 * themselves, since inflate never adds it to a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovex.khmer.keyboard.R;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The app's view binding for the small native ad (ad_view_holder): a NativeAdView root with
 * headline, body, call-to-action and icon.
 */
public final class AdViewHolder {
    public final NativeAdView root;
    public final NativeAdView nativeAdView;
    public final TextView adHeadline;
    public final TextView adBody;
    public final Button adCallToAction;
    public final ImageView adIcon;

    private AdViewHolder(NativeAdView root, TextView adHeadline, TextView adBody, Button adCallToAction, ImageView adIcon) {
        this.root = root;
        this.nativeAdView = root;
        this.adHeadline = adHeadline;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adIcon = adIcon;
    }

    public static AdViewHolder inflate(LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes are not turned into layout params,
        // so the container the caller adds it to decides its size.
        View view = inflater.inflate(R.layout.ad_view_holder, null, false);
        // Throws ClassCastException here if the layout's root is not a NativeAdView.
        NativeAdView root = (NativeAdView) view;
        TextView adHeadline = view.findViewById(R.id.adHeadline);
        TextView adBody = view.findViewById(R.id.adBody);
        Button adCallToAction = view.findViewById(R.id.adCallToAction);
        ImageView adIcon = view.findViewById(R.id.adIcon);
        // All four lookups are checked together, so the message does not say which view was
        // absent.
        if (adHeadline == null || adBody == null || adCallToAction == null || adIcon == null) {
            throw new NullPointerException("Missing required view in ad_view_holder");
        }
        return new AdViewHolder(root, adHeadline, adBody, adCallToAction, adIcon);
    }
}
