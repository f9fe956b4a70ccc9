package album;

import android.view.View;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

/**
 * Click listener that, on each tap, passes the photo activity held by its PermissionCallbacks,
 * together with that activity's package name, to com.bumptech.glide.CameraMask_2.b.
 */
public final class MaskSettingsClick implements View.OnClickListener {

    public final PermissionCallbacks callbacks;

    public MaskSettingsClick(PermissionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onClick(View view) {
        // The activity is read from the callbacks at click time and is not stored here. The
        // clicked view is ignored.
        EasyPhotosActivity activity = this.callbacks.activity;
        com.bumptech.glide.CameraMask_2.b(activity, activity.getPackageName());
    }
}
