/*
 * Value holder for a width, height and rotation, where two instances are equal only when all three
 * fields match.
 */
package model;

public final class ImageSize {
    public int width;
    public int height;
    public int rotation;

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || ImageSize.class != obj.getClass()) {
            return false;
        }
        ImageSize imageSize = (ImageSize) obj;
        if (this.width != imageSize.width) {
            return false;
        }
        if (this.height != imageSize.height) {
            return false;
        }
        if (this.rotation == imageSize.rotation) {
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with multiplier 31, so that equal objects hash alike; for
        // example width 2, height 3 and rotation 0 give (2 * 31 + 3) * 31 + 0 = 2015.
        return (((this.width * 31) + this.height) * 31) + this.rotation;
    }
}
