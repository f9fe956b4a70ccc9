/*
 * Runs after a layout pass of a MainActivity. It applies the tab theme for the current screen size
 * index and sets the draggable view's upper movement limit from measured view heights, then
 * unregisters itself. Every action value reaches the same branch, so target must be a
 * MainActivity.
 */
package ad.bridge;

import android.view.View;
import android.view.ViewTreeObserver;

import com.dq.app.databinding.ActivityBatchWaterBinding;
import com.dq.app.databinding.ActivityImageBinding;
import com.dq.app.databinding.ActivityImageEditFinishBinding;
import com.dq.app.databinding.ActivityMainBinding;
import com.dq.app.ui.activity.BatchWaterActivity;
import com.dq.app.ui.activity.ImageActivity;
import com.dq.app.ui.activity.ImageEditFinishActivity;
import com.dq.app.ui.activity.MainActivity;
import com.qq.e.o.utils.DisplayUtil;

// One-shot layout listener; the action code selects which target gets laid out.
public final class GlobalLayoutAction implements ViewTreeObserver.OnGlobalLayoutListener {

  public final int action;
  public final Object target;

  public GlobalLayoutAction(int action, Object target) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onGlobalLayout() {
    switch (action) {
      default: {
        int themeIndex = config.AppConfig.INSTANCE.getScreenSizeIndex();
        ((MainActivity) target).applyTabTheme(themeIndex);
        final ActivityMainBinding binding = ((MainActivity) target).getBinding();

        ((MainActivity) target).getBinding().draggableView
            .setMoveTopY(binding.topBar.getHeight() + binding.contentFrame.getHeight());
        System.out.println("binding.layerWatermark.moveTopY"
            + ((MainActivity) target).getBinding().draggableView.getMoveTopY());
        ((MainActivity) target).getBinding().rootContainer.getViewTreeObserver()
            .removeOnGlobalLayoutListener(this);
        break;
      }
    }

  }
}
