/*
 * A function whose selector chooses between wrapping a ProcessCameraProvider in a
 * ProcessCameraProviderWrapperImpl and reading the focus state from a TapToFocusInfo.
 */
package androidx.camera.view;

import androidx.arch.core.util.Function;
import androidx.camera.lifecycle.ProcessCameraProvider;

public final class CameraMask_2 implements Function {
    public final int AtUtil;

    public CameraMask_2(int i) {
        this.AtUtil = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.AtUtil) {
            case 0:
                return new ProcessCameraProviderWrapperImpl((ProcessCameraProvider) obj);
            // Any nonzero selector treats the argument as tap-to-focus info.
            default:
                return ((TapToFocusInfo) obj).getFocusState();
        }
    }
}
