package loader;

/** Builds a model source. */
public interface ModelLoaderSink {
    ModelSource build(LoadOptions options);
}
