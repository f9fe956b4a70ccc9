/*
 * Session error listener bound to one UseCase. When the session reports an error, the config and
 * the error are handed, along with the use case, to ImageCapture.AtUtil for tag 0 or to
 * Preview.AtUtil for any other tag.
 */
package androidx.camera.core;

import androidx.camera.core.impl.SessionConfig;

public final class LookMark_2 implements SessionConfig.ErrorListener {
    // Selects which use case's error handler onError() forwards to.
    public final int AtUtil;
    public final UseCase BackWater;

    @Override // androidx.camera.core.impl.SessionConfig.ErrorListener
    public final void onError(SessionConfig sessionConfig, SessionConfig.SessionError sessionError) {
        switch (this.AtUtil) {
            case 0:
                ImageCapture.AtUtil((ImageCapture) this.BackWater, sessionConfig, sessionError);
                return;
            default:
                Preview.AtUtil((Preview) this.BackWater, sessionConfig, sessionError);
                return;
        }
    }

    /**
     * The use case must be an ImageCapture when i is 0 and a Preview otherwise. If not, the cast
     * in onError() throws.
     */
    public LookMark_2(UseCase useCase, int i) {
        this.AtUtil = i;
        this.BackWater = useCase;
    }
}
