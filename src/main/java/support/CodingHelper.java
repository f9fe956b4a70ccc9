package support;

/**
 * Shared coding state h264.MotionPredictor carries.
 */
public class CodingHelper {
}
