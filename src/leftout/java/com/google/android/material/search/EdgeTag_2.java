/*
 * Binds a MaterialShapeDrawable and a View so that each ValueAnimator frame passes both, with the
 * animator, to SearchBarAnimationHelper.CameraMask. There is no mode, so an instance always
 * performs the same update.
 */
package com.google.android.material.search;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class EdgeTag_2 implements ValueAnimator.AnimatorUpdateListener {
    public final MaterialShapeDrawable BackWater;
    public final View CameraMask;

    /**
     * The constructor takes the view first, but the helper receives the drawable first.
     */
    public EdgeTag_2(View view, MaterialShapeDrawable materialShapeDrawable) {
        this.BackWater = materialShapeDrawable;
        this.CameraMask = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SearchBarAnimationHelper.CameraMask(this.BackWater, this.CameraMask, valueAnimator);
    }
}
