/*
 * A stateless-apart-from-mode Consumer that forwards the consumed value alone to one of two static
 * methods, with no other captured data.
 */
package androidx.camera.video;

import android.net.Uri;

import androidx.core.util.Consumer;

public final class a_2 implements Consumer {
    // Selects which call accept() forwards to.
    public final int BackWater;

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // Mode 0 expects a Uri. Any other mode expects a VideoSpec.Builder, so the caller must
        // pair the mode with the right value type.
        switch (this.BackWater) {
            case 0:
                Recorder.RecordingRecord.BackWater((Uri) obj);
                return;
            default:
                Recorder.ZenleTo((VideoSpec.Builder) obj);
                return;
        }
    }

    public a_2(int mode) {
        this.BackWater = mode;
    }
}
