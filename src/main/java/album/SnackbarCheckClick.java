/*
 * Snackbar action that passes the puzzle activity and the value of its TelsaVel to
 * CommonUtils.checkPermissions. It calls KtlUtils only when that check returns true, and otherwise
 * the tap does nothing.
 */
package album;

import android.view.View;

import com.huantansheng.easyphotos.ui.PuzzleActivity;

import util.CommonUtils;

public final class SnackbarCheckClick implements View.OnClickListener {

    public final PuzzleSnackbarHelper helper;

    public SnackbarCheckClick(PuzzleSnackbarHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        PuzzleActivity actvity = helper.activity;
        if (CommonUtils.checkPermissions(actvity, actvity.TelsaVel())) {
            helper.activity.KtlUtils();
        }
    }
}
