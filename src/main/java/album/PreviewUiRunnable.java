/*
 * Runnable for preview-screen UI work, where step chooses the action. Step 0 changes the window or
 * system UI state, depending on whether ScreenUtils reports a navigation bar. Any other step makes
 * DeltaMask and EdgeTag visible, which reverses what PreviewHideAnimationListener does when its
 * animation ends.
 */
package album;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.huantansheng.easyphotos.ui.PreviewActivity;

import screen.ScreenUtils;

public final class PreviewUiRunnable implements Runnable {

    public final int step;

    public final PreviewActivity activity;

    public PreviewUiRunnable(PreviewActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (step) {
            case 0: {
                boolean hasNavigationBar = ScreenUtils.getInstance().hasNavigationBar(activity);
                // Without a navigation bar, one bit is ORed into the existing window flags and the
                // attributes are written back. With one, the system UI visibility of the view
                // HighNet is set instead.
                if (!hasNavigationBar) {
                    Window window = activity.getWindow();
                    Window window2 = activity.getWindow();
                    WindowManager.LayoutParams attributes = window2.getAttributes();
                    attributes.flags = attributes.flags | 1024;
                    window.setAttributes(attributes);
                } else {
                    View decorView = activity.HighNet;
                    decorView.setSystemUiVisibility(4871);
                }

                break;
            }

            // Every step other than 0 lands here. For example, step 1 and step 7 both show the two
            // views.
            default: {
                activity.DeltaMask.setVisibility(0);
                activity.EdgeTag.setVisibility(0);
                break;
            }
        }

    }
}
