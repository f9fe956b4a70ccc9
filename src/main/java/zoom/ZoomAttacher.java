package zoom;

import android.graphics.Matrix;
import android.widget.ImageView;

import photo.PhotoScaler;

/**
 * Zooms an image view's picture with its image matrix; scale 1 is the picture as first shown.
 */
public final class ZoomAttacher extends PhotoScaler {
    public final ImageView imageView;

    public ZoomAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    /**
     * Sets the scale around the focal point (view coordinates). The change is applied at once;
     * animate is accepted for the caller's sake.
     */
    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        float factor = scale / getScale();
        matrix.postScale(factor, factor, focalX, focalY);
        if (scale == 1.0f) {
            matrix.reset();
        }
        applyMatrix();
    }

    @Override
    public void applyMatrix() {
        imageView.setImageMatrix(new Matrix(matrix));
    }
}
