package ad.bridge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;

import java.util.List;

/**
 * Binds a GdtNativeAd into the app's views on the thread it is posted to; the raw view builder is
 * turned into a MediationViewBinder there.
 */
public final class BindViewsTask implements Runnable {
   public final GdtNativeAd ad;
   public final Activity activity;
   public final ViewGroup container;
   public final List<View> clickViews;
   public final List<View> creativeViews;
   public final List<View> dislikeViews;
   public final Object builder;
   public final int type;

   public BindViewsTask(GdtNativeAd ad, Activity activity, ViewGroup container, List<View> clickViews,
         List<View> creativeViews, List<View> dislikeViews, Object builder, int type) {
      this.ad = ad;
      this.activity = activity;
      this.container = container;
      this.clickViews = clickViews;
      this.creativeViews = creativeViews;
      this.dislikeViews = dislikeViews;
      this.builder = builder;
      this.type = type;
   }

   @Override
   public final void run() {
      ad.bindViews(activity, container, clickViews, creativeViews, dislikeViews,
            GdtUtils.toViewBinder(AdnAdapterBridgeWrapper.covertToFunction(builder)));
   }
}
