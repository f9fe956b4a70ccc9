package com.qq.e.o.simpl.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * A ring (or filled disc when solid) swept by progress out of 100, with the progress as text in
 * the middle.
 */
public class CircleProgressBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;
    private float ringWidth = 5f;
    private boolean solid;
    private boolean textShown = true;

    public CircleProgressBar(Context context) {
        super(context);
        ringPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setSolid(boolean solid) {
        this.solid = solid;
        invalidate();
    }

    public void setRingWidth(float width) {
        ringWidth = width;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTextShown(boolean shown) {
        textShown = shown;
        invalidate();
    }

    public void setTextSize(float size) {
        textPaint.setTextSize(size);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = ringWidth / 2f;
        bounds.set(half, half, getWidth() - half, getHeight() - half);
        ringPaint.setStyle(solid ? Paint.Style.FILL : Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        canvas.drawArc(bounds, -90f, 360f * progress / 100f, solid, ringPaint);
        if (textShown) {
            float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(Math.round(progress) + "%", getWidth() / 2f, y, textPaint);
        }
    }
}
