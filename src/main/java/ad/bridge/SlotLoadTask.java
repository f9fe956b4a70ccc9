/*
 * Loads an image path as a bitmap with Glide, bound to a ToolFinishImageActivity, and delivers the
 * result through a callback adapter.
 */
package ad.bridge;

import com.dq.app.ui.activity.BitmapCallbackAdapter;
import com.dq.app.ui.activity.ToolFinishImageActivity;

public final class SlotLoadTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The only constructor sets kind to 1, so run always takes the default branch; first holds the
     * callback, second the activity and third the path.
     */
    public final int kind;

    public SlotLoadTask(ToolFinishImageActivity activity, String path, callback.ResultCallback callback) {
        this.kind = 1;
        this.second = activity;
        this.third = path;
        this.first = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                // The stored callback is treated as a Kotlin Function1 when it is wrapped for
                // Glide's target.
                final BitmapCallbackAdapter target = new BitmapCallbackAdapter(
                        (kotlin.jvm.functions.Function1) first
                        );
                // Results reach the target wrapping the caller's callback, on the main thread.
                com.bumptech.glide.Glide.with((ToolFinishImageActivity) second).asBitmap().load(
                        (String) third
                        ).into((com.bumptech.glide.request.target.Target) target);
            }
        }
    }
}
