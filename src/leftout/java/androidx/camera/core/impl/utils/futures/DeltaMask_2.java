/*
 * Runnable shared by two unrelated jobs, told apart by the int in BackWater. The first constructor
 * sets it to 0 to finish a completer from an input future. The second sets it to 1 to pass a
 * recorder, surface request, timebase and flag to Recorder.KtlUtils.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;
import androidx.camera.video.Recorder;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DeltaMask_2 implements Runnable {
    public final int BackWater;
    /**
     * Three fields are typed Object so each can hold a value from either constructor. The casts in
     * run are correct only for the pairing fixed by BackWater.
     */
    public final Object FatPoi;
    public final Object DeltaMask;
    public final Object EdgeTag;
    public final boolean CameraMask;

    /**
     * BackWater is hard-wired to 0 here, which pairs this constructor with the Futures branch of
     * run.
     */
    public DeltaMask_2(CallbackToFutureAdapter.Completer completer, Object value, boolean flag, async.InputFuture inputFuture) {
        this.BackWater = 0;
        this.DeltaMask = completer;
        this.EdgeTag = value;
        this.CameraMask = flag;
        this.FatPoi = inputFuture;
    }

    @Override
    public final void run() {
        switch (this.BackWater) {
            case 0:
                // FatPoi holds the input future in this branch, although the constructor takes it
                // last.
                async.InputFuture inputFuture = (async.InputFuture) this.FatPoi;
                Futures.HighNet((CallbackToFutureAdapter.Completer) this.DeltaMask, this.EdgeTag, this.CameraMask, inputFuture);
                return;
            default:
                Recorder.KtlUtils((Recorder) this.DeltaMask, (SurfaceRequest) this.EdgeTag, (Timebase) this.FatPoi, this.CameraMask);
                return;
        }
    }

    /**
     * BackWater is fixed to 1, so run takes the default branch. FatPoi holds the timebase, not a
     * future.
     */
    public DeltaMask_2(Recorder recorder, SurfaceRequest request, Timebase timebase, boolean flag) {
        this.BackWater = 1;
        this.DeltaMask = recorder;
        this.EdgeTag = request;
        this.FatPoi = timebase;
        this.CameraMask = flag;
    }
}
