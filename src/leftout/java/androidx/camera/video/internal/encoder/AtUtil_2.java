package androidx.camera.video.internal.encoder;

public final class AtUtil_2 implements Runnable {

    // Selects which EncoderImpl task runs.
    public final int BackWater;

    public final EncoderImpl CameraMask;

    public AtUtil_2(EncoderImpl encoderImpl, int which) {
        this.BackWater = which;
        this.CameraMask = encoderImpl;
    }

    @Override
    public final void run() {
        // Selectors 0 to 4 map to distinct methods; 5, anything larger and negatives all reach
        // ZenleTo, so callers' numbers must follow this order.
        switch (this.BackWater) {
            case 0:
                EncoderImpl.HighNet(this.CameraMask);
                return;
            case 1:
                EncoderImpl.BackWater(this.CameraMask);
                return;
            case 2:
                EncoderImpl.AtUtil(this.CameraMask);
                return;
            case 3:
                EncoderImpl.c(this.CameraMask);
                return;
            case 4:
                EncoderImpl.CameraMask(this.CameraMask);
                return;
            default:
                EncoderImpl.ZenleTo(this.CameraMask);
                return;
        }
    }
}
