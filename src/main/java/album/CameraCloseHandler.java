/*
 * Finishes the held camera activity whenever its onClick callback fires. One instance serves as
 * both the close listener and the camera listener.
 */
package album;

import com.huantansheng.easyphotos.ui.EasyCameraActivity;

import camera.OnCameraListener;
import camera.OnCloseListener;

public final class CameraCloseHandler implements OnCloseListener, OnCameraListener {

    public final EasyCameraActivity activity;

    public CameraCloseHandler(EasyCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        this.activity.finish();
    }
}
