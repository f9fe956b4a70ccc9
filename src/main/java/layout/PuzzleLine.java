package layout;

import android.graphics.PointF;

import com.huantansheng.easyphotos.models.puzzle.CameraMask_2;
import com.huantansheng.easyphotos.models.puzzle.Line$Direction;

/**
 * A straight puzzle line from start to end.
 */
public final class PuzzleLine implements CameraMask_2 {
    public PointF start;
    public PointF end;

    public PuzzleLine(PointF start, PointF end) {
        this.start = start;
        this.end = end;
    }

    // A line whose ends share x runs vertically; any other runs horizontally.
    @Override
    public Line$Direction KtlUtils() {
        return start.x == end.x ? Line$Direction.VERTICAL : Line$Direction.HORIZONTAL;
    }
}
