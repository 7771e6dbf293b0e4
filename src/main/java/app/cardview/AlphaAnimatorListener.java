/*
 * Animation update callback in which kind selects what the animated float drives. Kind 0 treats
 * the target as a MaterialCardHelper, fading its checked icon and recording the progress; any
 * other kind casts the target and sets the float as the alpha of its d field.
 */
package app.cardview;

import android.animation.ValueAnimator;

import com.google.android.material.textfield.f_2;
import com.google.android.material.textfield.q_2;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                MaterialCardHelper helper = (MaterialCardHelper) target;
                helper.getClass();
                float value = (float) animator.getAnimatedValue();
                // Maps progress 0..1 to drawable alpha 0..255, so 0.5 gives 127; the stored
                // progress is where setCheckedState starts its next animation.
                helper.checkedIcon.setAlpha((int) (255 * value));
                helper.animationProgress = value;
                break;
            }
            default: {
                q_2 holder = (f_2) target;
                holder.getClass();
                float value = (float) animator.getAnimatedValue();
                holder.d.setAlpha(value);
                break;
            }
        }
    }

    public AlphaAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
