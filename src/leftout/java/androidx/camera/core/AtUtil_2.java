/*
 * Bundles an integer tag with two untyped references so that one Runnable class can stand for six
 * different callbacks. The tag is set once at construction and read in run(), which casts both
 * references to the types its branch expects and passes them to a static method on
 * AndroidImageReaderProxy, CameraX, ImageAnalysis, MetadataImageReader or Preview. The caller must
 * pair each tag with references of matching types, because a mismatch only shows up as a
 * ClassCastException when run() executes.
 */
package androidx.camera.core;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class AtUtil_2 implements Runnable {
    // Selects which callback run() forwards to.
    public final int BackWater;
    public final Object CameraMask;
    public final Object DeltaMask;

    @Override // java.lang.Runnable
    public final void run() {
        // Tags 0 to 4 each have their own branch. Any other value, such as 5 or a negative number,
        // reaches the default branch, which treats the references as a Preview and a
        // CameraInternal.
        switch (this.BackWater) {
            case 0:
                AndroidImageReaderProxy.BackWater((AndroidImageReaderProxy) this.CameraMask, (ImageReaderProxy.OnImageAvailableListener) this.DeltaMask);
                return;
            case 1:
                CameraX.BackWater((CameraX) this.CameraMask, (CallbackToFutureAdapter.Completer) this.DeltaMask);
                return;
            case 2:
                ImageAnalysis.AtUtil((SafeCloseImageReaderProxy) this.CameraMask, (SafeCloseImageReaderProxy) this.DeltaMask);
                return;
            case 3:
                MetadataImageReader.AtUtil((MetadataImageReader) this.CameraMask, (ImageReaderProxy.OnImageAvailableListener) this.DeltaMask);
                return;
            case 4:
                Preview.CameraMask((Preview.SurfaceProvider) this.CameraMask, (SurfaceRequest) this.DeltaMask);
                return;
            default:
                Preview.BackWater((Preview) this.CameraMask, (CameraInternal) this.DeltaMask);
                return;
        }
    }

    /**
     * Nothing is checked here. The references are stored as given, and their types are tested only
     * by the casts in run().
     */
    public AtUtil_2(int i, Object obj, Object obj2) {
        this.BackWater = i;
        this.CameraMask = obj;
        this.DeltaMask = obj2;
    }
}
