/*
 * Packages a TooltipCompatHandler action as a Runnable. Kind 0 passes the handler to the static
 * AtUtil, and any other kind hides the tooltip.
 */
package androidx.appcompat.widget;

// Runs a tooltip callback or hides the tooltip, chosen by kind.
public final class CameraMask_2 implements Runnable {
    public final int kind;
    public final TooltipCompatHandler handler;

    /**
     * The handler comes first and kind second, so callers must keep this order when building
     * instances.
     */
    public CameraMask_2(TooltipCompatHandler tooltipCompatHandler, int kind) {
        this.kind = kind;
        this.handler = tooltipCompatHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                TooltipCompatHandler.AtUtil(this.handler);
                return;
            default:
                this.handler.hide();
                return;
        }
    }
}
