package loader;

/** A model source that takes its fetchers from a uri fetcher factory. */
public final class ImageWrapper implements ModelLoaderBase {
    public final UriFetcherFactory fetcherFactory;

    public ImageWrapper(UriFetcherFactory fetcherFactory) {
        this.fetcherFactory = fetcherFactory;
    }
}
