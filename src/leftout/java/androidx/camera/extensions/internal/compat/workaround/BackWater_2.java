/*
 * A stateless PostviewFormatSelector whose select() passes the requested format and the list of
 * formats to PostviewFormatValidator.AtUtil and returns its answer.
 */
package androidx.camera.extensions.internal.compat.workaround;

import androidx.camera.core.impl.CameraConfig;

import java.util.List;

public final class BackWater_2 implements CameraConfig.PostviewFormatSelector {
    @Override // androidx.camera.core.impl.CameraConfig.PostviewFormatSelector
    public final int select(int format, List formats) {
        return PostviewFormatValidator.AtUtil(format, formats);
    }
}
