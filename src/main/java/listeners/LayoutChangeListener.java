package listeners;

/**
 * Listener an image view takes for changes of its layout.
 */
public interface LayoutChangeListener {
}
