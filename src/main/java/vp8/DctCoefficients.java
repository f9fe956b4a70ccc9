package vp8;

public abstract class DctCoefficients {

    // 8x8 DCT basis: first row holds the DC scale, the other rows cosine terms
    public static final double[] COEFFICIENTS = new double[64];

    static {
        for (int u = 0; u < 8; u++) {
            // sqrt(0.125) is about 0.354.
            COEFFICIENTS[u] = Math.sqrt(0.125);
            for (int p = 8; p < 64; p += 8) {
                // p is 8 times the row v, so the angle is (2u+1)vπ/16; u=0, v=1 gives about 0.490.
                COEFFICIENTS[u + p] = Math.cos(((2 * u + 1) * p * Math.PI) / 128) / 2;
            }
        }
    }
}
