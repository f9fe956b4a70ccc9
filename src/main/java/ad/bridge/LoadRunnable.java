/*
 * Packs an AdLoader.loadAd call, with its context, mode and force flag, into a Runnable so it can
 * run later or on another thread.
 */
package ad.bridge;

import android.content.Context;

public final class LoadRunnable implements Runnable {
  public final AdLoader loader;
  public final Context context;
  public final int mode;
  public final boolean force;

  public LoadRunnable(AdLoader adLoader, Context context, int mode, boolean force) {
    this.loader = adLoader;
    this.context = context;
    this.mode = mode;
    this.force = force;
  }

  @Override 
  public final void run() {
    AdLoader adLoader = this.loader;
    Context context2 = this.context;
    adLoader.loadAd(context2, this.mode, this.force);
    // The class name is recorded against the context only after loadAd returns.
    MainThreadRunner.recordTestValue(context2, LoadRunnable.class.getName());
  }
}
