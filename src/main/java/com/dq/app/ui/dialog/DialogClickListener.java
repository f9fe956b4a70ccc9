package com.dq.app.ui.dialog;

import config.AppConfig;

import android.view.View;

import com.dq.app.ui.activity.AddImageActivity;


/**
 * 选择框监听器
 */
public final class DialogClickListener implements View.OnClickListener {
    public final ActionDialog dialog;
    public final int index;

    public DialogClickListener(ActionDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 is the confirm button: it stores true in isShowCameraWarn, runs the confirm
        // action, then closes. Any other index only closes the dialog.
        switch(index) {
            case 0:
                AppConfig.INSTANCE.setShowCameraWarn(true);
                dialog.getOnConfirm().invoke();
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
