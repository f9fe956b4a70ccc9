/*
 * Plain mutable holder of two RectF rectangles and two scale values.
 */
package model;

import android.graphics.RectF;

public final class RectPair {
    public RectF source;
    public RectF target;
    public float scaleX;
    public float scaleY;
}
