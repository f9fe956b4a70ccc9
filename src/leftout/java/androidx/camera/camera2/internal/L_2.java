/*
 * Turns an int setting and a torch or exposure control into a future resolver. The completer
 * supplied by the adapter is passed, together with the value, to the chosen control's static
 * routine, and that routine's result becomes attachCompleter's return.
 */
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

// Attaches a completer to a torch or exposure task, chosen by kind.
public final class L_2 implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final Object control;
    public final int value;

    /**
     * Parameters are ordered value, kind, control. Kind 0 needs a TorchControl, and any other kind
     * needs an ExposureControl.
     */
    public L_2(int value, int kind, Object control) {
        this.kind = kind;
        this.control = control;
        this.value = value;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                return TorchControl.CameraMask(this.value, (TorchControl) this.control, completer);
            default:
                return ExposureControl.BackWater(this.value, (ExposureControl) this.control, completer);
        }
    }
}
