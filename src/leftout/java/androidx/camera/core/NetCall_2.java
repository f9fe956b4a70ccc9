/*
 * Stateless image-available listener that hands the reader proxy that fired straight to the static
 * ImageCapture.BackWater.
 */
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

public final class NetCall_2 implements ImageReaderProxy.OnImageAvailableListener {
    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        ImageCapture.BackWater(imageReaderProxy);
    }
}
