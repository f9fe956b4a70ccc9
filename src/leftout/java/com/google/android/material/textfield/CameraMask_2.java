/*
 * Animator update listener over an EndIconDelegate with three modes. Modes 0 and 1 send the frame
 * to two different ClearTextEndIconDelegate handlers, CameraMask and DeltaMask, and any other mode
 * sends it to DropdownMenuEndIconDelegate.CameraMask. The delegate is cast on each frame to the
 * class that the mode names.
 */
package com.google.android.material.textfield;

import android.animation.ValueAnimator;

public final class CameraMask_2 implements ValueAnimator.AnimatorUpdateListener {
    public final EndIconDelegate CameraMask;
    public final int BackWater;

    public CameraMask_2(EndIconDelegate endIconDelegate, int mode) {
        this.BackWater = mode;
        this.CameraMask = endIconDelegate;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Modes 0 and 1 both need a ClearTextEndIconDelegate, while mode 2 needs a
        // DropdownMenuEndIconDelegate.
        switch (this.BackWater) {
            case 0:
                ClearTextEndIconDelegate.CameraMask((ClearTextEndIconDelegate) this.CameraMask, valueAnimator);
                return;
            case 1:
                ClearTextEndIconDelegate.DeltaMask((ClearTextEndIconDelegate) this.CameraMask, valueAnimator);
                return;
            default:
                DropdownMenuEndIconDelegate.CameraMask((DropdownMenuEndIconDelegate) this.CameraMask, valueAnimator);
                return;
        }
    }
}
