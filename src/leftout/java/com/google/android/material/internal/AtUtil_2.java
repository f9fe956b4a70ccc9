/*
 * Routes each animation frame for one view to one of four static MultiViewUpdateListener methods,
 * chosen by the mode number fixed at construction. One instance serves a single mode, so a
 * different behaviour needs a different instance.
 */
package com.google.android.material.internal;

import android.animation.ValueAnimator;
import android.view.View;

public final class AtUtil_2 implements MultiViewUpdateListener.Listener {
    public final int AtUtil;

    public AtUtil_2(int mode) {
        this.AtUtil = mode;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator, View view) {
        // Mode 0 goes to DeltaMask, 1 to AtUtil and 2 to BackWater; any other value, such as 3 or
        // -1, falls through to CameraMask.
        switch (this.AtUtil) {
            case 0:
                MultiViewUpdateListener.DeltaMask(valueAnimator, view);
                return;
            case 1:
                MultiViewUpdateListener.AtUtil(valueAnimator, view);
                return;
            case 2:
                MultiViewUpdateListener.BackWater(valueAnimator, view);
                return;
            default:
                MultiViewUpdateListener.CameraMask(valueAnimator, view);
                return;
        }
    }
}
