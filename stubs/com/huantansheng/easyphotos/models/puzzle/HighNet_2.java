// Stand-in for EasyPhotos' puzzle piece type (EasyPhotos is not served here): one picture placed in a puzzle cell.
package com.huantansheng.easyphotos.models.puzzle;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public class HighNet_2 {
    /** The picture drawn in the cell. */
    public Drawable DeltaMask;
    /** The cell the picture fills. */
    public AtUtil_2 AtUtil;
    /** How the picture is placed in the cell. */
    public final Matrix BackWater = new Matrix();
    /** The path the picture came from, or null for one replaced in place. */
    public String path;

    public HighNet_2(Drawable drawable, AtUtil_2 area) {
        DeltaMask = drawable;
        AtUtil = area;
    }

    /** Puts a new picture in the cell. */
    public void ZenleTo(Drawable drawable) {
        DeltaMask = drawable;
    }

    /** Sets the path the picture came from. */
    public void FatPoi(String path) {
        this.path = path;
    }
}
