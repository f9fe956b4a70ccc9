/*
 * Hashes the first length bytes of data into an unsigned 32-bit value held in a long. A fresh
 * HashState is made per call, so nothing carries over between calls. Input is consumed in 16-byte
 * blocks through processBlock, with leftovers kept in the state buffer. Finalisation folds in the
 * total length, then the buffered tail four bytes at a time and one byte at a time, then mixes the
 * bits.
 */
package com.baidu.cesium.a;

public final class DeltaMask_2 extends BackWater_2 {
    public DeltaMask_2(int seed) {
        super();
        this.AtUtil = 32;
        this.BackWater = seed;
        this.CameraMask = 1;
    }

    @Override
    public final b_2 AtUtil(int length, byte[] data) {
        hashing.HashState state = new hashing.HashState(1);
        byte[] buffer = (byte[]) state.buffer;
        if (length > 0) {
            state.totalLength += length;
            int buffered = state.bufferSize;
            // Input that does not complete a 16-byte block is only buffered; e.g. length 10 with
            // an empty buffer is just copied in.
            if (buffered + length < 16) {
                System.arraycopy(data, 0, buffer, buffered, length);
                state.bufferSize += length;
            } else {
                int offset = 0;
                if (buffered > 0) {
                    int fill = 16 - buffered;
                    System.arraycopy(data, 0, buffer, buffered, fill);
                    state.processBlock(0, buffer);
                    offset = fill;
                }
                // Full blocks are read straight from data; with nothing buffered, length 20
                // processes one block at offset 0 and leaves 4 bytes for the buffer.
                int limit = length - 16;
                for (; offset <= limit; offset += 16) {
                    state.processBlock(offset, data);
                }
                if (offset < length) {
                    System.arraycopy(data, offset, buffer, 0, length - offset);
                    state.bufferSize = length - offset;
                }
            }
        }
        int totalLength = state.totalLength;
        int[] accumulators = (int[]) state.accumulators;
        // Inputs of at least 16 bytes combine the four accumulators by rotation; shorter ones
        // start from accumulator 2 plus a constant.
        int hash = totalLength >= 16 ? Integer.rotateLeft(accumulators[0], 1) + Integer.rotateLeft(accumulators[1], 7) + Integer.rotateLeft(accumulators[2], 12) + Integer.rotateLeft(accumulators[3], 18) : accumulators[2] + 374761393;
        int result = hash + state.totalLength;
        int remaining = state.bufferSize;
        // A 7-byte tail takes one 4-byte step at pos 0, then three single-byte steps.
        int end = remaining - 4;
        int pos = 0;
        while (pos <= end) {
            result = (Integer.rotateLeft(result + ((-1028477379) * hashing.HashState.readInt(buffer, pos)), 17) * 668265263) + 0;
            pos += 4;
        }
        while (pos < remaining) {
            result = (Integer.rotateLeft(result + ((buffer[pos] & 0xff) * 374761393), 11) * (-1640531535)) + 0;
            pos++;
        }
        int mixed = (result ^ (result >>> 15)) * (-2048144777);
        int mixed2 = (mixed ^ (mixed >>> 13)) * (-1028477379);
        // The mask stops sign extension, so an int result of -1 becomes 4294967295 rather than
        // -1L.
        return b_2.a(new long[]{(mixed2 ^ (mixed2 >>> 16)) & 4294967295L});
    }
}
