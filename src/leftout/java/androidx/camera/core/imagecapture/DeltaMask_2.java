/*
 * Defers a call that passes a stored int to either a CaptureNode$1 or a TakePictureRequest static
 * method, chosen by a selector.
 */
package androidx.camera.core.imagecapture;

public final class DeltaMask_2 implements Runnable {
    public final int BackWater;
    public final Object DeltaMask;
    public final int CameraMask;

    /**
     * Argument order matters here: i2 selects the branch, while i is the value forwarded.
     */
    public DeltaMask_2(int i, int i2, Object obj) {
        this.BackWater = i2;
        this.DeltaMask = obj;
        this.CameraMask = i;
    }

    @Override
    public final void run() {
        switch (this.BackWater) {
            case 0:
                CaptureNode$1.BackWater((CaptureNode$1) this.DeltaMask, this.CameraMask);
                return;
            default:
                TakePictureRequest.EdgeTag((TakePictureRequest) this.DeltaMask, this.CameraMask);
                return;
        }
    }
}
