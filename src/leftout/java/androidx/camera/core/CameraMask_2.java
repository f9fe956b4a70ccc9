/*
 * Rejection handler for a ThreadPoolExecutor that passes each rejected task, along with the pool
 * that refused it, straight to the static CameraExecutor.AtUtil. It keeps no state of its own.
 */
package androidx.camera.core;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraMask_2 implements RejectedExecutionHandler {
    @Override // java.util.concurrent.RejectedExecutionHandler
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        CameraExecutor.AtUtil(runnable, threadPoolExecutor);
    }
}
