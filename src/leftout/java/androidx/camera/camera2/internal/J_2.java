/*
 * Defers a call to one of two static SynchronizedCaptureSessionBaseImpl routines as a Runnable.
 * Each routine receives the stored base implementation and session, in that order.
 */
package androidx.camera.camera2.internal;

// Runs one of two session callbacks, chosen by kind.
public final class J_2 implements Runnable {
    public final int kind;
    public final SynchronizedCaptureSessionBaseImpl target;
    /**
     * Kept apart from target because both routines take the implementing object and a session as
     * separate arguments.
     */
    public final SynchronizedCaptureSession session;

    public J_2(SynchronizedCaptureSessionBaseImpl synchronizedCaptureSessionBaseImpl, SynchronizedCaptureSession synchronizedCaptureSession, int kind) {
        this.kind = kind;
        this.target = synchronizedCaptureSessionBaseImpl;
        this.session = synchronizedCaptureSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SynchronizedCaptureSessionBaseImpl.CameraMask(this.target, this.session);
                return;
            // Any kind except 0, negative values included, selects AtUtil.
            default:
                SynchronizedCaptureSessionBaseImpl.AtUtil(this.target, this.session);
                return;
        }
    }
}
