/*
 * Wraps one Tencent GDT native unified ad for the mediation layer: call() turns the incoming
 * ValueSet into a SparseArray and applyFunction dispatches on an integer function id. Each id
 * either acts on adData directly or, when asyncMode is set, hands the same work to AdThreadUtil as
 * a NativeAdTask, BindViewsTask or a callable whose result is awaited for at most 500 ms.
 * bindViews moves the host's views into a NativeAdContainer, binds click, creative and CTA views
 * to the ad and registers a GdtEventListener. Nothing in this class assigns adData, context,
 * videoOption, loader or asyncMode, so they must be set from outside before the calls that read
 * them.
 */
package ad.bridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.R;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

import events.GdtEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class GdtNativeAd extends MediationNativeAd {

    public VideoOption videoOption;

    /**
     * Needed to create the MediaView and decode the logo; while null, getMediaView returns null
     * and the logo id falls through to the default return.
     */
    public Context context;

    /**
     * Created once by getMediaView and reused by every later call.
     */
    public com.qq.e.ads.nativ.MediaView mediaView;

    public NativeUnifiedADData adData;

    /**
     * When true, ad operations are handed to AdThreadUtil instead of running on the calling
     * thread.
     */
    public boolean asyncMode;

    public GdtNativeLoader loader;

    /**
     * Volatile because it is written by the destroy id on the caller's thread and read by the
     * status id, possibly from another thread.
     */
    public volatile boolean destroyed;

    public GdtNativeAd(MediationAdLoaderBaseFunction loaderBaseFunction, Function function) {
        super(loaderBaseFunction, function);
    }

    public final void bindViews(Context context, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> dislikeViews, MediationViewBinder builder) {
        // Dislike views join the creative list, creating the list when it is null, so GDT handles
        // them as part of the creative area.
        if (dislikeViews != null) {
            if (creativeViews == null) {
                creativeViews = new ArrayList<>();
            }
            creativeViews.addAll(dislikeViews);
        }
        // For server bidding the bid price given to GDT is the ad's own ECPM; this has its own
        // null check because it runs before the early return below.
        if (this.isServerBidding() && this.adData != null) {
            this.adData.setBidECPM(this.adData.getECPM());
        }
        if (this.adData == null) {
            return;
        }
        // Falls back to the container's context, so container must not be null.
        if (context == null) {
            context = container.getContext();
        }

        NativeAdContainer cnt;
        // A NativeAdContainer already in first position means an earlier bind: it is reused, views
        // tagged as developer views are kept, and every other child is removed.
        if (container.getChildCount() != 0 && container.getChildAt(0) instanceof NativeAdContainer) {
            cnt = (NativeAdContainer) container.getChildAt(0);
            for (int i = 0; i < cnt.getChildCount(); ++i) {
                View child = cnt.getChildAt(i);
                if (child == null) {
                    continue;
                }
                Object tag = child.getTag(R.id.tt_mediation_gdt_developer_view_tag_key);
                if (tag != null && tag instanceof String && ((String) tag).equals("tt_gdt_developer_view")) {
                    continue;
                }
                cnt.removeView(child);
                // the next child has moved into this index
                --i;
            }
        }
        else {
            // First bind: every child of the host is tagged as a developer view and moved into a
            // new NativeAdContainer, which then fills the host at MATCH_PARENT (-1) in both
            // directions.
            cnt = new NativeAdContainer(context);
            cnt.setTag(R.id.tt_mediation_gdt_developer_view_root_tag_key, "tt_gdt_developer_view_root");
            while (container.getChildCount() > 0) {
                View child = container.getChildAt(0);
                child.setTag(R.id.tt_mediation_gdt_developer_view_tag_key, "tt_gdt_developer_view");
                // removeViewInLayout detaches the child without a layout pass so it can be
                // re-added to cnt; index 0 is read each time because each removal shifts the rest
                // down.
                container.removeViewInLayout(child);
                cnt.addView(child, child.getLayoutParams());
            }
            container.removeAllViews();
            container.addView(cnt, -1, -1);
        }

        if (builder != null) {
            // With a binder, the media slot is found by id and its contents are replaced by the
            // GDT MediaView only when the image mode is 5.
            FrameLayout mediaView = container.findViewById(builder.mediaViewId);
            if (mediaView != null && getImageMode() == 5) {
                com.qq.e.ads.nativ.MediaView media = this.getMediaView();
                mediaView.removeAllViews();
                mediaView.addView(media, -1, -1);
            }

            // The CTA view from the binder is registered only when the ad has CTA text.
            if (!TextUtils.isEmpty(adData.getCTAText())) {
                View cta = container.findViewById(builder.callToActionId);
                ArrayList<View> views = new ArrayList<>();
                views.add(cta);
                adData.bindCTAViews(views);
            }
        } else if (creativeViews != null && !TextUtils.isEmpty(adData.getCTAText())) {
            // Without a binder, the whole creative list serves as CTA views when the ad has CTA
            // text.
            adData.bindCTAViews(creativeViews);
        }

        // Binding targets the wrapper cnt rather than the host container, and the event listener
        // is attached only after binding.
        adData.bindAdToView(context, cnt, null, clickViews, creativeViews);
        adData.setNativeAdEventListener(new GdtEventListener(3, this));
    }

    @Override
    public <T> T call(int key, ValueSet valueSet, Class<T> valueType) {
        // Every key the mediation side sends goes through applyFunction; the cast to T is
        // unchecked.
        SparseArray<Object> sparseArrays = AdnAdapterValueSetBuilder.converToSparseArray(valueSet);
        return (T) applyFunction(key, sparseArrays, valueType);
    }

    /**
     * Returns one full-size MediaView per ad, created on first use with a MediaLayoutListener on
     * its view tree observer, or null when context is unset.
     */
    public final MediaView getMediaView() {
        if (this.context != null) {
            if (this.mediaView == null) {
                this.mediaView = new com.qq.e.ads.nativ.MediaView(this.context);
                this.mediaView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                if (this.mediaView.getViewTreeObserver() != null) {
                    this.mediaView.getViewTreeObserver().addOnGlobalLayoutListener(new MediaLayoutListener(0, this));
                }
            }

            // Detaching from any earlier parent lets callers add the view again, since an Android
            // View can have only one parent.
            if (this.mediaView != null && this.mediaView.getParent() != null) {
                ((ViewGroup) this.mediaView.getParent()).removeView(this.mediaView);
            }
            return this.mediaView;
        }
        return null;
    }

    /**
     * Reads request_id from the ad's extra info map; any Throwable, such as a null map, gives
     * null.
     */
    public final String getRequestId() {
        String string = null;

        try {
            NativeUnifiedADData data = this.adData;
            if (data != null) {
                Object obj = data.getExtraInfo().get("request_id");
                if (obj != null) {
                    string = obj.toString();
                }
            }
        } catch (Throwable ignored) {
        }

        return string;
    }

    @Override
    public final Object applyFunction(int functionId, SparseArray data, Class valueType) {
        // Sync mode resumes the video on adData directly and async mode posts NativeAdTask 0
        // instead; ids 8149, 8191, 8192 and 8194 follow the same pattern with tasks 1, 3, 4 and 6.
        if (functionId == 8148) {
            if (!this.asyncMode) {
                NativeUnifiedADData data2 = this.adData;
                if (data2 != null) {
                    data2.resume();
                }
            } else {
                AdThreadUtil.post(new NativeAdTask(this, 0));
            }
        } else if (functionId == 8149) {
            if (!this.asyncMode) {
                NativeUnifiedADData data2 = this.adData;
                if (data2 != null) {
                    data2.pauseVideo();
                }
            } else {
                AdThreadUtil.post(new NativeAdTask(this, 1));
            }
        } else if (functionId == 8109) {
            // Destroy always posts to the main looper whatever asyncMode is; the flag is set first
            // so the status id reports destruction before the task has run.
            this.destroyed = true;
            (new Handler(Looper.getMainLooper())).post(new NativeAdTask(this, 2));
        } else if (functionId == 8120) {
            return this.destroyed;
        } else if (functionId == 8191) {
            if (!this.asyncMode) {
                NativeUnifiedADData data2 = this.adData;
                if (data2 != null) {
                    data2.pauseAppDownload();
                }
            } else {
                AdThreadUtil.post(new NativeAdTask(this, 3));
            }
        } else if (functionId == 8192) {
            if (!this.asyncMode) {
                NativeUnifiedADData data2 = this.adData;
                if (data2 != null) {
                    data2.resumeAppDownload();
                }
            } else {
                AdThreadUtil.post(new NativeAdTask(this, 4));
            }
        } else {
            Future future;
            // Readiness starts at 4; sync mode gives 2 only for a non-null, valid adData, while
            // async mode takes ReadyStatusCall's answer and keeps 4 on timeout, error or null, and
            // the integer is then converted by isReadyStatusForProto2.
            if (functionId == 8121) {
                Integer result = 4;
                if (this.asyncMode) {
                    future = AdThreadUtil.submit(new ReadyStatusCall(this));
                    try {
                        // Blocks the calling thread for up to 500 ms.
                        result = (Integer) future.get(500L, TimeUnit.MILLISECONDS);
                        if (result == null) {
                            result = 4;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        result = 4;
                    }
                } else if (this.adData != null && this.adData.isValid()) {
                    result = 2;
                }
                return this.isReadyStatusForProto2(result, data, valueType);
            } else {
                String string;
                if (functionId == 8142) {
                    // Win notice sends getCpm() cast to int as the price; any exception is
                    // swallowed and the call falls through to the default return.
                    LADI ladi = this.adData;
                    if (ladi != null) {
                        try {
                            if (this.asyncMode) {
                                AdThreadUtil.execute(new NativeAdTask(this, 5));
                            } else {
                                ((IBidding) this.adData).sendWinNotification((int) this.getCpm());
                            }
                        } catch (Exception ignore) {
                        }
                    }
                } else if (functionId == 8144) {
                    // Loss notice reads bidding_lose_reason from the map at key 8006 and converts
                    // it with GdtUtils.toLossReason; a result of -1 sends nothing, and sync mode
                    // reports price 0 with null as the third argument.
                    Map<String, Object> param = MediationValueUtil.objectValue(data.get(8006), Map.class, (Map) null);
                    if (param != null && this.adData != null) {
                        try {
                            int reason = GdtUtils.toLossReason(param.get("bidding_lose_reason"));
                            if (reason != -1) {
                                if (this.asyncMode) {
                                    AdThreadUtil.execute(new BiddingNotifyTask(reason, 1, this));
                                } else {
                                    ((IBidding) this.adData).sendLossNotification(0, reason, null);
                                }
                            }
                        } catch (Exception ignore) {
                        }
                    }
                } else if (functionId == 8194) {
                    if (this.asyncMode) {
                        AdThreadUtil.post(new NativeAdTask(this, 6));
                    } else if (this.adData != null) {
                        this.adData.negativeFeedback();
                    }
                } else if (functionId == 8159) {
                    // Each binding argument is read from its own key with null as the default, so
                    // absent values reach bindViews as null.
                    Activity activity = MediationValueUtil.objectValue(data.get(20033), Activity.class, (Activity) null);
                    ViewGroup container = MediationValueUtil.objectValue(data.get(8067), ViewGroup.class, (ViewGroup) null);
                    List<View> clickViews = MediationValueUtil.objectValue(data.get(8068), List.class, (List) null);
                    List<View> creativeViews = MediationValueUtil.objectValue(data.get(8069), List.class, (List) null);
                    List<View> dislikeViews = MediationValueUtil.objectValue(data.get(8070), List.class, (List) null);
                    Object builder = MediationValueUtil.objectValue(data.get(8071), Object.class, (Object) null);
                    // Async mode passes the raw binder object to BindViewsTask, while sync mode
                    // first converts it to a MediationViewBinder.
                    if (this.asyncMode) {
                        AdThreadUtil.post(new BindViewsTask(this, activity, container, clickViews, creativeViews, dislikeViews, builder, 0));
                    } else {
                        MediationViewBinder viewBinder = GdtUtils.toViewBinder(AdnAdapterBridgeWrapper.covertToFunction(builder));
                        bindViews(activity, container, clickViews, creativeViews, dislikeViews, viewBinder);
                    }
                } else if (functionId == 8147) {
                    // The request id is null when async mode times out after 500 ms or the task
                    // throws.
                    string = null;
                    if (this.asyncMode) {
                        future = AdThreadUtil.submit(new RequestIdCall(this));
                        try {
                            string = (String) future.get(500L, TimeUnit.MILLISECONDS);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    } else {
                        string = this.getRequestId();
                    }
                    return string;
                } else if (functionId == 8267) {
                    // Decodes the GDT logo drawable; with no context it falls through to the
                    // default return.
                    if (this.context != null) {
                        return BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tt_gdt_logo);
                    }
                } else if (functionId == 6164) {
                    if (this.context != null) {
                        return this.getMediaView();
                    }
                    return null;
                }
            }
        }
        // Ids without a branch, and branches that return nothing, end here with
        // MediationValueUtil.checkClassType(valueType).
        return MediationValueUtil.checkClassType(valueType);
    }

}
