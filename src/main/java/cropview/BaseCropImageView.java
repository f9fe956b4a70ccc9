package cropview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that moves, scales and rotates its picture with a matrix under a crop rectangle.
 * The crop rectangle is centred in the view at the target aspect ratio (0: the picture's own);
 * the picture can be zoomed between the scale that just covers the rectangle and ten times that.
 */
public class BaseCropImageView extends AppCompatImageView {
    private static final float MAX_SCALE_MULTIPLIER = 10.0f;

    public final RectF mCropRect = new RectF();
    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private float targetAspectRatio;
    private ValueAnimator wrapAnimator;
    private ImageTransformListener listener;

    public BaseCropImageView(Context context) {
        this(context, null);
    }

    public BaseCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(ImageTransformListener listener) {
        this.listener = listener;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        resetImage();
        if (listener != null) {
            if (bm != null) {
                listener.onLoadComplete();
            } else {
                listener.onLoadFailure(new IllegalArgumentException("no bitmap"));
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetImage();
    }

    public float getCurrentScale() {
        matrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    public float getCurrentAngle() {
        matrix.getValues(values);
        return (float) -Math.toDegrees(Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X]));
    }

    /** The scale at which the unrotated picture just covers the crop rectangle. */
    public float getMinScale() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 || mCropRect.isEmpty()) {
            return 1.0f;
        }
        return Math.max(mCropRect.width() / d.getIntrinsicWidth(), mCropRect.height() / d.getIntrinsicHeight());
    }

    public float getMaxScale() {
        return getMinScale() * MAX_SCALE_MULTIPLIER;
    }

    /** Multiplies the scale by factor around (px, py), staying within the scale range. */
    public void postScale(float factor, float px, float py) {
        float target = getCurrentScale() * factor;
        if (factor > 1.0f && target > getMaxScale() || factor < 1.0f && target < getMinScale()) {
            return;
        }
        matrix.postScale(factor, factor, px, py);
        applyMatrix();
        if (listener != null) {
            listener.onScale(getCurrentScale());
        }
    }

    /** Zooms to the given scale around (cx, cy) if it is not above the maximum. */
    public void zoomInImage(float scale, float cx, float cy) {
        if (scale <= getMaxScale()) {
            postScale(scale / getCurrentScale(), cx, cy);
        }
    }

    public void postTranslate(float dx, float dy) {
        matrix.postTranslate(dx, dy);
        applyMatrix();
    }

    /** Rotates by the given degrees around the crop rectangle's centre. */
    public void postRotate(float degrees) {
        matrix.postRotate(degrees, mCropRect.centerX(), mCropRect.centerY());
        applyMatrix();
        if (listener != null) {
            listener.onRotate(getCurrentAngle());
        }
    }

    public void cancelAllAnimations() {
        if (wrapAnimator != null) {
            wrapAnimator.cancel();
            wrapAnimator = null;
        }
    }

    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        updateCropRect();
    }

    /**
     * Moves (and if needed scales) the picture so that it covers the crop rectangle again; with
     * animate the move runs over 300 ms.
     */
    public void setImageToWrapCropBounds(boolean animate) {
        Drawable d = getDrawable();
        if (d == null || mCropRect.isEmpty()) {
            return;
        }
        cancelAllAnimations();
        float scale = getCurrentScale();
        final float scaleFactor = scale < getMinScale() ? getMinScale() / scale : 1.0f;
        RectF image = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        Matrix scaled = new Matrix(matrix);
        scaled.postScale(scaleFactor, scaleFactor, mCropRect.centerX(), mCropRect.centerY());
        scaled.mapRect(image);
        float dx = 0;
        float dy = 0;
        if (image.left > mCropRect.left) {
            dx = mCropRect.left - image.left;
        } else if (image.right < mCropRect.right) {
            dx = mCropRect.right - image.right;
        }
        if (image.top > mCropRect.top) {
            dy = mCropRect.top - image.top;
        } else if (image.bottom < mCropRect.bottom) {
            dy = mCropRect.bottom - image.bottom;
        }
        final Matrix start = new Matrix(matrix);
        final float moveX = dx;
        final float moveY = dy;
        if (!animate) {
            setWrapProgress(start, scaleFactor, moveX, moveY, 1.0f);
            return;
        }
        wrapAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        wrapAnimator.setDuration(300L);
        wrapAnimator.addUpdateListener(a -> setWrapProgress(start, scaleFactor, moveX, moveY, a.getAnimatedFraction()));
        wrapAnimator.start();
    }

    private void setWrapProgress(Matrix start, float scaleFactor, float dx, float dy, float fraction) {
        matrix.set(start);
        float factor = 1.0f + (scaleFactor - 1.0f) * fraction;
        matrix.postScale(factor, factor, mCropRect.centerX(), mCropRect.centerY());
        matrix.postTranslate(dx * fraction, dy * fraction);
        applyMatrix();
        if (listener != null) {
            listener.onScale(getCurrentScale());
        }
    }

    private void updateCropRect() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        Drawable d = getDrawable();
        float ratio = targetAspectRatio;
        if (ratio == 0.0f && d != null && d.getIntrinsicHeight() > 0) {
            ratio = (float) d.getIntrinsicWidth() / d.getIntrinsicHeight();
        }
        if (width <= 0 || height <= 0 || ratio <= 0.0f) {
            mCropRect.setEmpty();
            return;
        }
        float cropWidth = width;
        float cropHeight = width / ratio;
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = height * ratio;
        }
        float left = getPaddingLeft() + (width - cropWidth) / 2;
        float top = getPaddingTop() + (height - cropHeight) / 2;
        mCropRect.set(left, top, left + cropWidth, top + cropHeight);
    }

    private void resetImage() {
        updateCropRect();
        Drawable d = getDrawable();
        matrix.reset();
        if (d != null && !mCropRect.isEmpty()) {
            float scale = getMinScale();
            matrix.postScale(scale, scale);
            matrix.postTranslate(mCropRect.centerX() - d.getIntrinsicWidth() * scale / 2,
                    mCropRect.centerY() - d.getIntrinsicHeight() * scale / 2);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        setImageMatrix(new Matrix(matrix));
    }
}
