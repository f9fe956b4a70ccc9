package layout;

import android.graphics.PointF;
import android.graphics.RectF;

import com.huantansheng.easyphotos.models.puzzle.Line$Direction;

import java.util.ArrayList;

import layout.PuzzleLine;

/**
 * A puzzle layout of straight lines: starts as one whole area (0..1 on both axes), and each
 * addLine splits one area in two.
 */
public abstract class BaseLayout {
    /** Which variant of the layout family applyLayout builds. */
    public final int layoutIndex;
    public final ArrayList<RectF> areas = new ArrayList<>();
    public final ArrayList<PuzzleLine> lines = new ArrayList<>();

    public BaseLayout(int layoutIndex) {
        this.layoutIndex = layoutIndex;
        areas.add(new RectF(0.0f, 0.0f, 1.0f, 1.0f));
    }

    /** Builds the variant's lines and areas. */
    public abstract void applyLayout();

    /** How many variants the layout family has. */
    public abstract int getLineCount();

    /**
     * Splits the area at index with a line at ratio of its height (HORIZONTAL) or width
     * (VERTICAL); the first part stays at index and the second follows it.
     */
    public void addLine(int index, Line$Direction direction, float ratio) {
        RectF area = areas.get(index);
        RectF second = new RectF(area);
        if (direction == Line$Direction.HORIZONTAL) {
            float y = area.top + area.height() * ratio;
            lines.add(new PuzzleLine(new PointF(area.left, y), new PointF(area.right, y)));
            area.bottom = y;
            second.top = y;
        } else {
            float x = area.left + area.width() * ratio;
            lines.add(new PuzzleLine(new PointF(x, area.top), new PointF(x, area.bottom)));
            area.right = x;
            second.left = x;
        }
        areas.add(index + 1, second);
    }
}
