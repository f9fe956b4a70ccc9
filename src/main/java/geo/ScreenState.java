/*
 * Wraps a screen view with a type and an index. Two states count as the same when their views are
 * of the same class, and each such comparison is logged.
 */
package geo;

import screen.ScreenView;
import util.ReportUtils;

public final class ScreenState {
    public ScreenView view;
    public int type;
    public int index;

    // Two states are equal when their views are of the same class.
    @Override
    public final boolean equals(Object obj) {
        // obj must be a ScreenState whose view is non-null. A null view on this side returns
        // false, and type and index play no part. Each comparison with a non-null view writes both
        // class names to the log under CONTROL_SERVICE.
        ScreenView screenView = this.view;
        if (screenView != null && obj != null) {
            String simpleName = screenView.getClass().getSimpleName();
            String simpleName2 = ((ScreenState) obj).view.getClass().getSimpleName();
            ReportUtils.logLong("CONTROL_SERVICE", "[screen]s1:" + simpleName + "  s2:" + simpleName2);
            if (simpleName.equals(simpleName2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the view instance itself, and 0 is used when there is no view.
        ScreenView screenView = this.view;
        if (screenView != null) {
            return screenView.hashCode();
        }
        return 0;
    }
}
