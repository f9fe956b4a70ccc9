/*
 * A single object that can act as an image analyzer, a resolution filter or a future resolver, all
 * backed by one stored reference. The interface being used decides how that reference is cast: to
 * an Analyzer in analyze(), to a Size in filter(), and to a CameraX in attachCompleter(). An
 * instance therefore works only through the interface that matches the type it was built with.
 */
package androidx.camera.core;

import android.util.Size;

import androidx.camera.core.resolutionselector.ResolutionFilter;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

public final class FatPoi_2 implements CallbackToFutureAdapter.Resolver, ImageAnalysis.Analyzer, ResolutionFilter {
    public final Object AtUtil;

    public FatPoi_2(Object obj) {
        this.AtUtil = obj;
    }

    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public final void analyze(ImageProxy imageProxy) {
        ImageAnalysis.CameraMask((ImageAnalysis.Analyzer) this.AtUtil, imageProxy);
    }

    @Override // androidx.camera.core.resolutionselector.ResolutionFilter
    public final List filter(List list, int i) {
        return ImageAnalysis.DeltaMask((Size) this.AtUtil, list, i);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CameraX.DeltaMask((CameraX) this.AtUtil, completer);
    }
}
