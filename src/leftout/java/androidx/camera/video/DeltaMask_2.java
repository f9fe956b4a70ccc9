/*
 * Binds an int value and a mode into a Consumer. accept() receives a spec builder and hands it,
 * with the stored value, to one of four static methods on Recorder or Recorder.Builder.
 */
package androidx.camera.video;

import androidx.core.util.Consumer;

public final class DeltaMask_2 implements Consumer {
    /**
     * Passed unchanged as the first argument to every branch.
     */
    public final int CameraMask;
    // Selects which call accept() forwards to.
    public final int BackWater;

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // Modes 0, 1 and the default all expect a VideoSpec.Builder. Only mode 2 expects an
        // AudioSpec.Builder, so feeding the wrong builder kind to a mode throws
        // ClassCastException.
        switch (this.BackWater) {
            case 0:
                Recorder.BackWater(this.CameraMask, (VideoSpec.Builder) obj);
                return;
            case 1:
                Recorder.Builder.CameraMask(this.CameraMask, (VideoSpec.Builder) obj);
                return;
            case 2:
                Recorder.Builder.BackWater(this.CameraMask, (AudioSpec.Builder) obj);
                return;
            default:
                Recorder.Builder.DeltaMask(this.CameraMask, (VideoSpec.Builder) obj);
                return;
        }
    }

    /**
     * The stored value comes first in the argument order and the mode second. This differs from
     * the sibling classes that take the mode first.
     */
    public DeltaMask_2(int value, int mode) {
        this.BackWater = mode;
        this.CameraMask = value;
    }
}
