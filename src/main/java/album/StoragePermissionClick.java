/*
 * Click listener for the denied state. It requests STORAGE through
 * com.bumptech.glide.BackWater_2.requestPermission and passes a new PermissionCallbacks for the
 * same activity, so the outcome again updates its text and click handler.
 */
package album;

import android.view.View;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public final class StoragePermissionClick implements View.OnClickListener {

    public final PermissionCallbacks callbacks;

    public StoragePermissionClick(PermissionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onClick(View view) {
        EasyPhotosActivity activity = this.callbacks.activity;
        int i = EasyPhotosActivity.O;
        com.bumptech.glide.BackWater_2.requestPermission(activity,  "STORAGE", new PermissionCallbacks(activity));
    }
}
