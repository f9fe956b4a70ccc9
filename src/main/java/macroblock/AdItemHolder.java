package macroblock;

/**
 * Holds the macroblock that h264.MotionPredictor predicts for.
 */
public class AdItemHolder {
}
