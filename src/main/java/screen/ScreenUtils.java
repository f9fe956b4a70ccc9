package screen;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;

/**
 * Screen queries.
 */
public final class ScreenUtils {
    private static final ScreenUtils INSTANCE = new ScreenUtils();

    private ScreenUtils() {
    }

    public static ScreenUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Whether a navigation bar takes part of the screen: the whole display is larger than the part
     * the app may use.
     */
    public boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point usable = new Point();
        Point real = new Point();
        display.getSize(usable);
        display.getRealSize(real);
        return real.x > usable.x || real.y > usable.y;
    }
}
