/*
 * Drives image rotation from a scroll wheel: scroll start cancels running animations, each scroll
 * delta rotates the image, and scroll end refits it to the crop bounds.
 */
package crop;

import com.yalantis.ucrop.UCropActivity;

public final class WheelCallbacks implements wheel.ScrollListener {
    public final UCropActivity activity;

    public WheelCallbacks(UCropActivity uCropActivity) {
        this.activity = uCropActivity;
    }

    @Override // wheel.ScrollListener
    public final void onScrollEnd() {
        this.activity.mGestureCropImageView.setImageToWrapCropBounds(true);
    }

    @Override // wheel.ScrollListener
    public final void onScroll(float f) {
        // Each delta is divided by 42, so a scroll of 84 units turns the image 2 degrees.
        this.activity.mGestureCropImageView.postRotate(f / 42.0f);
    }

    @Override // wheel.ScrollListener
    public final void onScrollStart() {
        this.activity.mGestureCropImageView.cancelAllAnimations();
    }
}
