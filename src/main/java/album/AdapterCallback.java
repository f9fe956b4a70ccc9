package album;

/**
 * Marker type with no methods; implementing it adds no behavior.
 */
public interface AdapterCallback {
  // Intentionally left blank
}
