package loader;

/**
 * The relay's role as a uri fetcher factory. Its buildUriFetcher, which returns Glide's fetchers
 * under renamed classes, is not part of this build, so no member is left.
 */
public interface UriFetcherFactory {
}
