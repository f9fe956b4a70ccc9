/*
 * Adapts an AppStatusSource to Callable so its status code can be computed by an executor and read
 * back as an Object.
 */
package ad.bridge;

import java.util.concurrent.Callable;

public final class AppStatusCallable implements Callable {
  public final AppStatusSource source;

  public AppStatusCallable(AppStatusSource appStatusSource) {
    this.source = appStatusSource;
  }

  @Override 
  public Object call() {
    return this.source.getAppStatusCode();
  }
}
