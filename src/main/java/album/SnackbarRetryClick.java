/*
 * Snackbar action for permanent denial. It passes the puzzle activity and its package name to
 * com.bumptech.glide.CameraMask_2.b, the same call the photo activity's settings clicks make.
 */
package album;

import android.view.View;

import com.huantansheng.easyphotos.ui.PuzzleActivity;

public final class SnackbarRetryClick implements View.OnClickListener {

    public final PuzzleSnackbarHelper helper;

    public SnackbarRetryClick(PuzzleSnackbarHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        PuzzleActivity activity = helper.activity;
        com.bumptech.glide.CameraMask_2.b(activity, activity.getPackageName());
    }
}
