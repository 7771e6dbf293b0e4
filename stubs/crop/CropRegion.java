// Stand-in for CropIwa's crop region (com.steelkiwi:cropiwa, not served): the crop rectangle as fractions.
package crop;

import android.graphics.RectF;

public final class CropRegion {
    public final RectF cropRect;

    public CropRegion(RectF imageRect, RectF cropRect) {
        this.cropRect = cropRect;
    }

    /** rect as fractions of outer's width and height, measured from outer's top left. */
    public static RectF relative(RectF outer, RectF rect) {
        float width = outer.width();
        float height = outer.height();
        return new RectF((rect.left - outer.left) / width, (rect.top - outer.top) / height,
                (rect.right - outer.left) / width, (rect.bottom - outer.top) / height);
    }
}
