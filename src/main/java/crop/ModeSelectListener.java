/*
 * Switches the crop screen's active widget to the tapped control by passing the control's view id
 * to setWidgetState. Taps on a control that is already selected are ignored, so the widget state
 * stays as it is.
 */
package crop;

import android.graphics.Bitmap;
import android.view.View;

import com.yalantis.ucrop.UCropActivity;

public final class ModeSelectListener implements View.OnClickListener {
    public final UCropActivity activity;

    public ModeSelectListener(UCropActivity uCropActivity) {
        this.activity = uCropActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (view.isSelected()) {
            return;
        }
        int id = view.getId();
        // Touches UCropActivity's static state before switching the widget.
        Bitmap.CompressFormat format = UCropActivity.DEFAULT_COMPRESS_FORMAT;
        this.activity.setWidgetState(id);
    }
}
