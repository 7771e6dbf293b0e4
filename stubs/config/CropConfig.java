// Stand-in for CropIwa's crop area config (com.steelkiwi:cropiwa, not served).
package config;

import android.graphics.RectF;

public final class CropConfig {
    /** The crop area in view coordinates. */
    public final RectF cropRect = new RectF();
}
