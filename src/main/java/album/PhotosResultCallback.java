/*
 * Handles an activity result whose value is a Boolean. It calls HighNet on the photo activity only
 * when that value is true, and a false result does nothing.
 */
package album;

import androidx.activity.result.ActivityResultCallback;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import result.OnPhotosResultListener;

public final class PhotosResultCallback implements ActivityResultCallback, OnPhotosResultListener {

    public final EasyPhotosActivity activity;

    public PhotosResultCallback(EasyPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object it) {
        // The value is cast and unboxed directly. A null value therefore throws
        // NullPointerException, and a non-Boolean throws ClassCastException.
        if (((Boolean) it).booleanValue()) {
            int i = EasyPhotosActivity.O;
            activity.HighNet();
        }
    }
}
