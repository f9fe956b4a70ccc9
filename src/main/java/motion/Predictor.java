package motion;

/**
 * Predicts a 16x16 destination block from a reference plane.
 */
public interface Predictor {
    /**
     * Implementations fill a 16x16 destination block from position (x, y) of the reference.
     */
    void predict(
            int referenceStride,
            int referenceHeight,
            int destinationStride,
            int x,
            int y,
            byte[] reference,
            byte[] destination);
}
