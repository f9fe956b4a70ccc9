/*
 * Toggle-group listener that forwards each button check change, with the group, the button id and
 * the checked state, to a time-picker handler chosen by mode. Mode 0 goes to
 * TimePickerTextInputPresenter.AtUtil, and any other mode goes to TimePickerView.AtUtil. The
 * stored target is cast to the class that the mode requires.
 */
package com.google.android.material.timepicker;

import com.google.android.material.button.MaterialButtonToggleGroup;

public final class CameraMask_2 implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final int AtUtil;
    public final Object BackWater;

    public CameraMask_2(int mode, Object target) {
        this.AtUtil = mode;
        this.BackWater = target;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int checkedId, boolean isChecked) {
        // For example, mode 1 routes to TimePickerView, so the target must then be a
        // TimePickerView.
        switch (this.AtUtil) {
            case 0:
                TimePickerTextInputPresenter.AtUtil((TimePickerTextInputPresenter) this.BackWater, materialButtonToggleGroup, checkedId, isChecked);
                return;
            default:
                TimePickerView.AtUtil((TimePickerView) this.BackWater, materialButtonToggleGroup, checkedId, isChecked);
                return;
        }
    }
}
