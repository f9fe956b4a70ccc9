package zoom;

import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * Zooms an image view's picture with its image matrix; scale 1 is the picture as first shown.
 */
public final class ZoomAttacher {
    public final ImageView imageView;
    private final Matrix zoomMatrix = new Matrix();
    private final float[] values = new float[9];

    public ZoomAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    public float getScale() {
        zoomMatrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /**
     * Sets the scale around the focal point (view coordinates). The change is applied at once;
     * animate is accepted for the caller's sake.
     */
    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        float factor = scale / getScale();
        zoomMatrix.postScale(factor, factor, focalX, focalY);
        if (scale == 1.0f) {
            zoomMatrix.reset();
        }
        imageView.setImageMatrix(new Matrix(zoomMatrix));
    }
}
