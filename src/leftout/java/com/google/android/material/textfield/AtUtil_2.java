/*
 * Click listener that passes the click and the clicked view to a static handler for an
 * EndIconDelegate, chosen by mode. Mode 0 goes to ClearTextEndIconDelegate, 1 to
 * DropdownMenuEndIconDelegate, and any other value to PasswordToggleEndIconDelegate.
 */
package com.google.android.material.textfield;

import android.view.View;

public final class AtUtil_2 implements View.OnClickListener {
    /**
     * Held as the base EndIconDelegate type and cast in onClick, so its subclass must match the
     * mode or a ClassCastException follows.
     */
    public final EndIconDelegate CameraMask;
    public final int BackWater;

    public AtUtil_2(EndIconDelegate endIconDelegate, int mode) {
        this.BackWater = mode;
        this.CameraMask = endIconDelegate;
    }

    @Override
    public final void onClick(View view) {
        switch (this.BackWater) {
            case 0:
                ClearTextEndIconDelegate.AtUtil((ClearTextEndIconDelegate) this.CameraMask, view);
                return;
            case 1:
                DropdownMenuEndIconDelegate.TelsaVel((DropdownMenuEndIconDelegate) this.CameraMask, view);
                return;
            default:
                PasswordToggleEndIconDelegate.AtUtil((PasswordToggleEndIconDelegate) this.CameraMask, view);
                return;
        }
    }
}
