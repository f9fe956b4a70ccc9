package androidx.camera.core.impl.utils.futures;

import java.util.concurrent.ScheduledFuture;

public final class EdgeTag_2 implements Runnable {
    public final int BackWater;
    public final ScheduledFuture CameraMask;

    public EdgeTag_2(ScheduledFuture future, int kind) {
        this.BackWater = kind;
        this.CameraMask = future;
    }

    @Override
    public final void run() {
        // Kind 0 calls Futures.ZenleTo, and any other kind calls Futures.BackWater, both with the
        // stored scheduled future.
        switch (this.BackWater) {
            case 0:
                Futures.ZenleTo(this.CameraMask);
                return;
            default:
                Futures.BackWater(this.CameraMask);
                return;
        }
    }
}
