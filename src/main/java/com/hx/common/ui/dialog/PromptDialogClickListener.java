package com.hx.common.ui.dialog;

import util.AppUtils;
import android.app.Dialog;
import android.view.View;

import com.dq.app.ui.dialog.ActionDialog;


/**
 * Click handler bound to one ActionDialog (the prompt dialog); type picks the switch branch.
 */
public final class PromptDialogClickListener implements View.OnClickListener {
    public final int type;
    public final ActionDialog target;

    public PromptDialogClickListener(ActionDialog dialog, int type) {
        this.type = type;
        this.target = dialog;
    }

    @Override
    public final void onClick(View it) {
        // Every branch dismisses the dialog unless the click is rejected
        switch (this.type) {
            case 0:
                {
                    Dialog dialog = target;
                    // Taps that ClickUtils flags as too fast are dropped and leave the dialog
                    // open.
                    if (!AppUtils.isRapidClick()) {
                        dialog.dismiss();
                    }
                    return;
                }
            default:
                {
                    Dialog dialog = target;
                    if (!AppUtils.isRapidClick()) {
                        dialog.dismiss();
                    }
                    return;
                }
        }
    }
}
