/*
 * Focus listener that forwards each focus change, with the view and its new focus state, to a
 * static EndIconDelegate handler. Mode 0 goes to ClearTextEndIconDelegate.BackWater, and every
 * other mode goes to DropdownMenuEndIconDelegate.DeltaMask.
 */
package com.google.android.material.textfield;

import android.view.View;

public final class BackWater_2 implements View.OnFocusChangeListener {
    public final EndIconDelegate BackWater;
    public final int AtUtil;

    public BackWater_2(EndIconDelegate endIconDelegate, int mode) {
        this.AtUtil = mode;
        this.BackWater = endIconDelegate;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // A delegate whose class does not match the mode throws ClassCastException at the cast.
        switch (this.AtUtil) {
            case 0:
                ClearTextEndIconDelegate.BackWater((ClearTextEndIconDelegate) this.BackWater, view, hasFocus);
                return;
            default:
                DropdownMenuEndIconDelegate.DeltaMask((DropdownMenuEndIconDelegate) this.BackWater, view, hasFocus);
                return;
        }
    }
}
