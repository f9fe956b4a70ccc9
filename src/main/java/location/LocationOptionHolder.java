/*
 * Holds one shared LocationOption, created when the class loads; callers read or replace it
 * through INSTANCE.
 */
package location;

import com.tallano.location.toolkit.model.LocationOption;

public final class LocationOptionHolder {

  public static final LocationOptionHolder INSTANCE;
  public LocationOption option;

  static {
    LocationOptionHolder holder = new LocationOptionHolder();
    holder.option = new LocationOption();
    INSTANCE = holder;
  }
}
