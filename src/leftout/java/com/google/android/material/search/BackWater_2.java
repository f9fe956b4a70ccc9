/*
 * Forwards each ValueAnimator frame to a search animation helper, with both the helper method and
 * the cast of the stored target chosen by mode. Mode 0 animates a View through
 * SearchBarAnimationHelper. Mode 1 animates a DrawerArrowDrawable and any other mode a
 * FadeThroughDrawable, both through SearchViewAnimationHelper.
 */
package com.google.android.material.search;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import com.google.android.material.internal.FadeThroughDrawable;

public final class BackWater_2 implements ValueAnimator.AnimatorUpdateListener {
    public final int BackWater;
    /**
     * Untyped so that one class can serve three kinds of target, so it must be paired with the
     * matching mode.
     */
    public final Object CameraMask;

    public BackWater_2(int mode, Object target) {
        this.BackWater = mode;
        this.CameraMask = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // For example, mode 2 reaches the default branch and casts the target to
        // FadeThroughDrawable.
        switch (this.BackWater) {
            case 0:
                SearchBarAnimationHelper.AtUtil(valueAnimator, (View) this.CameraMask);
                return;
            case 1:
                SearchViewAnimationHelper.CameraMask((DrawerArrowDrawable) this.CameraMask, valueAnimator);
                return;
            default:
                SearchViewAnimationHelper.EdgeTag((FadeThroughDrawable) this.CameraMask, valueAnimator);
                return;
        }
    }
}
