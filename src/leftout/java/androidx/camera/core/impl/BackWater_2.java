/*
 * Supplies a CameraConfigProvider whose getConfig passes both arguments unchanged to the static
 * CameraConfigProvider.AtUtil, keeping no state of its own.
 */
package androidx.camera.core.impl;

import android.content.Context;

import androidx.camera.core.CameraInfo;

public final class BackWater_2 implements CameraConfigProvider {
    @Override
    public final CameraConfig getConfig(CameraInfo cameraInfo, Context context) {
        return CameraConfigProvider.AtUtil(cameraInfo, context);
    }
}
