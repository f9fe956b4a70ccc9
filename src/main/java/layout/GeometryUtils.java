package layout;

import android.graphics.PointF;

import com.huantansheng.easyphotos.models.puzzle.Line$Direction;

/**
 * Geometry of puzzle lines.
 */
public final class GeometryUtils {
    // Scratch vectors for inside tests: the four edges and the point seen from each edge's start.
    public static final PointF EDGE_VECTOR_1 = new PointF();
    public static final PointF EDGE_VECTOR_2 = new PointF();
    public static final PointF EDGE_VECTOR_3 = new PointF();
    public static final PointF EDGE_VECTOR_4 = new PointF();
    public static final PointF POINT_VECTOR_1 = new PointF();
    public static final PointF POINT_VECTOR_2 = new PointF();
    public static final PointF POINT_VECTOR_3 = new PointF();
    public static final PointF POINT_VECTOR_4 = new PointF();

    private GeometryUtils() {
    }

    // z of the cross product of two plane vectors.
    public static float crossProduct(PointF a, PointF b) {
        return a.x * b.y - a.y * b.x;
    }

    public static float distance(PointF a, PointF b) {
        return (float) Math.hypot(b.x - a.x, b.y - a.y);
    }

    // Sets result to the point at ratio along start-end, stepping along x for a horizontal line and
    // along y for a vertical one.
    public static void pointOnLine(PointF result, PointF start, PointF end, Line$Direction direction, float ratio) {
        float dx = end.x - start.x;
        float dy = end.y - start.y;
        if (direction == Line$Direction.HORIZONTAL) {
            result.x = start.x + dx * ratio;
            result.y = dx == 0.0f ? start.y : start.y + dy * (result.x - start.x) / dx;
        } else {
            result.y = start.y + dy * ratio;
            result.x = dy == 0.0f ? start.x : start.x + dx * (result.y - start.y) / dy;
        }
    }

    // Sets result to where the lines through first and second cross; parallel lines leave it as it is.
    public static void intersection(PointF result, PuzzleLine first, PuzzleLine second) {
        float x1 = first.start.x, y1 = first.start.y, x2 = first.end.x, y2 = first.end.y;
        float x3 = second.start.x, y3 = second.start.y, x4 = second.end.x, y4 = second.end.y;
        float d = (x1 - x2) * (y3 - y4) - (y1 - y2) * (x3 - x4);
        if (d == 0.0f) {
            return;
        }
        float a = x1 * y2 - y1 * x2;
        float b = x3 * y4 - y3 * x4;
        result.x = (a * (x3 - x4) - (x1 - x2) * b) / d;
        result.y = (a * (y3 - y4) - (y1 - y2) * b) / d;
    }
}
