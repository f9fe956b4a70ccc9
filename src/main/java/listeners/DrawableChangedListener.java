package listeners;

/**
 * Listener an image view takes for changes of its drawable.
 */
public interface DrawableChangedListener {
}
