/*
 * Bundles two objects and a selector into a Runnable so LiveDataObservable, CameraRepository,
 * ConstantObservable and DeferrableSurface calls can run on an executor. Each run casts the two
 * fields to the types its branch expects and calls one static method.
 */
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FatPoi_2 implements Runnable {
    public final int BackWater;
    public final Object DeltaMask;
    public final Object CameraMask;

    /**
     * General constructor: the first object goes to DeltaMask and the second to CameraMask, so
     * callers must order them to suit the branch's casts.
     */
    public FatPoi_2(int i, Object obj, Object obj2) {
        this.BackWater = i;
        this.DeltaMask = obj;
        this.CameraMask = obj2;
    }

    @Override
    public final void run() {
        switch (this.BackWater) {
            case 0:
                LiveDataObservable.BackWater((LiveDataObservable) this.DeltaMask, (LiveDataObservable.LiveDataObserverAdapter) this.CameraMask);
                return;
            case 1:
                LiveDataObservable.LiveDataObserverAdapter.AtUtil((LiveDataObservable.LiveDataObserverAdapter) this.CameraMask, (LiveDataObservable.Result) this.DeltaMask);
                return;
            case 2:
                CameraRepository.AtUtil((CameraRepository) this.DeltaMask, (CameraInternal) this.CameraMask);
                return;
            case 3:
                ConstantObservable.AtUtil((ConstantObservable) this.DeltaMask, (Observable.Observer) this.CameraMask);
                return;
            case 4:
                // The argument order flips here: the string held in CameraMask is passed first and
                // the surface second.
                DeferrableSurface deferrableSurface = (DeferrableSurface) this.DeltaMask;
                DeferrableSurface.CameraMask((String) this.CameraMask, deferrableSurface);
                return;
            default:
                LiveDataObservable.CameraMask((LiveDataObservable) this.DeltaMask, (CallbackToFutureAdapter.Completer) this.CameraMask);
                return;
        }
    }

    /**
     * Dedicated constructor for selector 1; it stores the adapter in CameraMask and the result in
     * DeltaMask, matching the casts in case 1.
     */
    public FatPoi_2(LiveDataObservable.LiveDataObserverAdapter liveDataObserverAdapter, LiveDataObservable.Result result) {
        this.BackWater = 1;
        this.CameraMask = liveDataObserverAdapter;
        this.DeltaMask = result;
    }
}
