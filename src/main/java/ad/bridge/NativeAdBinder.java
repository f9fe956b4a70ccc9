/*
 * Adapts a NativeUnifiedADData to the mediation layer's MediationNativeAd contract. Callers send
 * numeric request types through call or applyFunction, and each request either acts on the ad,
 * returns a value, or falls back to MediationValueUtil.checkClassType. When asyncMode is set,
 * actions are handed to AdThreadUtil tasks and queries wait at most 500 ms on a Future, with a
 * fixed fallback value; otherwise the ad is used on the calling thread. bindAd wraps the host
 * ViewGroup's children in a NativeAdContainer, attaches CTA and media views, and registers an
 * AdEventRelay for ad events. nativeAd and appContext must be assigned before most requests do
 * anything.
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

import ads.listener.AdEventRelay;

import com.bykv.vk.openvk.api.proto.ValueSet;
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
import com.qq.e.comm.pi.LADI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class NativeAdBinder extends MediationNativeAd {
    /**
     * Most requests check this for null, and they do nothing or return a fallback while it is
     * unset.
     */
    public NativeUnifiedADData nativeAd;
    public MediaView mediaView;
    public MediaEventListener mediaEventListener;
    public FrameLayout.LayoutParams layoutParams;
    public VideoOption videoOption;
    /**
     * Request 8109 sets this to true and request 8120 reads it. Being volatile, a write on one
     * thread is visible to reads on another.
     */
    public volatile boolean mediaFlag;
    /**
     * Chooses between calling the ad directly on the caller's thread and routing the call through
     * AdThreadUtil.
     */
    public boolean asyncMode;
    /** What the ad keeps referenced until it is destroyed. */
    public Object cachedRef;
    /**
     * Needed to create the MediaView and to decode the logo. Without it, getMediaView returns null
     * and request 8267 returns the fallback.
     */
    public Context appContext;

    public NativeAdBinder(MediationAdLoaderBaseFunction nativeDataRef, Function adActionFunc) {
        super(nativeDataRef, adActionFunc);
    }

    // Translates the ad's app status into the adapter's status code.
    public final int getAppStatusCode() {
        NativeUnifiedADData ad;
        // A null ad, or a status not listed below, yields 1. For example, an app status of 4 maps
        // to 2 and 64 maps to 7.
        if ((ad = this.nativeAd) != null) {
            switch (ad.getAppStatus()) {
                case 0:
                    return 0;
                case 1:
                    return 6;
                case 2:
                    return 8;
                case 4:
                    return 2;
                case 8:
                    return 5;
                case 16:
                    return 4;
                case 32:
                    return 3;
                case 64:
                    return 7;
            }
        }
        return 1;
    }

    public final MediaView getMediaView() {
        // Returns null until appContext is set. Otherwise it creates the MediaView once, sized to
        // fill its parent (-1 is MATCH_PARENT), and reuses it on later calls.
        Context context = this.appContext;
        if (context != null) {
            if (this.mediaView == null) {
                this.mediaView = new MediaView(context);
                this.mediaView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            }
            // Detaching the view from any previous parent lets the caller add it again without
            // ViewGroup.addView throwing IllegalStateException.
            if (this.mediaView != null && this.mediaView.getParent() != null) {
                ((ViewGroup) this.mediaView.getParent()).removeView(this.mediaView);
            }
            return this.mediaView;
        } else {
            return null;
        }
    }

    public final String getRequestId() {
        // Reads the request_id entry of the ad's extra info. Any Throwable, such as one from a
        // null map, is swallowed and null is returned.
        try {
            LADI ad = this.nativeAd;
            if (ad != null) {
                Object requestId = ad.getExtraInfo().get("request_id");
                if (requestId != null) {
                    return requestId.toString();
                }
            }
        } catch (Throwable ignored) {
        }

        return null;
    }

    @Override
    public final Object applyFunction(int type, SparseArray args, Class returnType) {
        // Each type code selects one request. Branches that return nothing, and types not handled
        // here, end at checkClassType(returnType) at the bottom.
        if (type == 8148) {
            // Synchronous mode resumes the ad here; async mode instead hands AdActionTask code 0
            // to AdThreadUtil.runOnMain.
            if (!this.asyncMode) {
                if (this.nativeAd != null) {
                    this.nativeAd.resume();
                }
            } else {
                AdThreadUtil.runOnMain(new AdActionTask(this, 0));
            }
        } else if (type == 8149) {
            if (!this.asyncMode) {
                if (this.nativeAd != null) {
                    this.nativeAd.pauseVideo();
                }
            } else {
                AdThreadUtil.runOnMain(new AdActionTask(this, 1));
            }
        } else if (type == 8109) {
            // The flag is set on the calling thread before the task is posted to the main looper,
            // so an 8120 request that follows already reads true.
            this.mediaFlag = true;
            (new Handler(Looper.getMainLooper())).post(new AdActionTask(this, 2));
        } else {
            if (type == 8120) {
                return this.mediaFlag;
            }

            if (type == 8191) {
                if (!this.asyncMode) {
                    if (this.nativeAd != null) {
                        this.nativeAd.pauseAppDownload();
                    }
                } else {
                    AdThreadUtil.runOnMain(new AdActionTask(this, 3));
                }
            } else if (type == 8192) {
                if (!this.asyncMode) {
                    if (this.nativeAd != null) {
                        this.nativeAd.resumeAppDownload();
                    }
                } else {
                    AdThreadUtil.runOnMain(new AdActionTask(this, 4));
                }
            } else if (type == 8193) {
                if (!this.asyncMode) {
                    return this.getAppStatusCode();
                }

                // For an async status lookup, ResponseTask is submitted and awaited for 500 ms. A
                // timeout, an exception or a null result keeps the default of 1, the same value
                // getAppStatusCode gives for an unknown status.
                int status = 1;
                Future future = AdThreadUtil.submit(new ResponseTask(this));

                try {
                    Integer result = (Integer) future.get(500L, TimeUnit.MILLISECONDS);
                    if (result != null) {
                        status = result;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return status;
            } else {
                if (type == 8121) {
                    Integer readyStatus;
                    if (!this.asyncMode) {
                        // 2 means the ad exists and reports valid, and 4 covers a missing or
                        // invalid ad. Async mode also uses 4 on a timeout, a failure or a null
                        // result.
                        readyStatus = this.nativeAd != null && this.nativeAd.isValid() ? 2 : 4;
                    } else {
                        Future future = AdThreadUtil.submit(new ValidityCheckTask(this));

                        try {
                            readyStatus = (Integer) future.get(500L, TimeUnit.MILLISECONDS);
                            if (readyStatus == null) {
                                readyStatus = 4;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            readyStatus = 4;
                        }
                    }

                    return this.isReadyStatusForProto2(readyStatus, args, returnType);
                }

                if (type == 8159) {
                    // Each bind argument is read from the SparseArray by its key, with null as the
                    // default.
                    Activity activity = MediationValueUtil.objectValue(args.get(20033), Activity.class, null);
                    ViewGroup container = MediationValueUtil.objectValue(args.get(8067), ViewGroup.class, null);
                    List clickViews = MediationValueUtil.objectValue(args.get(8068), List.class, null);
                    List customClickViews = MediationValueUtil.objectValue(args.get(8069), List.class, null);
                    List creativeViews = MediationValueUtil.objectValue(args.get(8070), List.class, null);
                    Object viewBinder = MediationValueUtil.objectValue(args.get(8071), Object.class, null);
                    if (this.asyncMode) {
                        AdThreadUtil.runOnMain(new AdViewBindRunnable(this, activity, container, clickViews, customClickViews, creativeViews, viewBinder, 1));
                    } else {
                        // The raw binder object is converted to a Function and then to a
                        // MediationViewBinder before binding on this thread.
                        this.bindAd(activity, container, clickViews, customClickViews, creativeViews, GdtUtils.toViewBinder(AdnAdapterBridgeWrapper.covertToFunction(viewBinder)));
                    }
                } else {
                    if (type == 8142) {
                        if (this.nativeAd != null) {
                            try {
                                if (!this.asyncMode) {
                                    // The CPM is truncated to int for the win notice, and any
                                    // exception from sending it is ignored.
                                    this.nativeAd.sendWinNotification((int) this.getCpm());
                                } else {
                                    AdThreadUtil.runOnMainNow(new AdActionTask(this, 5));
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    } else if (type == 8144) {
                        Map map = MediationValueUtil.objectValue(args.get(8006), Map.class, null);
                        if (map != null && this.nativeAd != null) {
                            try {
                                // When toLossReason returns -1, no loss notice is sent. Otherwise
                                // the reason is passed with 0 as the first argument and null as
                                // the third.
                                int reason = GdtUtils.toLossReason(map.get("bidding_lose_reason"));
                                if (reason != -1) {
                                    if (this.asyncMode) {
                                        AdThreadUtil.runOnMainNow(new LossNotifyTask(reason, 2, this));
                                    } else {
                                        this.nativeAd.sendLossNotification(0, reason, null);
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    } else if (type == 8194) {
                        if (!this.asyncMode) {
                            if (this.nativeAd != null) {
                                this.nativeAd.negativeFeedback();
                            }
                        } else {
                            AdThreadUtil.runOnMain(new AdActionTask(this, 6));
                        }
                    } else if (type == 8147) {
                        if (!this.asyncMode) {
                            return this.getRequestId();
                        }

                        String requestId = null;
                        // An async request id lookup waits 500 ms on NativeAdBinderCall and
                        // returns null on a timeout or on any Throwable.
                        Future future = AdThreadUtil.submit(new NativeAdBinderCall(this));

                        try {
                            requestId = (String) future.get(500L, TimeUnit.MILLISECONDS);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        return requestId;
                    } else {
                        if (type == 6164) {
                            return this.appContext != null ? this.getMediaView() : null;
                        }
                        if (type == 8268) {
                            if (this.nativeAd != null) {
                                // The duration is boxed as a Double. With no ad, this falls
                                // through to the fallback at the bottom.
                                return (double) this.nativeAd.getVideoDuration();
                            }
                        } else if (type != 8269 && type == 8267) {
                            if (this.appContext != null) {
                                return BitmapFactory.decodeResource(this.appContext.getResources(), com.bytedance.msdk.adapter.gdt.R.drawable.tt_gdt_logo);
                            }
                        }
                    }
                }
            }
        }

        // The fallback result for every path that did not return earlier.
        return MediationValueUtil.checkClassType(returnType);
    }

    @Override
    public <T> T call(int type, ValueSet args, Class<T> returnType) {
        // Converts the ValueSet to SparseArray form and delegates; the result is cast to T without
        // a check.
        return (T) applyFunction(type, AdnAdapterValueSetBuilder.converToSparseArray(args), returnType);
    }

    public final void bindAd(Context context, ViewGroup group, List clickViews, List customClickViews, List creativeViews, MediationViewBinder binder) {
        // When creativeViews is present, it is appended to customClickViews, which changes the
        // caller's list if one was passed and uses a new list otherwise. The merged list then
        // serves as the creative click views.
        List mergedClickViews = customClickViews;
        if (creativeViews != null) {
            if (customClickViews == null) {
                customClickViews = new ArrayList();
            }

            customClickViews.addAll(creativeViews);
            mergedClickViews = customClickViews;
        }

        // For server bidding, the ad's own ECPM is set as its bid ECPM before binding.
        if (this.isServerBidding() && this.nativeAd != null) {
            this.nativeAd.setBidECPM(this.nativeAd.getECPM());
        }

        NativeUnifiedADData ad;
        if ((ad = this.nativeAd) != null) {
            // A null context falls back to the host group's own context.
            if (context == null) {
                context = group.getContext();
            }

            NativeAdContainer container;
            View child;
            // A NativeAdContainer already at index 0 means the group was bound before, so that
            // container is reused instead of nesting a new one.
            if (group.getChildCount() != 0 && group.getChildAt(0) instanceof NativeAdContainer) {
                container = (NativeAdContainer) group.getChildAt(0);

                // Keep only the developer's own views inside an existing container.
                for (int index = 0; index < container.getChildCount(); ++index) {
                    child = container.getChildAt(index);
                    if (child != null) {
                        Object tag = child.getTag(com.bytedance.msdk.adapter.gdt.R.id.tt_mediation_gdt_developer_view_tag_key);
                        if (!(tag instanceof String) || !((String) tag).equals("tt_gdt_developer_view")) {
                            container.removeView(child);
                            // Stepping back offsets the shift after a removal. With children
                            // [developer, ad, developer], removing index 1 moves the last child
                            // into slot 1, and that slot is then checked again.
                            --index;
                        }
                    }
                }
            } else {
                container = new NativeAdContainer(context);
                // The root tag sets the new container apart from the developer views it will hold.
                container.setTag(com.bytedance.msdk.adapter.gdt.R.id.tt_mediation_gdt_developer_view_root_tag_key, "tt_gdt_developer_view_root");

                // Move the developer's views into a new ad container.
                while (group.getChildCount() > 0) {
                    child = group.getChildAt(0);
                    child.setTag(com.bytedance.msdk.adapter.gdt.R.id.tt_mediation_gdt_developer_view_tag_key, "tt_gdt_developer_view");
                    group.removeViewInLayout(child);
                    container.addView(child, child.getLayoutParams());
                }

                group.removeAllViews();
                // After the loop the group holds only the container, which is stretched to fill it
                // (-1 is MATCH_PARENT).
                group.addView(container, -1, -1);
            }

            if (binder != null) {
                // The view at mediaViewId must be a FrameLayout or the cast fails. It receives the
                // MediaView only when getImageMode returns 5.
                ViewGroup mediaContainer = (FrameLayout) group.findViewById(binder.mediaViewId);
                if (mediaContainer != null && this.getImageMode() == 5) {
                    MediaView view = this.getMediaView();
                    mediaContainer.removeAllViews();
                    mediaContainer.addView(view, -1, -1);
                }

                // With a binder, only the single callToActionId view is registered for CTA, and
                // only if the ad has CTA text. The lookup result is added even when it is null.
                if (!TextUtils.isEmpty(ad.getCTAText())) {
                    View ctaView = group.findViewById(binder.callToActionId);
                    ArrayList<View> ctaViews = new ArrayList<>();
                    ctaViews.add(ctaView);
                    ad.bindCTAViews(ctaViews);
                }
            } else if (mergedClickViews != null && !TextUtils.isEmpty(ad.getCTAText())) {
                ad.bindCTAViews(mergedClickViews);
            }

            this.nativeAd.bindAdToView(context, container, this.layoutParams, clickViews, mergedClickViews);

            // The media view is bound only if getMediaView created one earlier. A missing
            // videoOption is replaced by a default-built one.
            if (this.mediaView != null) {
                ad.bindMediaView(this.mediaView, this.videoOption != null ? this.videoOption : (new VideoOption.Builder()).build(), this.mediaEventListener);
            }

            ad.setNativeAdEventListener(new AdEventRelay(1, this));
        }

    }
}
