// Stand-in for uCrop's UCropActivity (uCrop is not served here): the crop screen's state that the D2 listeners drive.
package com.yalantis.ucrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.yalantis.ucrop.view.GestureCropImageView;

import java.util.ArrayList;
import java.util.List;

public class UCropActivity extends AppCompatActivity {
    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;
    /** The result code of a failed crop; the error is in the extra EXTRA_ERROR. */
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    public GestureCropImageView mGestureCropImageView;
    public final List<ViewGroup> mCropAspectRatioViews = new ArrayList<>();
    /** The mode tabs (aspect ratio, rotate, scale); the one whose id is chosen is selected. */
    public final List<View> mStateViews = new ArrayList<>();
    public TextView mTextViewRotateAngle;
    public TextView mTextViewScalePercent;
    public View mUCropView;
    public View mBlockingView;
    public boolean mShowLoader = true;

    public void setResultError(Throwable throwable) {
        setResult(RESULT_ERROR, new Intent().putExtra(EXTRA_ERROR, throwable));
    }

    /** Selects the mode tab with the given view id and deselects the others. */
    public void setWidgetState(int stateViewId) {
        for (View view : mStateViews) {
            view.setSelected(view.getId() == stateViewId);
        }
    }
}
