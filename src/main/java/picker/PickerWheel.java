package picker;

/**
 * A picker wheel under the name the relay's wheel listener takes; the same wheel as WheelView.
 */
public class PickerWheel extends WheelView {
}
