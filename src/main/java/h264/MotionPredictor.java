/*
 * Holds a set of buffers, levels and counters, none of which the shown method touches, plus a
 * static rule that picks the median of three candidates with availability flags and a fallback for
 * the third.
 */
package h264;

public final class MotionPredictor {
    public coding.BlockWriter[] utils;
    public macroblock.AdItemHolder holder;
    public picture.FramePlanes mask;
    public int[] deltaBuf;
    public int[] edgeBuf;
    public int bitDepth;
    public int goodCount;
    public int highLevel;
    public int bitDepthMax;
    public int[] jobBuf;
    public int[] spareBuf;
    public int lowLevel;
    public int outputState;
    public int checkSum;
    public int cacheCapacity;
    public support.CodingHelper helper;

    // Median of three candidates; missing ones count as zero, and the fourth stands in for a missing third.
    public static int selectMedian(int a, int b, int c, int c2, boolean s1, boolean s2, boolean s3, boolean sd) {
        int minValue;
        int maxValue;
        int midValue;
        if (!s3) {
            c = c2;
            s3 = sd;
        }
        // When only a is present after the substitution, all three take a's value, so a is
        // returned rather than a median involving zeros.
        if (s1 && !s2 && !s3) {
            b = a;
            c = b;
            s2 = s1;
            s3 = s2;
        }
        if (!s1) {
            a = 0;
        }
        if (!s2) {
            b = 0;
        }
        if (!s3) {
            c = 0;
        }
        minValue = Math.min(Math.min(a, b), c);
        maxValue = Math.max(Math.max(a, b), c);
        // Sum minus min and max leaves the middle value, e.g. 3, 9 and 5 give 17 - 3 - 9 = 5.
        midValue = a + b + c - minValue - maxValue;
        return midValue;
    }
}
