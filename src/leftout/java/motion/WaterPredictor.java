/*
 * Builds a 16x16 prediction from the reference plane at (x, y) into the destination, with mode
 * choosing one of twelve branches. The branches are a two-pass filter, that filter averaged with
 * horizontal-only rows, clamped copies or interpolations (some averaged with the plane at the same
 * or next row), and plain copies averaged with a packed copy. Every branch writes rows from
 * destination offset 0, stepping by destinationStride, so destination needs at least 15 *
 * destinationStride + 16 bytes. The filter and averaging branches keep intermediate results in the
 * buffers of the shared Filter, so predict calls sharing one Filter must not overlap.
 */
package motion;

import numbers.MathUtil;

/**
 * Fills a 16x16 destination block from a reference plane using one of
 * several prediction modes.
 */
public final class WaterPredictor implements Predictor {
    /**
     * Picks the branch in predict: 0 to 10 each have a case, and any other value, negative
     * included, falls to the default averaged copy.
     */
    public final int mode;
    /**
     * Supplies the work buffers: intermediate and filtered are cast to int arrays and scratch to a
     * byte array, and a cast throws ClassCastException if the Filter holds another type.
     */
    public final Interpolation.Filter source;

    public WaterPredictor(Interpolation.Filter source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public void predict(
        int referenceStride,
        int referenceHeight,
        int destinationStride,
        int x,
        int y,
        byte[] reference,
        byte[] destination
    ) {
        Interpolation.Filter buffers = source;
        switch (mode) {
            case 0: {
                // Horizontal pass over 23 rows starting two rows above the block, covering rows
                // y-2 through y+20; unlike modes 5, 7 and 9 it gets no plane height.
                Interpolation.Filter.filterHorizontal(
                        reference,
                        referenceStride,
                        (int[]) buffers.intermediate,
                        x,
                        y - 2,
                        23);
                // The vertical pass writes filtered with destinationStride row spacing, which is
                // why the loop below indexes filtered and destination with one shared index.
                Interpolation.Filter.filterVertical(
                        16,
                        0,
                        destinationStride,
                        16,
                        (int[]) buffers.intermediate,
                        16,
                        (int[]) buffers.filtered);
                // Adding 512 before shifting by 10 rounds a division by 1024, and the clamp keeps
                // signed byte range: 40000 gives 40512 >> 10 = 39, while 200000 gives 195, clamped
                // to 127.
                int index = 0;
                for (int i = 0; i < 16; i++) {
                    for (int j = 0; j < 16; j++) {
                        destination[index + j] = (byte) MathUtil.clamp(
                                (((int[]) buffers.filtered)[index + j] + 512)
                                        >> 10,
                                -128,
                                127);
                    }
                    index += destinationStride;
                }
                break;
            }
            case 1:
                // Copies the block one row down, at (x, y+1), into destination, then packs the
                // block at (x, y) into scratch; averageBlock reads both, so it must run last.
                Interpolation.Filter.copyBlock(
                        referenceStride,
                        0,
                        destinationStride,
                        x,
                        y + 1,
                        16,
                        16,
                        reference,
                        destination);
                Interpolation.Filter.copyBlockPacked(
                        referenceStride,
                        16,
                        x,
                        y,
                        16,
                        16,
                        reference,
                        (byte[]) buffers.scratch);
                Interpolation.Filter.averageBlock(
                        0,
                        destinationStride,
                        16,
                        16,
                        destination,
                        (byte[]) buffers.scratch);
                break;
            case 2:
                // Same as mode 1 except that the scratch copy is taken one column right, at (x+1,
                // y).
                Interpolation.Filter.copyBlock(
                        referenceStride,
                        0,
                        destinationStride,
                        x,
                        y + 1,
                        16,
                        16,
                        reference,
                        destination);
                Interpolation.Filter.copyBlockPacked(
                        referenceStride,
                        16,
                        x + 1,
                        y,
                        16,
                        16,
                        reference,
                        (byte[]) buffers.scratch);
                Interpolation.Filter.averageBlock(
                        0,
                        destinationStride,
                        16,
                        16,
                        destination,
                        (byte[]) buffers.scratch);
                break;
            case 3:
                // A single clamped copy at (x, y); unlike the plain copy branches it receives
                // referenceHeight and uses no scratch buffer.
                buffers.copyBlockClamped(
                        reference,
                        referenceStride,
                        referenceHeight,
                        destination,
                        0,
                        destinationStride,
                        x,
                        y,
                        16,
                        16);
                break;
            case 4: {
                // Limits for the explicit clamping below, so samples past any plane edge repeat
                // the edge sample instead of reading outside the plane.
                int maxRow = referenceHeight - 1;
                int maxColumn = referenceStride - 1;
                buffers.interpolateClamped(
                        referenceStride,
                        referenceHeight,
                        destinationStride,
                        x,
                        y,
                        16,
                        16,
                        reference,
                        destination);
                int index = 0;
                for (int i = 0; i < 16; i++) {
                    // Clamps the row y+i before scaling by the stride: with y = -3 and i = 0 the
                    // row read is 0.
                    int rowOffset = MathUtil.clamp(
                            y + i,
                            0,
                            maxRow)
                            * referenceStride;
                    for (int j = 0; j < 16; j++) {
                        // Averages the interpolated pixel with the reference pixel at the same
                        // position, rounding halves up on signed byte values: -3 and 4 give (-3 +
                        // 4 + 1) >> 1 = 1.
                        destination[index + j] = (byte)
                                ((destination[index + j]
                                        + reference[
                                        MathUtil.clamp(
                                                x + j,
                                                0,
                                                maxColumn)
                                                + rowOffset]
                                        + 1)
                                        >> 1);
                    }
                    index += destinationStride;
                }
                break;
            }
            case 5: {
                // Clamped horizontal pass over the same 23 rows from y-2, stored from offset 0
                // with 16 ints per row, with referenceHeight passed in.
                Interpolation.Filter.filterHorizontalClamped(
                        reference,
                        referenceStride,
                        referenceHeight,
                        (int[]) buffers.intermediate,
                        0,
                        16,
                        x,
                        y - 2,
                        16,
                        23);
                Interpolation.Filter.filterVertical(
                        16,
                        0,
                        destinationStride,
                        16,
                        (int[]) buffers.intermediate,
                        16,
                        (int[]) buffers.filtered);
                int index = 0;
                // Row 2 of intermediate is the horizontal-only row for y, because intermediate
                // starts two rows above the block.
                int verticalIndex = 16 * 2;
                for (int i = 0; i < 16; i++) {
                    for (int j = 0; j < 16; j++) {
                        int horizontal = MathUtil.clamp(
                                (((int[]) buffers.filtered)[index + j]
                                        + 512)
                                        >> 10,
                                -128,
                                127);
                        // Horizontal-only values are rounded with + 16 >> 5, a division by 32,
                        // whereas the two-pass values are divided by 1024.
                        int vertical = MathUtil.clamp(
                                (((int[]) buffers.intermediate)[
                                        verticalIndex + j]
                                        + 16)
                                        >> 5,
                                -128,
                                127);
                        // Rounded mean of the two estimates: 10 and 13 give (10 + 13 + 1) >> 1 =
                        // 12.
                        destination[index + j] = (byte)
                                ((horizontal + vertical + 1) >> 1);
                    }
                    index += destinationStride;
                    // Intermediate rows are always 16 ints apart, whatever destinationStride is.
                    verticalIndex += 16;
                }
                break;
            }
            case 6:
                // Only the clamped interpolation, with no averaging step.
                buffers.interpolateClamped(
                        referenceStride,
                        referenceHeight,
                        destinationStride,
                        x,
                        y,
                        16,
                        16,
                        reference,
                        destination);
                break;
            case 7: {
                // Same as mode 0 except that the horizontal pass is the clamped one, which also
                // takes referenceHeight.
                Interpolation.Filter.filterHorizontalClamped(
                        reference,
                        referenceStride,
                        referenceHeight,
                        (int[]) buffers.intermediate,
                        0,
                        16,
                        x,
                        y - 2,
                        16,
                        23);
                Interpolation.Filter.filterVertical(
                        16,
                        0,
                        destinationStride,
                        16,
                        (int[]) buffers.intermediate,
                        16,
                        (int[]) buffers.filtered);
                int index = 0;
                for (int i = 0; i < 16; i++) {
                    for (int j = 0; j < 16; j++) {
                        destination[index + j] = (byte) MathUtil.clamp(
                                (((int[]) buffers.filtered)[index + j] + 512)
                                        >> 10,
                                -128,
                                127);
                    }
                    index += destinationStride;
                }
                break;
            }
            case 8: {
                int maxRow = referenceHeight - 1;
                int maxColumn = referenceStride - 1;
                buffers.interpolateClamped(
                        referenceStride,
                        referenceHeight,
                        destinationStride,
                        x,
                        y,
                        16,
                        16,
                        reference,
                        destination);
                int index = 0;
                for (int i = 0; i < 16; i++) {
                    // Differs from mode 4 only by averaging with the next row, y+i+1; past the
                    // last row the clamp reuses maxRow.
                    int rowOffset = MathUtil.clamp(
                            y + i + 1,
                            0,
                            maxRow)
                            * referenceStride;
                    for (int j = 0; j < 16; j++) {
                        destination[index + j] = (byte)
                                ((destination[index + j]
                                        + reference[
                                        MathUtil.clamp(
                                                x + j,
                                                0,
                                                maxColumn)
                                                + rowOffset]
                                        + 1)
                                        >> 1);
                    }
                    index += destinationStride;
                }
                break;
            }
            case 9: {
                Interpolation.Filter.filterHorizontalClamped(
                        reference,
                        referenceStride,
                        referenceHeight,
                        (int[]) buffers.intermediate,
                        0,
                        16,
                        x,
                        y - 2,
                        16,
                        23);
                Interpolation.Filter.filterVertical(
                        16,
                        0,
                        destinationStride,
                        16,
                        (int[]) buffers.intermediate,
                        16,
                        (int[]) buffers.filtered);
                int index = 0;
                int verticalIndex = 16 * 2;
                for (int i = 0; i < 16; i++) {
                    for (int j = 0; j < 16; j++) {
                        int horizontal = MathUtil.clamp(
                                (((int[]) buffers.filtered)[index + j]
                                        + 512)
                                        >> 10,
                                -128,
                                127);
                        // The extra 16 reads the next intermediate row, y+i+1, where mode 5 reads
                        // row y+i.
                        int vertical = MathUtil.clamp(
                                (((int[]) buffers.intermediate)[
                                        verticalIndex
                                                + 16
                                                + j]
                                        + 16)
                                        >> 5,
                                -128,
                                127);
                        destination[index + j] = (byte)
                                ((horizontal + vertical + 1) >> 1);
                    }
                    index += destinationStride;
                    verticalIndex += 16;
                }
                break;
            }
            case 10:
                // Both copies read the same position (x, y), so averageBlock combines the block
                // with a copy of itself.
                Interpolation.Filter.copyBlock(
                        referenceStride,
                        0,
                        destinationStride,
                        x,
                        y,
                        16,
                        16,
                        reference,
                        destination);
                Interpolation.Filter.copyBlockPacked(
                        referenceStride,
                        16,
                        x,
                        y,
                        16,
                        16,
                        reference,
                        (byte[]) buffers.scratch);
                Interpolation.Filter.averageBlock(
                        0,
                        destinationStride,
                        16,
                        16,
                        destination,
                        (byte[]) buffers.scratch);
                break;
            default:
                // Copy at (x, y) averaged with a scratch copy at (x+1, y), like mode 2 without the
                // one-row shift.
                Interpolation.Filter.copyBlock(
                        referenceStride,
                        0,
                        destinationStride,
                        x,
                        y,
                        16,
                        16,
                        reference,
                        destination);
                Interpolation.Filter.copyBlockPacked(
                        referenceStride,
                        16,
                        x + 1,
                        y,
                        16,
                        16,
                        reference,
                        (byte[]) buffers.scratch);
                Interpolation.Filter.averageBlock(
                        0,
                        destinationStride,
                        16,
                        16,
                        destination,
                        (byte[]) buffers.scratch);
                break;
        }
    }
}
