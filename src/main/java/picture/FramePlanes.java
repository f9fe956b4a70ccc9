package picture;

/**
 * The planes h3.MotionPredictor predicts from.
 */
public class FramePlanes {
}
