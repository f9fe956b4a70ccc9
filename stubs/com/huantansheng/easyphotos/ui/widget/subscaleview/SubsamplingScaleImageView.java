// Stand-in for EasyPhotos' SubsamplingScaleImageView (EasyPhotos is not served here): draws a large picture at scale o with source point p at the view centre.
package com.huantansheng.easyphotos.ui.widget.subscaleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

public class SubsamplingScaleImageView extends View {
    /** The running scale animation, if any; null cancels it. */
    public Object M;
    /** Current scale. */
    public float o = 1.0f;
    /** Largest scale. */
    public float ZenleTo = 2.0f;
    /** Whether a picture is set and can be drawn. */
    public boolean N;
    /** The source point shown at the view's centre. */
    public PointF p = new PointF();
    private Bitmap bitmap;
    private final Matrix drawMatrix = new Matrix();

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        N = bitmap != null;
        M = null;
        o = c();
        p = N ? new PointF(i() / 2, h() / 2) : new PointF(0.0F, 0.0F);
        invalidate();
    }

    public float getScale() {
        return o;
    }

    /** The smallest scale: the whole picture fits the view. */
    public float c() {
        if (!N || i() == 0 || h() == 0 || getWidth() == 0 || getHeight() == 0) {
            return 1.0f;
        }
        return Math.min((float) getWidth() / i(), (float) getHeight() / h());
    }

    /** Source width. */
    public int i() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    /** Source height. */
    public int h() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!N) {
            return;
        }
        drawMatrix.reset();
        drawMatrix.postTranslate(-p.x, -p.y);
        drawMatrix.postScale(o, o);
        drawMatrix.postTranslate(getWidth() / 2f, getHeight() / 2f);
        canvas.drawBitmap(bitmap, drawMatrix, null);
    }
}
