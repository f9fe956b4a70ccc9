/*
 * Runnable carrying a FocusMeteringControl and a long, which run passes to one of four static
 * FocusMeteringControl methods chosen by the selector. Wrapping the long this way lets it be
 * posted or scheduled for later use.
 */
package androidx.camera.camera2.internal;

// BackWater picks which FocusMeteringControl body runs with the stored value.
public final class r_2 implements Runnable {
    public final int BackWater;
    public final FocusMeteringControl CameraMask;
    public final long DeltaMask;

    /**
     * Unlike the other wrappers here, this constructor takes the selector first, then the long,
     * then the control.
     */
    public r_2(int variant, long value, FocusMeteringControl focusMeteringControl) {
        this.BackWater = variant;
        this.CameraMask = focusMeteringControl;
        this.DeltaMask = value;
    }

    @Override
    public final void run() {
        // 0 selects MoonWater, 1 KtlUtils, 2 EdgeTag, and every other value DeltaMask.
        switch (this.BackWater) {
            case 0:
                FocusMeteringControl.MoonWater(this.CameraMask, this.DeltaMask);
                return;
            case 1:
                FocusMeteringControl.KtlUtils(this.CameraMask, this.DeltaMask);
                return;
            case 2:
                FocusMeteringControl.EdgeTag(this.CameraMask, this.DeltaMask);
                return;
            default:
                FocusMeteringControl.DeltaMask(this.CameraMask, this.DeltaMask);
                return;
        }
    }
}
