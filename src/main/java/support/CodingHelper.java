package support;

/**
 * Shared coding state h3.MotionPredictor carries.
 */
public class CodingHelper {
}
