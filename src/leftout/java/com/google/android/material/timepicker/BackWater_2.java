/*
 * Runnable with two actions chosen by mode: mode 0 calls updateLayoutParams on a RadialViewGroup,
 * and any other mode passes a MaterialTimePicker to MaterialTimePicker.AtUtil.
 */
package com.google.android.material.timepicker;

public final class BackWater_2 implements Runnable {
    public final int BackWater;
    /**
     * This must be a RadialViewGroup for mode 0 and a MaterialTimePicker otherwise, because the
     * cast in run is unchecked.
     */
    public final Object CameraMask;

    public BackWater_2(int mode, Object target) {
        this.BackWater = mode;
        this.CameraMask = target;
    }

    @Override
    public final void run() {
        switch (this.BackWater) {
            case 0:
                ((RadialViewGroup) this.CameraMask).updateLayoutParams();
                return;
            default:
                MaterialTimePicker.AtUtil((MaterialTimePicker) this.CameraMask);
                return;
        }
    }
}
