/*
 * Builds and maintains the drawables behind a MaterialCardView: a shaped background, a checked
 * layer that stacks a ripple, a checked shape and the check icon, and inset wrappers that leave
 * room for compat shadow padding. The constructor turns the CardView corner radius into a
 * ShapeAppearanceModel, and setShapeAppearance applies a model to every shape drawable that
 * exists. Inset and padding math all goes through getMaxCornerInset, which reads the current
 * model, so a model must be set before any insets are computed. setCheckedState fades the icon
 * through AlphaAnimatorListener, which writes animationProgress back here.
 */
package app.cardview;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerTreatment;

import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import androidx.core.view.ViewCompat;

import com.google.android.material.R;

public final class MaterialCardHelper {

    /**
     * A rounded corner of radius r leaves a gap of (1 - cos 45°) * r, about 0.293 * r, between its
     * arc midpoint and the square corner; this is how far content moves inward.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0));
    /**
     * Created only on API 28 and below; on newer releases it is null, so setCheckedIcon(null)
     * leaves checkedIcon null there.
     */
    public static final ColorDrawable compatBackground =
            Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;

    public final MaterialCardView cardView;
    public final MaterialShapeDrawable cardBackground;
    public final MaterialShapeDrawable checkedBackground;

    public final int checkedDurationShort;
    public float animationProgress = 0.0f;
    public ValueAnimator checkAnimator;
    public LayerDrawable checkedLayer;
    public MaterialShapeDrawable rippleShape;
    public RippleDrawable rippleDrawable;

    public Drawable checkedIcon;
    public ColorStateList checkedIconTint;
    public Drawable foregroundDrawable;

    public ColorStateList rippleColor;
    public ShapeAppearanceModel shapeAppearanceModel;

    public final Rect contentPadding = new Rect();
    public int contentInsetLeft;

    public int checkedIconGravity;
    public int checkedIconMargin;
    public int checkedIconSize;

    public boolean backgroundSet = false;

    public boolean animating;
    public final TimeInterpolator animationInterpolator;
    public final int checkedDurationLong;
    public ColorStateList strokeColor;

    public MaterialCardHelper(MaterialCardView card, AttributeSet attrs, int defStyleAttr) {
        int defaultStyle = R.style.Widget_MaterialComponents_CardView;
        cardView = card;
        cardBackground = new MaterialShapeDrawable(card.getContext(), attrs, defStyleAttr, defaultStyle);
        cardBackground.initializeElevationOverlay(card.getContext());
        cardBackground.setShadowColor(android.graphics.Color.DKGRAY);
        ShapeAppearanceModel shapeAppearance = cardBackground.getShapeAppearanceModel();
        shapeAppearance.getClass();
        ShapeAppearanceModel.Builder builder = shapeAppearance.toBuilder();
        // The TypedArray is recycled at the end of the constructor, so every read from it must
        // come before that.
        TypedArray typedArray = card.getContext().obtainStyledAttributes(attrs, R.styleable.CardView,
                defStyleAttr, R.style.CardView);

        int cardCornerRadius = R.styleable.CardView_cardCornerRadius;
        // One cardCornerRadius sets all four corners; without it the corners from the material
        // style remain.
        if (typedArray.hasValue(cardCornerRadius)) {
            float radius = typedArray.getDimension(cardCornerRadius, 0);
            builder.setTopLeftCornerSize(radius);
            builder.setTopRightCornerSize(radius);
            builder.setBottomRightCornerSize(radius);
            builder.setBottomLeftCornerSize(radius);
        }

        // Must exist before setShapeAppearance runs, because that call applies the model to it.
        checkedBackground = new MaterialShapeDrawable();
        setShapeAppearance(builder.build());
        // The interpolator and both durations are looked up from theme attributes, with a linear
        // interpolator and 300 ms passed as fallbacks.
        animationInterpolator =
                i6.a_2.d(
                        cardView.getContext(), R.attr.motionEasingLinearInterpolator, com.google.android.material.animation.AnimationUtils.LINEAR_INTERPOLATOR);
        this.checkedDurationLong = i6.a_2.c(card.getContext(), R.attr.motionDurationShort2, 300);
        this.checkedDurationShort = i6.a_2.c(card.getContext(), R.attr.motionDurationShort1, 300);
        typedArray.recycle();
    }

    /**
     * Largest inward offset that any corner needs, from each corner's treatment and the size the
     * background resolves for it; for example, rounded corners of 8, 8, 0 and 0 give max(2.34,
     * 2.34, 0, 0) = 2.34.
     */
    public final float getMaxCornerInset() {
        CornerTreatment topLeft = this.shapeAppearanceModel.getTopLeftCorner();
        CornerTreatment topRight = this.shapeAppearanceModel.getTopRightCorner();
        CornerTreatment bottomRight = this.shapeAppearanceModel.getBottomRightCorner();
        CornerTreatment bottomLeft = this.shapeAppearanceModel.getBottomLeftCorner();
        MaterialShapeDrawable cardBackground = this.cardBackground;
        return Math.max(Math.max(getEdgeInset(topLeft, cardBackground.getTopLeftCornerResolvedSize()), getEdgeInset(topRight, cardBackground.getTopRightCornerResolvedSize())), Math.max(getEdgeInset(bottomRight, cardBackground.getBottomRightCornerResolvedSize()), getEdgeInset(bottomLeft, cardBackground.getBottomLeftCornerResolvedSize())));
    }

    /**
     * Rounded corners give (1 - cos 45°) * size, cut corners give half the size (a 10 px cut gives
     * 5), and any other treatment gives 0.
     */
    public static float getEdgeInset(CornerTreatment cornerTreatment, float cornerSize) {
        if (cornerTreatment instanceof RoundedCornerTreatment) {
            return (float) ((1 - COS_45) * cornerSize);
        }
        if (cornerTreatment instanceof CutCornerTreatment) {
            return cornerSize / 2;
        }
        return 0;
    }

    /**
     * Builds the ripple and the three-layer stack on first use and caches them; later shape and
     * icon changes update the cached drawables instead of rebuilding them. The icon is layer index
     * 2, which also gets the id that setCheckedIcon looks up.
     */
    public final LayerDrawable getCheckedLayer() {
        if (rippleDrawable == null) {
            rippleShape = new MaterialShapeDrawable(shapeAppearanceModel);
            rippleDrawable = new RippleDrawable(rippleColor, null, rippleShape);
        }

        if (checkedLayer == null) {
            checkedLayer = new LayerDrawable(new Drawable[]{rippleDrawable, checkedBackground, checkedIcon});
            checkedLayer.setId(2, R.id.mtrl_card_checked_layer_id);
        }

        return checkedLayer;
    }

    /**
     * With compat padding, the vertical inset is 1.5 times the max elevation and the horizontal
     * inset is 1 times it, each plus the corner inset when corner-overlap padding applies, rounded
     * up. For example, elevation 4 with a corner inset of 2.34 gives ceil(8.34) = 9 vertically and
     * ceil(6.34) = 7 horizontally.
     */
    public final android.graphics.drawable.InsetDrawable createInsetDrawable(Drawable drawable) {
        int vInset;
        int hInset;
        if (cardView.getUseCompatPadding()) {
            float cardElevation = cardView.getMaxCardElevation();
            float f = 1.5f * cardElevation;
            float maxInset = usesCornerOverlapPadding() ? getMaxCornerInset() : 0;
            vInset = (int) Math.ceil(f + maxInset);
            maxInset = usesCornerOverlapPadding() ? getMaxCornerInset() : 0;
            hInset = (int) Math.ceil(cardElevation + maxInset);
        } else {
            vInset = 0;
            hInset = 0;
        }

        return new android.graphics.drawable.InsetDrawable(drawable, hInset, vInset, hInset, vInset);
    }

    /**
     * Places the icon layer inside a card of the given size from checkedIconGravity, the margin
     * and the compat insets; it does nothing until getCheckedLayer has built the layer.
     */
    public final void updateCheckedLayerInsets(int width, int height) {
        if (checkedLayer != null) {
            int checkedIconInsetHorizontal = 0;
            int checkedIconInsetVertical = 0;

            if (cardView.getUseCompatPadding()) {
                // These totals double the per-side amounts used in createInsetDrawable because
                // they span both edges; elevation 4 with no corner inset gives 2 * 6 = 12
                // vertically and 2 * 4 = 8 horizontally.
                int insetHeight =
                        (int) Math.ceil(2 * (
                                1.5f * cardView.getMaxCardElevation()
                                        + (usesCornerOverlapPadding() ? getMaxCornerInset() : 0)));
                int insetWidth =
                        (int) Math.ceil(2 * (
                                cardView.getMaxCardElevation()
                                        + (usesCornerOverlapPadding() ? getMaxCornerInset() : 0)));
                checkedIconInsetHorizontal = insetWidth;
                checkedIconInsetVertical = insetHeight;
            }

            int checkedIconInsetStart;
            int checkedIconInsetEnd;
            int checkedIconInsetTop;
            int checkedIconInsetBottom;

            // With END gravity the start inset pushes the icon to the far side: width 300,
            // contentInsetLeft 16, margin 8 and a horizontal inset of 0 give 300 - 16 - 8 - 0 =
            // 276, and the end inset is 16.
            if ((checkedIconGravity & Gravity.END) == Gravity.END) {
                checkedIconInsetStart = width - contentInsetLeft - checkedIconMargin - checkedIconInsetHorizontal;
            } else {
                checkedIconInsetStart = contentInsetLeft;
            }

            if ((checkedIconGravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
                checkedIconInsetTop = contentInsetLeft;
            } else {
                checkedIconInsetTop = height - contentInsetLeft - checkedIconMargin - checkedIconInsetVertical;
            }

            if ((checkedIconGravity & Gravity.END) == Gravity.END) {
                checkedIconInsetEnd = contentInsetLeft;
            } else {
                checkedIconInsetEnd = width - contentInsetLeft - checkedIconMargin - checkedIconInsetHorizontal;
            }

            if ((checkedIconGravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
                checkedIconInsetBottom = height - contentInsetLeft - checkedIconMargin - checkedIconInsetVertical;
            } else {
                checkedIconInsetBottom = contentInsetLeft;
            }

            // Direction 1 is right-to-left, so the start and end insets are applied to the right
            // and left edges.
            boolean flag = ViewCompat.getLayoutDirection(cardView) == 1;
            if (flag) {
                checkedLayer.setLayerInset(2, checkedIconInsetEnd, checkedIconInsetBottom, checkedIconInsetStart, checkedIconInsetTop);
            } else {
                checkedLayer.setLayerInset(2, checkedIconInsetStart, checkedIconInsetBottom, checkedIconInsetEnd, checkedIconInsetTop);
            }
        }
    }

    /**
     * Does nothing without an icon. When animated, any running animator is cancelled and a new one
     * runs from animationProgress to 1 or 0. Its duration is the long or short duration scaled by
     * startProgress: checking at progress 0.25 with a 300 ms duration gives 300 * 0.75 = 225 ms.
     */
    public final void setCheckedState(boolean checked, boolean animate) {

        if (checkedIcon != null) {
            float startProgress, endProgress;
            if (animate) {
                endProgress = checked ? 1 : 0;
                startProgress = checked ? 1 - animationProgress : animationProgress;
                if (checkAnimator != null) {
                    checkAnimator.cancel();
                    checkAnimator = null;
                }
                checkAnimator = ValueAnimator.ofFloat(animationProgress, endProgress);
                checkAnimator.addUpdateListener(new AlphaAnimatorListener(0, this));

                checkAnimator.setInterpolator(animationInterpolator);
                checkAnimator.setDuration(
                        (long) ((checked ? checkedDurationLong : checkedDurationShort) * startProgress));
                checkAnimator.start();
            } else {
                checkedIcon.setAlpha(checked ? 255 : 0);
                animationProgress = checked ? 1.0f : 0.0f;
            }
        }
    }

    /**
     * mutate gives this card its own copy of the drawable state, so the tint and alpha set here
     * stay off other users of the drawable; the alpha is then synced to the card's current checked
     * state without animation.
     */
    public final void setCheckedIcon(Drawable checkedIcon) {
        if (checkedIcon != null) {
            this.checkedIcon = checkedIcon.mutate();
            androidx.core.graphics.drawable.DrawableCompat.setTintList(this.checkedIcon, checkedIconTint);
            setCheckedState(cardView.isChecked(), false);
        } else {
            this.checkedIcon = compatBackground;
        }

        // The icon layer is swapped only in a layer that already exists; a layer built later by
        // getCheckedLayer picks up the new icon itself.
        if (checkedLayer != null) {
            checkedLayer.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedIcon);
        }
    }

    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        cardBackground.setShapeAppearanceModel(shapeAppearanceModel);
        cardBackground.setShadowBitmapDrawingEnable(!cardBackground.isRoundRect());
        if (checkedBackground != null) {
            checkedBackground.setShapeAppearanceModel(shapeAppearanceModel);
        }

        if (rippleShape != null) {
            rippleShape.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * True only when preventCornerOverlap and compat padding are both on and the background is a
     * plain round rect.
     */
    public final boolean usesCornerOverlapPadding() {
        return cardView.getPreventCornerOverlap()
                && cardBackground.isRoundRect()
                && cardView.getUseCompatPadding();
    }

    /**
     * Adds the max corner inset to the user padding when overlap must be avoided, subtracts (1 -
     * cos 45°) * card radius when preventCornerOverlap and compat padding are both on, and
     * truncates the result toward zero. With radius 10 on both the card and the round-rect
     * background and both flags on, 2.93 - 2.93 gives 0 extra.
     */
    public final void updateContentPadding() {
        boolean shouldAddPadding =
                (cardView.getPreventCornerOverlap() && !cardBackground.isRoundRect())
                        || usesCornerOverlapPadding();
        float extraPadding =
                (shouldAddPadding ? getMaxCornerInset() : 0)
                        - (cardView.getPreventCornerOverlap() && cardView.getUseCompatPadding()
                        ? (float) ((1 - COS_45) * cardView.getRadius())
                        : 0);
        int padding = (int) extraPadding;
        cardView.setContentPadding(contentPadding.left + padding, contentPadding.top + padding,
                contentPadding.right + padding, contentPadding.bottom + padding);
    }

    /**
     * The foreground is rewrapped on every call, the background only while backgroundSet is false;
     * both get the same compat insets.
     */
    public final void updateBackgroundAndForeground() {
        if (!backgroundSet) {
            cardView.setBackground(createInsetDrawable(cardBackground));
        }
        cardView.setForeground(createInsetDrawable(foregroundDrawable));
    }
}
