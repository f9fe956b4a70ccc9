/*
 * Clears the crop image's rotation on each tap and then asks the view to wrap the crop bounds
 * again.
 */
package crop;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

public final class ResetRotationListener implements View.OnClickListener {
    public final UCropActivity activity;

    public ResetRotationListener(UCropActivity uCropActivity) {
        this.activity = uCropActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UCropActivity uCropActivity = this.activity;
        GestureCropImageView gestureCropImageView = uCropActivity.mGestureCropImageView;
        // Rotating by the negated current angle cancels it: 37.5° plus −37.5° gives 0°. The call
        // after this refits the image to the crop bounds once the turn is done.
        gestureCropImageView.postRotate(-gestureCropImageView.getCurrentAngle());
        uCropActivity.mGestureCropImageView.setImageToWrapCropBounds(true);
    }
}
