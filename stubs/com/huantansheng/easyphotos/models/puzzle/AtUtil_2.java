// Stand-in for EasyPhotos' puzzle area type (EasyPhotos is not served here): the members layout.QuadArea implements.
package com.huantansheng.easyphotos.models.puzzle;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public interface AtUtil_2 {
    /** Padded right edge. */
    float MoonWater();

    /** Padded bottom edge. */
    float a();

    /** The bounding lines. */
    List DeltaMask();

    /** Centre of the padded bounds. */
    PointF EdgeTag();

    /** Whether the point lies inside. */
    boolean BackWater(float x, float y);

    /** Sets the same padding on every side. */
    void CameraMask(float padding);

    /** Padded left edge. */
    float JobTook();

    /** Padded centre y. */
    float KtlUtils();

    /** Padded top edge. */
    float LookMark();

    /** Padded centre x. */
    float NetCall();

    /** Outline to draw and clip with. */
    Path FatPoi();

    /** Padded bounds. */
    RectF TelsaVel();

    /** Whether the line bounds this area. */
    boolean HighNet(CameraMask_2 line);

    /** Handle points on the side that the line bounds. */
    PointF[] ZenleTo(CameraMask_2 line);

    /** Sets the corner radius. */
    void AtUtil(float radius);
}
