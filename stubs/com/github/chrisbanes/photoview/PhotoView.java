// Stand-in for the PhotoView library's PhotoView (not served here): an image view zoomed through zoom.ZoomAttacher.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import zoom.ZoomAttacher;

public class PhotoView extends AppCompatImageView {
    public final ZoomAttacher BackWater;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BackWater = new ZoomAttacher(this);
    }

    public float getScale() {
        return BackWater.getScale();
    }
}
