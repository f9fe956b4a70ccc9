package task;

/**
 * Kind 10 runs a location request on the client's executor (dispatch.DispatchRunnable action 10:
 * once the service is bound it sends the client's option, message 7, and then the start message,
 * 2). Kind 12 is a LocateScheduler's tick.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 12) {
            // A scheduler's periodic tick.
            ((locate.LocateScheduler) target).onTick();
            return;
        }
        // The location request is the app's dispatch.DispatchRunnable action 10.
        new dispatch.DispatchRunnable(10, target).run();
    }
}
