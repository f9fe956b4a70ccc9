package picker;

import top.defaults.view.DateTimePickerView;

/** Refreshes a date-time picker's wheels from the given level on. */
public final class PickerTask implements Runnable {
    public final DateTimePickerView pickerView;
    public final int level;

    public PickerTask(DateTimePickerView pickerView, int level) {
        this.pickerView = pickerView;
        this.level = level;
    }

    @Override
    public void run() {
        DateTimePickerView.DeltaMask(pickerView, level);
    }
}
