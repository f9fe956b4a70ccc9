// Stand-in for the Wayz location SDK's client configuration (locator.LocationConfig in the app's sources):
// the default option and context the SDK client set up; init publishes it as the current configuration.
package locator;

import android.content.Context;

import com.tallano.location.toolkit.model.LocationOption;

public final class LocationConfig {
    public static LocationConfig current;

    public LocationOption option;
    public Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
        current = this;
    }
}
