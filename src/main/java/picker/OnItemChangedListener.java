package picker;

/** Hears a wheel's selection move from oldItem to newItem. */
public interface OnItemChangedListener {
    void onItemChanged(WheelView wheel, int oldItem, int newItem);
}
