package ad.bridge;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.dq.app.ui.activity.BitmapCallbackAdapter;
import com.dq.app.ui.activity.ToolFinishImageActivity;

/**
 * One runnable serves two jobs, chosen by kind. The three fields hold different types per kind and
 * are cast back in run.
 */
public final class SlotLoadTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public SlotLoadTask(PoiLoader loader, MediationAdSlotValueSet adSlotValueSet, Context paramContext) {
        this.kind = 0;
        this.first = loader;
        this.second = adSlotValueSet;
        this.third = paramContext;
    }

    /**
     * Here first holds the callback, second the activity and third the path, which is not the
     * parameter order.
     */
    public SlotLoadTask(ToolFinishImageActivity activity, String path, callback.ResultCallback callback) {
        this.kind = 1;
        this.second = activity;
        this.third = path;
        this.first = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final PoiLoader loader = (PoiLoader) first;
                final MediationAdSlotValueSet adSlotValueSet = (MediationAdSlotValueSet) second;
                final Context paramContext = (Context) third;
                loader.loadAd(paramContext, adSlotValueSet);
                // Recorded only after loadAd returns, keyed by this class name.
                AdThreadUtil.recordLoad(paramContext, SlotLoadTask.class.getName());
                break;
            }
            default: {
                final BitmapCallbackAdapter target = new BitmapCallbackAdapter(
                        (kotlin.jvm.functions.Function1) first
                        );
                // Results reach the target wrapping the caller's callback, on the main thread.
                com.bumptech.glide.Glide.with((ToolFinishImageActivity) second).asBitmap().load(
                        (String) third
                        ).into(target);
            }
        }
    }
}
