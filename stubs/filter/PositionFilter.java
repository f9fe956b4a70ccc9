// Stand-in for the location SDK's position filter (filter.PositionFilter): a moving average over the last size fixes.
package filter;

import java.util.ArrayDeque;

public class PositionFilter {
    public final int size;
    private final ArrayDeque<double[]> window = new ArrayDeque<>();

    public PositionFilter(int size) {
        this.size = size;
    }

    public void reset() {
        window.clear();
    }
}
