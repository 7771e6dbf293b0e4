package ui.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

/** A provider for computing the color resulting from applying the elevation overlay to the surface color. */
public final class ElevationOverlayProvider {
    /**
     * 0.51 * 10 = 5.1, which rounds to 5.
     */
    public static final int OVERLAY_ELEVATION_DP = (int) Math.round(0.51d * 10.0d);

    public final int accentColor;
    public final float displayDensity;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        this.enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Composites an overlay color that represents an elevation above a surface color on top of the
     * surface, keeping the alpha of the given color.
     *
     * <p>The color is only changed when overlays are enabled and its opaque form equals the
     * surface color.
     */
    public final int compositeOverlay(int color, float elevation) {
        if (!this.enabled || ColorUtils.setAlphaComponent(color, 255) != this.surfaceColor) {
            return color;
        }
        float overlayAlphaFraction = calculateOverlayAlphaFraction(elevation);
        // The incoming alpha is saved here and reapplied to the result at the end.
        int surfaceAlpha = Color.alpha(color);
        int compositeColor = MaterialColors.layer(ColorUtils.setAlphaComponent(color, 255), this.overlayColor, overlayAlphaFraction);
        // The accent is blended only when some overlay was applied and an accent color is set; an
        // accent of 0 means none.
        if (overlayAlphaFraction > 0.0f && this.accentColor != 0) {
            compositeColor = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.accentColor, OVERLAY_ELEVATION_DP), compositeColor);
        }
        return ColorUtils.setAlphaComponent(compositeColor, surfaceAlpha);
    }

    /**
     * Calculates the fraction value of overlayColor's alpha (when applying overlayColor on top of the
     * surface color).
     */
    private float calculateOverlayAlphaFraction(float elevation) {
        // Zero or negative density or elevation gives no overlay, and this also keeps the division
        // below from using a zero density.
        if (this.displayDensity <= 0.0f || elevation <= 0.0f) {
            return 0.0f;
        }
        // For elevation equal to density: log1p(1) = 0.693, times 4.5 = 3.12, plus 2 = 5.12,
        // giving 0.0512. Reaching the 1.0 cap needs elevation / density of about 2.9 billion.
        float unboundedAlpha = (((float) Math.log1p(elevation / this.displayDensity)) * 4.5f) + 2.0f;
        return Math.min((unboundedAlpha / 100.0f), 1.0f);
    }
}
