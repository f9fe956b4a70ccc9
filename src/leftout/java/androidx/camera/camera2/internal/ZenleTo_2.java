/*
 * Freezes the full argument set for a use-case change on Camera2CameraImpl: camera, camera id,
 * session config, use case config, stream spec and use case list. One of three static routines
 * runs with them later. All three routines receive the same six arguments in the same order, so
 * kind alone decides which one runs.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.UseCaseConfig;

import java.util.List;

// Runs one of several use case tasks on the camera, chosen by kind.
public final class ZenleTo_2 implements Runnable {
    public final int kind;
    public final Camera2CameraImpl camera;
    public final String cameraId;
    public final SessionConfig sessionConfig;
    public final UseCaseConfig useCaseConfig;
    public final StreamSpec streamSpec;
    /**
     * Held by reference, so the routine sees the list as it is when run executes rather than at
     * construction.
     */
    public final List useCases;

    public ZenleTo_2(Camera2CameraImpl camera2CameraImpl, String cameraId, SessionConfig sessionConfig, UseCaseConfig useCaseConfig, StreamSpec streamSpec, List useCases, int kind) {
        this.kind = kind;
        this.camera = camera2CameraImpl;
        this.cameraId = cameraId;
        this.sessionConfig = sessionConfig;
        this.useCaseConfig = useCaseConfig;
        this.streamSpec = streamSpec;
        this.useCases = useCases;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Camera2CameraImpl.NetCall(this.camera, this.cameraId, this.sessionConfig, this.useCaseConfig, this.streamSpec, this.useCases);
                return;
            case 1:
                Camera2CameraImpl.c(this.camera, this.cameraId, this.sessionConfig, this.useCaseConfig, this.streamSpec, this.useCases);
                return;
            // Kind 2, and any other value outside 0 and 1, selects HighNet.
            default:
                Camera2CameraImpl.HighNet(this.camera, this.cameraId, this.sessionConfig, this.useCaseConfig, this.streamSpec, this.useCases);
                return;
        }
    }
}
