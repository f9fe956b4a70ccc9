// Stand-in for top.defaults.view.DateTimePickerView (top.defaults:pickerview, not served here):
// a date/time picker built from NumberPickers with the members the app calls (setType,
// setStartDate, setSelectedDate, getSelectedDate).
package top.defaults.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

import picker.AdItemData;
import picker.PickerTask;
import picker.WheelView;

public class DateTimePickerView extends LinearLayout {
    /**
     * The types its callers give (BatchSelectTimeFragment's pickerType), each offering the fields its
     * caller's item holds: hour and minute (the editor's 时分秒 item, 0), a full date and time (a batch
     * photo's fixed time, 2), year, month and day (the editor's 时间 item, 3).
     */
    public static final int TYPE_HOUR_MINUTE = 0;
    public static final int TYPE_YEAR_MONTH_DAY_HOUR_MINUTE = 2;
    public static final int TYPE_YEAR_MONTH_DAY = 3;

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;

    private int type = TYPE_YEAR_MONTH_DAY_HOUR_MINUTE;
    private Calendar startDate;
    private final Calendar selectedDate = Calendar.getInstance();
    /** The picked moment, as the wheel listeners change it. */
    public final Calendar KtlUtils = selectedDate;
    /** Month, day, hour and minute wheels, kept in step with the picked moment. */
    public final WheelView MoonWater = new WheelView();
    public final WheelView NetCall = new WheelView();
    public final WheelView b = new WheelView();
    public final WheelView c = new WheelView();
    /** Set back to 0 after every applied minute change. */
    public int e;

    public DateTimePickerView(Context context) {
        this(context, null);
    }

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearPicker = addPicker(context);
        monthPicker = addPicker(context);
        dayPicker = addPicker(context);
        hourPicker = addPicker(context);
        minutePicker = addPicker(context);
        Calendar now = Calendar.getInstance();
        startDate = (Calendar) now.clone();
        startDate.add(Calendar.YEAR, -10);
        NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> readPickers();
        yearPicker.setOnValueChangedListener(listener);
        monthPicker.setOnValueChangedListener(listener);
        dayPicker.setOnValueChangedListener(listener);
        hourPicker.setOnValueChangedListener(listener);
        minutePicker.setOnValueChangedListener(listener);
        selectedDate.setTimeInMillis(now.getTimeInMillis());
        applyRanges();
    }

    private NumberPicker addPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setWrapSelectorWheel(false);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    public void setType(int type) {
        this.type = type;
        boolean date = type != TYPE_HOUR_MINUTE;
        boolean time = type != TYPE_YEAR_MONTH_DAY;
        yearPicker.setVisibility(date ? View.VISIBLE : View.GONE);
        monthPicker.setVisibility(date ? View.VISIBLE : View.GONE);
        dayPicker.setVisibility(date ? View.VISIBLE : View.GONE);
        hourPicker.setVisibility(time ? View.VISIBLE : View.GONE);
        minutePicker.setVisibility(time ? View.VISIBLE : View.GONE);
    }

    public int getType() {
        return type;
    }

    /** The earliest date that can be picked; the selection is moved up to it if it lies before. */
    public void setStartDate(Calendar startDate) {
        this.startDate = (Calendar) startDate.clone();
        if (selectedDate.before(this.startDate)) {
            selectedDate.setTimeInMillis(this.startDate.getTimeInMillis());
        }
        applyRanges();
    }

    public void setSelectedDate(Calendar date) {
        selectedDate.setTimeInMillis(date.getTimeInMillis());
        if (selectedDate.before(startDate)) {
            selectedDate.setTimeInMillis(startDate.getTimeInMillis());
        }
        applyRanges();
    }

    /** A copy of the picked moment; seconds and milliseconds are zero. */
    public Calendar getSelectedDate() {
        Calendar copy = (Calendar) selectedDate.clone();
        copy.set(Calendar.SECOND, 0);
        copy.set(Calendar.MILLISECOND, 0);
        return copy;
    }

    private void readPickers() {
        int year = yearPicker.getValue();
        int month = monthPicker.getValue() - 1;
        Calendar probe = Calendar.getInstance();
        probe.clear();
        probe.set(year, month, 1);
        int day = Math.min(dayPicker.getValue(), probe.getActualMaximum(Calendar.DAY_OF_MONTH));
        selectedDate.set(year, month, day, hourPicker.getValue(), minutePicker.getValue());
        if (selectedDate.before(startDate)) {
            selectedDate.setTimeInMillis(startDate.getTimeInMillis());
        }
        applyRanges();
    }

    private void applyRanges() {
        int startYear = startDate.get(Calendar.YEAR);
        int year = selectedDate.get(Calendar.YEAR);
        setRange(yearPicker, startYear, Math.max(startYear, year) + 50, year);
        setRange(monthPicker, 1, 12, selectedDate.get(Calendar.MONTH) + 1);
        setRange(dayPicker, 1, selectedDate.getActualMaximum(Calendar.DAY_OF_MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH));
        setRange(hourPicker, 0, 23, selectedDate.get(Calendar.HOUR_OF_DAY));
        setRange(minutePicker, 0, 59, selectedDate.get(Calendar.MINUTE));
    }

    private static void setRange(NumberPicker picker, int min, int max, int value) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
    }

    private static final int[] BOUND_FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY};

    /**
     * True when the picked moment sits on the start date in every field above the wheel at level
     * (1 month, 2 day, 3 hour, 4 minute), so that wheel may not go below the start's value.
     */
    public static boolean EdgeTag(DateTimePickerView view, int level) {
        for (int i = 0; i < level && i < BOUND_FIELDS.length; i++) {
            if (view.selectedDate.get(BOUND_FIELDS[i]) != view.startDate.get(BOUND_FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * The position the wheel may stand at: its selection when that item is not before the start
     * date's value, else the item of the current value (or of the start's, if later).
     */
    public static int FatPoi(DateTimePickerView view, WheelView wheel, int current) {
        int min = view.startDate.get(fieldOf(view, wheel));
        int selected = wheel.getSelectedItemPosition();
        if (((AdItemData) wheel.getAdapter().getItem(selected)).value >= min) {
            return selected;
        }
        return positionOf(wheel, Math.max(current, min));
    }

    /** Brings the pickers and every wheel in step with the picked moment after a change at level. */
    public static void DeltaMask(DateTimePickerView view, int level) {
        Calendar date = view.selectedDate;
        fill(view.MoonWater, 0, 11, date.get(Calendar.MONTH));
        fill(view.NetCall, 1, date.getActualMaximum(Calendar.DAY_OF_MONTH), date.get(Calendar.DAY_OF_MONTH));
        fill(view.b, 0, 23, date.get(Calendar.HOUR_OF_DAY));
        fill(view.c, 0, 59, date.get(Calendar.MINUTE));
        view.applyRanges();
    }

    /** Runs both refresh tasks, then keeps each given wheel's selection inside its items. */
    public static void JobTook(PickerTask first, PickerTask second, Object[] wheels) {
        first.run();
        second.run();
        for (Object wheel : wheels) {
            ((WheelView) wheel).refresh();
        }
    }

    private static int fieldOf(DateTimePickerView view, WheelView wheel) {
        if (wheel == view.MoonWater) {
            return Calendar.MONTH;
        }
        if (wheel == view.NetCall) {
            return Calendar.DAY_OF_MONTH;
        }
        return wheel == view.b ? Calendar.HOUR_OF_DAY : Calendar.MINUTE;
    }

    private static int positionOf(WheelView wheel, int value) {
        for (int i = 0; i < wheel.getAdapter().items.size(); i++) {
            if (wheel.getAdapter().items.get(i).value == value) {
                return i;
            }
        }
        return 0;
    }

    private static void fill(WheelView wheel, int from, int to, int value) {
        wheel.getAdapter().items.clear();
        for (int v = from; v <= to; v++) {
            AdItemData item = new AdItemData();
            item.value = v;
            wheel.getAdapter().items.add(item);
        }
        wheel.setSelectedItemPosition(value - from);
    }
}
