// Stand-in for EasyPhotos' puzzle matrix helper (EasyPhotos is not served here): places a picture so it covers its cell.
package com.huantansheng.easyphotos.models.puzzle;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class DeltaMask_2 {
    private DeltaMask_2() {
    }

    /** The matrix that scales the picture to cover the cell and centres it there. */
    public static Matrix AtUtil(Drawable drawable, AtUtil_2 area) {
        Matrix matrix = new Matrix();
        RectF bounds = area.TelsaVel();
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return matrix;
        }
        float scale = Math.max(bounds.width() / width, bounds.height() / height);
        matrix.postScale(scale, scale);
        matrix.postTranslate(bounds.centerX() - width * scale / 2f, bounds.centerY() - height * scale / 2f);
        return matrix;
    }
}
