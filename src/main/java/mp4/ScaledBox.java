/*
 * Inherits FloatPairBox unchanged, so x and y are stored as 16.16 fixed point.
 */
package mp4;

public final class ScaledBox extends FloatPairBox {
    public ScaledBox(BoxHeader header) {
        super(header);
    }
}
