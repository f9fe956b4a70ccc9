/*
 * Picks one of six single-line splits by layoutIndex: applyLayout passes addLine a horizontal or
 * vertical direction and a ratio of one half, one third or two thirds.
 */
package layout;

import com.huantansheng.easyphotos.models.puzzle.Line;

public final class LineLayout extends BaseLayout {
    /**
     * Set to 0.5 in the constructor and used by cases 0, 1 and default.
     */
    public final float defaultRatio;

    public LineLayout(int layoutIndex) {
        super(layoutIndex);
        defaultRatio = 0.5f;
    }

    @Override
    public final void applyLayout() {
        // Any index outside 0 to 5 falls through to case 0, the horizontal split at defaultRatio
        // 0.5.
        switch (layoutIndex) {
            default:
            case 0:
                addLine(0, Line.Direction.HORIZONTAL, defaultRatio);
                break;
            case 1:
                addLine(0, Line.Direction.VERTICAL, defaultRatio);
                break;
            case 2:
                // 0.33333334F is the float nearest 1/3, and the 0.6666667F in cases 3 and 5 is the
                // float nearest 2/3.
                addLine(0, Line.Direction.HORIZONTAL, 0.33333334F);
                break;
            case 3:
                addLine(0, Line.Direction.HORIZONTAL, 0.6666667F);
                break;
            case 4:
                addLine(0, Line.Direction.VERTICAL, 0.33333334F);
                break;
            case 5:
                addLine(0, Line.Direction.VERTICAL, 0.6666667F);
                break;
        }
    }

    @Override
    public final int getLineCount() {
        // Six matches the cases 0 to 5 that applyLayout handles.
        return 6;
    }
}
