/*
 * Turns a single target object into a Runnable whose selector decides whether it calls
 * TakePictureManagerImpl.issueNextRequest, the static TakePictureManagerImpl.BackWater, or
 * CaptureNode$1.AtUtil.
 */
package androidx.camera.core.imagecapture;

public final class JobTook_2 implements Runnable {
    public final int BackWater;
    public final Object CameraMask;

    public JobTook_2(int i, Object obj) {
        this.BackWater = i;
        this.CameraMask = obj;
    }

    @Override
    public final void run() {
        switch (this.BackWater) {
            case 0:
                ((TakePictureManagerImpl) this.CameraMask).issueNextRequest();
                return;
            case 1:
                TakePictureManagerImpl.BackWater((TakePictureManagerImpl) this.CameraMask);
                return;
            // Every selector besides 0 and 1 expects a CaptureNode$1 target.
            default:
                CaptureNode$1.AtUtil((CaptureNode$1) this.CameraMask);
                return;
        }
    }
}
