// Stand-in for the location SDK's filter adapter (adapter.FilterAdapter): holds one position filter and resets it.
package adapter;

import filter.PositionFilter;

public class FilterAdapter {
    public final PositionFilter filter;

    public FilterAdapter(PositionFilter filter) {
        this.filter = filter;
    }

    public void reset() {
        filter.reset();
    }
}
