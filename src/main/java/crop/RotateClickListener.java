/*
 * Turns the crop image by a fixed 90 degrees on each tap, then has the view wrap the crop bounds
 * again.
 */
package crop;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;

public final class RotateClickListener implements View.OnClickListener {
    public final UCropActivity activity;

    public RotateClickListener(UCropActivity uCropActivity) {
        this.activity = uCropActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UCropActivity uCropActivity = this.activity;
        // Successive taps add up, so four taps turn the image a full 360°.
        uCropActivity.mGestureCropImageView.postRotate(90);
        uCropActivity.mGestureCropImageView.setImageToWrapCropBounds(true);
    }
}
