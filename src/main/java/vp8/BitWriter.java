/*
 * Writes bits into a ByteBuffer in two forms that share acc, count and fill. Raw bits are packed
 * most significant first into big-endian 32-bit words. writeBitWithProb is a boolean arithmetic
 * coder, where acc is the low end and count is the range. Mode 1 sets up raw writing, and any
 * other mode sets up the coder.
 */
package vp8;

import java.nio.ByteBuffer;

import org.jcodec.codecs.vpx.VPXConst;

public final class BitWriter {

	public final ByteBuffer buffer;

	public int acc;
	public int count;
	public int fill;

	public BitWriter(ByteBuffer buffer, int mode) {

		switch (mode) {
		case 1:
			this.buffer = buffer;
			fill = buffer.position();
			return;
		default:
			this.buffer = buffer;
			acc = 0;
			count = 255;
			fill = -24;
			return;
		}
	}

	public void flush() {

		// Rounds up to whole bytes; for example, count 10 writes 2 bytes.
		final int n = (count + 7) >> 3;
		for (int i = 0; i < n; i++) {

			final byte b = (byte) (acc >>> 24);
			buffer.put(b);
			acc <<= 8;
		}
	}

	public void writeInt(int val) {

		ByteBuffer buf = buffer;
		buf.put((byte) (val >>> 24));
		buf.put((byte) (val >> 16));
		buf.put((byte) (val >> 8));
		buf.put((byte) val);
	}

	public void writeBit(int b) {

		acc |= b << (31 - count);

		if (++count == 32) {

			writeInt(acc);
			count = 0;
			acc = 0;
		}
	}

	public void writeBitWithProb(int prob, int b) {

		final int count = this.count;
		// Range 255 with prob 128 gives a split of 128. A 0 keeps the split as the range, and a 1
		// adds the split to acc and keeps what remains.
		final int p = ((count - 1) * prob >> 8) + 1;
		if (b != 0)
			acc += p;
		this.count = b != 0 ? count - p : p;

		int log = VPXConst.vp8Norm[this.count];
		this.count <<= log;
		fill += log;
		if (fill >= 0) {

			final int pending = log - fill;
			// propagate the carry into bytes already written
			if ((acc << pending - 1 & 1 << 31) != 0) {

				int idx0 = buffer.position() - 1;
				while (idx0 >= 0 && buffer.get(idx0) == (byte) 0xff)
					buffer.put(idx0--, (byte) 0);

				buffer.put(idx0, (byte) ((buffer.get(idx0) & 0xff) + 1));
			}

			buffer.put((byte) (acc >> 24 - pending));
			acc = (acc << pending) & (1 << 24) - 1;
			// the remaining shift is the fill level before the byte was emitted
			log = fill;
			fill -= 8;
		}
		acc <<= log;
	}

	public void writeBits(int v, int n) {

		if (n > 32)
			throw new IllegalArgumentException("Max 32 bit to write");

		if (n == 0)
			return;

		// For n = 32, Java takes the shift count mod 32, so the mask keeps every bit.
		v &= -1 >>> 32 - n;
		if (32 - count >= n) {

			acc |= v << 32 - count - n;
			if ((count += n) == 32) {

				writeInt(acc);
				count = 0;
				acc = 0;
			}
		} else {

			// For example, count 30 with n 4 finishes the word with 2 bits and leaves 2 bits, so
			// count becomes 2.
			final int ex = n - (32 - count);
			writeInt(acc |= v >>> ex);
			acc = v << 32 - ex;
			count = ex;
		}
	}
}
