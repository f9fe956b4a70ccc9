package vp8;

import org.jcodec.codecs.vpx.VPXConst;

public final class CoefficientEncoder {

	/**
	 * Maps a coefficient position 0..15 to its probability band. Entry 16 is never read, because
	 * the end-of-block step runs only when end < 16.
	 */
	public static final int[] bandIndex = { 0, 1, 2, 3, 6, 4, 5, 6, 6, 6, 6, 6, 6, 6, 6, 7 };

	public int[][][][] contexts;
	public int state;
	public int[] indices;
	public int[][] probs;
	public int[][] bands;

	/**
	 * Codes coeff[ofs..end) as a token tree. Afterwards batch picks the context for the next
	 * coefficient: 0 after a zero, 1 after a magnitude of one, 2 after anything larger.
	 */
	public final void encode(BitWriter writer, int[] coeff, int ofs, int end, int chunk, int batch) {

		int log = 0;

		while (ofs < end) {

			int[] probs = contexts[chunk][bandIndex[ofs]][batch];

			int s = coeff[ofs];
			int v = s >> 31;
			// Branchless absolute value: v is 0 or -1 from the sign, so (s ^ v) - v equals |s|.
			v = (s ^ v) - v;

			// The continue flag from probs[0] is not coded after a zero token.
			if (log == 0) {

				writer.writeBitWithProb(probs[0], 1);
			}

			if (v == 0) {

				writer.writeBitWithProb(probs[1], 0);

				batch = 0;

			} else {

				writer.writeBitWithProb(probs[1], 1);

				batch = 2;
				if (v == 1) {

					writer.writeBitWithProb(probs[2], 0);

					batch = 1;

				} else {

					writer.writeBitWithProb(probs[2], 1);

					if (v <= 4) {

						writer.writeBitWithProb(probs[3], 0);
						if (v == 2) {

							writer.writeBitWithProb(probs[4], 0);

						} else {

							writer.writeBitWithProb(probs[4], 1);
							writer.writeBitWithProb(probs[5], v - 3);
						}
					} else {

						writer.writeBitWithProb(probs[3], 1);
						if (v <= 10) {

							writer.writeBitWithProb(probs[6], 0);
							if (v <= 6) {

								writer.writeBitWithProb(probs[7], 0);
								writer.writeBitWithProb(159, v - 5);
							} else {

								writer.writeBitWithProb(probs[7], 1);
								int extra = v - 7;
								writer.writeBitWithProb(165, extra >> 1);
								writer.writeBitWithProb(145, extra & 1);
							}
						} else {

							writer.writeBitWithProb(probs[6], 1);
							if (v <= 34) {

								writer.writeBitWithProb(probs[8], 0);
								// For example, v = 13 codes probs[8] = 0 and probs[9] = 0, then
								// extra = 2 as the bits 0, 1, 0.
								if (v <= 18) {

									writer.writeBitWithProb(probs[9], 0);
									int extra = v - 11;
									writer.writeBitWithProb(173, extra >> 2);
									writer.writeBitWithProb(148, extra >> 1 & 1);
									writer.writeBitWithProb(140, extra & 1);
								} else {

									writer.writeBitWithProb(probs[9], 1);
									int extra = v - 19;
									writer.writeBitWithProb(176, extra >> 3);
									writer.writeBitWithProb(155, extra >> 2 & 1);
									writer.writeBitWithProb(140, extra >> 1 & 1);
									writer.writeBitWithProb(135, extra & 1);
								}
							} else {

								writer.writeBitWithProb(probs[8], 1);
								if (v <= 66) {

									writer.writeBitWithProb(probs[10], 0);
									// 5 extra bits, most significant first
									int[] extraProbs = VPXConst.probCoeffExtCat5;
									int extra = v - 35;
									for (int bit = 4, k = 0; bit >= 0; bit--, k++)
										writer.writeBitWithProb(extraProbs[k], extra >> bit & 1);
								} else {

									writer.writeBitWithProb(probs[10], 1);
									// 11 extra bits, most significant first
									int[] extraProbs = VPXConst.probCoeffExtCat6;
									// Eleven extra bits cover magnitudes 67 to 2114.
									int extra = v - 67;
									for (int bit = 10, k = 0; bit >= 0; bit--, k++)
										writer.writeBitWithProb(extraProbs[k], extra >> bit & 1);
								}
							}
						}
					}
				}
				// sign bit
				writer.writeBitWithProb(128, -(coeff[ofs] >> 31));
			}

			// A full block of 16 needs no end marker. Otherwise the marker uses the context of
			// position end and the last batch.
			log = v == 0 ? 1 : 0;
			ofs++;
		}

		// end of block
		if (end < 16) {

			writer.writeBitWithProb(this.contexts[chunk][bandIndex[ofs]][batch][0], 0);
		}
	}
}
