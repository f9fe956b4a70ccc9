package picker;

/** Hears a wheel's selection move from oldPage to curPage. */
public interface WheelSelectListener {
    void onWheelSelected(WheelView wheel, int oldPage, int curPage);
}
