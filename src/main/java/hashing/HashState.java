package hashing;

/**
 * Running state of a 32-bit xxHash: four lane accumulators, a 16-byte tail buffer and the
 * number of bytes taken in. Callers fill the buffer and mix the lanes themselves.
 */
public final class HashState {
    private static final int PRIME1 = -1640531535;
    private static final int PRIME2 = -2048144777;

    public final Object buffer = new byte[16];
    public final Object accumulators;
    public int totalLength;
    public int bufferSize;

    public HashState(int seed) {
        accumulators = new int[]{seed + PRIME1 + PRIME2, seed + PRIME2, seed, seed - PRIME1};
    }

    /** Mixes the 16 bytes of data at offset into the four lanes. */
    public void processBlock(int offset, byte[] data) {
        int[] lanes = (int[]) accumulators;
        for (int i = 0; i < 4; i++) {
            lanes[i] = Integer.rotateLeft(lanes[i] + readInt(data, offset + i * 4) * PRIME2, 13) * PRIME1;
        }
    }

    /** Little-endian int at pos. */
    public static int readInt(byte[] data, int pos) {
        return (data[pos] & 0xff) | (data[pos + 1] & 0xff) << 8 | (data[pos + 2] & 0xff) << 16 | (data[pos + 3] & 0xff) << 24;
    }
}
