package relay;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * What Flyme (Meizu) adds for a dark status bar font, looked up once by reflection: the
 * activity's setStatusBarDarkIcon method, the window attributes' Meizu flag field, and the light
 * status bar visibility flag. A member the system lacks stays null (or 0 for the flag).
 */
final class FlymeStatusBar {
    static Method darkIconMethod;
    static Field darkFlagField;
    static int lightStatusBarFlag;

    static {
        try {
            darkIconMethod = Activity.class.getMethod("setStatusBarDarkIcon", boolean.class);
        } catch (NoSuchMethodException e) {
            darkIconMethod = null;
        }
        try {
            darkFlagField = WindowManager.LayoutParams.class.getField("meizuFlags");
        } catch (NoSuchFieldException e) {
            darkFlagField = null;
        }
        try {
            lightStatusBarFlag = View.class.getField("SYSTEM_UI_FLAG_LIGHT_STATUS_BAR").getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            lightStatusBarFlag = 0;
        }
    }

    private FlymeStatusBar() {
    }
}
