package decoder;

/**
 * Marker interface without members.
 */
public interface Marker {}
