package coding;

/**
 * Writes a macroblock's coded blocks; h3.MotionPredictor keeps one per component.
 */
public class BlockWriter {
}
