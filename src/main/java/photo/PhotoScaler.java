package photo;

import android.graphics.Matrix;

/**
 * Zooms a picture through its matrix: the scale it is at, how far it may zoom in, and who hears it.
 */
public abstract class PhotoScaler {
    public final Matrix matrix = new Matrix();
    public float maxScale = 3.0f;
    public ScaleListener scaleListener;
    private final float[] values = new float[9];

    public float getScale() {
        matrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /** Shows the matrix on the picture. */
    public abstract void applyMatrix();
}
