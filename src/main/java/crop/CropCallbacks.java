/*
 * Connects the crop view and the scale wheel to UCropActivity. Wheel scrolls zoom the image around
 * the center of the crop rectangle. Scroll start stops running animations, and scroll end refits
 * the image to the crop bounds. Image events update the angle and percent labels, fade the view in
 * once loading is done, or record the error and finish on failure.
 */
package crop;

import android.graphics.RectF;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import java.util.Locale;

public final class CropCallbacks implements cropview.ImageTransformListener, wheel.ScrollListener {
    public final UCropActivity activity;

    public CropCallbacks(UCropActivity uCropActivity) {
        this.activity = uCropActivity;
    }

    @Override // wheel.ScrollListener
    public final void onScrollEnd() {
        this.activity.mGestureCropImageView.setImageToWrapCropBounds(true);
    }

    @Override // wheel.ScrollListener
    public final void onScroll(float f) {
        UCropActivity uCropActivity = this.activity;
        if (f > 0.0f) {
            GestureCropImageView gestureCropImageView = uCropActivity.mGestureCropImageView;
            float currentScale = gestureCropImageView.getCurrentScale();
            // The scale step per scroll unit is the min-to-max range divided by 15000; with min 1
            // and max 10, a scroll of 1000 adds 0.6 to the current scale.
            float maxScale = (uCropActivity.mGestureCropImageView.getMaxScale() - uCropActivity.mGestureCropImageView.getMinScale()) / 15000.0f;
            float f2 = f * maxScale;
            RectF rectF = gestureCropImageView.mCropRect;
            // Zooming in goes through zoomInImage with the absolute target scale, centered on the
            // crop rectangle.
            gestureCropImageView.zoomInImage(currentScale + f2, rectF.centerX(), rectF.centerY());
            return;
        }
        GestureCropImageView gestureCropImageView2 = uCropActivity.mGestureCropImageView;
        float currentScale2 = gestureCropImageView2.getCurrentScale();
        float maxScale2 = (uCropActivity.mGestureCropImageView.getMaxScale() - uCropActivity.mGestureCropImageView.getMinScale()) / 15000.0f;
        float f3 = f * maxScale2;
        RectF rectF2 = gestureCropImageView2.mCropRect;
        float centerX = rectF2.centerX();
        float centerY = rectF2.centerY();
        float f4 = currentScale2 + f3;
        // Zooming out is applied only when the target stays at or above the minimum scale.
        // postScale takes a factor, so the target is divided by the current scale; going from 2.0
        // to 1.5 gives 0.75.
        if (f4 >= gestureCropImageView2.getMinScale()) {
            gestureCropImageView2.postScale(f4 / gestureCropImageView2.getCurrentScale(), centerX, centerY);
        }
    }

    @Override // cropview.ImageTransformListener
    public final void onRotate(float f) {
        TextView textView = this.activity.mTextViewRotateAngle;
        if (textView != null) {
            textView.setText(String.format(Locale.getDefault(), "%.1f°", Float.valueOf(f)));
        }
    }

    @Override // wheel.ScrollListener
    public final void onScrollStart() {
        this.activity.mGestureCropImageView.cancelAllAnimations();
    }

    @Override // cropview.ImageTransformListener
    public final void onLoadComplete() {
        UCropActivity uCropActivity = this.activity;
        // Fades the crop view in over 300 ms, lets touches through the blocking view and clears
        // the loader flag; invalidating the options menu lets it be rebuilt with the flag cleared.
        uCropActivity.mUCropView.animate().alpha(1.0f).setDuration(300L).setInterpolator(new AccelerateInterpolator());
        uCropActivity.mBlockingView.setClickable(false);
        uCropActivity.mShowLoader = false;
        uCropActivity.supportInvalidateOptionsMenu();
    }

    @Override // cropview.ImageTransformListener
    public final void onLoadFailure(Exception exc) {
        UCropActivity uCropActivity = this.activity;
        // The error is recorded through setResultError before the activity finishes.
        uCropActivity.setResultError(exc);
        uCropActivity.finish();
    }

    @Override // cropview.ImageTransformListener
    public final void onScale(float f) {
        TextView textView = this.activity.mTextViewScalePercent;
        if (textView != null) {
            // The scale factor is truncated to a whole percent, so 1.256 shows as 125%.
            textView.setText(String.format(Locale.getDefault(), "%d%%", Integer.valueOf((int) (f * 100.0f))));
        }
    }
}
