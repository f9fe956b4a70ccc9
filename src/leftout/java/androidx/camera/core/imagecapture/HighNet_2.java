/*
 * Packs a two-object call into a Runnable so it can be posted to an executor. The selector picks
 * one of nine static targets on ProcessingNode, TakePictureManagerImpl or TakePictureRequest, and
 * the two Object fields are cast to the parameter types that target expects. Most targets take a
 * ProcessingRequest or TakePictureRequest first and an image, bitmap, output result or exception
 * second.
 */
package androidx.camera.core.imagecapture;

import android.graphics.Bitmap;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

public final class HighNet_2 implements Runnable {
    public final int BackWater;
    public final Object CameraMask;
    public final Object DeltaMask;

    /**
     * Callers must pair the selector with matching objects; a mismatch shows up only when run, as
     * a ClassCastException, not at construction.
     */
    public HighNet_2(int i, Object obj, Object obj2) {
        this.BackWater = i;
        this.CameraMask = obj;
        this.DeltaMask = obj2;
    }

    @Override
    public final void run() {
        switch (this.BackWater) {
            case 0:
                ProcessingNode.TelsaVel((ProcessingRequest) this.CameraMask, (ImageCaptureException) this.DeltaMask);
                return;
            case 1:
                ProcessingNode.CameraMask((ProcessingRequest) this.CameraMask, (ImageProxy) this.DeltaMask);
                return;
            case 2:
                ProcessingNode.AtUtil((ProcessingRequest) this.CameraMask, (ImageCapture.OutputFileResults) this.DeltaMask);
                return;
            case 3:
                ProcessingNode.FatPoi((ProcessingRequest) this.CameraMask, (Bitmap) this.DeltaMask);
                return;
            case 4:
                TakePictureManagerImpl.AtUtil((TakePictureManagerImpl) this.CameraMask, (RequestWithCallback) this.DeltaMask);
                return;
            case 5:
                TakePictureRequest.CameraMask((TakePictureRequest) this.CameraMask, (ImageProxy) this.DeltaMask);
                return;
            case 6:
                TakePictureRequest.DeltaMask((TakePictureRequest) this.CameraMask, (Bitmap) this.DeltaMask);
                return;
            case 7:
                TakePictureRequest.BackWater((TakePictureRequest) this.CameraMask, (ImageCapture.OutputFileResults) this.DeltaMask);
                return;
            // Selector 8 and any larger value reach this branch.
            default:
                TakePictureRequest.AtUtil((TakePictureRequest) this.CameraMask, (ImageCaptureException) this.DeltaMask);
                return;
        }
    }
}
