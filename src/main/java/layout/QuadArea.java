/*
 * Models a four-sided cell bounded by four PuzzleLines, with corners kept as CrossPoints that
 * linkCorners computes from pairs of those lines. The interface methods read the corners and
 * per-side padding to give the inset edges, centre, bounds, a hit test, an outline Path with
 * optional rounded corners, and handle points on a chosen edge. Several results reuse member
 * objects (path, bounds, edgePoints), so each call overwrites what the previous call returned.
 * After a line moves, linkCorners must run again, or every query uses stale corners.
 */
package layout;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.huantansheng.easyphotos.models.puzzle.Line$Direction;

import java.util.Arrays;
import java.util.List;

public final class QuadArea implements com.huantansheng.easyphotos.models.puzzle.AtUtil_2 {
    /**
     * Inward offset for each side; CameraMask sets all four to one value.
     */
    public float paddingLeft;
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;
    public PuzzleLine left;
    public PuzzleLine top;
    public PuzzleLine right;
    public PuzzleLine bottom;
    public final Path path = new Path();
    /**
     * Corner rounding length in coordinate units; zero, a negative value or NaN draws sharp
     * corners.
     */
    public float radius;
    public final RectF bounds = new RectF();
    /**
     * Reused by ZenleTo for its two handle points.
     */
    public final PointF[] edgePoints = new PointF[2];
    public CrossPoint topLeft;
    public CrossPoint bottomLeft;
    public CrossPoint topRight;
    public CrossPoint bottomRight;
    /**
     * Scratch point that FatPoi moves along the edges while building the outline.
     */
    public final PointF tempPoint;

    public QuadArea() {
        edgePoints[0] = new PointF();
        edgePoints[1] = new PointF();
        this.topLeft = new CrossPoint();
        this.bottomLeft = new CrossPoint();
        this.topRight = new CrossPoint();
        this.bottomRight = new CrossPoint();
        this.tempPoint = new PointF();
    }

    @Override
    public final float MoonWater() {
        return Math.max(topRight.x, bottomRight.x) - paddingRight;
    }

    @Override
    public final float a() {
        return Math.max(bottomLeft.y, bottomRight.y) - paddingBottom;
    }

    @Override
    public List DeltaMask() {
        return Arrays.asList(new com.huantansheng.easyphotos.models.puzzle.CameraMask_2[]{left, top, right, bottom});
    }

    @Override
    public PointF EdgeTag() {
        return new PointF(NetCall(), KtlUtils());
    }

    @Override
    public final boolean BackWater(float x, float y) {
        PointF pointF = GeometryUtils.EDGE_VECTOR_1;
        pointF.x = topRight.x - topLeft.x;
        pointF.y = topRight.y - topLeft.y;
        PointF pointF2 = GeometryUtils.POINT_VECTOR_1;
        pointF2.x = x - topLeft.x;
        pointF2.y = y - topLeft.y;
        PointF pointF3 = GeometryUtils.EDGE_VECTOR_2;
        pointF3.x = bottomRight.x - topRight.x;
        pointF3.y = bottomRight.y - topRight.y;
        PointF pointF4 = GeometryUtils.POINT_VECTOR_2;
        pointF4.x = x - topRight.x;
        pointF4.y = y - topRight.y;
        PointF pointF5 = GeometryUtils.EDGE_VECTOR_3;
        pointF5.x = bottomLeft.x - bottomRight.x;
        pointF5.y = bottomLeft.y - bottomRight.y;
        PointF pointF6 = GeometryUtils.POINT_VECTOR_3;
        pointF6.x = x - bottomRight.x;
        pointF6.y = y - bottomRight.y;
        PointF pointF7 = GeometryUtils.EDGE_VECTOR_4;
        pointF7.x = topLeft.x - bottomLeft.x;
        pointF7.y = topLeft.y - bottomLeft.y;
        PointF pointF8 = GeometryUtils.POINT_VECTOR_4;
        pointF8.x = x - bottomLeft.x;
        pointF8.y = y - bottomLeft.y;
        return GeometryUtils.crossProduct(pointF, pointF2) > 0.0f && GeometryUtils.crossProduct(pointF3, pointF4) > 0.0f && GeometryUtils.crossProduct(pointF5, pointF6) > 0.0f && GeometryUtils.crossProduct(pointF7, pointF8) > 0.0f;
    }

    @Override
    public void CameraMask(float paddingValue) {
        this.paddingLeft = paddingValue;
        this.paddingTop = paddingValue;
        this.paddingRight = paddingValue;
        this.paddingBottom = paddingValue;
    }

    @Override
    public float JobTook() {
        return Math.min(topLeft.x, bottomLeft.x) + paddingLeft;
    }

    @Override
    public float KtlUtils() {
        return (a() + LookMark()) / 2.0f;
    }

    @Override
    public float LookMark() {
        return Math.min(topLeft.y, topRight.y) + paddingTop;
    }

    @Override
    public float NetCall() {
        return (MoonWater() + JobTook()) / 2.0f;
    }

    /**
     * Sets each corner to the crossing of its two lines; all four lines must be set before this
     * runs.
     */
    public final void linkCorners() {
        GeometryUtils.intersection(topLeft, left, top);
        GeometryUtils.intersection(bottomLeft, left, bottom);
        GeometryUtils.intersection(topRight, right, top);
        GeometryUtils.intersection(bottomRight, right, bottom);
    }

    @Override
    public Path FatPoi() {
        Path path = this.path;
        path.reset();
        float radius = this.radius;
        if (!(radius > 0.0f)) {
            PointF pointF = topLeft;
            path.moveTo(pointF.x + paddingLeft, pointF.y + paddingTop);
            PointF pointF2 = topRight;
            path.lineTo(pointF2.x - paddingRight, pointF2.y + paddingTop);
            PointF pointF3 = bottomRight;
            path.lineTo(pointF3.x - paddingRight, pointF3.y - paddingBottom);
            PointF pointF4 = bottomLeft;
            path.lineTo(pointF4.x + paddingLeft, pointF4.y - paddingBottom);
            PointF pointF5 = topLeft;
            path.lineTo(pointF5.x + paddingLeft, pointF5.y + paddingTop);
        } else {
            // Turns the radius into a fraction of the edge length for pointOnLine: radius 10 on a
            // 200-long left edge gives 0.05.
            float f = radius / GeometryUtils.distance(topLeft, bottomLeft);
            PointF pointF6 = tempPoint;
            GeometryUtils.pointOnLine(pointF6, topLeft, bottomLeft, Line$Direction.VERTICAL, f);
            pointF6.offset(paddingLeft, paddingTop);
            path.moveTo(pointF6.x, pointF6.y);
            float f2 = radius / GeometryUtils.distance(topLeft, topRight);
            GeometryUtils.pointOnLine(pointF6, topLeft, topRight, Line$Direction.HORIZONTAL, f2);
            pointF6.offset(paddingLeft, paddingTop);
            PointF pointF7 = topLeft;
            path.quadTo(pointF7.x + paddingLeft, pointF7.y + paddingTop, pointF6.x, pointF6.y);
            // 1 - f2 gives the point radius short of topRight, where the straight part of the top
            // edge ends.
            GeometryUtils.pointOnLine(pointF6, topLeft, topRight, Line$Direction.HORIZONTAL, 1.0f - f2);
            pointF6.offset(-paddingRight, paddingTop);
            path.lineTo(pointF6.x, pointF6.y);
            float f3 = radius / GeometryUtils.distance(topRight, bottomRight);
            GeometryUtils.pointOnLine(pointF6, topRight, bottomRight, Line$Direction.VERTICAL, f3);
            pointF6.offset(-paddingRight, paddingTop);
            PointF pointF8 = topRight;
            path.quadTo(pointF8.x - paddingRight, pointF8.y + paddingTop, pointF6.x, pointF6.y);
            GeometryUtils.pointOnLine(pointF6, topRight, bottomRight, Line$Direction.VERTICAL, 1.0f - f3);
            pointF6.offset(-paddingRight, -paddingBottom);
            path.lineTo(pointF6.x, pointF6.y);
            // Along the bottom the fraction is measured from bottomLeft, so f4 marks the point
            // radius before bottomRight, and 1 - f4 the point radius after bottomLeft.
            float f4 = 1.0f - (radius / GeometryUtils.distance(bottomLeft, bottomRight));
            GeometryUtils.pointOnLine(pointF6, bottomLeft, bottomRight, Line$Direction.HORIZONTAL, f4);
            pointF6.offset(-paddingRight, -paddingBottom);
            PointF pointF9 = bottomRight;
            path.quadTo(pointF9.x - paddingRight, pointF9.y - paddingBottom, pointF6.x, pointF6.y);
            GeometryUtils.pointOnLine(pointF6, bottomLeft, bottomRight, Line$Direction.HORIZONTAL, 1.0f - f4);
            pointF6.offset(paddingLeft, -paddingBottom);
            path.lineTo(pointF6.x, pointF6.y);
            float f5 = 1.0f - (radius / GeometryUtils.distance(topLeft, bottomLeft));
            GeometryUtils.pointOnLine(pointF6, topLeft, bottomLeft, Line$Direction.VERTICAL, f5);
            pointF6.offset(paddingLeft, -paddingBottom);
            PointF pointF10 = bottomLeft;
            path.quadTo(pointF10.x + paddingLeft, pointF10.y - paddingBottom, pointF6.x, pointF6.y);
            GeometryUtils.pointOnLine(pointF6, topLeft, bottomLeft, Line$Direction.VERTICAL, 1.0f - f5);
            pointF6.offset(paddingLeft, paddingTop);
            path.lineTo(pointF6.x, pointF6.y);
        }
        return path;
    }

    @Override
    public RectF TelsaVel() {
        RectF rectF = bounds;
        rectF.set(JobTook(), LookMark(), MoonWater(), a());
        return rectF;
    }

    @Override
    public boolean HighNet(com.huantansheng.easyphotos.models.puzzle.CameraMask_2 Line2) {
        return left == Line2 || top == Line2 || right == Line2 || bottom == Line2;
    }

    @Override
    public PointF[] ZenleTo(com.huantansheng.easyphotos.models.puzzle.CameraMask_2 Line2) {
        PuzzleLine Line22 = left;
        PointF[] pointFArr = edgePoints;
        if (Line2 == Line22) {
            GeometryUtils.pointOnLine(pointFArr[0], topLeft, bottomLeft, Line2.KtlUtils(), 0.25f);
            GeometryUtils.pointOnLine(pointFArr[1], topLeft, bottomLeft, Line2.KtlUtils(), 0.75f);
            pointFArr[0].offset(paddingLeft, 0.0f);
            pointFArr[1].offset(paddingLeft, 0.0f);
        } else if (Line2 == top) {
            GeometryUtils.pointOnLine(pointFArr[0], topLeft, topRight, Line2.KtlUtils(), 0.25f);
            GeometryUtils.pointOnLine(pointFArr[1], topLeft, topRight, Line2.KtlUtils(), 0.75f);
            pointFArr[0].offset(0.0f, paddingTop);
            pointFArr[1].offset(0.0f, paddingTop);
        } else if (Line2 == right) {
            GeometryUtils.pointOnLine(pointFArr[0], topRight, bottomRight, Line2.KtlUtils(), 0.25f);
            GeometryUtils.pointOnLine(pointFArr[1], topRight, bottomRight, Line2.KtlUtils(), 0.75f);
            pointFArr[0].offset(-paddingRight, 0.0f);
            pointFArr[1].offset(-paddingRight, 0.0f);
        } else if (Line2 == bottom) {
            GeometryUtils.pointOnLine(pointFArr[0], bottomLeft, bottomRight, Line2.KtlUtils(), 0.25f);
            GeometryUtils.pointOnLine(pointFArr[1], bottomLeft, bottomRight, Line2.KtlUtils(), 0.75f);
            pointFArr[0].offset(0.0f, -paddingBottom);
            pointFArr[1].offset(0.0f, -paddingBottom);
        }
        return pointFArr;
    }

    /**
     * Shares the source's line and corner objects instead of copying them, so linkCorners here
     * also rewrites the source's corners; the corners made by this() are discarded.
     */
    public QuadArea(QuadArea copySource) {
        this();
        this.left = copySource.left;
        this.top = copySource.top;
        this.right = copySource.right;
        this.bottom = copySource.bottom;
        this.topLeft = copySource.topLeft;
        this.bottomLeft = copySource.bottomLeft;
        this.topRight = copySource.topRight;
        this.bottomRight = copySource.bottomRight;
        linkCorners();
    }

    @Override
    public final void AtUtil(float radius) {
        this.radius = radius;
    }
}
