package loader;

/** What a model-source factory is built with. */
public class LoadOptions {
}
