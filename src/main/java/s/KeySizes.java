package s;

/**
 * It defines valid AES key lengths in bytes
 */
public interface KeySizes {

	/**
	 * AES key lengths of 128, 192 and 256 bits.
	 */
	public static final int KEY_SIZES[] = { 16, 24, 32 };
}
