/*
 * Handles taps on an aspect-ratio tile in the crop screen. A tap on the tile that is already
 * selected flips its ratio and refreshes its title. The crop view then takes the tile's ratio and
 * refits the image, and a tap on an unselected tile moves the selection to it.
 */
package crop;

import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

import java.util.Iterator;

import cropview.BaseCropImageView;

public final class AspectRatioClickListener implements View.OnClickListener {
    public final UCropActivity activity;

    public AspectRatioClickListener(UCropActivity uCropActivity) {
        this.activity = uCropActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UCropActivity uCropActivity = this.activity;
        BaseCropImageView cropImageView = uCropActivity.mGestureCropImageView;
        // Each tile must be a ViewGroup whose first child is an AspectRatioTextView, or this cast
        // fails.
        AspectRatioTextView aspectRatioTextView = (AspectRatioTextView) ((ViewGroup) view).getChildAt(0);
        if (view.isSelected()) {
            // A ratio of zero is left as it is; otherwise X and Y swap and the ratio is
            // recomputed, so 4:3 (1.333) becomes 3:4 (0.75).
            if (aspectRatioTextView.mAspectRatio != 0.0f) {
                float f = aspectRatioTextView.mAspectRatioX;
                aspectRatioTextView.mAspectRatioX = aspectRatioTextView.mAspectRatioY;
                aspectRatioTextView.mAspectRatioY = f;
                aspectRatioTextView.mAspectRatio = aspectRatioTextView.mAspectRatioX / f;
            }
            aspectRatioTextView.setTitle();
        }
        cropImageView.setTargetAspectRatio(aspectRatioTextView.mAspectRatio);
        uCropActivity.mGestureCropImageView.setImageToWrapCropBounds(true);
        // An already selected tile needs no reselection, so the loop runs only on the first tap.
        if (view.isSelected()) {
            return;
        }
        Iterator<ViewGroup> it = uCropActivity.mCropAspectRatioViews.iterator();
        while (it.hasNext()) {
            ViewGroup next = it.next();
            next.setSelected(next == view);
        }
    }
}
