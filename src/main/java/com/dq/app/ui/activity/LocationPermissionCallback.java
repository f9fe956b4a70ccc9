/*
 * Handles the camera permission result and ad events for MainActivity. Either result hides the
 * camera permission layer. If the guide flag is unset, the layer switches to the location
 * permission step and the camera hint is hidden. If the flag is set, the touch cover is removed. A
 * grant then starts a camera preview and a denial shows a toast. Among ad events, only show has an
 * effect, reporting the ad2 completion event.
 */
package com.dq.app.ui.activity;

import android.widget.Toast;

import events.EventReporter;
import ad.InterstitialCallback;
import com.dq.app.databinding.ActivityMainBinding;
import com.hx.common.ui.fragment.PermissionCallback;
import camera.CameraController;
import config.AppConfig;

public final class LocationPermissionCallback implements PermissionCallback, InterstitialCallback {

    public final MainActivity activity;

    public LocationPermissionCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onFailed() {
    }

    @Override
    public final void onGranted() {
        boolean isGuideCameraAndPos2 = AppConfig.INSTANCE.isGuideCameraAndPos();
        MainActivity mainActivity = this.activity;
        // Unlike the location callback, this class never sets the guide flag, so it reads the flag
        // and leaves it unchanged.
        if (!isGuideCameraAndPos2) {
            ((ActivityMainBinding) mainActivity.getBinding()).layerCameraPermission.setVisibility(8);
            ((ActivityMainBinding) mainActivity.getBinding()).layerLocationPermission.setVisibility(0);
            ((ActivityMainBinding) mainActivity.getBinding()).cameraGuideHint.setVisibility(8);
        } else {
            ((ActivityMainBinding) mainActivity.getBinding()).layerCameraPermission.setVisibility(8);
            ((ActivityMainBinding) mainActivity.getBinding()).layerTouchCover.setVisibility(8);
        }
        // A new CameraController replaces any previous one before the preview is started on
        // previewView.
        mainActivity.cameraXHelper = new CameraController();
        // The controller is read back from the activity field, so the activity keeps the instance
        // that was initialized.
        CameraController cameraUtil = mainActivity.cameraXHelper;
        cameraUtil.init(mainActivity, ((ActivityMainBinding) mainActivity.getBinding()).previewView);
    }

    @Override
    public final void onDenied() {
        boolean isGuideCameraAndPos2 = AppConfig.INSTANCE.isGuideCameraAndPos();
        MainActivity mainActivity = this.activity;
        // On denial with the guide already seen, only the touch cover is hidden, and the camera
        // permission layer keeps its current visibility.
        if (!isGuideCameraAndPos2) {
            ((ActivityMainBinding) mainActivity.getBinding()).layerCameraPermission.setVisibility(8);
            ((ActivityMainBinding) mainActivity.getBinding()).layerLocationPermission.setVisibility(0);
            ((ActivityMainBinding) mainActivity.getBinding()).cameraGuideHint.setVisibility(8);
        } else {
            ((ActivityMainBinding) mainActivity.getBinding()).layerTouchCover.setVisibility(8);
        }
        // The toast shows in both branches and uses length 0, which is Toast.LENGTH_SHORT.
        Toast.makeText(mainActivity, "请同意app申请手机相机权限用来打开相机!", 0).show();
    }

    @Override
    public final void onClosed() {
    }

    @Override
    public final void onShow() {
        // This reports the same ad2 event name that Ad2Callback uses.
        EventReporter.reportEvent(this.activity, "syxjpzzs_ad_newuser_ad2_complete");
    }
}
