/*
 * Builds, once at class load, the GF(2^8) tables for table-driven AES: exp and log tables for
 * generator 0x03, the S-box and its inverse, the inverse of the MixColumns matrix found by
 * Gauss-Jordan elimination, twelve 256-entry column tables, and the round constants. gmul and
 * mixWord read the exp and log tables, which the static block sets to null when it finishes, so
 * these two methods work only during that initialization.
 */
package s;

public final class AesTables implements KeySizes {

	public static int[] expTable;
	public static int[] logTable;

	public static final byte[] sbox = new byte[256];
	public static final byte[] invSbox = new byte[256];
	// Encryption round tables: S-box followed by MixColumns
	public static final int[] mixTable0 = new int[256];
	public static final int[] mixTable1 = new int[256];
	public static final int[] mixTable2 = new int[256];
	public static final int[] mixTable3 = new int[256];
	// Decryption round tables: inverse S-box followed by InvMixColumns
	public static final int[] fwdTable0 = new int[256];
	public static final int[] fwdTable1 = new int[256];
	public static final int[] fwdTable2 = new int[256];
	public static final int[] fwdTable3 = new int[256];
	// InvMixColumns alone, without substitution
	public static final int[] invTable0 = new int[256];
	public static final int[] invTable1 = new int[256];
	public static final int[] invTable2 = new int[256];
	public static final int[] invTable3 = new int[256];

	public static final byte[] rcon = new byte[30];

	public boolean decrypting;
	public boolean encrypting;
	public Object[] keyObjects;
	public int[] keyWords;
	public int rounds;

	static {
		int i, t, u;

		byte a;
		byte[][] c, d;

		expTable = new int[256];
		logTable = new int[256];
		// powers of 0x03 modulo x^8 + x^4 + x^3 + x + 1
		expTable[0] = 1;
		for (i = 1; i < 256; i++) {

			final int x = expTable[i - 1];
			// x ^ x << 1 is x*2 + x, a multiply by 0x03, and a set bit 8 is reduced by 0x11b: 0x80
			// gives 0x180, which becomes 0x9b.
			int y = x ^ x << 1;
			if ((y & 0x100) != 0)
				y ^= 0x11b;
			expTable[i] = y;
		}

		// expTable[255] wraps back to 1, so the loop stops at 254, and logTable[1] keeps its
		// default of 0.
		for (i = 1; i < 255; i++) {

			logTable[expTable[i]] = i;
		}

		// affine transformation of the S-box
		c = new byte[][] { { 1, 1, 1, 1, 1, 0, 0, 0 }, { 0, 1, 1, 1, 1, 1, 0, 0 }, { 0, 0, 1, 1, 1, 1, 1, 0 },
				{ 0, 0, 0, 1, 1, 1, 1, 1 }, { 1, 0, 0, 0, 1, 1, 1, 1 }, { 1, 1, 0, 0, 0, 1, 1, 1 },
				{ 1, 1, 1, 0, 0, 0, 1, 1 }, { 1, 1, 1, 1, 0, 0, 0, 1 } };
		final byte[] affine = { 0, 1, 1, 0, 0, 0, 1, 1 };

		// multiplicative inverses as bit vectors, most significant bit first
		d = new byte[256][8];
		// 0 has no inverse and keeps an all-zero row, so sbox[0] is the affine constant alone,
		// 0x63.
		d[0x01][7] = 0x01;
		for (i = 2; i < 256; i++) {

			// The inverse is 0x03 raised to 255 minus the log of i, because the powers repeat
			// every 255.
			final int inv = expTable[255 - logTable[i]];
			for (t = 0; t < 8; t++) {

				d[i][t] = (byte) (inv >>> 7 - t & 0x01);
			}
		}

		final byte[][] box = new byte[256][8];
		// Each output bit is the affine constant bit XOR the GF(2) dot product of matrix row t
		// with the inverse's bits.
		for (i = 0; i < 256; i++)
			for (t = 0; t < 8; t++) {
				box[i][t] = affine[t];
				for (u = 0; u < 8; u++)
					box[i][t] ^= c[t][u] * d[i][u];
			}
		for (i = 0; i < 256; i++) {
			sbox[i] = (byte) (box[i][0] << 7);
			for (t = 1; t < 8; t++)
				sbox[i] ^= box[i][t] << 7 - t;
			invSbox[sbox[i] & 0xff] = (byte) i;
		}

		// MixColumns matrix, inverted below by Gauss-Jordan elimination
		final byte[][] g = { { 2, 1, 1, 3 }, { 3, 2, 1, 1 }, { 1, 3, 2, 1 }, { 1, 1, 3, 2 } };

		d = new byte[4][8];
		for (i = 0; i < 4; i++) {
			for (u = 0; u < 4; u++)
				d[i][u] = g[i][u];
			d[i][i + 4] = 0x01;
		}

		c = new byte[4][4];
		for (i = 0; i < 4; i++) {
			if ((a = d[i][i]) == 0) {
				for (t = i + 1; d[t][i] == 0 && t < 4; t++)
					;
				if (t == 4)
					throw new RuntimeException("G matrix is not invertible");
				else
					for (u = 0; u < 8; u++) {
						final byte s = d[i][u];
						d[i][u] = d[t][u];
						d[t][u] = s;
					}
				a = d[i][i];
			}

			// Divides the pivot row by its pivot by subtracting logs, skipping zeros, which have
			// no log.
			for (u = 0; u < 8; u++)
				if (d[i][u] != 0)
					d[i][u] = (byte) expTable[(logTable[d[i][u] & 0xff] + 255 - logTable[a & 0xff]) % 255];

			// Clears column i in every other row by XORing in the pivot row times that row's
			// entry; column i itself is zeroed directly because the inner loop starts past it.
			for (t = 0; t < 4; t++)
				if (i != t) {
					for (u = i + 1; u < 8; u++)
						d[t][u] ^= gmul(d[i][u], d[t][i]);
					d[t][i] = 0;
				}
		}

		for (i = 0; i < 4; i++)
			for (t = 0; t < 4; t++)
				c[i][t] = d[i][t + 4];

		for (i = 0; i < 256; i++) {
			final byte s = sbox[i];
			// The products are packed top byte first; for example, sbox[0] = 0x63 with row
			// {2,1,1,3} gives 0xc66363a5.
			mixTable0[i] = mixWord(s, g[0]);
			mixTable1[i] = mixWord(s, g[1]);
			mixTable2[i] = mixWord(s, g[2]);
			mixTable3[i] = mixWord(s, g[3]);
			final byte si = invSbox[i];
			fwdTable0[i] = mixWord(si, c[0]);
			fwdTable1[i] = mixWord(si, c[1]);
			fwdTable2[i] = mixWord(si, c[2]);
			fwdTable3[i] = mixWord(si, c[3]);
			invTable0[i] = mixWord(i, c[0]);
			invTable1[i] = mixWord(i, c[1]);
			invTable2[i] = mixWord(i, c[2]);
			invTable3[i] = mixWord(i, c[3]);
		}

		// round constants: successive powers of 2
		rcon[0] = 1;
		int r = 1;
		for (i = 1; i < 30; i++) {
			r = gmul(2, r);
			rcon[i] = (byte) r;
		}

		// the log tables are only needed while building the tables
		logTable = null;
		expTable = null;
	}

	/**
	 * A zero operand returns 0, because 0 has no log.
	 */
	public static final int gmul(final int au, final int aw) {
		int u, w = 0;

		if (au != 0 && aw != 0) {
			u = (logTable[au & 0xff] + logTable[aw & 0xff]) % 255;
			w = expTable[u];
		}
		return w;
	}

	public static final int mixWord(final int aa, final byte[] field) {
		int t, n, r = 0;

		if (aa != 0) {
			t = logTable[aa & 0xff];
			n = field[0];
			if (n != 0)
				r |= (expTable[(t + logTable[n & 0xff]) % 255] & 0xff) << 24;

			n = field[1];
			if (n != 0)
				r |= (expTable[(t + logTable[n & 0xff]) % 255] & 0xff) << 16;

			n = field[2];
			if (n != 0)
				r |= (expTable[(t + logTable[n & 0xff]) % 255] & 0xff) << 8;

			n = field[3];
			if (n != 0)
				r |= expTable[(t + logTable[n & 0xff]) % 255] & 0xff;
		}
		return r;
	}
}
