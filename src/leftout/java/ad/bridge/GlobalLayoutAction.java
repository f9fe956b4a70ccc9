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
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.o.utils.DisplayUtil;

// One-shot layout listener; the action code selects which target gets laid out.
public final class GlobalLayoutAction implements ViewTreeObserver.OnGlobalLayoutListener {

  /**
   * Each case removes this listener once its work is done, so sizes are read only after a real
   * layout pass.
   */
  public final int action;
  public final Object target;

  public GlobalLayoutAction(int action, Object target) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onGlobalLayout() {
    switch (action) {
      case 0: {
        NativeAdHolder adHolder = (NativeAdHolder) target;
        // The listener is removed only once mediaView is visible. Until then it runs again on
        // every layout pass.
        if (adHolder.mediaView.getVisibility() == View.VISIBLE) {
          if (adHolder.nativeAd != null) {
            // Without a stored video option, a default-built one is used.
            VideoOption tempVideoOption =
                null == adHolder.videoOption ? (new VideoOption.Builder()).build()
                    : adHolder.videoOption;
            adHolder.nativeAd.bindMediaView(adHolder.mediaView, tempVideoOption,adHolder.mediaListener);
          }

          ViewTreeObserver viewTreeObserver = adHolder.mediaView.getViewTreeObserver();
          // Removal is skipped when no observer is returned.
          if (viewTreeObserver != null) {
            viewTreeObserver.removeOnGlobalLayoutListener(this);
          }
        }
        break;
      }
      case 1: {
        final ActivityBatchWaterBinding binding = ((BatchWaterActivity) target).getBinding();

        // The drag area is 200 dp wide in pixels, for example 400 px at density 2.
        float switchWidth = DisplayUtil.dp2px(((BatchWaterActivity) target), 200);
        binding.draggableView.setMoveWidth(switchWidth);
        ((BatchWaterActivity) target).getBinding().draggableView.setMoveTopY(0);
        ((BatchWaterActivity) target).getBinding().draggableView.setMoveBtmY(
            binding.rootView.getHeight()
                - ((BatchWaterActivity) target).getBinding().draggableView.getHeight());
        // Removal goes through the root's observer, so the listener must be registered on that
        // same tree.
        binding.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        break;
      }
      case 2: {
        final ActivityImageBinding binding = ((ImageActivity) target).getBinding();

        // Same as case 1, for ImageActivity.
        float switchWidth = DisplayUtil.dp2px(((ImageActivity) target), 200);
        binding.draggableView.setMoveWidth(switchWidth);
        ((ImageActivity) target).getBinding().draggableView.setMoveTopY(0);
        ((ImageActivity) target).getBinding().draggableView.setMoveBtmY(
            binding.rootView.getHeight()
                - ((ImageActivity) target).getBinding().draggableView.getHeight());
        binding.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        break;
      }
      case 3: {
        final ActivityImageEditFinishBinding binding = ((ImageEditFinishActivity) target).getBinding();

        // Same as case 1, for ImageEditFinishActivity.
        float switchWidth = DisplayUtil.dp2px(((ImageEditFinishActivity) target), 200);
        binding.draggableView.setMoveWidth(switchWidth);
        ((ImageEditFinishActivity) target).getBinding().draggableView.setMoveTopY(0);
        ((ImageEditFinishActivity) target).getBinding().draggableView.setMoveBtmY(
            binding.rootView.getHeight()
                - ((ImageEditFinishActivity) target).getBinding().draggableView.getHeight());
        binding.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        break;
      }
      default: {
        int themeIndex = util.ScreenSizeHelper.INSTANCE.getScreenSizeIndex2();
        ((MainActivity) target).applyTabTheme(themeIndex);
        final ActivityMainBinding binding = ((MainActivity) target).getBinding();

        ((MainActivity) target).getBinding().draggableView
            .setMoveTopY(binding.topBar.getHeight() + binding.contentFrame.getHeight());
        // This prints the resulting top limit to standard output.
        System.out.println("binding.layerWatermark.moveTopY"
            + ((MainActivity) target).getBinding().draggableView.getMoveTopY());
        ((MainActivity) target).getBinding().rootContainer.getViewTreeObserver()
            .removeOnGlobalLayoutListener(this);
        break;
      }
    }

  }
}
