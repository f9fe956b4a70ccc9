package loader;

/**
 * A model source as the relay's factory roles build it.
 */
public interface ModelLoaderBase extends ModelSource {
}
