/*
 * Implements PostviewFormatSelector by delegating the format int and list straight to
 * CameraConfig.AtUtil.
 */
package androidx.camera.core.impl;

import java.util.List;

public final class AtUtil_2 implements CameraConfig.PostviewFormatSelector {
    @Override
    public final int select(int i, List list) {
        return CameraConfig.AtUtil(i, list);
    }
}
