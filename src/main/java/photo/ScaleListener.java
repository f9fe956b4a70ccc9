package photo;

/** Hears a PhotoScaler's zoom. */
public interface ScaleListener {
}
