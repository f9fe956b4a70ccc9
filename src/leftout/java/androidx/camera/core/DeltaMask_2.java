/*
 * Carries a CameraX instance, a Context, an Executor, an int, a Completer and a long into a
 * Runnable. When run, it calls one of two static CameraX methods with all six values in the same
 * order. Which method runs depends only on which constructor built the object. The two
 * constructors take the same types in different parameter orders, and that order alone sets the
 * tag.
 */
package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class DeltaMask_2 implements Runnable {
    // Selects which CameraX callback run() forwards to.
    public final int BackWater;
    public final CameraX CameraMask;
    public final Context DeltaMask;
    public final Executor EdgeTag;
    public final int FatPoi;
    public final CallbackToFutureAdapter.Completer TelsaVel;
    public final long HighNet;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.BackWater) {
            case 0:
                CameraX.EdgeTag(this.CameraMask, this.DeltaMask, this.EdgeTag, this.FatPoi, this.TelsaVel, this.HighNet);
                return;
            default:
                CameraX.AtUtil(this.CameraMask, this.DeltaMask, this.EdgeTag, this.FatPoi, this.TelsaVel, this.HighNet);
                return;
        }
    }

    /**
     * This order (CameraX, Context, Executor, int, Completer, long) sets tag 1. run() then takes
     * the default branch and calls CameraX.AtUtil.
     */
    public DeltaMask_2(CameraX cameraX, Context context, Executor executor, int i, CallbackToFutureAdapter.Completer completer, long j) {
        this.BackWater = 1;
        this.CameraMask = cameraX;
        this.DeltaMask = context;
        this.EdgeTag = executor;
        this.FatPoi = i;
        this.TelsaVel = completer;
        this.HighNet = j;
    }

    /**
     * This order puts the Executor and the long ahead of the int and moves the Context after it,
     * and it sets tag 0, so run() calls CameraX.EdgeTag. Both paths pass the fields in identical
     * order, so only the chosen method differs.
     */
    public DeltaMask_2(CameraX cameraX, Executor executor, long j, int i, Context context, CallbackToFutureAdapter.Completer completer) {
        this.BackWater = 0;
        this.CameraMask = cameraX;
        this.EdgeTag = executor;
        this.HighNet = j;
        this.FatPoi = i;
        this.DeltaMask = context;
        this.TelsaVel = completer;
    }
}
