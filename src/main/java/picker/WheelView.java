package picker;

import java.util.ArrayList;
import java.util.List;

import picker.AdItemData;

/** One wheel of a picker: its items and the selected position. */
public class WheelView {
    /** The items a wheel shows. */
    public static final class Adapter {
        public final List<AdItemData> items = new ArrayList<>();

        public Object getItem(int position) {
            return items.get(position);
        }
    }

    private final Adapter adapter = new Adapter();
    private int selectedItemPosition;

    public Adapter getAdapter() {
        return adapter;
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        selectedItemPosition = position;
    }

    /** refresh under the name the relay's hour listener calls. */
    public void FatPoi() {
        refresh();
    }

    /** Keeps the selection inside the items after they changed. */
    public void refresh() {
        int last = adapter.items.size() - 1;
        if (selectedItemPosition > last) {
            selectedItemPosition = Math.max(last, 0);
        }
    }
}
