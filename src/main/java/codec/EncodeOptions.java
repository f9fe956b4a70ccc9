package codec;

/**
 * The options an encode is handed; the stream encoder reads none of them.
 */
public final class EncodeOptions {
}
