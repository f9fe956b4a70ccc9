// Stand-in for uCrop's AspectRatioTextView (uCrop is not served here): one aspect-ratio choice, X:Y, shown as its title.
package com.yalantis.ucrop.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

public class AspectRatioTextView extends AppCompatTextView {
    public float mAspectRatio;
    public float mAspectRatioX;
    public float mAspectRatioY;
    public String mAspectRatioTitle;

    public AspectRatioTextView(Context context) {
        super(context);
    }

    public AspectRatioTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the ratio x:y (0:0 keeps the picture's own) with an optional title, and shows it. */
    public void setAspectRatio(String title, float x, float y) {
        mAspectRatioTitle = title;
        mAspectRatioX = x;
        mAspectRatioY = y;
        mAspectRatio = (x == 0.0f || y == 0.0f) ? 0.0f : x / y;
        setTitle();
    }

    /** Shows the title if there is one, else X:Y. */
    public void setTitle() {
        if (!TextUtils.isEmpty(mAspectRatioTitle)) {
            setText(mAspectRatioTitle);
        } else {
            setText(String.format(Locale.US, "%d:%d", (int) mAspectRatioX, (int) mAspectRatioY));
        }
    }
}
