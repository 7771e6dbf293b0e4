/*
 * Pages within one position of centre in a ViewPager shrink toward 85% size, fade toward half
 * opacity and shift sideways as they move off centre.
 */
package app.keyboard.settings;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    @Override // androidx.viewpager.widget.ViewPager.PageTransformer
    public void transformPage(View page, float position) {
        int width = page.getWidth();
        int height = page.getHeight();
        // Pages outside [-1, 1] (or with NaN position) are hidden
        if (position < -1.0f || !(position <= 1.0f)) {
            page.setAlpha(0.0f);
        } else {
            // Scale falls linearly with distance but stops at 0.85; position 0.5 gives max(0.85,
            // 0.5) = 0.85.
            float scaleFactor = Math.max(0.85f, 1 - Math.abs(position));
            float f = 2;
            float f2 = ((1 - scaleFactor) * height) / f;
            float f3 = (width * (1 - scaleFactor)) / f;
            // Shift is half the width lost to scaling minus a quarter of the height lost,
            // rightward for pages left of centre and leftward for those to the right.
            if (position < 0.0f) {
                page.setTranslationX(f3 - (f2 / f));
            } else {
                page.setTranslationX((f2 / f) + (-f3));
            }
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            // Maps scale 0.85..1 to alpha 0.5..1, with 0.14999998 being 1 - 0.85 in float; scale
            // 0.9 gives 0.05 / 0.15 * 0.5 + 0.5 ≈ 0.67.
            page.setAlpha(((scaleFactor - 0.85f) / 0.14999998f * 0.5f) + 0.5f);
        }
    }
}
