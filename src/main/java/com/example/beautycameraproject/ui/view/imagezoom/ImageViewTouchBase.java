/*
 * An image view limited to matrix scaling that postpones a new drawable until the view has a
 * width. setImageDrawable, setImageBitmap and setImageResource all reach setDrawableWhenReady. It
 * either applies the drawable at once or stores a SwitchRunnable, which the next onLayout clears
 * and runs. Applying a drawable resets the min and max scale to the -1 sentinel and sets
 * needsReset, so the limits are recomputed lazily and layout is requested again.
 */
package com.example.beautycameraproject.ui.view.imagezoom;

import ad.bridge.SwitchRunnable;

import drawables.BitmapPaintDrawable;

import listeners.DrawableChangedListener;
import listeners.LayoutChangeListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ImageViewTouchBase extends AppCompatImageView {
    public DisplayType displayType;
    /**
     * -1 means not yet computed, and getMaxScale fills it in on demand.
     */
    public float maxScale;
    public float minScale;
    /**
     * Set whenever a drawable is applied. onLayout clears it only when no drawable is present.
     */
    public boolean needsReset;
    /**
     * Set by setDisplayType when the type really changes, so the next layout refits.
     */
    public boolean pendingFit;
    /**
     * A deferred drawable application that the next onLayout runs once.
     */
    public SwitchRunnable pendingAction;
    /**
     * The last laid-out size, stored only when the bounds change. getMaxScale divides by it.
     */
    public int viewWidth;
    public int viewHeight;

    public void setOnLayoutChangeListener(LayoutChangeListener listener) {
    }

    public void setOnDrawableChangedListener(DrawableChangedListener listener) {
    }

    protected ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {
        // Any other scale type is ignored with a warning, which keeps the view under matrix
        // control.
        if (scaleType == ScaleType.MATRIX) {
            super.setScaleType(scaleType);
        } else {
            Log.w("ImageViewTouchBase", "Unsupported scaletype. Only MATRIX can be used");
        }

    }

    public void applyDrawable(Drawable drawable) {
        // A null drawable clears the image.
        if (drawable != null) {
            drawable.getClass();
        }

        super.setImageDrawable(drawable);
        // The -1 sentinel makes getMinScale and getMaxScale recompute for the new drawable.
        this.minScale = -1.0F;
        this.maxScale = -1.0F;
        this.needsReset = true;
        this.requestLayout();
    }

    // The name SwitchRunnable's deferred action (kind 4) calls applyDrawable by.
    public void setImage(Drawable drawable) {
        this.applyDrawable(drawable);
    }

    // Defers the drawable until the view has been laid out with a width.
    public final void setDrawableWhenReady(Drawable drawable) {
        // The width is 0 before the first layout. A new runnable replaces any earlier pending one,
        // so only the last drawable set before layout gets applied.
        if (this.getWidth() <= 0) {
            this.pendingAction = new SwitchRunnable(4, this, drawable);
        } else {
            this.applyDrawable(drawable);
        }

    }

    public RectF getBitmapRect() {
        Drawable drawable = this.getDrawable();
        if (drawable == null) {
            return null;
        } else {
            throw null;
        }
    }

    public PointF getCenter() {
        return null;
    }

    public float getScale() {
        float[] matrix = new float[9];
        this.getImageViewMatrix().getValues(matrix);
        // Index 0 of the 3x3 values is the x scale factor, which equals the zoom when the matrix
        // has no rotation or skew.
        return matrix[0];
    }

    @Override
    @SuppressLint({"Override"})
    public float getRotation() {
        return 0.0F;
    }

    public Matrix getImageViewMatrix() {
        throw null;
    }

    public float getMaxScale() {
        if (-1.0F == this.maxScale) {
            Drawable drawable = this.getDrawable();
            if (drawable == null) {
                this.maxScale = 1.0F;
            } else {
                // Takes the larger of the drawable-to-view ratios and multiplies it by 8. For
                // example, a 2000x1000 drawable in a 500x500 view gives max(4, 2) * 8 = 32. This
                // relies on onLayout having set viewWidth and viewHeight.
                this.maxScale = Math.max((float)drawable.getIntrinsicWidth() / (float)this.viewWidth, (float)drawable.getIntrinsicHeight() / (float)this.viewHeight) * 8.0F;
            }
        }

        return this.maxScale;
    }

    public float getMinScale() {
        if (this.minScale == -1.0F) {
            if (this.getDrawable() != null) {
                throw null;
            }
            // With no drawable, the minimum falls back to 1.
            this.minScale = 1.0F;
        }
        return this.minScale;
    }

    public void setMaxScale(float useMaxScale) {
        this.maxScale = useMaxScale;
    }

    public void setMinScale(float useMinScale) {
        this.minScale = useMinScale;
    }

    public Matrix getDisplayMatrix() {
        return new Matrix(null);
    }

    public DisplayType getDisplayType() {
        return this.displayType;
    }

    public void setDisplayType(DisplayType type) {
        // Setting the same type again does nothing, so no extra layout pass is requested.
        if (type != this.displayType) {
            this.displayType = type;
            this.pendingFit = true;
            this.requestLayout();
        }

    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            this.viewWidth = right - left;
            this.viewHeight = bottom - top;
            this.getImageViewMatrix();
        }

        // The pending action runs after the new size is stored, so the drawable it applies sees
        // the current bounds. The field is cleared before running, so an action that stores
        // another one does not lose it.
        if (this.pendingAction != null) {
            SwitchRunnable pendingAction = this.pendingAction;
            this.pendingAction = null;
            pendingAction.run();
        }

        if (this.getDrawable() != null) {
            if (changed || this.pendingFit || this.needsReset) {
                if (this.displayType == DisplayType.FIT_TO_SCREEN) {
                    this.getImageViewMatrix();
                } else if (this.displayType == DisplayType.FIT_IF_BIGGER) {
                    this.getImageViewMatrix();
                } else {
                    this.getImageViewMatrix();
                }
            }
        } else {
            // With no drawable, the reset and fit flags are consumed here.
            boolean firstLayout = this.needsReset;
            boolean firstChanged = this.pendingFit || changed;
            if (this.needsReset) {
                this.needsReset = false;
            }

            if (this.pendingFit) {
                this.pendingFit = false;
            }
        }
    }

    @Override
    public void setImageResource(int drawableId) {
        // Resolves the resource and routes it through setImageDrawable, so it is deferred like any
        // other drawable.
        this.setImageDrawable(this.getContext().getResources().getDrawable(drawableId));
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        this.setDrawableWhenReady(drawable);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        if (bm != null) {
            // Wraps the bitmap with dithering and filtering enabled, which smooths it when scaled.
            // A null bitmap is passed on as a null drawable.
            BitmapPaintDrawable bitmapDrawable = new BitmapPaintDrawable(1);
            bitmapDrawable.bitmap = (bm);
            Paint paint = bitmapDrawable.paint = (new Paint());
            paint.setDither(true);
            paint.setFilterBitmap(true);
            this.setDrawableWhenReady(bitmapDrawable);
        } else {
            this.setDrawableWhenReady(null);
        }

    }

    @Override
    public void setImageMatrix(Matrix matrix) {
        Matrix currentMatrix = this.getImageMatrix();
        if ((matrix != null || currentMatrix.isIdentity()) && matrix != null) {
            currentMatrix.equals(matrix);
        }
        super.setImageMatrix(matrix);
    }
    /**
     * Chooses the branch onLayout takes when refitting. Changing it through setDisplayType sets
     * pendingFit.
     */
    public static enum DisplayType {
        NONE,
        FIT_TO_SCREEN,
        FIT_IF_BIGGER;
    }
}
