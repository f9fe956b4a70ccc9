/*
 * Draws outlined text by pairing this view with a hidden second TextView, strokeView, built from
 * the same XML attributes. The copy's paint draws glyph outlines 5 px wide in the stroke color.
 * This view forwards its text, measure specs, layout bounds and layout params to the copy, so both
 * lay out the same glyphs in the same place. onDraw paints the outline first and then the normal
 * fill on top.
 */
package com.dq.app.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanbemex.syxjdwzs.R;

/**
 * 描边文字
 */
public class StrokeTextView extends AppCompatTextView {

    /** has a border of Other TextView object, and Let it draw */
    public TextView strokeView = null;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built from the same attrs, so it takes the same text size, typeface and padding from
        // XML.
        strokeView = new TextView(context, attrs);

        Paint paint = strokeView.getPaint();
        paint.setStrokeWidth(5f);
        // STROKE style paints only the glyph outlines, half of the 5 px width falling outside each
        // glyph.
        paint.setStyle(Paint.Style.STROKE);
        strokeView.setTextColor(getResources().getColor(R.color.stroke));
        strokeView.setGravity(getGravity());
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The outline goes first so the fill is painted over its inner half; with the order
        // reversed, the outline would cover the fill's edges.
        strokeView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        strokeView.layout(left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence str = strokeView.getText();
        // The text is copied here because setText on this view normally triggers a new measure
        // pass, so the copy picks up the change at the next measure; postInvalidate schedules the
        // redraw.
        if (str == null || !str.equals(this.getText())) {
            strokeView.setText(this.getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measured with the same specs, so the copy's size matches this view's size.
        strokeView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        strokeView.setLayoutParams(params);
    }
}
