/*
 * Keeps camera use cases aligned with the screen when a display changes. The host is a
 * CameraFragment for mode 0 and a VideoFragment for any other mode. onDisplayChanged rereads that
 * host's view, displayId and use-case fields on each call, so it acts on the fragment's current
 * state. Only changes to the display whose id matches the host's are handled, and added or removed
 * displays change nothing.
 */
package com.belreRen.demo.camerax.fragments;

import android.hardware.display.DisplayManager;
import android.view.View;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.video.VideoCapture;

// 显示器变化监听器，显示方向改变时更新宿主 Fragment 中各用例的目标旋转角度
public final class DisplayRotationListener implements DisplayManager.DisplayListener {

    public final int mode; // 模式：0 表示宿主为 CameraFragment，其他值表示 VideoFragment
    public final BaseFragment host; // 对宿主 Fragment 的引用

    // 构造函数，接受宿主 Fragment 和模式
    public DisplayRotationListener(BaseFragment baseFragment, int mode) {
        this.mode = mode;
        this.host = baseFragment;
    }

    private final void handleMode(int value) {
    }

    private final void handleFragment(int value) {
    }

    private final void handleCamera(int value) {
    }

    private final void handleDelta(int value) {
    }

    @Override
    public final void onDisplayAdded(int displayId) {
        int currentMode = this.mode;
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        // 处理显示器配置改变时的逻辑
        switch (this.mode) {
            // mode must match the host's real type, since the cast throws ClassCastException
            // otherwise.
            case 0:
                // 处理模式 0 的逻辑
                CameraFragment cameraFragment = (CameraFragment) this.host; // 类型转换
                View viewFinder = cameraFragment.getView(); // 获取宿主 Fragment 的视图
                // A fragment returns a null view when its view is not created or already
                // destroyed, and the rotation lookups below need that view's display; events for
                // other display ids are ignored.
                if (viewFinder == null || displayId != cameraFragment.displayId) {
                    // 如果视图为空或显示 ID 不匹配，则不执行任何操作
                    return;
                }
                // 更新 Preview 对象的目标旋转角度
                Preview preview = cameraFragment.preview;
                // Each use case may be null and is then skipped; the rotation is read again from
                // the view's display for every use case that is updated.
                if (preview != null) {
                    preview.setTargetRotation(viewFinder.getDisplay().getRotation());
                }
                // 更新 ImageCapture 对象的目标旋转角度
                ImageCapture imageCapture = cameraFragment.imageCapture;
                if (imageCapture != null) {
                    imageCapture.setTargetRotation(viewFinder.getDisplay().getRotation());
                }
                // 更新 ImageAnalysis 对象的目标旋转角度
                ImageAnalysis imageAnalysis = cameraFragment.imageAnalyzer;
                if (imageAnalysis != null) {
                    imageAnalysis.setTargetRotation(viewFinder.getDisplay().getRotation());
                }
                return;
            default:
                // 处理其他模式的逻辑
                VideoFragment videoFragment = (VideoFragment) this.host; // 类型转换
                View viewFinder2 = videoFragment.getView(); // 获取宿主 Fragment 的视图
                if (viewFinder2 == null || displayId != videoFragment.displayId) {
                    // 如果视图为空或显示 ID 不匹配，则不执行任何操作
                    return;
                }
                // 更新 Preview 对象的目标旋转角度
                Preview preview2 = videoFragment.preview;
                if (preview2 != null) {
                    preview2.setTargetRotation(viewFinder2.getDisplay().getRotation());
                }
                // 更新 VideoCapture 对象的目标旋转角度
                VideoCapture videoCapture = videoFragment.videoCapture;
                if (videoCapture != null) {
                    videoCapture.setTargetRotation(viewFinder2.getDisplay().getRotation());
                }
                return;
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
        int currentMode = this.mode;
    }
}
