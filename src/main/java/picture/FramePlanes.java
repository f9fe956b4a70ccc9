package picture;

/**
 * The planes h264.MotionPredictor predicts from.
 */
public class FramePlanes {
}
