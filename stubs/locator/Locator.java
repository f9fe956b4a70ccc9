// Stand-in for the Wayz location SDK's in-process locator (locator.Locator in the app's sources). Positioning
// itself is done by the stand-in service, so the locator only keeps its mode and the application context.
package locator;

import android.content.Context;

public final class Locator {
    public static final Locator INSTANCE = new Locator();

    public int mode;
    public Context context;

    private Locator() {
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
