/*
 * Turns a ViewGroup into a ValueAnimator update listener: on each frame it passes the group and
 * the animator to a static helper chosen by mode. Mode 0 treats the group as a
 * ClippableRoundedCornerLayout for MaterialMainContainerBackHelper, and every other mode treats it
 * as a DrawerLayout for DrawerLayoutUtils.
 */
package com.google.android.material.motion;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.navigation.DrawerLayoutUtils;

public final class BackWater_2 implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Stored as a plain ViewGroup and cast on each update, so its runtime class must match the
     * mode or the cast throws ClassCastException.
     */
    public final ViewGroup CameraMask;
    public final int BackWater;

    public BackWater_2(ViewGroup viewGroup, int mode) {
        this.BackWater = mode;
        this.CameraMask = viewGroup;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Mode 1, or any other non-zero value, takes the default branch.
        switch (this.BackWater) {
            case 0:
                MaterialMainContainerBackHelper.AtUtil((ClippableRoundedCornerLayout) this.CameraMask, valueAnimator);
                return;
            default:
                DrawerLayoutUtils.AtUtil((DrawerLayout) this.CameraMask, valueAnimator);
                return;
        }
    }
}
