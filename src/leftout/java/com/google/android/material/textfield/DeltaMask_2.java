/*
 * Runnable over an EndIconDelegate that casts the delegate and then calls
 * ClearTextEndIconDelegate.EdgeTag for mode 0, or DropdownMenuEndIconDelegate.AtUtil for any other
 * mode.
 */
package com.google.android.material.textfield;

public final class DeltaMask_2 implements Runnable {
    public final EndIconDelegate CameraMask;
    public final int BackWater;

    public DeltaMask_2(EndIconDelegate endIconDelegate, int mode) {
        this.BackWater = mode;
        this.CameraMask = endIconDelegate;
    }

    @Override
    public final void run() {
        // The mode is final, so every run repeats the same call.
        switch (this.BackWater) {
            case 0:
                ClearTextEndIconDelegate.EdgeTag((ClearTextEndIconDelegate) this.CameraMask);
                return;
            default:
                DropdownMenuEndIconDelegate.AtUtil((DropdownMenuEndIconDelegate) this.CameraMask);
                return;
        }
    }
}
