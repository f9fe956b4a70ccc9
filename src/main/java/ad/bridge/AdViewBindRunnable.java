/*
 * Packs everything needed for one ad-view binding call into a Runnable so it can run later. The
 * constructor only stores its arguments. run converts functionObject into a MediationViewBinder
 * through AdnAdapterBridgeWrapper.covertToFunction and GdtUtils.toViewBinder. It then casts the
 * adapter to the class that type selects and passes it the activity, container, the three lists
 * and the binder unchanged.
 */
package ad.bridge;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;

import java.util.List;

// Binds the ad views on the adapter type selected by the type code.
public final class AdViewBindRunnable implements Runnable {

  public final int type;
  public final AdnAdapterBaseFunction adapter;
  public final Activity activity;
  public final ViewGroup container;
  public final List firstList;
  public final List secondList;
  public final List thirdList;
  public final Object functionObject;

  public AdViewBindRunnable(AdnAdapterBaseFunction adapter,
      Activity activity,
      ViewGroup viewGroup,
      List firstList,
      List secondList,
      List thirdList,
      Object obj,
      int type) {
    this.type=type;
    this.adapter=adapter;
    this.activity=activity;
    this.container=viewGroup;
    this.firstList=firstList;
    this.secondList=secondList;
    this.thirdList=thirdList;
    this.functionObject=obj;
  }

  @Override
  public final void run() {
    MediationViewBinder binder;

    // Type 0 needs a NativeAdHolder, type 1 a NativeAdBinder, and every other value an
    // AdViewHolder. An adapter of another class throws ClassCastException. All three branches
    // build the binder the same way.
    switch (type) {
      case 0: {
        binder = GdtUtils.toViewBinder(AdnAdapterBridgeWrapper.covertToFunction(functionObject));
        ((NativeAdHolder) adapter).bindAdViews(activity,container,firstList,secondList,thirdList,binder);
        break;
      }
      case 1: {
        binder = GdtUtils.toViewBinder(AdnAdapterBridgeWrapper.covertToFunction(functionObject));
        ((NativeAdBinder) adapter).bindAd(activity,container,firstList,secondList,thirdList,binder);
        break;
      }
      default: {
        binder = GdtUtils.toViewBinder(AdnAdapterBridgeWrapper.covertToFunction(functionObject));
        ((AdViewHolder) adapter).bindAdViews(activity,container,firstList,secondList,thirdList,binder);
        break;
      }
    }

  }
}
