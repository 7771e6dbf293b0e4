// Stand-in for CropIwa's image position state (minified a_2; com.steelkiwi:cropiwa, not served).
package com.steelkiwi.cropiwa;

import android.graphics.Bitmap;
import android.graphics.RectF;

public final class a_2 {
    private final CropIwaView view;
    Bitmap bitmap;
    /** The image's rectangle in view coordinates, fitted and centred. */
    public final RectF w = new RectF();

    a_2(CropIwaView view) {
        this.view = view;
    }

    /** Recomputes w from the view size and the image size; an unmeasured view takes the image's size. */
    public void h() {
        if (bitmap == null) {
            w.setEmpty();
            return;
        }
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        float vw = view.getWidth() > 0 ? view.getWidth() : bw;
        float vh = view.getHeight() > 0 ? view.getHeight() : bh;
        float scale = Math.min(vw / bw, vh / bh);
        float left = (vw - bw * scale) / 2f;
        float top = (vh - bh * scale) / 2f;
        w.set(left, top, left + bw * scale, top + bh * scale);
        view.t.cropRect.set(w);
    }
}
