package layout;

import android.graphics.PointF;

/**
 * Geometry of puzzle lines.
 */
public final class GeometryUtils {
    private GeometryUtils() {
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
