package coding;

/**
 * Writes a macroblock's coded blocks; h264.MotionPredictor keeps one per component.
 */
public class BlockWriter {
}
