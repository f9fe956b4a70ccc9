package macroblock;

/**
 * Holds the macroblock that h3.MotionPredictor predicts for.
 */
public class AdItemHolder {
}
