/*
 * Handles both permission results and interstitial ad events for MainActivity. Type 0 handles the
 * camera request: a grant switches to the home tab and a denial shows a toast. Any other type
 * handles the location guide: it changes the location and touch-cover layers, marks the guide as
 * seen, and on a grant starts location. For ad events, failure and close both post MainActivity's
 * delayed task, and show reports the ad4 completion event.
 */
package com.dq.app.ui.activity;

import android.widget.Toast;

import events.EventReporter;
import ad.InterstitialCallback;
import com.dq.app.databinding.ActivityMainBinding;
import com.hx.common.ui.fragment.PermissionCallback;
import config.AppConfig;

public final class CameraPermissionCallback implements PermissionCallback, InterstitialCallback {

    /**
     * Set once in the constructor; 0 selects the camera branches and any other value selects the
     * location branches.
     */
    public final int type;

    public final MainActivity activity;

    public CameraPermissionCallback(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onFailed() {
        // Failure continues the same way as a close, so the follow-up task runs whether or not the
        // ad was shown.
        MainActivity.postDelayedTask(this.activity);
    }

    @Override
    public final void onGranted() {
        switch (this.type) {
            case 0:
                this.activity.switchTabHome();
                return;
            default:
                MainActivity mainActivity = this.activity;
                ((ActivityMainBinding) mainActivity.getBinding()).layerLocationPermission.setVisibility(8);
                ((ActivityMainBinding) mainActivity.getBinding()).layerTouchCover.setVisibility(8);
                // The guide flag is set only after both layers are GONE (8), so the guide is
                // treated as done only once it is hidden.
                AppConfig.INSTANCE.setGuideCameraAndPos(true);
                mainActivity.startLocation();
                return;
        }
    }

    @Override
    public final void onDenied() {
        switch (this.type) {
            case 0:
                Toast.makeText(this.activity, "请同意app申请手机相机权限用来打开相机!", 0).show();
                return;
            default:
                boolean isGuideCameraAndPos2 = AppConfig.INSTANCE.isGuideCameraAndPos();
                MainActivity mainActivity = this.activity;
                // If the guide was already seen, the location layer is shown again (VISIBLE, 0).
                // Otherwise both layers are hidden and the touch cover is left untouched.
                if (isGuideCameraAndPos2) {
                    ((ActivityMainBinding) mainActivity.getBinding()).layerLocationPermission.setVisibility(0);
                } else {
                    ((ActivityMainBinding) mainActivity.getBinding()).layerLocationPermission.setVisibility(8);
                    ((ActivityMainBinding) mainActivity.getBinding()).layerTouchCover.setVisibility(8);
                }
                // The flag is set on denial as well, so a second denial takes the branch that
                // shows the layer again.
                AppConfig.INSTANCE.setGuideCameraAndPos(true);
                Toast.makeText(mainActivity, "请同意app申请定位权限用来获取位置信息!", 0).show();
                return;
        }
    }

    @Override
    public final void onClosed() {
        MainActivity.postDelayedTask(this.activity);
    }

    @Override
    public final void onShow() {
        EventReporter.reportEvent(this.activity, "syxjpzzs_ad_newuser_ad4_complete");
    }
}
